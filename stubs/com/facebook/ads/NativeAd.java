// Stand-in for com.facebook.ads.NativeAd (Facebook Audience Network): a load answers "no fill".
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class NativeAd {
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.answer(listener);
    }

    /** No ad, no icon. */
    public Image getAdIcon() {
        return null;
    }

    /** No ad to click through to. */
    public void registerViewForInteraction(View view) {
    }

    /** There is no image to show. */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
    }

    /** An ad image. */
    public static class Image {
    }

    /** The ad's texts: title, subtitle, body, call to action, social context; none, as no ad is served. */
    public String getAdTitle() {
        return null;
    }

    public String getAdSubtitle() {
        return null;
    }

    public String getAdBody() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }
}
