// Stand-in for PrimeCalendar's CalendarType (com.aminography.primecalendar), not the real
// library. The calendar systems the app uses.
package com.aminography.primecalendar.common

enum class CalendarType {
    CIVIL
}
