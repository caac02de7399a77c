// Stand-in for io.codetail.animation.ViewAnimationUtils (CircularReveal): hands on to the framework's
// circular reveal, which grows from radius 0.
package io.codetail.animation;

import android.animation.Animator;
import android.view.View;

public final class ViewAnimationUtils {
    private ViewAnimationUtils() {
    }

    public static Animator createCircularReveal(View view, int centerX, int centerY, float endRadius) {
        return android.view.ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0, endRadius);
    }
}
