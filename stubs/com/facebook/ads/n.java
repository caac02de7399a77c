// Stand-in for com.facebook.ads.NativeAd (Facebook Audience Network): a load answers "no fill".
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class n {
    /** The ad's texts; none, as no ad is served. */
    public final Data a = new Data();
    private d listener;

    public n(Context context, String placementId) {
    }

    /** setAdListener */
    public void a(d listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void a() {
        NoFill.answer(listener);
    }

    /** getAdIcon: no ad, no icon. */
    public Image b() {
        return null;
    }

    /** registerViewForInteraction: no ad to click through to. */
    public void a(View view) {
    }

    /** downloadAndDisplayImage: there is no image to show. */
    public static void a(Image image, ImageView imageView) {
    }

    /** An ad image. */
    public static class Image {
    }

    /** The ad's texts: title, subtitle, body, call to action, social context. */
    public static class Data {
        public String h() {
            return null;
        }

        public String i() {
            return null;
        }

        public String j() {
            return null;
        }

        public String k() {
            return null;
        }

        public String l() {
            return null;
        }
    }
}
