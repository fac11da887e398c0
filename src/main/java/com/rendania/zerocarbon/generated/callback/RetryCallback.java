/*
 * Adapts the app's RetryCallback to a shared Listener: retry forwards the fixed sourceId given at
 * construction, so one Listener can serve several retry sources.
 */
package com.rendania.zerocarbon.generated.callback;

public final class RetryCallback implements com.rendania.zerocarbon.ui.common.RetryCallback {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackRetry(int sourceId);
    }

    public RetryCallback(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void retry() {
        this.mListener._internalCallbackRetry(this.mSourceId);
    }
}
