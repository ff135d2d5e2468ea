package com.dalronor.maps.driving.directions.routeplanner;

import android.animation.Animator;

import com.dalronor.maps.driving.directions.routeplanner.ui.home.SplashActivity;

/**
 * Listens to the splash animation. When it ends after the ad has loaded, the splash is finished
 * at once; otherwise the splash timer finishes it.
 */
public final class AnimationListener implements Animator.AnimatorListener {
    public final SplashActivity activity;

    public AnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (activity.getLoaded()) {
            SplashActivity.Companion.finishSplash(activity);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
