// Stand-in for PrimeDatePicker's PickType (com.aminography.primedatepicker), not the real
// library. What the picker asks for: one day, or a range starting with its first day.
package com.aminography.primedatepicker

enum class PickType {
    SINGLE,
    RANGE_START
}
