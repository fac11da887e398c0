package com.rendania.zerocarbon.util

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.LayoutRes

/** Shows message in a short toast. */
fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** Inflates layoutRes with this group as parent, without attaching it (for list rows). */
fun ViewGroup.inflateView(@LayoutRes layoutRes: Int): View {
    // attachToRoot is false because RecyclerView adds the row itself; the parent still supplies
    // the layout params.
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

/** True when the device has a connected network. */
@Suppress("DEPRECATION")
fun Context.checkNetworkConnectivity(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network and a network that is not connected both give false; the call needs
    // ACCESS_NETWORK_STATE.
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

/** Same check as [Context.checkNetworkConnectivity], taking the context as an argument. */
@JvmName("checkNetworkConnectivityOf")
fun checkNetworkConnectivity(context: Context): Boolean {
    // The JvmName keeps this from clashing with the extension, which compiles to the same static
    // signature.
    return context.checkNetworkConnectivity()
}
