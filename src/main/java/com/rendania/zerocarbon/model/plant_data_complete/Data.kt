/*
 * Holds inverter details as a read-only List and plant records as a mutable ArrayList.
 */
package com.rendania.zerocarbon.model.plant_data_complete

data class Data(
    val inverterdetails: List<Inverterdetail>,
    val plantdata: ArrayList<Plantdata>
)
