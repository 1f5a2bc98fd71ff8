package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's entry point (an ad service, not served); nothing to start.
 */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
