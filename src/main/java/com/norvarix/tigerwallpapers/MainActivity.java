/*
 * Shows a scrollable two-column grid of wallpaper images, with a banner ad and an interstitial ad,
 * all set up in onCreate. The order is fixed: inflate the layout, start the Mobile Ads SDK, create
 * and load the interstitial, load the banner, then build the list of image URLs and attach an
 * adapter to the grid. The interstitial is kept in a field so that its close listener can reload
 * that same instance. The grid's content comes only from the hard-coded URL list built here; the
 * adapter receives that list together with this activity.
 */
package com.norvarix.tigerwallpapers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    RecyclerView  recyclerView;
    RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Holds the wallpaper entries in display order, so list index 0 becomes the top-left cell of
     * the grid.
     */
    List<customItems> itemsList;
    private AdView mAdView;
    /**
     * Kept as a field rather than a local variable because the anonymous AdListener below reads it
     * back to reload the ad after it closes.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Ad loading starts right after this call, without waiting for the empty completion
        // callback, so the requests below may be sent before initialization has finished.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });



        // The interstitial is bound to this activity and needs its ad unit id before loadAd runs,
        // so setAdUnitId comes first.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());



        // An interstitial is shown once per load, so closing it triggers a new request. That keeps
        // a fresh ad ready for the next show without any extra code at the call site.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });



        // The id has to exist in activity_main; if it does not, findViewById returns null and the
        // loadAd call below throws.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);




        recyclerView = findViewById(R.id.recyclerview);
        // Declares that the RecyclerView's own size does not change when the adapter's item set
        // changes, so data changes need not remeasure the whole view.
        recyclerView.setHasFixedSize(true); // set recyclerview has fixed size, it will optimize recyclerview
        // Two spans per row: the 46 entries added below fill 23 rows, and the entry at position 5
        // lands in row 2, column 1 (both counted from zero).
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));

        // Filled before the adapter is created, so the adapter sees the complete set from its
        // first layout pass.
        itemsList = new ArrayList<>();

        // Each customItems is built from a single remote image URL string, so showing the images
        // needs network access.
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2017/01/19/03/05/tiger-1991407_960_720.jpg"));

        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2018/01/25/14/12/nature-3106213_960_720.jpg"));

        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2017/11/06/09/53/animal-2923186_960_720.jpg"));

        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2015/01/07/11/31/tiger-591359_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2017/07/24/19/57/tiger-2535888_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2017/07/22/22/56/tiger-2530158_960_720.jpg"));

        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2017/05/17/12/42/tiger-2320819_960_720.jpg"));

        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2015/05/15/14/35/tiger-768574_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2014/10/23/18/56/tiger-500118_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2018/03/26/20/49/tiger-3264048_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2013/07/19/00/18/tiger-165189_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2016/07/10/21/47/cat-1508613_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2016/07/18/20/30/tiger-1526704_960_720.png"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2016/11/29/10/07/animal-1868911_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2017/09/27/12/55/tiger-2791980_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2018/05/23/18/54/tiger-3424791_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2014/11/06/06/44/sumatran-tiger-518771_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2017/01/12/21/42/amurtiger-1975790_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2012/11/28/09/50/tiger-67577_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2015/12/18/13/46/tiger-1098607_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2014/10/22/18/19/tiger-498543_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2016/11/14/03/56/tiger-1822535_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2016/03/28/09/45/tiger-1285229_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2015/01/01/17/02/tiger-585855_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2018/01/21/09/56/tiger-3096211_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2014/10/11/00/21/tiger-484097_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2016/04/20/23/47/tiger-1342385_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2016/11/29/11/13/animal-1869120_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2016/02/19/11/23/siberian-tiger-1209680_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2016/11/21/17/38/animal-1846712_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2017/12/31/11/25/tiger-3052039_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2016/11/14/03/56/tiger-1822537_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2018/07/08/21/59/tiger-3524926_960_720.jpg"));


        // Entries keep being appended to the same list, so their grid positions simply continue
        // after the previous block.
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2016/01/19/17/04/bengal-tiger-1149535_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2019/09/07/07/42/tiger-4458133_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2016/11/23/01/15/animal-1851653_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2019/04/25/20/52/amur-tiger-4155922_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2014/05/03/00/41/leopard-336604_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2016/11/23/13/21/animal-1852813_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2019/11/21/19/15/tiger-4643233_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2019/11/16/14/40/siberian-tiger-4630390_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2011/06/21/13/28/tiger-8057_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2016/10/14/22/52/tiger-1741443_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2017/01/11/19/50/tiger-1972731_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2017/04/02/15/12/tiger-2196128_960_720.jpg"));
        itemsList.add(new customItems("https://cdn.pixabay.com/photo/2016/01/22/10/58/tiger-1155579_960_720.jpg"));

        //setup adapter
        recyclerViewAdapter = new RecyclerViewAdapter(itemsList,this);
        // Attached only after the list is complete and the layout manager is set. The first layout
        // then has the full 46 entries laid out in two columns.
        recyclerView.setAdapter(recyclerViewAdapter);
    }
}
