// Stand-in for the ViewAnimator library (com.github.florent37.viewanimator), not the real
// library. ViewAnimator.animate(views) starts a chain of property changes (AnimationBuilder)
// that start() runs together as one Android AnimatorSet.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.List;

/**
 * Has no cancel, unlike the library's ViewAnimator.
 */
public class ViewAnimator {

    private final AnimatorSet animatorSet = new AnimatorSet();

    ViewAnimator() {
    }

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(views);
    }

    /** Plays the animators together for the given time, then calls stop (if any). */
    void run(List<Animator> animators, long duration, final AnimationListener.Stop stop) {
        animatorSet.playTogether(animators);
        animatorSet.setDuration(duration);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stop != null) {
                    stop.onStop();
                }
            }
        });
        animatorSet.start();
    }
}
