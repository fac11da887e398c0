/*
 * Bridges view clicks to a shared Listener: each instance fixes a sourceId, and onClick passes it
 * with the clicked view so one Listener can tell views apart.
 */
package com.rendania.zerocarbon.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg);
    }

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg) {
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg);
    }
}
