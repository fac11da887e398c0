/*
 * Two nullable, reassignable Doubles, so either may be absent or changed after construction.
 */
package com.rendania.zerocarbon.model.pv_generate

data class PVValues (
    var p1 : Double?,
    var p2 : Double?
)
