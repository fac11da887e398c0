/*
 * Sorts Data ascending by the fragment's extracted integer, subtracting the second number from the
 * first to decide the order.
 */
package com.rendania.zerocarbon.ui.analysis

import java.util.Comparator

class CustomiszeIncomeSortComparator(private val fragment: AnalysisFragment) : Comparator<AnalysisFragment.Data> {
    override fun compare(o1: AnalysisFragment.Data, o2: AnalysisFragment.Data): Int {
        val number1: Int = fragment.extractInt(o1)
        val number2: Int = fragment.extractInt(o2)
        return number1 - number2
    }
}
