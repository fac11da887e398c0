/*
 * Gives every RecyclerView item the same margin on all four sides, so two neighbouring items end
 * up 2 × space apart while the outer edges get space.
 */
package com.rendania.zerocarbon.util

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/** Leaves space pixels on every side of each item. */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
        outRect.top = space
        outRect.bottom = space
    }
}
