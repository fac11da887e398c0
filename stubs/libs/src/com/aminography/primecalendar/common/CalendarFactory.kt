// Stand-in for PrimeCalendar's CalendarFactory (com.aminography.primecalendar), not the real
// library. Makes a calendar of the given type set to the current moment.
package com.aminography.primecalendar.common

import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.civil.CivilCalendar

object CalendarFactory {

    fun newInstance(type: CalendarType): PrimeCalendar = when (type) {
        CalendarType.CIVIL -> CivilCalendar()
    }
}
