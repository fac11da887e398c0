/*
 * Two-outcome listener: onComplete receives an untyped response, and onCancel carries nothing.
 */
package com.rendania.zerocarbon.ui.live_action;

public interface Callback {
    void onComplete(Object response);
    void onCancel();
}
