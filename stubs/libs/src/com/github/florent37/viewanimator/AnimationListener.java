// Stand-in for ViewAnimator's AnimationListener (com.github.florent37.viewanimator), not the
// real library. Callback for the end of an animation.
package com.github.florent37.viewanimator;

public interface AnimationListener {

    /**
     * Stop only; the library also offers Start and Update.
     */
    interface Stop {
        void onStop();
    }
}
