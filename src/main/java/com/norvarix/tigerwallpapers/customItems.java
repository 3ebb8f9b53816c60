/*
 * Holds one image URL with no setter, read by the adapter each time a cell is bound.
 */
package com.norvarix.tigerwallpapers;

/**
 * One wallpaper in the grid: just the URL its image is loaded from.
 */
public class customItems {

    private String imageUrl;

    public customItems(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
