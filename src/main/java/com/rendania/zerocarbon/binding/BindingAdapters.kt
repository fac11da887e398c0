/*
 * Lets layouts toggle a view through a visibleGone boolean; false uses GONE, which also frees the
 * view's layout space.
 */
package com.rendania.zerocarbon.binding

import android.view.View

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

object BindingAdapters {
    @BindingAdapter("visibleGone")
    @JvmStatic
    fun showHide(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
