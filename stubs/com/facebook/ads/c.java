// Stand-in for com.facebook.ads.AdError (Facebook Audience Network): the error a load answers with.
package com.facebook.ads;

public class c {
    /** The error message. */
    public final String j;

    c(String message) {
        j = message;
    }
}
