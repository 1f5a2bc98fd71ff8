package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request (an ad service, not served); it carries nothing.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
