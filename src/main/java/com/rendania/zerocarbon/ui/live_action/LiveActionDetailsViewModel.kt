/*
 * An empty ViewModel with no state or methods of its own.
 */
package com.rendania.zerocarbon.ui.live_action

import androidx.lifecycle.ViewModel

class LiveActionDetailsViewModel : ViewModel() {

}
