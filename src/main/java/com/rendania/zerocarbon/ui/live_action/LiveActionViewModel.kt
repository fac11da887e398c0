/*
 * An empty ViewModel for the live-action screen, with no state or methods.
 */
package com.rendania.zerocarbon.ui.live_action

import androidx.lifecycle.ViewModel

class LiveActionViewModel : ViewModel() {

}
