// Stand-in for Facebook Audience Network's SDK: the stand-in always has an ad, so no error is made.
package com.facebook.ads;

public class AdError {
}
