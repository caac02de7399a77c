// Stand-in for com.facebook.ads.InterstitialAdListener (Facebook Audience Network).
package com.facebook.ads;

public interface k extends d {
}
