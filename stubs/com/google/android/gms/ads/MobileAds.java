// Stand-in for the Google Mobile Ads SDK: only the members the app calls; it shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Completes later on the main thread, so the caller never waits for it. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Does no setup and reports an empty status, unlike the SDK.
        new Handler(Looper.getMainLooper())
                .post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
