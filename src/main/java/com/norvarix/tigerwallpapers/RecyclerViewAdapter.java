/*
 * Shows one wallpaper per entry of a caller-owned URL list. onCreateViewHolder inflates
 * R.layout.items and ViewHolder casts its root to ImageView, so that layout's root must itself be
 * an ImageView. onBindViewHolder has Picasso load the URL at that position into the cell. The list
 * is held by reference and getItemCount reads its size live, so a caller that edits the list must
 * notify the adapter.
 */
package com.norvarix.tigerwallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adapter for the wallpaper grid: each cell is one ImageView that loads its own URL, so a broken
 * link leaves only that cell empty.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    List<customItems> itemsList;
    Context context;

    public RecyclerViewAdapter(List<customItems> itemsList, Context context) {
        this.itemsList = itemsList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Picasso.with(context).load(itemsList.get(position).getImageUrl()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Throws ClassCastException if the inflated root is not an ImageView.
            imageView = (ImageView) itemView;
        }
    }
}
