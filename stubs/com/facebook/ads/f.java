// Stand-in for com.facebook.ads.AdSize (Facebook Audience Network).
package com.facebook.ads;

public class f {
    /** BANNER_HEIGHT_50 */
    public static final f c = new f();

    private f() {
    }
}
