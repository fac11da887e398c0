// Stand-in for PrimeCalendar's CivilCalendar (com.aminography.primecalendar), not the real
// library. The Gregorian calendar in the device's time zone, starting at the current moment.
package com.aminography.primecalendar.civil

import com.aminography.primecalendar.PrimeCalendar
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

class CivilCalendar : PrimeCalendar(GregorianCalendar()) {

    override val shortDateString: String
        get() = format("yyyy/MM/dd")

    override val longDateString: String
        get() = format("EEEE, d MMMM yyyy")

    private fun format(pattern: String): String {
        val formatter = SimpleDateFormat(pattern, Locale.ENGLISH)
        formatter.timeZone = calendar.timeZone
        return formatter.format(calendar.time)
    }
}
