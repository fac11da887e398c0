/*
 * Supplies data binding with this component's one FragmentBindingAdapters, so the non-static
 * bindImage runs against the given fragment.
 */
package com.rendania.zerocarbon.binding

import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment

class FragmentDataBindingComponent(fragment: Fragment) : DataBindingComponent {
    private val adapter = FragmentBindingAdapters(fragment)
    override fun getFragmentBindingAdapters(): FragmentBindingAdapters {
        return adapter
    }
}
