package com.rendania.zerocarbon.util

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.rendania.zerocarbon.model.Login.LoginRequestModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class UtilRulesTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun dayBoundsAreWholeDaysInSeconds() {
        val start = getStartOfDayInSeconds()
        val cal = Calendar.getInstance().apply { timeInMillis = start * 1000 }
        assertEquals(0, cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE) + cal.get(Calendar.SECOND))
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), cal.get(Calendar.DAY_OF_YEAR))
        assertEquals(86399, getYesterdayInSecondsEnd() - getYesterdayInSecondsStart())
        assertEquals(getYesterdayInSecondsStart(), getCurrentStartDateWithDaysDifference(-1))
        assertEquals(getCurrentStartDateWithDaysDifference(-6) + 7 * 86400 - 1, getCurrentEndDateWithDaysDifference(0))
        assertEquals(getEndDateInSeconds("2024-03-05") - 86399, getStartDateInSeconds("2024-3-5"))
    }

    @Test
    fun timeStampsFormatInTheDeviceZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val t = 1_700_000_000 // 2023-11-14 22:13:20 UTC
        assertEquals("10:13", getTimeFromTimeStamp(t))
        assertEquals("10:13 PM", getTimeFromTimeStampTwelveFormat(t))
        assertEquals("14-11-2023", getDateFromTimeStamp(t))
        assertEquals("14-11-2023 10:13 PM", t.toLong().TimeStampToDateNotifications())
        assertNull(StringToDate("not a date", "yyyy-MM-dd"))
    }

    @Test
    fun preferenceStoresRoundTrip() {
        val sp = SharedPreference(context)
        sp.save(TOKEN, "abc")
        sp.save(SERIAL_ID, 7)
        assertEquals("abc", sp.getValueString(TOKEN))
        assertEquals(7, sp.getValueInt(SERIAL_ID))
        sp.removeValue(TOKEN)
        assertNull(sp.getValueString(TOKEN))

        val cp = ComplexPreferences.getComplexPreferences(context, PREF_NAME, Context.MODE_PRIVATE)
        cp.putObject(LOGIN_OBJECT, LoginRequestModel("u", "p"))
        assertNull(cp.getSingleObject(LOGIN_OBJECT, LoginRequestModel::class.java)) // staged until commit
        cp.commit()
        assertEquals(LoginRequestModel("u", "p"), ComplexPreferences.getComplexPreferences(context, PREF_NAME, 0)
            .getSingleObject(LOGIN_OBJECT, LoginRequestModel::class.java))
        cp.putObject(PV_PLANT, listOf(LoginRequestModel("a", "b")))
        cp.commit()
        assertEquals("a", cp.getObjectsList(PV_PLANT, LoginRequestModel::class.java)!![0].username)
        cp.removeObject(PV_PLANT)
        assertNull(cp.getObjectsList(PV_PLANT, LoginRequestModel::class.java))

        TempStorage.storage.setObject(IS_ADMIN, true)
        assertEquals(true, TempStorage.storage.getObject(IS_ADMIN))
    }
}
