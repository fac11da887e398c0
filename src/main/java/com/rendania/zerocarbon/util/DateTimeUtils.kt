package com.rendania.zerocarbon.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/*
 * Date helpers. Backend timestamps and the range bounds sent to it are epoch SECONDS; every day
 * bound below is returned in seconds (callers pass them straight to the API as Int). Only
 * getCalculateDate returns milliseconds. Day bounds run from 00:00:00 to
 * 23:59:59 in the device's time zone; labels are formatted in that zone too.
 */

private const val DAY_FORMAT = "dd-MM-yyyy"
/**
 * The format of dates sent to the API; on parsing, the padding is optional.
 */
private const val REQUEST_DATE_FORMAT = "yyyy-MM-dd"

private fun format(pattern: String, epochSeconds: Long): String {
    // Seconds become milliseconds in Long, e.g. 1_700_000_000 gives 1_700_000_000_000. A new
    // formatter on each call means none is shared, since SimpleDateFormat is not thread-safe.
    return SimpleDateFormat(pattern, Locale.ENGLISH).format(Date(epochSeconds * 1000L))
}

/** Moves this calendar to 00:00:00.000 of its day. */
private fun Calendar.atStartOfDay(): Calendar {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    return this
}

/** Moves this calendar to 23:59:59.000 of its day. */
private fun Calendar.atEndOfDay(): Calendar {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 0)
    // The milliseconds stay at zero, so the last second is not fully covered; on a 24-hour day end
    // minus start is 86 399 seconds, and on a clock-change day it differs.
    return this
}

/**
 * Integer division drops the milliseconds, e.g. 1_700_000_000_999 gives 1_700_000_000.
 */
private fun Calendar.epochSeconds(): Long = timeInMillis / 1000L

private fun todayPlusDays(days: Int): Calendar {
    // Uses the device zone; adding to DAY_OF_YEAR rolls over month and year, e.g. 1 January minus
    // one day is 31 December of the year before.
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR, days)
    return calendar
}

/** Today 00:00:00, in seconds. */
fun getStartOfDayInSeconds(): Long = todayPlusDays(0).atStartOfDay().epochSeconds()

/** Today 00:00:00, in seconds, read anew on each access. */
@get:JvmName("startOfDayInSecondsValue")
val startOfDayInSeconds: Long
    get() = getStartOfDayInSeconds()

/** Yesterday 00:00:00, in seconds. */
fun getYesterdayInSecondsStart(): Long = todayPlusDays(-1).atStartOfDay().epochSeconds()

/** Yesterday 23:59:59, in seconds. */
fun getYesterdayInSecondsEnd(): Long = todayPlusDays(-1).atEndOfDay().epochSeconds()

/** Yesterday 00:00:00, in seconds, read anew on each access. */
@get:JvmName("yesterdayInSecondsStartValue")
val yesterdayInSecondsStart: Long
    get() = getYesterdayInSecondsStart()

/** Yesterday 23:59:59, in seconds, read anew on each access. */
@get:JvmName("yesterdayInSecondsEndValue")
val yesterdayInSecondsEnd: Long
    get() = getYesterdayInSecondsEnd()

/** 00:00:00 of the day `days` away from today (negative for the past), in seconds. */
fun getCurrentStartDateWithDaysDifference(days: Int): Long = todayPlusDays(days).atStartOfDay().epochSeconds()

/** 23:59:59 of the day `days` away from today (negative for the past), in seconds. */
fun getCurrentEndDateWithDaysDifference(days: Int): Long = todayPlusDays(days).atEndOfDay().epochSeconds()

/** The current moment moved by `days` days (negative for the past), in MILLISECONDS. */
fun getCalculateDate(days: Int): Long = todayPlusDays(days).timeInMillis

private fun parseRequestDate(date: String): Calendar {
    val calendar = Calendar.getInstance()
    // Parsing is lenient, so "2024-02-30" reads as 1 March 2024; text that does not match throws
    // ParseException.
    calendar.time = SimpleDateFormat(REQUEST_DATE_FORMAT, Locale.ENGLISH).parse(date)!!
    return calendar
}

/** 00:00:00 of a "yyyy-MM-dd" date (unpadded "2024-3-5" also reads), in seconds. */
fun getStartDateInSeconds(date: String): Long = parseRequestDate(date).atStartOfDay().epochSeconds()

/** 23:59:59 of a "yyyy-MM-dd" date (unpadded "2024-3-5" also reads), in seconds. */
fun getEndDateInSeconds(date: String): Long = parseRequestDate(date).atEndOfDay().epochSeconds()

/** Parses date with format, or null when it does not match. */
fun StringToDate(date: String, format: String): Date? {
    // Only ParseException is caught; an invalid pattern still throws.
    return try {
        // Uses the device locale, unlike the other helpers here, so month or day names follow it.
        SimpleDateFormat(format, Locale.getDefault()).parse(date)
    } catch (e: ParseException) {
        null
    }
}

/** 12-hour clock time without the AM/PM marker, "hh:mm"; callers append " AM" / " PM" where needed. */
fun getTimeFromTimeStamp(timestamp: Int): String = format("hh:mm", timestamp.toLong())

/** 12-hour clock time with the marker, "hh:mm aa", e.g. "02:30 PM". */
fun getTimeFromTimeStampTwelveFormat(timestamp: Int): String = format("hh:mm aa", timestamp.toLong())

/** Day label "dd-MM-yyyy" for charts spanning several days. */
fun getDateFromTimeStamp(timestamp: Int): String = format(DAY_FORMAT, timestamp.toLong())

/** Weather chart time label "hh:mm aa". */
fun TimeStampToTime(timestamp: Long): String = format("hh:mm aa", timestamp)

/** Weather chart day label "dd-MM-yyyy", for ranges spanning several days. */
fun TimeStampToDate(timestamp: Long): String = format(DAY_FORMAT, timestamp)

/** Notification date and time, "dd-MM-yyyy hh:mm aa". */
fun Long.TimeStampToDateNotifications(): String = format("$DAY_FORMAT hh:mm aa", this)
