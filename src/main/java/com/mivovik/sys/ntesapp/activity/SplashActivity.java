/*
 * Shows the splash layout, plays a 1.5-second circular reveal from its centre once it is laid out,
 * and after four seconds opens MainActivity and finishes itself.
 */
package com.mivovik.sys.ntesapp.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.mivovik.sys.ntesapp.R;

import io.codetail.animation.ViewAnimationUtils;

public class SplashActivity extends AppCompatActivity {

    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        final View splashView = this.findViewById(R.id.rl_splash);
        // Posting delays the work until after layout, so the view's bounds and size are no longer
        // zero.
        splashView.post(() -> {
            int cx = (splashView.getLeft() + splashView.getRight()) / 2;
            int cy = (splashView.getTop() + splashView.getBottom()) / 2;

            // The radius reaches the farthest corner; a 1080×1920 view at the origin gives cx 540
            // and cy 960, so hypot(540, 960) ≈ 1101.
            float finalRadius = (float) Math.hypot(
                    (Math.max(cx, splashView.getWidth() - cx)),
                    (Math.max(cy, splashView.getHeight() - cy)));
            Animator revealAnimator = ViewAnimationUtils.createCircularReveal(splashView, cx, cy, finalRadius);
            revealAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            revealAnimator.setDuration(1500);
            revealAnimator.start();
        });

        // The 4000 ms delay outlasts the 1500 ms reveal, so the animation finishes before the main
        // screen opens.
        handler.postDelayed(() -> {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }, 4000);
    }

    @Override
    public void onDestroy() {
        // Leaving the splash with Back ends the wait, so the main screen is not opened after it.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
