package com.rendania.zerocarbon.util

import android.view.ViewGroup
import android.widget.TextView

/** Helpers for the analysis date pickers. */
object DateUtils {

    /** Gives every text inside viewGroup, at any depth, the theme colour color. */
    @JvmStatic
    fun SetChildernViewThemColor(viewGroup: ViewGroup, color: Int) {
        // Recurses into nested groups, so the depth is limited only by the view tree.
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            // TextView subclasses such as Button and EditText are recoloured too; other views keep
            // their colours.
            if (child is TextView) {
                child.setTextColor(color)
            } else if (child is ViewGroup) {
                SetChildernViewThemColor(child, color)
            }
        }
    }
}
