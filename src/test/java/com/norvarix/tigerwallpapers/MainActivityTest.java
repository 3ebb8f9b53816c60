/*
 * Robolectric tests that start MainActivity through the package's launch intent, then check its
 * layout, the two-column grid of 46 wallpapers, per-cell image loading against a local HTTP
 * server, and the requests recorded by the ad classes. Every test builds a fresh activity through
 * start(). The image test replaces the activity's items with its own URLs before checking the
 * cells.
 */
package com.norvarix.tigerwallpapers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest makes the launcher, as Android does. */
    static MainActivity start() {
        // Returns the manifest's MAIN/LAUNCHER intent; if none is declared it is null, and the
        // next line fails with a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.norvarix.tigerwallpapers");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives create, start, resume and making the window visible, so the activity is
        // RESUMED and laid out on return.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void launcherStartsMainActivityWithItsLayoutUnderAnAppCompatTheme() {
        MainActivity activity = start();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        assertNotNull(activity.findViewById(R.id.recyclerview));
        assertNotNull(activity.getSupportActionBar());
    }

    @Test
    public void gridShowsAll46WallpapersInTwoColumns() {
        RecyclerView grid = start().findViewById(R.id.recyclerview);
        assertEquals(46, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The second cell sharing the first's top, and the third sharing its left, show the row
        // wraps after two cells; this needs at least three cells laid out.
        View first = grid.getChildAt(0), second = grid.getChildAt(1), third = grid.getChildAt(2);
        assertEquals(first.getTop(), second.getTop());
        assertEquals(first.getLeft(), third.getLeft());
    }

    @Test
    public void eachCellLoadsItsOwnImageAndABrokenLinkLeavesOnlyItsCellEmpty() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 all-black PNG made in memory, so the server needs no files on disk.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port, which is read back when the base URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only /images/ is served: any other path answers 404.
        server.createContext("/images/", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            MainActivity activity = start();
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // Cleared and refilled in place because the adapter holds this same list; the notify
            // call then rebinds three cells.
            activity.itemsList.clear();
            activity.itemsList.add(new customItems(base + "images/a.png"));
            activity.itemsList.add(new customItems(base + "broken.jpg"));
            activity.itemsList.add(new customItems(base + "images/b.png"));
            activity.recyclerViewAdapter.notifyDataSetChanged();
            RecyclerView grid = activity.findViewById(R.id.recyclerview);
            // Picasso decodes off the main thread and posts results back to the paused main
            // looper. Each round sleeps real time, then runs queued main-looper work, for up to
            // 100 rounds, until cells 0 and 2 both show a drawable.
            for (int i = 0; i < 100; i++) {
                Thread.sleep(20);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
                if (image(grid, 0) != null && image(grid, 2) != null) {
                    break;
                }
            }
            // Extra idling gives the 404 for cell 1 time to finish, so a null there means it
            // failed rather than is still pending.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            assertNotNull(image(grid, 0));
            assertNull(image(grid, 1));
            assertNotNull(image(grid, 2));
        } finally {
            server.stop(0);
        }
    }

    private static Object image(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, which
        // would throw here.
        return ((ImageView) grid.findViewHolderForAdapterPosition(position).itemView).getDrawable();
    }

    @Test
    public void bannerLoadsARequestAtStart() {
        AdView banner = start().findViewById(R.id.adView);
        assertNotNull(banner.getRequest());
    }

    @Test
    public void interstitialLoadsAtStartAndAgainEachTimeOneIsClosed() throws Exception {
        // setAccessible lets the test read the field whatever its access modifier.
        Field field = MainActivity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        InterstitialAd interstitial = (InterstitialAd) field.get(start());
        AdRequest first = interstitial.getRequest();
        assertNotNull(first);
        // Calling the listener directly stands in for a closed ad; assertNotSame compares
        // identity, so the activity must build a new AdRequest rather than reuse the first.
        interstitial.getAdListener().onAdClosed();
        assertNotSame(first, interstitial.getRequest());
    }
}
