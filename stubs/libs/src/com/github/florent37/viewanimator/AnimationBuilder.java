// Stand-in for ViewAnimator's AnimationBuilder (com.github.florent37.viewanimator), not the real
// library. Collects property animations (ObjectAnimator) for the given views; each slide...In
// moves the views in from 300 px off on that side to their place while fading them in.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {

    private static final long DEFAULT_DURATION = 3000L;
    /**
     * Fixed 300 px here; the library slides by the view's own width or height.
     */
    private static final float SLIDE_DISTANCE = 300f;

    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = DEFAULT_DURATION;
    private AnimationListener.Stop stopListener;

    AnimationBuilder(View[] views) {
        this.views = views;
    }

    private AnimationBuilder property(String name, float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, name, values));
        }
        return this;
    }

    public AnimationBuilder alpha(float... alpha) {
        return property("alpha", alpha);
    }

    /** From the left edge towards the right. */
    public AnimationBuilder slideLeftIn() {
        property("translationX", -SLIDE_DISTANCE, 0f);
        return alpha(0f, 1f);
    }

    /** From the right edge towards the left. */
    public AnimationBuilder slideRightIn() {
        property("translationX", SLIDE_DISTANCE, 0f);
        return alpha(0f, 1f);
    }

    /** From above, moving down. */
    public AnimationBuilder slideTopIn() {
        property("translationY", -SLIDE_DISTANCE, 0f);
        return alpha(0f, 1f);
    }

    /** From below, moving up. */
    public AnimationBuilder slideBottomIn() {
        property("translationY", SLIDE_DISTANCE, 0f);
        return alpha(0f, 1f);
    }

    /** Length of the whole animation in milliseconds. */
    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public ViewAnimator start() {
        ViewAnimator animator = new ViewAnimator();
        animator.run(animators, duration, stopListener);
        return animator;
    }
}
