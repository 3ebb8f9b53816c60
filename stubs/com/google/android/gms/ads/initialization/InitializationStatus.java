// Stand-in for the Google Mobile Ads SDK: only the members the app calls; it shows no ads.
package com.google.android.gms.ads.initialization;

/**
 * Carries no adapter statuses, unlike the SDK's class.
 */
public class InitializationStatus {
}
