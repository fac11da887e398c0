package com.rendania.zerocarbon.ui.analysis

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.aachartmodel.aainfographics.aainfographicsLib.aachartConfiger.AAChartView
import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.civil.CivilCalendar
import com.aminography.primecalendar.common.CalendarFactory
import com.aminography.primecalendar.common.CalendarType
import com.aminography.primedatepicker.PickType
import com.aminography.primedatepicker.fragment.PrimeDatePickerBottomSheet
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.energy_graph_data.Response
import com.rendania.zerocarbon.ui.login.LoginActivity
import com.rendania.zerocarbon.ui.plants.PlantsActivity
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.DateUtils
import com.rendania.zerocarbon.util.GRAPH_BACK
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TOKEN
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AnalysisFragment : Fragment(), Injectable{

    private var token = ""

    private lateinit var complexPreferences: ComplexPreferences
    private lateinit var sharedPreference: SharedPreference

    private lateinit var mPWACV: CardView

    private lateinit var tv_1_btn: TextView
    private lateinit var tv_yesterday_btn: TextView
    private lateinit var tv_weather_yesterday_btn: TextView
    private lateinit var tv_weather_2_day_btn: TextView
    private lateinit var tv_2_day_btn: TextView
    private lateinit var _7_btn: TextView
    private lateinit var _1_month_btn: TextView
    private lateinit var custom_btn: TextView
    private lateinit var weather_custom_btn: TextView
    private lateinit var llWeatherCustom: LinearLayout
    private lateinit var tv_7_energy: TextView
    private lateinit var tv_1_month_btn: TextView
    private lateinit var tv_3_month_btn: TextView
    private lateinit var tv_one_year: TextView

    private lateinit var one_month: TextView
    private lateinit var three_months: TextView
    private lateinit var seven_days: TextView
    private lateinit var fifteen_days: TextView

    private lateinit var llCustom: LinearLayout
    private lateinit var ivBackDate: ImageView
    private lateinit var ivNextDate: ImageView
    private lateinit var ivWeatherBackDate: ImageView
    private lateinit var ivWeatherNextDate: ImageView

    private var startDate: Int = 0
    private var endDate : Int = 0

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_analysis, container, false)

        // The screen is locked to portrait while this view is created.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Initialize Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity as AppCompatActivity)

        toolbar = root.findViewById<Toolbar>(R.id.toolbar)
        aacharViewWeather = root.findViewById<AAChartView>(R.id.AAChartViewWeather)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar's up arrow opens PlantsActivity and finishes the current activity, so Back
        // does not return here.
        toolbar.setNavigationOnClickListener { view ->
            startActivity(Intent(activity, PlantsActivity::class.java))
            (activity as AppCompatActivity)!!.finish()
        }

        // Both preference wrappers need a live context, so they are created here in onCreateView
        // rather than at construction.
        complexPreferences = ComplexPreferences(context, PREF_NAME, Context.MODE_PRIVATE)
        sharedPreference = SharedPreference(activity!! as AppCompatActivity)
        token = sharedPreference.getValueString(TOKEN).toString()

        root.findViewById<AppCompatImageView>(R.id.img_show_full_graph).setOnClickListener {
            // Stores GRAPH_BACK = "a" and "energy" = "p" for the detail screen before navigating.
            // The energy button below stores "e" instead.
            sharedPreference.save(GRAPH_BACK, "a")
            sharedPreference.save("energy", "p")
            root.findNavController().navigate(R.id.action_navigation_analysis_to_graphDetailFragment)
        }
        root.findViewById<AppCompatImageView>(R.id.img_show_full_graph_energy).setOnClickListener {
            // The energy detail graph opens only once the shared list has data; an empty list
            // makes the tap do nothing.
            if (mainList != null && !mainList.isEmpty()) {
                sharedPreference.save(GRAPH_BACK, "a")
                sharedPreference.save("energy", "e")
                root.findNavController()
                    .navigate(R.id.action_navigation_analysis_to_graphDetailFragment)
            }
        }

        mPWACV = root.findViewById(R.id.cardview)

        tv_1_btn = root.findViewById(R.id.tv_1_btn)
        tv_yesterday_btn = root.findViewById(R.id.tv_1_yesterday)
        tv_weather_yesterday_btn = root.findViewById(R.id.tvWeatherYesterday)
        tv_2_day_btn = root.findViewById(R.id.tv_2_days)
        tv_weather_2_day_btn = root.findViewById(R.id.tvWeatherTwoDays)
        _7_btn = root.findViewById(R.id._7_btn)
        _1_month_btn = root.findViewById(R.id._1_month_btn)
        custom_btn = root.findViewById(R.id.custom_btn)
        weather_custom_btn = root.findViewById(R.id.weather_custom_btn)
        tv_7_energy = root.findViewById(R.id.tv_7_btn_energy)
        tv_1_month_btn = root.findViewById(R.id.tv_1_month_btn_)
        tv_3_month_btn = root.findViewById(R.id.tv_3_month_btn)
        tv_one_year = root.findViewById(R.id.tv_1_year)

        one_month = root.findViewById(R.id._1_month_btn2)
        three_months = root.findViewById(R.id._3_months)
        seven_days = root.findViewById(R.id.tv_7_btn)
        fifteen_days = root.findViewById(R.id._15_btn)

        llCustom = root.findViewById(R.id.llCustom)
        llWeatherCustom = root.findViewById(R.id.llWeatherCustom)
        ivBackDate = root.findViewById(R.id.ivCustomBack)
        ivWeatherBackDate = root.findViewById(R.id.ivWeatherCustomBack)
        ivNextDate = root.findViewById(R.id.ivCustomNext)
        ivWeatherNextDate = root.findViewById(R.id.ivWeatherCustomNext)

        // Toggles the label between "Daily" and "Monthly". The 1-month, 3-month and 1-year buttons
        // show only while the label reads "Daily". Any other label text leaves the tap with no
        // effect.
        tv_7_energy.setOnClickListener {
            if (tv_7_energy.text == "Daily") {
                tv_7_energy.text = "Monthly"
                tv_1_month_btn.visibility = View.GONE
                tv_3_month_btn.visibility = View.GONE
                tv_one_year.visibility = View.GONE
            } else if (tv_7_energy.text == "Monthly") {
                tv_7_energy.text = "Daily"
                tv_1_month_btn.visibility = View.VISIBLE
                tv_3_month_btn.visibility = View.VISIBLE
                tv_one_year.visibility = View.VISIBLE
            }
        }

        // The 1-month, 3-month and 1-year buttons act as one exclusive group: each tap activates
        // one and clears the other two before the colours are refreshed.
        tv_1_month_btn.setOnClickListener {
            tv_1_month_btn!!.isActivated = true
            tv_3_month_btn!!.isActivated = false
            tv_one_year!!.isActivated = false
            setDailyBtnColor()
        }

        tv_3_month_btn.setOnClickListener {
            tv_3_month_btn!!.isActivated = true
            tv_1_month_btn!!.isActivated = false
            tv_one_year!!.isActivated = false
            setDailyBtnColor()

        }

        // This handler also clears tv_1_btn, which the 1-month and 3-month handlers leave as it
        // is.
        tv_one_year.setOnClickListener {
            tv_1_btn!!.isActivated = false
            tv_1_month_btn!!.isActivated = false
            tv_3_month_btn!!.isActivated = false
            tv_one_year!!.isActivated = true
            setDailyBtnColor()

        }

        // Tapping an active button just deactivates it. Otherwise the markers are reset depending
        // on whether CSToDay equals ccToDay, and the button's state is flipped.
        tv_1_btn.setOnClickListener {
            if (tv_1_btn!!.isActivated) {
                tv_1_btn!!.isActivated = !tv_1_btn!!.isActivated
            } else {
                if (CSToDay == ccToDay) {
                    CSToDay = ""
                    ccToDay = ""
                    tv_2_day_btn.isActivated = false
                    weather_custom_btn.isActivated = false
                    val dateWY = Date()
                    customDateYesterday = getYesterdayDateString(dateWY, "yyyy-MM-dd")!!
                    weatherCustomDateYesterday = getYesterdayDateString(dateWY, "yyyy-MM-dd")!!
                    tv_yesterday_btn.isActivated = false
                    tv_weather_yesterday_btn.isActivated = true
                    CSToDay = ""
                    CSToDay = ""
                    llCustom.visibility = View.GONE
                    llWeatherCustom.visibility = View.GONE
                } else {
                    tv_2_day_btn.isActivated = false
                    weather_custom_btn.isActivated = false
                    str_fifteen_day = ""
                    str_seven_day = ""
                    str_one_day = ""
                }
                tv_1_btn!!.isActivated = !tv_1_btn!!.isActivated
            }
        }

        // Tapping the already active button does nothing. Otherwise this button becomes the only
        // active range among the listed buttons, and both custom-date rows are hidden.
        tv_yesterday_btn.setOnClickListener {
            if (tv_yesterday_btn!!.isActivated) {
            } else {
                tv_yesterday_btn!!.isActivated = true
                tv_weather_yesterday_btn!!.isActivated = false
                tv_2_day_btn.isActivated = false
                _7_btn.isActivated = false
                _1_month_btn.isActivated = false
                weather_custom_btn.isActivated = false
                custom_btn.isActivated = false
                llCustom.visibility = View.GONE
                llWeatherCustom.visibility = View.GONE
            }
        }

        // The weather variant of the yesterday button: it activates itself, clears the energy
        // yesterday button and the other range buttons, and hides both custom rows.
        tv_weather_yesterday_btn.setOnClickListener {
            if (tv_weather_yesterday_btn!!.isActivated) {
            } else {
                tv_weather_yesterday_btn!!.isActivated = true
                tv_yesterday_btn!!.isActivated = false
                tv_weather_2_day_btn.isActivated = false
                _7_btn.isActivated = false
                _1_month_btn.isActivated = false
                weather_custom_btn.isActivated = false
                custom_btn.isActivated = false
                llCustom.visibility = View.GONE
                llWeatherCustom.visibility = View.GONE
                CSToDay = ""
                CSToDay = ""
            }
        }

        // Same exclusive selection as the yesterday button, with the two-day range active.
        tv_2_day_btn.setOnClickListener {
            if (tv_2_day_btn!!.isActivated) {
            } else {
                tv_2_day_btn.isActivated = true
                tv_yesterday_btn.isActivated = false
                _7_btn.isActivated = false
                tv_1_btn.isActivated = false
                custom_btn.isActivated = false
                weather_custom_btn.isActivated = false
                llCustom.visibility = View.GONE
                llWeatherCustom.visibility = View.GONE
            }
        }

        tv_weather_2_day_btn.setOnClickListener {
            if (tv_weather_2_day_btn!!.isActivated) {
            } else {
                tv_weather_2_day_btn.isActivated = true
                tv_weather_yesterday_btn.isActivated = false
                _7_btn.isActivated = false
                tv_1_btn.isActivated = false
                custom_btn.isActivated = false
                weather_custom_btn.isActivated = false
                llCustom.visibility = View.GONE
                llWeatherCustom.visibility = View.GONE
            }
        }

        val mDateListener =
            DatePickerDialog.OnDateSetListener { datePicker, i, i1, i2 ->
                val calendar = Calendar.getInstance()
                calendar[Calendar.YEAR] = i
                calendar[Calendar.MONTH] = i1
                calendar[Calendar.DATE] = i2
                val sdf = SimpleDateFormat("yyyy-MM-dd")

                // Picking the day already held in customDate clears both markers instead of
                // re-applying the same date.
                if ((sdf.format(calendar.timeInMillis).toLowerCase(Locale.ENGLISH) == customDate.toLowerCase(Locale.ENGLISH))) {
                    CSToDay = ""
                    DTToDay = ""
                } else if (!(sdf.format(calendar.timeInMillis) >= DTToDay)) {
                    DTToDay = sdf.format(calendar.timeInMillis)
                    CSToDay = "x"
                    customDate = sdf.format(calendar.timeInMillis)
                }
            }

        val mDateListenerWeather =
            DatePickerDialog.OnDateSetListener { datePicker, i, i1, i2 ->
                val calendar = Calendar.getInstance()
                calendar[Calendar.YEAR] = i
                calendar[Calendar.MONTH] = i1
                calendar[Calendar.DATE] = i2
                val sdf = SimpleDateFormat("yyyy-MM-dd")

                if ((sdf.format(calendar.timeInMillis).toLowerCase(Locale.ENGLISH) == weatherCustomDate.toLowerCase(Locale.ENGLISH))) {
                    ccToDay = ""
                } else if (!(sdf.format(calendar.timeInMillis) >= ccToDay)) {
                    ccToDay = sdf.format(calendar.timeInMillis)
                    ccToDay = "x"
                    weatherCustomDate = sdf.format(calendar.timeInMillis)
                }
            }

        ivNextDate.setOnClickListener {
            CSToDay = ""
            // With no custom date yet, stepping forward starts from today (an offset of 0 days).
            if (customDate.isEmpty()) {
                val cal = java.util.Calendar.getInstance()
                cal.add(java.util.Calendar.DAY_OF_MONTH, 0)
                var dateAf = SimpleDateFormat("yyyy-MM-dd")
                currentDateWeatherNext = dateAf.format(cal.time)
                customDate = currentDateWeatherNext
            }
            DTToDay = customDate
            CSToDay = ""
            val calNextDay = Calendar.getInstance()
            // A parse failure stops at the failing step, so DTToDay and CCustomDate may be left
            // advanced or not, with no error shown.
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                calNextDay.time = sdf.parse(DTToDay)
                calNextDay.add(Calendar.DATE, 1)
                DTToDay = sdf.format(calNextDay.time)
                calNextDay.time = sdf.parse(CCustomDate)
                calNextDay.add(Calendar.DATE, 1)
                CCustomDate = sdf.format(calNextDay.time)
            } catch (e: Exception) {
            }

            // Both values are "yyyy-MM-dd", whose fixed-width, zero-padded fields make string
            // order match calendar order. A step forward is kept only while the new day is still
            // before CCustomDate; otherwise DTToDay goes back to the current customDate.
            if (!(DTToDay >= CCustomDate)) {
                CSToDay = "x"
                customDate = DTToDay
            } else {
                DTToDay = customDate
            }
        }

        ivWeatherNextDate!!.setOnClickListener {
            if (weatherCustomDate.isEmpty()) {
                val cal45 = java.util.Calendar.getInstance()
                cal45.add(java.util.Calendar.DAY_OF_MONTH, 0)
                val dateAf45 = SimpleDateFormat("yyyy-MM-dd")
                currentDateWeatherNext = dateAf45.format(cal45.time)
                weatherCustomDate = currentDateWeatherNext
            }
            ccToDay = weatherCustomDate
            ccToDay = ""
            val calNextDay1 = Calendar.getInstance()
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                calNextDay1.time = sdf.parse(ccToDay)
                calNextDay1.add(Calendar.DATE, 1)
                ccToDay = sdf.format(calNextDay1.time)
                calNextDay1.time = sdf.parse(CCustomDate)
                calNextDay1.add(Calendar.DATE, 1)
                CCustomDate = sdf.format(calNextDay1.time)
            } catch (d: Exception) {
            }

            if (!(ccToDay >= CCustomDate)) {
                ccToDay = "x"
                weatherCustomDate = ccToDay
            } else {
                ccToDay = weatherCustomDate
            }
        }

        ivBackDate.setOnClickListener {
            CSToDay = ""
            // With no custom date yet, stepping back starts from yesterday (an offset of -1 day).
            if (customDate.isEmpty()) {
                val cal = java.util.Calendar.getInstance()
                cal.add(java.util.Calendar.DAY_OF_MONTH, -1)
                var dateAf = SimpleDateFormat("yyyy-MM-dd")
                currentDateWeatherNext = dateAf.format(cal.time)
                customDate = currentDateWeatherNext
            }
            customDate = DTToDay
            DTToDay = ""
            val calNextDay = Calendar.getInstance()
            // A parse failure ends the step early and is swallowed; customDate then takes whatever
            // DTToDay holds at that point.
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                calNextDay.time = sdf.parse(customDate)
                calNextDay.add(Calendar.DATE, -1)
                DTToDay = sdf.format(calNextDay.time)
                calNextDay.time = sdf.parse(CCustomDate)
                calNextDay.add(Calendar.DATE, -1)
                CCustomDate = sdf.format(calNextDay.time)
            } catch (e: Exception) {
            }
            customDate = DTToDay
        }

        ivWeatherBackDate!!.setOnClickListener {
            if (weatherCustomDate.isEmpty()) {
                val cal55 = java.util.Calendar.getInstance()
                cal55.add(java.util.Calendar.DAY_OF_MONTH, -1)
                val dateAf55 = SimpleDateFormat("yyyy-MM-dd")
                currentDateWeatherNext = dateAf55.format(cal55.time)
                weatherCustomDate = currentDateWeatherNext
            }
            weatherCustomDate = ccToDay
            ccToDay = ""
            val calNextDay1 = Calendar.getInstance()
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                calNextDay1.time = sdf.parse(weatherCustomDate)
                calNextDay1.add(Calendar.DATE, -1)
                ccToDay = sdf.format(calNextDay1.time)
                calNextDay1.time = sdf.parse(CCustomDate)
                calNextDay1.add(Calendar.DATE, -1)
                CCustomDate = sdf.format(calNextDay1.time)
            } catch (e: Exception) {
            }

            weatherCustomDate = ccToDay
        }

        llCustom.setOnClickListener {
            // customDate is read by position in "yyyy-MM-dd". A value ending "-07-09" gives
            // takeLast(5) = "07-09", and dropLast(3) leaves "07". toInt throws if the string is
            // shorter or not numeric.
            val day = customDate.takeLast(2)
            val year = customDate.take(4)
            val month = customDate.takeLast(5).dropLast(3)

            // DatePickerDialog months are zero-based, so the "07" month text becomes 6.
            val d: DatePickerDialog = DatePickerDialog(
                activity!! as AppCompatActivity,
                mDateListener,
                year.toInt(),
                month.toInt() - 1,
                day.toInt()
            );
            // Stops the picker from offering any day after the current moment.
            d.datePicker.maxDate = System.currentTimeMillis()
            DateUtils.SetChildernViewThemColor(
                d.datePicker,
                ContextCompat.getColor(activity!!, R.color.dateTimeAccent)
            )
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                d.show()
            } else {
                Toast.makeText(
                    context, "Not Supported Please Update Android Version",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        llWeatherCustom.setOnClickListener {
            // Uses the same positional split of "yyyy-MM-dd" as the energy picker, applied to
            // weatherCustomDate.
            val day = weatherCustomDate.takeLast(2)
            val year = weatherCustomDate.take(4)
            val month = weatherCustomDate.takeLast(5).dropLast(3)

            // The month argument is zero-based here as well, hence the -1.
            val d: DatePickerDialog = DatePickerDialog(
                activity!!,
                mDateListenerWeather,
                year.toInt(),
                month.toInt() - 1,
                day.toInt()
            );
            d.datePicker.maxDate = System.currentTimeMillis()
            DateUtils.SetChildernViewThemColor(
                d.datePicker,
                ContextCompat.getColor(activity!!, R.color.dateTimeAccent)
            )
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                d.show()
            } else {
                Toast.makeText(
                    context, "Not Supported Please Update Android Version",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Same exclusive selection, making the 7-day button the active range.
        _7_btn.setOnClickListener {
            if (_7_btn!!.isActivated) {
            } else {
                _7_btn!!.isActivated = true
                tv_yesterday_btn.isActivated = false
                tv_2_day_btn.isActivated = false
                tv_1_btn.isActivated = false
                weather_custom_btn.isActivated = false
                custom_btn.isActivated = false
                llCustom.visibility = View.GONE
                llWeatherCustom.visibility = View.GONE
            }
        }

        // Same exclusive selection, making the 1-month button the active range.
        _1_month_btn.setOnClickListener {
            if (_1_month_btn!!.isActivated) {
            } else {
                _1_month_btn!!.isActivated = true
                tv_yesterday_btn.isActivated = false
                tv_2_day_btn.isActivated = false
                tv_1_btn.isActivated = false
                weather_custom_btn.isActivated = false
                custom_btn.isActivated = false
                llCustom.visibility = View.GONE
                llWeatherCustom.visibility = View.GONE
            }
        }

        // Range picker limited to the last 60 months up to today
        val mainCalender = CalendarFactory.newInstance(CalendarType.CIVIL)
        // The range picker reaches back 60 months, which is five years, from the current month.
        // itemCountHalf holds the same value and is not halved.
        val itemCount = 60
        val itemCountHalf = itemCount
        val minDate = mainCalender.clone() as PrimeCalendar
        // The month field is set to the current month minus 60. That is usually a negative number,
        // which the calendar has to carry back into earlier years.
        minDate[Calendar.MONTH] = mainCalender[Calendar.MONTH] - itemCountHalf
        // The upper bound is the current calendar instant, so the range cannot end in the future.
        val maxDate = mainCalender.clone() as PrimeCalendar

        val picker = PrimeDatePickerBottomSheet.newInstance(
            initiallyPickedCalendar = CivilCalendar(),
            minPossibleCalendar = minDate,
            maxPossibleCalendar = maxDate,
            pickType = PickType.RANGE_START,
            theme = null,
            null,
            null,
            null)

        picker.setOnDateSetListener(object :
            PrimeDatePickerBottomSheet.OnDayPickedListener {
            override fun onSingleDayPicked(singleDay: PrimeCalendar) {
            }

            override fun onRangeDaysPicked(
                startDay: PrimeCalendar,
                endDay: PrimeCalendar,
            ) {
                // Each picked day is turned into a Date from its long date string and then into
                // epoch seconds.
                val dateStart = Date(startDay.longDateString)
                val dateEnd = Date(endDay.longDateString)
                // Epoch seconds are cast to Int. A 32-bit signed value holds them only up to early
                // 2038.
                startDate = (dateStart.time/1000).toInt()
                endDate = (dateEnd.time/1000).toInt()

                // Custom data is requested only when a full range is picked; picking a single day
                // does nothing.
                fetchCustomizeData(startDate, endDate)


                Log.i("pv_date",(startDate.toString()+" :: "+endDate.toString()+" :: "+startDay.longDateString+":: "+endDay.longDateString))
            }
        })

        // The preference wrappers are rebuilt from the current context before being cleared. The
        // activity is then finished after LoginActivity starts, so Back cannot reopen this screen
        // after logout.
        root.findViewById<ImageView>(R.id.img_logout).setOnClickListener {
            if (context != null) {
                complexPreferences = ComplexPreferences(context, PREF_NAME, Context.MODE_PRIVATE);
                sharedPreference = SharedPreference(activity!! as AppCompatActivity)
            }
            complexPreferences.clearObject()
            sharedPreference.clearSharedPreference()

            startActivity(Intent(activity, LoginActivity::class.java))
            (activity as AppCompatActivity)!!.finish()
        }

        return root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

     companion object {
         /**
          * This list lives in the companion object, so every instance of this fragment shares it,
          * and it outlives any single view.
          */
         var mainList: ArrayList<Response> = ArrayList<Response>()
     }
}
