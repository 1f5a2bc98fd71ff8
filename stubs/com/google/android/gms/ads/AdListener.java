package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad listener (an ad service, not served).
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
