// Stand-in for Google's AdMob SDK: a request carries nothing that the stand-in reads.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
