package com.rendania.zerocarbon.ui.dashobard_admin.customers_fragment

/**
 * Bundle keys shared by newInstance and onCreate; changing one without the other loses the value.
 */
internal const val ARG_PARAM1 = "param1"
internal const val ARG_PARAM2 = "param2"
