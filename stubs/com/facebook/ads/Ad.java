// Stand-in for Facebook Audience Network's SDK: the ad handed to listener callbacks.
package com.facebook.ads;

public interface Ad {
}
