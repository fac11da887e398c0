// Stand-in for the PrimeCalendar library (com.aminography.primecalendar), not the real library.
// A calendar date backed by java.util.Calendar: fields are read and set with calendar[field]
// (lenient, so out-of-range values roll into the next or previous year), and the date can be
// shown as a short or a long text.
package com.aminography.primecalendar

import java.util.Calendar

abstract class PrimeCalendar(protected var calendar: Calendar) : Cloneable {

    operator fun get(field: Int): Int = calendar.get(field)

    operator fun set(field: Int, value: Int) {
        calendar.set(field, value)
    }

    var timeInMillis: Long
        get() = calendar.timeInMillis
        set(value) {
            calendar.timeInMillis = value
        }

    /** For example "2021/01/02". */
    abstract val shortDateString: String

    /** For example "Saturday, 2 January 2021"; java.util.Date(String) can parse it. */
    abstract val longDateString: String

    public override fun clone(): Any {
        val copy = super.clone() as PrimeCalendar
        copy.calendar = calendar.clone() as Calendar
        return copy
    }
}
