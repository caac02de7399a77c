// Stand-in for io.codetail.animation.ViewAnimationUtils (CircularReveal): hands on to the framework's
// circular reveal, which grows from radius 0.
package io.codetail.a;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class b_2 {
    private b_2() {
    }

    public static Animator a(View view, int centerX, int centerY, float endRadius) {
        return ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0, endRadius);
    }
}
