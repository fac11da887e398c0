/*
 * Shows a plant's power curve with a kWh total, an energy-and-income chart and a weather chart,
 * each redrawn when a DashboardViewModel LiveData request for a Unix-seconds range emits.
 * onCreateView binds views and click handlers, onViewCreated creates the ViewModel and starts the
 * default loads, and later clicks call the matching fetch method. Plant-data fetches save their
 * list under PLANT_DATA, while energy fetches fill the shared companion lists before
 * EnergyAnalysisFragment is placed to read them. Each plant-data observer shows the loading
 * animation on LOADING and logs a Firebase event on ERROR.
 */
package com.rendania.zerocarbon.ui.analysis

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController

import com.aachartmodel.aainfographics.aainfographicsLib.aachartConfiger.AAChartView
import com.airbnb.lottie.LottieAnimationView
import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.civil.CivilCalendar
import com.aminography.primecalendar.common.CalendarFactory
import com.aminography.primecalendar.common.CalendarType
import com.aminography.primedatepicker.PickType
import com.aminography.primedatepicker.fragment.PrimeDatePickerBottomSheet
import com.example.chartcorekotlin.AAChartConfiger.AAChartModel
import com.example.chartcorekotlin.AAChartConfiger.AAChartSymbolStyleType
import com.example.chartcorekotlin.AAChartConfiger.AAChartSymbolType
import com.example.chartcorekotlin.AAChartConfiger.AAChartType
import com.example.chartcorekotlin.AAChartConfiger.AASeriesElement
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendania.zerocarbon.AppExecutors
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.Status
import com.rendania.zerocarbon.model.WeatherData
import com.rendania.zerocarbon.model.energy_graph_data.Response
import com.rendania.zerocarbon.model.plant_data_complete.CompletePlantData
import com.rendania.zerocarbon.model.plant_data_complete.Plantdata
import com.rendania.zerocarbon.ui.dashboard.DashboardViewModel
import com.rendania.zerocarbon.ui.dashboard.WeatherFullScreenGraphActivity
import com.rendania.zerocarbon.ui.plants.PlantsActivity
import com.rendania.zerocarbon.util.API_MESSAGE
import com.rendania.zerocarbon.util.API_STATUS
import com.rendania.zerocarbon.util.CUSTOM_ANALYSIS_FIREBASE
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.DATE_FORMAT
import com.rendania.zerocarbon.util.DateUtils
import com.rendania.zerocarbon.util.GRAPH_BACK
import com.rendania.zerocarbon.util.ID
import com.rendania.zerocarbon.util.IS_DATE_WISE
import com.rendania.zerocarbon.util.IS_HUMIDITY_SELECTED
import com.rendania.zerocarbon.util.IS_SOLAR_RADIATIONS_SELECTED
import com.rendania.zerocarbon.util.IS_TEMPERATURE_SELECTED
import com.rendania.zerocarbon.util.IS_WIND_SPEED_SELECTED
import com.rendania.zerocarbon.util.ONE_DAY_ANALYSIS_FIREBASE
import com.rendania.zerocarbon.util.ONE_MONTH_ANALYSIS_FIREBASE
import com.rendania.zerocarbon.util.PLANT_DATA
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.SEVEN_ANALYSIS_FIREBASE
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.StringToDate
import com.rendania.zerocarbon.util.TOKEN
import com.rendania.zerocarbon.util.TimeStampToDate
import com.rendania.zerocarbon.util.TimeStampToTime
import com.rendania.zerocarbon.util.WEATHER_DATA
import com.rendania.zerocarbon.util.changeImageTintGrey
import com.rendania.zerocarbon.util.changeImageTintWhite
import com.rendania.zerocarbon.util.changeLinearToWhite
import com.rendania.zerocarbon.util.changeLinearToYellow
import com.rendania.zerocarbon.util.changeTexviewColor
import com.rendania.zerocarbon.util.getCalculateDate
import com.rendania.zerocarbon.util.getCurrentEndDateWithDaysDifference
import com.rendania.zerocarbon.util.getCurrentStartDateWithDaysDifference
import com.rendania.zerocarbon.util.getDateFromTimeStamp
import com.rendania.zerocarbon.util.getEndDateInSeconds
import com.rendania.zerocarbon.util.getStartDateInSeconds
import com.rendania.zerocarbon.util.getStartOfDayInSeconds
import com.rendania.zerocarbon.util.getTimeFromTimeStamp
import com.rendania.zerocarbon.util.getYesterdayInSecondsEnd
import com.rendania.zerocarbon.util.getYesterdayInSecondsStart
import com.rendania.zerocarbon.util.setTextColor
import com.rendania.zerocarbon.util.startOfDayInSeconds
import com.rendania.zerocarbon.util.yesterdayInSecondsEnd
import com.rendania.zerocarbon.util.yesterdayInSecondsStart
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_analysis.*

/**
 * Shows the plant's generated power as a chart and a total for
 * yesterday, the last two days or a chosen date.
 */
class AnalysisFragment : Fragment(), Injectable {

    // Filled by @Inject before onViewCreated uses it to build dashboardViewModel; reading it any
    // earlier throws, because it is lateinit.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // Assigned only in onViewCreated, and every fetch method calls it. No fetch may therefore run
    // from onCreateView itself, only from onViewCreated onward or from clicks made once the view
    // is showing.
    lateinit var dashboardViewModel: DashboardViewModel

    private lateinit var llCustom: LinearLayout


    @Inject
    lateinit var appExecutors: AppExecutors

    internal lateinit var toolbar: androidx.appcompat.widget.Toolbar

    private lateinit var complexPreferences: ComplexPreferences
    // Read once in onCreateView from SharedPreference under TOKEN and passed as the first argument
    // of every ViewModel request. It is not read again, so a token stored later is not picked up
    // while this fragment lives.
    private var token = ""
    private lateinit var sharedPreference: SharedPreference
    // The weather chart, found once in onCreateView; UpdateGraph draws on it. It is a separate
    // view from R.id.AAChartView, which the power fetches draw on.
    lateinit var aacharViewWeather: AAChartView
    private lateinit var tv_2_day_btn: TextView
    private lateinit var custom_btn: TextView
    private lateinit var tv_1_btn: TextView
    private lateinit var tv_7_energy: TextView
    private lateinit var tv_1_month_btn: TextView
    private lateinit var tv_3_month_btn: TextView
    private lateinit var tv_one_year: TextView
    var count: Int = -1
    private lateinit var ivBackDate: ImageView
    private lateinit var ivNextDate: ImageView
    // Chooses the weather chart's x labels: false gives time-of-day labels, true gives date
    // labels. fetchPlantWeatherData sets it before sending its request, so UpdateGraph and the
    // full-screen intent follow the most recently started weather request.
    private var shoudlShowDateAndType = false

    private lateinit var firebaseAnalytics: FirebaseAnalytics


    private lateinit var _1_month_btn: TextView
    private lateinit var three_months: TextView
    private lateinit var _7_btn: TextView
    private lateinit var seven_days: TextView
    private lateinit var fifteen_days: TextView
    private lateinit var tv_yesterday_btn: TextView
    private lateinit var one_month: TextView


    private lateinit var powerAnalysisCard: CardView
    // Refilled on every non-empty energy response: first cleared, then given the energy titles in
    // the order the active comparator produces, largest first for the preset ranges.
    // incomeSavedSorted is filled the same way from the money titles.
    private var enerysavedSorted = ArrayList<Data>()
    private var incomeSavedSorted = ArrayList<Data>()

    /*weather related variables */
    private lateinit var tv_weather_yesterday_btn: TextView
    private lateinit var tv_weather_2_day_btn: TextView
    private lateinit var weather_custom_btn: TextView
    private lateinit var ivWeatherBackDate: ImageView
    private lateinit var ivWeatherNextDate: ImageView

    private lateinit var llWeatherCustom: LinearLayout
    private var startDate = 0
    private var endDate = 0
    // Seconds, as text, of the last range requested by fetchEnergyGraphData or fetchCustomizeData;
    // null until one of them has run.
    private var _startTime: String? = null
    private var _endTime: String? = null
    // The custom plant day as year-month-day text. The picker writes it without zero padding and
    // the arrows write it as "yyyy-MM-dd"; both forms go to getStartDateInSeconds. The arrows do
    // nothing while it is empty, so stepping can start only after a first pick.
    private var customSelectedDate = ""
    // The weather row's custom day, kept the same way as customSelectedDate and passed to
    // fetchPlantWeatherData as type 3.
    private var weatherCustomSelectedDate = ""

    // Public and mutable. It starts at 1, which matches the seven-day energy fetch that
    // onViewCreated makes.
    var selectedEnergyAnalysis = 1

    internal lateinit var pieChart: PieChart

    /*date-stepping state of the custom-date rows (all dates are "yyyy-MM-dd" text) */
    /**
     * The energy row's custom day and the weather row's; empty until a day is picked or stepped
     * to, in which case the arrows start from today (next) or yesterday (back).
     */
    private var customDate = ""
    private var weatherCustomDate = ""
    /**
     * The day the energy arrows (DTToDay) and the weather arrows (ccToDay) are stepping to; the
     * pickers also compare a picked day against it.
     */
    private var DTToDay = ""
    private var ccToDay = ""
    /**
     * "x" once a custom day has been taken, "" when none is.
     */
    private var CSToDay = ""
    /**
     * Limit for stepping forward; it starts at today and moves with every step.
     */
    private var CCustomDate: String = SimpleDateFormat("yyyy-MM-dd").format(Date())
    /**
     * The starting day the arrows compute when no custom day is set yet.
     */
    private var currentDateWeatherNext = ""
    /**
     * The day before today, set when the one-day button resets the rows.
     */
    private var customDateYesterday = ""
    private var weatherCustomDateYesterday = ""
    /**
     * Range markers of the plant row's one-, seven- and fifteen-day buttons; "" when cleared.
     */
    private var str_one_day = ""
    private var str_seven_day = ""
    private var str_fifteen_day = ""

    // Holds one chart value as text. toString returns the title, so a list of Data prints as its
    // values. extractInt and the income comparator turn the title back into a number when sorting.
    class Data(val title: String) {
        override fun toString(): String {
            return title
        }
    }

    // Only binds views and sets handlers. No data is requested here, because dashboardViewModel is
    // created later, in onViewCreated.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container. The synthetic properties that handleResult
        // and handleYesterdayResult use resolve against this root once the fragment's view has
        // been set.
        val root = inflater.inflate(R.layout.fragment_analysis, container, false)

        // Locks the hosting activity to portrait. requestedOrientation is a property of the
        // activity, not of this fragment.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Initialize Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity as AppCompatActivity)

        // The toolbar becomes the activity's support action bar, and the up arrow is enabled on
        // it.
        toolbar = root.findViewById<Toolbar>(R.id.toolbar)
        aacharViewWeather = root.findViewById<AAChartView>(R.id.AAChartViewWeather)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow does not pop the back stack: it starts PlantsActivity and finishes the
        // current activity, so Back from there does not come back here.
        toolbar.setNavigationOnClickListener { view ->
            startActivity(Intent(activity, PlantsActivity::class.java))
            (activity as AppCompatActivity).finish()
        }

        // Both preference wrappers are built from the current context. The fetches use them to
        // save results and read ID, and the logout handler rebuilds them before clearing.
        complexPreferences = ComplexPreferences(context, PREF_NAME, Context.MODE_PRIVATE)
        sharedPreference = SharedPreference(activity!! as AppCompatActivity)
        token = sharedPreference.getValueString(TOKEN).toString()

        // Saves two markers, GRAPH_BACK as "a" and "energy" as "p", before navigating, so the
        // detail screen reached through the navigation action can read them. The energy button
        // below saves "e" under "energy" instead.
        root.findViewById<AppCompatImageView>(R.id.img_show_full_graph).setOnClickListener {
            sharedPreference.save(GRAPH_BACK, "a")
            sharedPreference.save("energy", "p")
            root.findNavController().navigate(R.id.action_navigation_analysis_to_graphDetailFragment)
        }
        root.findViewById<AppCompatImageView>(R.id.img_show_full_graph_energy).setOnClickListener {
            // mainList lives in the companion object, so it may already hold rows from an earlier
            // energy response, even one received by another instance. The detail screen opens only
            // when at least one row is present.
            if (mainList != null && !mainList.isEmpty()) {
                sharedPreference.save(GRAPH_BACK, "a")
                sharedPreference.save("energy", "e")
                root.findNavController()
                    .navigate(R.id.action_navigation_analysis_to_graphDetailFragment)
            }
        }

        powerAnalysisCard = root.findViewById(R.id.cardview)

        // Each view field is looked up once here. Every handler below and every fetch method uses
        // these references, so none of them may run before this block.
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

        tv_1_month_btn.setOnClickListener {
            tv_1_month_btn.isActivated = true
            tv_3_month_btn.isActivated = false
            tv_one_year.isActivated = false
            setDailyBtnColor()
        }

        tv_3_month_btn.setOnClickListener {
            tv_3_month_btn.isActivated = true
            tv_1_month_btn.isActivated = false
            tv_one_year.isActivated = false
            setDailyBtnColor()

        }

        tv_one_year.setOnClickListener {
            tv_1_btn.isActivated = false
            tv_1_month_btn.isActivated = false
            tv_3_month_btn.isActivated = false
            tv_one_year.isActivated = true
            setDailyBtnColor()

        }

        tv_1_btn.setOnClickListener {
            if (tv_1_btn.isActivated) {
                tv_1_btn.isActivated = !tv_1_btn.isActivated
            } else {
                if (CSToDay == ccToDay) {
                    CSToDay = ""
                    ccToDay = ""
                    tv_2_day_btn.isActivated = false
                    weather_custom_btn.isActivated = false
                    val today = Date()
                    customDateYesterday = getYesterdayDateString(today, "yyyy-MM-dd")!!
                    weatherCustomDateYesterday = getYesterdayDateString(today, "yyyy-MM-dd")!!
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
                tv_1_btn.isActivated = !tv_1_btn.isActivated
            }
        }

        tv_yesterday_btn.setOnClickListener {
            if (tv_yesterday_btn.isActivated) {
            } else {
                tv_yesterday_btn.isActivated = true
                tv_weather_yesterday_btn.isActivated = false
                tv_2_day_btn.isActivated = false
                _7_btn.isActivated = false
                _1_month_btn.isActivated = false
                weather_custom_btn.isActivated = false
                custom_btn.isActivated = false
                llCustom.visibility = View.GONE
                llWeatherCustom.visibility = View.GONE
            }
        }

        tv_weather_yesterday_btn.setOnClickListener {
            if (tv_weather_yesterday_btn.isActivated) {
            } else {
                tv_weather_yesterday_btn.isActivated = true
                tv_yesterday_btn.isActivated = false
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

        tv_2_day_btn.setOnClickListener {
            if (tv_2_day_btn.isActivated) {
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
            if (tv_weather_2_day_btn.isActivated) {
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

        // Used by the date dialog that the energy custom row opens. A picked day equal to
        // customDate clears both CSToDay and DTToDay; any other day is taken only when it sorts
        // before DTToDay.
        val mDateListener =
            DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DATE] = dayOfMonth
                val sdf = SimpleDateFormat("yyyy-MM-dd")

                if ((sdf.format(calendar.timeInMillis).toLowerCase(Locale.ENGLISH) == customDate.toLowerCase(Locale.ENGLISH))) {
                    CSToDay = ""
                    DTToDay = ""
                } else if (!(sdf.format(calendar.timeInMillis) >= DTToDay)) {
                    DTToDay = sdf.format(calendar.timeInMillis)
                    CSToDay = "x"
                    customDate = sdf.format(calendar.timeInMillis)
                }
            }

        // The weather row's counterpart. It compares the picked day against weatherCustomDate and
        // ccToDay using the same string ordering.
        val mDateListenerWeather =
            DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DATE] = dayOfMonth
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

            if (!(DTToDay >= CCustomDate)) {
                CSToDay = "x"
                customDate = DTToDay
            } else {
                DTToDay = customDate
            }
        }

        ivWeatherNextDate.setOnClickListener {
            if (weatherCustomDate.isEmpty()) {
                val cal = java.util.Calendar.getInstance()
                cal.add(java.util.Calendar.DAY_OF_MONTH, 0)
                val dateAf = SimpleDateFormat("yyyy-MM-dd")
                currentDateWeatherNext = dateAf.format(cal.time)
                weatherCustomDate = currentDateWeatherNext
            }
            ccToDay = weatherCustomDate
            ccToDay = ""
            val calNextDay = Calendar.getInstance()
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                calNextDay.time = sdf.parse(ccToDay)
                calNextDay.add(Calendar.DATE, 1)
                ccToDay = sdf.format(calNextDay.time)
                calNextDay.time = sdf.parse(CCustomDate)
                calNextDay.add(Calendar.DATE, 1)
                CCustomDate = sdf.format(calNextDay.time)
            } catch (e: Exception) {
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

        ivWeatherBackDate.setOnClickListener {
            if (weatherCustomDate.isEmpty()) {
                val cal = java.util.Calendar.getInstance()
                cal.add(java.util.Calendar.DAY_OF_MONTH, -1)
                val dateAf = SimpleDateFormat("yyyy-MM-dd")
                currentDateWeatherNext = dateAf.format(cal.time)
                weatherCustomDate = currentDateWeatherNext
            }
            weatherCustomDate = ccToDay
            ccToDay = ""
            val calNextDay = Calendar.getInstance()
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                calNextDay.time = sdf.parse(weatherCustomDate)
                calNextDay.add(Calendar.DATE, -1)
                ccToDay = sdf.format(calNextDay.time)
                calNextDay.time = sdf.parse(CCustomDate)
                calNextDay.add(Calendar.DATE, -1)
                CCustomDate = sdf.format(calNextDay.time)
            } catch (e: Exception) {
            }

            weatherCustomDate = ccToDay
        }

        // Splits customDate by position. take(4) is the year, takeLast(2) is the day, and
        // takeLast(5).dropLast(3) cuts "MM-dd" down to "MM". This relies on zero-padded
        // "yyyy-MM-dd" text. The month is lowered by one because DatePickerDialog counts months
        // from 0.
        llCustom.setOnClickListener {
            val day = customDate.takeLast(2)
            val year = customDate.take(4)
            val month = customDate.takeLast(5).dropLast(3)

            val datePickerDialog: DatePickerDialog = DatePickerDialog(
                activity!! as AppCompatActivity,
                mDateListener,
                year.toInt(),
                month.toInt() - 1,
                day.toInt()
            );
            // Setting maxDate to the current moment keeps future days out of the dialog.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            DateUtils.SetChildernViewThemColor(
                datePickerDialog.datePicker,
                ContextCompat.getColor(activity!!, R.color.dateTimeAccent)
            )
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                datePickerDialog.show()
            } else {
                Toast.makeText(
                    context, "Not Supported Please Update Android Version",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Uses the same position-based slicing as the energy row, applied to weatherCustomDate.
        llWeatherCustom.setOnClickListener {
            val day = weatherCustomDate.takeLast(2)
            val year = weatherCustomDate.take(4)
            val month = weatherCustomDate.takeLast(5).dropLast(3)

            val datePickerDialog: DatePickerDialog = DatePickerDialog(
                activity!!,
                mDateListenerWeather,
                year.toInt(),
                month.toInt() - 1,
                day.toInt()
            );
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            DateUtils.SetChildernViewThemColor(
                datePickerDialog.datePicker,
                ContextCompat.getColor(activity!!, R.color.dateTimeAccent)
            )
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                datePickerDialog.show()
            } else {
                Toast.makeText(
                    context, "Not Supported Please Update Android Version",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Marks this button active and clears the other range buttons. It then fetches seven days
        // whether or not the button was already active, so a repeat tap reloads the chart.
        _7_btn.setOnClickListener {
            if (_7_btn.isActivated) {
            } else {
                _7_btn.isActivated = true
                tv_yesterday_btn.isActivated = false
                tv_2_day_btn.isActivated = false
                tv_1_btn.isActivated = false
                weather_custom_btn.isActivated = false
                custom_btn.isActivated = false
            }
            fetchSevenDaysData()
        }

        // Same pattern as the seven-day button, reaching thirty days back through
        // fetchOneMonthData.
        _1_month_btn.setOnClickListener {
            if (_1_month_btn.isActivated) {
            } else {
                _1_month_btn.isActivated = true
                tv_yesterday_btn.isActivated = false
                tv_2_day_btn.isActivated = false
                tv_1_btn.isActivated = false
                weather_custom_btn.isActivated = false
                custom_btn.isActivated = false
            }
            fetchOneMonthData()
        }

        // Set after the listeners above, so on the same views these are the ones that run.
        // Selecting the two-day range highlights this button, resets the others, and hides the
        // arrows. customSelectedDate is kept, so the arrows step from the last picked date if the
        // custom mode is chosen again.
        tv_2_day_btn.setOnClickListener {
            // The tapped button gets the selected look and the other two get the unselected look.
            // The custom row goes back to white with grey arrows.
            changeTexviewColor(activity as AppCompatActivity, tv_2_day_btn)
            setTextColor(activity as AppCompatActivity, tv_yesterday_btn)
            setTextColor(activity as AppCompatActivity, custom_btn)
            changeLinearToWhite(activity as AppCompatActivity, llCustom)
            changeImageTintGrey(activity as AppCompatActivity, ivBackDate)
            changeImageTintGrey(activity as AppCompatActivity, ivNextDate)
            // INVISIBLE rather than GONE keeps the arrows' space in the row, so the layout does
            // not shift when custom mode shows them again.
            ivNextDate.visibility=View.INVISIBLE
            ivBackDate.visibility=View.INVISIBLE

            // Requests plant data for the two-day window. handleResult draws it with date labels
            // and saves "m" under DATE_FORMAT.
            fetchLastTwoDaysData()
            // Resets the custom button's text to the string resource, replacing any date the
            // picker wrote there.
            custom_btn.text=getString(R.string.cusomize)
        }

        // Weather counterpart of the handler above. Type 2 uses the same two-day helper offsets as
        // fetchLastTwoDaysData and switches the weather labels to dates.
        tv_weather_2_day_btn.setOnClickListener {
            changeTexviewColor(activity as AppCompatActivity, tv_weather_2_day_btn)
            setTextColor(activity as AppCompatActivity, tv_weather_yesterday_btn)
            setTextColor(activity as AppCompatActivity, weather_custom_btn)
            changeLinearToWhite(activity as AppCompatActivity, llWeatherCustom)
            changeImageTintGrey(activity as AppCompatActivity, ivWeatherBackDate)
            changeImageTintGrey(activity as AppCompatActivity, ivWeatherNextDate)
            ivWeatherNextDate.visibility=View.INVISIBLE
            ivWeatherBackDate.visibility=View.INVISIBLE

            fetchPlantWeatherData(2,"")
            weather_custom_btn.text=getString(R.string.cusomize)
        }

        // DatePickerDialog reports months from 0, hence month + 1. The text is not zero-padded: a
        // month index of 2 with day 7 ends in "-3-7". That text becomes customSelectedDate, is
        // fetched as a single day and is written on the button. Showing the arrows now lets them
        // step from it.
        val dateListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->

            Log.d("onDateSet", "$year-${month + 1}-$day 00:00")
            ivNextDate.visibility = View.VISIBLE
            ivBackDate.visibility = View.VISIBLE
            customSelectedDate = "$year-${month + 1}-$day"
            fetchCustomDateData("$year-${month + 1}-$day")
            custom_btn.text = "$year-${month + 1}-$day"

        }

        // Same for the weather row. Type 3 makes fetchPlantWeatherData load this one day with
        // time-of-day labels.
        val weatherDateListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->

            Log.d("onDateSet", "$year-${month + 1}-$day 00:00")
            ivWeatherNextDate.visibility = View.VISIBLE
            ivWeatherBackDate.visibility = View.VISIBLE
            weatherCustomSelectedDate = "$year-${month + 1}-$day"
            fetchPlantWeatherData(3, weatherCustomSelectedDate)
            weather_custom_btn.text = "$year-${month + 1}-$day"

        }

        // Gives the custom row the selected look, then opens a dialog that starts on today and
        // cannot go past the current moment. Nothing is fetched until a day is set in the dialog.
        custom_btn.setOnClickListener{
            changeTexviewColor(activity as AppCompatActivity, custom_btn)
            setTextColor(activity as AppCompatActivity,tv_2_day_btn)
            setTextColor(activity as AppCompatActivity,tv_yesterday_btn)
            changeLinearToYellow(activity as AppCompatActivity, llCustom)
            changeImageTintWhite(activity as AppCompatActivity, ivBackDate)
            changeImageTintWhite(activity as AppCompatActivity, ivNextDate)

            val cal = Calendar.getInstance()
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH)
            // context?.let skips building and showing the dialog when the fragment has no context,
            // as after it has been detached.
            val datePickerDialog = context?.let { ctx ->
                DatePickerDialog(
                    ctx,
                    R.style.DialogTheme,dateListener, year, month, day)
            }
            datePickerDialog?.datePicker?.maxDate = System.currentTimeMillis()
            datePickerDialog?.show()
        }

        weather_custom_btn.setOnClickListener{
            changeTexviewColor(activity as AppCompatActivity, weather_custom_btn)
            setTextColor(activity as AppCompatActivity,tv_weather_2_day_btn)
            setTextColor(activity as AppCompatActivity,tv_weather_yesterday_btn)
            changeLinearToYellow(activity as AppCompatActivity, llWeatherCustom)
            changeImageTintWhite(activity as AppCompatActivity, ivWeatherBackDate)
            changeImageTintWhite(activity as AppCompatActivity, ivWeatherNextDate)

            val cal = Calendar.getInstance()
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = context?.let { ctx ->
                DatePickerDialog(
                    ctx,
                    R.style.DialogTheme,weatherDateListener, year, month, day)
            }
            datePickerDialog?.datePicker?.maxDate = System.currentTimeMillis()
            datePickerDialog?.show()
        }

        // Steps the custom day forward by one and refetches. The new day's midnight, parsed in the
        // default time zone, must lie before the current moment. Stepping onto today is therefore
        // allowed, and stepping onto tomorrow shows a toast instead.
        ivNextDate.setOnClickListener{
            if (customSelectedDate.isNotEmpty()){
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // When StringToDate gives null, none of the branches below run and the tap does
                // nothing.
                val date = StringToDate(customSelectedDate, "yyyy-MM-dd")
                if (date != null) {
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.time = date
                    // move one day forward
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    // Calendar.add carries across month and year ends, so stepping from a month's
                    // last day lands on the 1st of the next. Formatting with "yyyy-MM-dd" also
                    // pads a picker value that ends in "-3-7" to "-03-08".
                    val nextDate = formatter.format(calendar.time)
                    val date2=SimpleDateFormat("yyyy-MM-dd").parse(nextDate)
                    if(System.currentTimeMillis()>date2.time) {
                        customSelectedDate = nextDate
                        custom_btn.text = nextDate
                        fetchCustomDateData(customSelectedDate)
                    }else{
                        Toast.makeText(context,"Power analysis not available for future dates",Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }
        // Weather counterpart of the forward arrow. It uses the same midnight-before-now rule and
        // refetches type 3 for the new day.
        ivWeatherNextDate.setOnClickListener{
            if (weatherCustomSelectedDate.isNotEmpty()){
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date = StringToDate(weatherCustomSelectedDate, "yyyy-MM-dd")
                if (date != null) {
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.time = date
                    // move one day forward
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    val nextDate = formatter.format(calendar.time)
                    val date2=SimpleDateFormat("yyyy-MM-dd").parse(nextDate)
                    if(System.currentTimeMillis()>date2.time) {
                        weatherCustomSelectedDate = nextDate
                        weather_custom_btn.text = nextDate
                        fetchPlantWeatherData(3,weatherCustomSelectedDate)
                    }else{
                        Toast.makeText(context,"Weather not available for future dates",Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }

        // Steps one day back with no lower limit, writes the new day on the button, and refetches
        // it as a single day.
        ivBackDate.setOnClickListener{
            if (customSelectedDate.isNotEmpty()){
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date = StringToDate(customSelectedDate, "yyyy-MM-dd")
                if (date != null) {
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.time = date
                    // move one day back
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                    val pastDate = formatter.format(calendar.time)
                    customSelectedDate = pastDate
                    custom_btn.text = pastDate
                    fetchCustomDateData(customSelectedDate)
                }
            }

        }

        // Weather counterpart of the back arrow. It has no lower limit either and refetches type
        // 3.
        ivWeatherBackDate.setOnClickListener{
            if (weatherCustomSelectedDate.isNotEmpty()){
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date = StringToDate(weatherCustomSelectedDate, "yyyy-MM-dd")
                if (date != null) {
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.time = date
                    // move one day back
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                    val pastDate = formatter.format(calendar.time)
                    weatherCustomSelectedDate = pastDate
                    weather_custom_btn.text = pastDate
                    fetchPlantWeatherData(3,weatherCustomSelectedDate)
                }
            }

        }

        // The range handlers declared below onCreateView.
        tv_1_btn.setOnClickListener(::onOneDayClick)
        tv_yesterday_btn.setOnClickListener(::onYesterdayClick)
        tv_weather_yesterday_btn.setOnClickListener(::onWeatherYesterdayClick)
        tv_7_energy.setOnClickListener(::onSevenDaysEnergyClick)
        tv_1_month_btn.setOnClickListener(::onThirtyDaysEnergyClick)
        tv_3_month_btn.setOnClickListener(::onNinetyDaysEnergyClick)
        tv_one_year.setOnClickListener(::onYearEnergyClick)

        // Range picker limited to the last 60 months up to today
        val mainCalender = CalendarFactory.newInstance(CalendarType.CIVIL)
        // The range picker reaches back 60 months, which is five years, from the current month.
        val itemCount = 60
        val minDate = mainCalender.clone() as PrimeCalendar
        minDate[Calendar.MONTH] = mainCalender[Calendar.MONTH] - itemCount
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
                val dateStart = Date(startDay.longDateString)
                val dateEnd = Date(endDay.longDateString)
                startDate = (dateStart.time/1000).toInt()
                endDate = (dateEnd.time/1000).toInt()

                fetchCustomizeData(startDate, endDate)


                Log.i("pv_date",(startDate.toString()+" :: "+endDate.toString()+" :: "+startDay.longDateString+":: "+endDay.longDateString))
            }
        })

        // The preference wrappers are rebuilt from the current context before being cleared. The
        // activity is then finished after MainActivity starts, so Back cannot reopen this screen
        // after logout.
        root.findViewById<ImageView>(R.id.img_logout).setOnClickListener {
            if (context != null) {
                complexPreferences = ComplexPreferences(context, PREF_NAME, Context.MODE_PRIVATE);
                sharedPreference = SharedPreference(activity!! as AppCompatActivity)
            }
            // Both stores are emptied before MainActivity starts. The lateinit wrappers stay
            // assigned, so later code in this fragment still finds objects, not uninitialised
            // fields.
            complexPreferences.clearObject()
            sharedPreference.clearSharedPreference()

            startActivity(Intent(activity, MainActivity::class.java))
            (activity as AppCompatActivity).finish()
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProviders.of(this) scopes the model to this fragment, so each new instance of
        // the fragment gets its own DashboardViewModel from viewModelFactory.
        dashboardViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(DashboardViewModel::class.java)

        //fetch energy income graph;
        fetchYesterdayData()
        // -7 matches selectedEnergyAnalysis's starting value of 1, the seven-day energy range. All
        // three default loads start whenever the view is created, so coming back to this screen
        // requests them again.
        fetchEnergyGraphData(-7)
        //plant-weather-month data;
        fetchPlantWeatherData(1, "")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Show the activity's bottom navigation view again; the graph detail screens hide it
        val bottomNavigationView = activity?.findViewById<View>(R.id.nav_view)
        bottomNavigationView?.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Click handlers switch the energy, yesterday and weather range buttons between
    // their selected and unselected looks and load the matching data.
    // Energy Analysis Click Listeners
    private fun onSevenDaysEnergyClick(view: View) {
        (activity as AppCompatActivity).changeTexviewColor(tv_7_energy)
        (activity as AppCompatActivity).setTextColor(tv_1_month_btn)
        (activity as AppCompatActivity).setTextColor(tv_3_month_btn)

        (activity as AppCompatActivity).setTextColor(tv_one_year)
        // A negative count reaches back from now. getCalculateDate(-7) gives the start, which
        // fetchEnergyGraphData divides down to seconds, and the end is always the current time.
        fetchEnergyGraphData(-7) // 7 days
        setSelectedEnergyAnalysis(1)
    }

    private fun onThirtyDaysEnergyClick(view: View) {
        (activity as AppCompatActivity).changeTexviewColor(tv_1_month_btn)
        (activity as AppCompatActivity).setTextColor(tv_7_energy)
        (activity as AppCompatActivity).setTextColor(tv_3_month_btn)

        (activity as AppCompatActivity).setTextColor(tv_one_year)
        // Same as the seven-day handler with 30 days back; 2 is recorded as the selected range.
        fetchEnergyGraphData(-30) // 30 days
        setSelectedEnergyAnalysis(2)
    }

    private fun onNinetyDaysEnergyClick(view: View) {
        (activity as AppCompatActivity).changeTexviewColor(tv_3_month_btn)
        (activity as AppCompatActivity).setTextColor(tv_7_energy)
        (activity as AppCompatActivity).setTextColor(tv_1_month_btn)
        (activity as AppCompatActivity).setTextColor(tv_one_year)
        // Ninety days back; 3 is recorded as the selected range.
        fetchEnergyGraphData(-90) // 90 days
        setSelectedEnergyAnalysis(3)
    }

    private fun onYearEnergyClick(view: View) {
        (activity as AppCompatActivity).changeTexviewColor(tv_one_year)
        (activity as AppCompatActivity).setTextColor(tv_7_energy)
        (activity as AppCompatActivity).setTextColor(tv_1_month_btn)
        (activity as AppCompatActivity).setTextColor(tv_3_month_btn)

        // 365 days back; 4 is recorded as the selected range.
        fetchEnergyGraphData(-365) // 1 year
        setSelectedEnergyAnalysis(4)
    }

    // Plant Analysis Click Listeners
    private fun onOneDayClick(view: View) {
        (activity as AppCompatActivity).changeTexviewColor(tv_1_btn)
        (activity as AppCompatActivity).setTextColor(_7_btn)
        (activity as AppCompatActivity).setTextColor(_1_month_btn)
        (activity as AppCompatActivity).setTextColor(custom_btn)

        // One-day plant data runs from startOfDayInSeconds to now and is labelled by time of day.
        fetchOneDayData()
    }

    private fun onYesterdayClick(view: View) {
        (activity as AppCompatActivity).changeTexviewColor(tv_yesterday_btn)
        (activity as AppCompatActivity).setTextColor(tv_2_day_btn)
        (activity as AppCompatActivity).setTextColor(custom_btn)
        (activity as AppCompatActivity).changeLinearToWhite(llCustom)
        (activity as AppCompatActivity).changeImageTintGrey(ivBackDate)
        (activity as AppCompatActivity).changeImageTintGrey(ivNextDate)

        // The yesterday range cannot be stepped, so the arrows are hidden. INVISIBLE keeps their
        // space in the row.
        ivNextDate.visibility = View.INVISIBLE
        ivBackDate.visibility = View.INVISIBLE
        fetchYesterdayData()
        // Restores the custom button's default label, since a picked date no longer applies once
        // yesterday is shown.
        custom_btn.text = getString(R.string.cusomize)
    }

    private fun onWeatherYesterdayClick(view: View) {
        (activity as AppCompatActivity).changeTexviewColor(tv_weather_yesterday_btn)
        (activity as AppCompatActivity).setTextColor(tv_weather_2_day_btn)
        (activity as AppCompatActivity).setTextColor(weather_custom_btn)
        (activity as AppCompatActivity).changeLinearToWhite(llWeatherCustom)
        (activity as AppCompatActivity).changeImageTintGrey(ivWeatherBackDate)
        (activity as AppCompatActivity).changeImageTintGrey(ivWeatherNextDate)

        ivWeatherNextDate.visibility = View.INVISIBLE
        ivWeatherBackDate.visibility = View.INVISIBLE
        // Type 1 is the same weather range that onViewCreated loads by default.
        fetchPlantWeatherData(1, "")
        weather_custom_btn.text = getString(R.string.cusomize)
    }

    /**
     * Gives the 1-month, 3-month and 1-year buttons the selected look when activated and the
     * unselected look otherwise.
     */
    private fun setDailyBtnColor() {
        for (button in listOf(tv_1_month_btn, tv_3_month_btn, tv_one_year)) {
            if (button.isActivated) {
                (activity as AppCompatActivity).changeTexviewColor(button)
            } else {
                (activity as AppCompatActivity).setTextColor(button)
            }
        }
    }

    /**
     * Records which energy range button (1 = 7 days, 2 = 30, 3 = 90, 4 = 1 year) is selected. The
     * JVM name differs from the name so it does not clash with selectedEnergyAnalysis's setter.
     */
    @JvmName("applySelectedEnergyAnalysis")
    private fun setSelectedEnergyAnalysis(selected: Int) {
        selectedEnergyAnalysis = selected
    }

    /**
     * The day before date, formatted with format (for example "yyyy-MM-dd").
     */
    private fun getYesterdayDateString(date: Date, format: String): String? {
        // Calendar.add carries across month and year boundaries, so on the 1st of a month this
        // gives the last day of the month before. The result is formatted in the default locale
        // and time zone.
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, -1)
        return SimpleDateFormat(format, Locale.getDefault()).format(calendar.time)
    }

    // Divides pixels by densityDpi / 160. At 480 dpi the factor is 3, so 300 pixels give 100 dp.
    // The result is a Float.
    fun Int.pixelsToDp(context: Context) = this.toFloat() / (context.resources
        .displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

    fun extractInt(s: Data): Int {
        // Removes every non-digit and parses what is left: "42" gives 42, and a title with no
        // digits gives 0. Energy titles are made with toInt(), so they arrive here with no decimal
        // point.
        val digits = Regex("\\D").replace(s.title, "")
        return if (digits.isEmpty()) 0 else digits.toInt()
    }

    private fun fetchEnergyGraphData(days: Int) {
        // _startTime and _endTime keep the requested range as text. The request below computes the
        // same two values again instead of reading these.
        _startTime = (getCalculateDate(days) / 1000L).toInt().toString()
        _endTime = (System.currentTimeMillis() / 1000L).toString()

        // Each call registers another observer tied to viewLifecycleOwner. An observer is removed
        // only when the view is destroyed, and each one handles the emissions of its own request.
        dashboardViewModel.fetchEnergyGraph(
            token,
            sharedPreference.getValueInt(ID),
            (getCalculateDate(days) / 1000L).toInt(),
            (System.currentTimeMillis()/1000L).toInt()


        ).observe(viewLifecycleOwner) { it ->
            if (it.data != null) {
                // A null or empty response only shows "0.0 kwh". The stored data, the shared lists
                // and the child fragment keep whatever the previous response left.
                if(it.data.data.response.isNullOrEmpty()){
                    val tv_powergenerated_val =
                        view?.findViewById<TextView>(R.id.tv_powergenerated_val1)
                    tv_powergenerated_val?.text = "0.0 kwh"
                }else {
                    // The full response is saved under "energyData" and committed before the lists
                    // are rebuilt.
                    complexPreferences.putObject(
                        "energyData",
                        it.data.data.response
                    )
                    complexPreferences.commit()
                    // The two sorted lists and the shared labels are cleared first, so each
                    // response replaces their contents instead of adding to them.
                    enerysavedSorted.clear()
                    incomeSavedSorted.clear()
                    labels.clear()
                    val energySaved = arrayListOf<Data>()
                    val moneySaved = arrayListOf<Data>()
                    for (item in it.data.data.response) {
                        // Energy is cut to a whole number before it becomes a title. Money keeps
                        // its decimal text.
                        energySaved.add(Data(item.energysaved.toInt().toString()))
                        moneySaved.add(Data(item.moneysaved.toString()))
                        // labels gets one date per row, in response order. generateBarData and
                        // generateLineData use these positions as indices into mainList.
                        labels.add(item.date)
                    }

                        // The response list itself becomes mainList. labels and mainList therefore
                        // have the same length, as the chart builders require.
                        mainList = it.data.data.response as ArrayList<Response>
                    try {
                        // Largest value first
                        val sortDataEnergy = object : Comparator<Data> {
                            override fun compare(data1: Data, data2: Data): Int {
                                // Comparing with the arguments reversed gives descending order:
                                // titles "5", "12" and "3" sort to 12, 5, 3.
                                return extractInt(data2).compareTo(extractInt(data1))
                            }
                        }
                        val sortDataIncome = object : Comparator<Data> {
                            override fun compare(data1: Data, data2: Data): Int {
                                // Money keeps its decimals, so it is compared as a number.
                                return data2.title.toDouble().compareTo(data1.title.toDouble())
                            }
                        }
                        // sortedWith returns new lists, so energySaved and moneySaved stay in
                        // response order.
                        val sortedEnergy = energySaved.sortedWith(sortDataEnergy)
                        val sortedIncome = moneySaved.sortedWith(sortDataIncome)
                        for (x in sortedEnergy) {
                            enerysavedSorted.add(x)
                        }
                        for (x in sortedIncome) {
                            incomeSavedSorted.add(x)
                        }
                        // Runs only after labels and mainList hold this response, because the
                        // chart builders read both.
                        setData()
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(
                            activity,
                            e.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                Log.i(
                    "time",
                    getStartOfDayInSeconds().toString() + " :: " + (System.currentTimeMillis() / 1000L)
                )
            } else {
                // Any emission without data shows its status as a toast. Unlike the plant-data
                // fetches, this observer has no separate LOADING or ERROR handling.
                Toast.makeText(
                    activity,
                    it.status.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // Same flow as fetchEnergyGraphData for an explicit seconds range, except that both
    // comparators sort ascending, smallest value first.
    private fun fetchEnergyGraphCustomiszeData(startDate: Int, enddate: Int) {
        dashboardViewModel.fetchEnergyGraph(
            token,
            sharedPreference.getValueInt(ID),
            startDate,
            endDate


        ).observe(viewLifecycleOwner) { it ->
            if (it.data != null) {
                if(it.data.data.response.isNullOrEmpty()){
                    val tv_powergenerated_val =
                        view?.findViewById<TextView>(R.id.tv_powergenerated_val1)
                    tv_powergenerated_val?.text = "0.0 kwh"
                }else {
                    complexPreferences.putObject(
                        "energyData",
                        it.data.data.response
                )
                complexPreferences.commit()
                enerysavedSorted.clear()
                incomeSavedSorted.clear()
                labels.clear()
                val energySaved = arrayListOf<Data>()
                val moneySaved = arrayListOf<Data>()
                mainList = it.data.data.response as ArrayList<Response>

                for (item in it.data.data.response) {
                    energySaved.add(Data(item.energysaved.toInt().toString()))
                    moneySaved.add(Data(item.moneysaved.toString()))
                    labels.add(item.date)
                }
                try {
                    // Smallest value first
                    val sortDataEnergy = object : Comparator<Data> {
                        override fun compare(data1: Data, data2: Data): Int {
                            // Natural order: titles "5", "12" and "3" sort to 3, 5, 12.
                            return extractInt(data1).compareTo(extractInt(data2))
                        }
                    }
                    val sortDataIncome = object : Comparator<Data> {
                        override fun compare(data1: Data, data2: Data): Int {
                            // Money keeps its decimals, so it is compared as a number.
                            return data1.title.toDouble().compareTo(data2.title.toDouble())
                        }
                    }
                    val sortedEnergy = energySaved.sortedWith(sortDataEnergy)
                    val sortedIncome = moneySaved.sortedWith(sortDataIncome)
                    for (x in sortedEnergy) {
                        enerysavedSorted.add(x)
                    }
                    for (x in sortedIncome) {
                        incomeSavedSorted.add(x)
                    }
                    setData()
                } catch (e: java.lang.Exception) {
                    Toast.makeText(
                        activity,
                        e.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                }

                Log.i(
                    "time",
                    getStartOfDayInSeconds().toString() + " :: " + (System.currentTimeMillis() / 1000L)
                )
            } else {
                Toast.makeText(
                    activity,
                    it.status.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // Stores new bar and line data in the companion fields before replacing the child fragment, so
    // the new EnergyAnalysisFragment reads this response's chart data.
    private fun setData() {
        val d = CombinedData()
        barData = generateBarData()
        lineData = generateLineData()
        d.setData(generateLineData())
        d.setData(generateBarData())

        val fm: FragmentManager = childFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()

        // A new EnergyAnalysisFragment replaces whatever R.id.fragments holds, under the tag
        // "result fragment".
        val dialogFragment = EnergyAnalysisFragment()
        ft.replace(R.id.fragments, dialogFragment, "result fragment")
        // commitAllowingStateLoss lets the replace go through even when a response arrives after
        // the host's state has been saved. A change made then can be lost if that saved state is
        // later restored.
        ft.commitAllowingStateLoss()
    }

    /**
     * Bar Chart
     */
    private fun generateBarData(): BarData {
        val data = BarData()
        val entries1: MutableList<BarEntry> = ArrayList()
        // Adds one bar per label at x = index, with that row's energysaved as the height. mainList
        // must hold at least as many rows as labels, or mainList[index] throws.
        for (index in labels.indices) {
            entries1.add(BarEntry(index.toFloat(), mainList[index].energysaved.toFloat()))
        }
        val set1 = BarDataSet(entries1, "Energy Yield")
        set1.setColor(Color.parseColor("#FDB913"))
        set1.setValueTextColor(Color.parseColor("#000000"))
        set1.setValueTextSize(10f)
        set1.setDrawValues(true)
        // Bars use the left axis and the income line uses the right, so the two series keep
        // separate scales.
        set1.axisDependency = YAxis.AxisDependency.LEFT
        data.addDataSet(set1)
        return data
    }

    /**
     * Line Chart
     */
    private fun generateLineData(): LineData {
        val d = LineData()
        val entries = ArrayList<Entry>()
        for (index in labels.indices) {
            // Adds one point per label at x = index, with moneysaved as y, so each point sits over
            // the matching bar.
            entries.add(Entry(index.toFloat(), mainList[index].moneysaved.toFloat()))
        }
        val set = LineDataSet(entries, "Income Saved")
        set.setColor(Color.rgb(0, 0, 1))
        set.setLineWidth(2f)
        set.setCircleColor(Color.rgb(0, 0, 1))
        set.setCircleColor(Color.parseColor("#EF5350"))
        set.setCircleRadius(8f)
        set.setCircleHoleRadius(5f)
        set.setFillColor(Color.parseColor("#EF5350"))
        // CUBIC_BEZIER draws a smoothed curve through the points.
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(true)
        set.setValueTextSize(10f)
        // This later setColor replaces the earlier rgb color, just as the second setCircleColor
        // replaced the first, so the line and its circles end up the same color.
        set.setColor(Color.parseColor("#EF5350"))
        set.axisDependency = YAxis.AxisDependency.RIGHT
        d.addDataSet(set)
        Log.i("LineWidth", set.lineWidth.toString())
        return d
    }

    // Loads plant data for the given seconds range, totals and draws it with date labels, and
    // saves "m" under DATE_FORMAT.
    private fun fetchCustomizeData(startDate: Int, enddate: Int) {
        _startTime = startDate.toString()
        _endTime = enddate.toString()
        dashboardViewModel.completePlantData(
            token, sharedPreference.getValueInt(ID),
            startDate, enddate
        )
            .observe(viewLifecycleOwner, Observer {
                if (it.data != null) {
                    // For an empty list the total reads "0.0 kwh", a toast reports that no data
                    // was found, and the chart is refreshed with a model that has no categories or
                    // points.
                    if (it.data.data.plantdata == null || it.data.data.plantdata.isEmpty()) {
                        view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.text = "0.0 kwh"
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()
                        Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show()
                        val list = it.data.data.plantdata
                        val labels = ArrayList<String>()
                        val values = ArrayList<Any>()
                        for (data in list) {
                            labels.add(
                                getDateFromTimeStamp(
                                    data.timestamp
                                )
                            )
                            values.add(data.powergenerated.toFloat())
                        }
                        val aaChartModel: AAChartModel = AAChartModel()
                            .chartType(AAChartType.Areaspline)
                            .title("")
                            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                            .dataLabelsEnabled(false)
                            .yAxisTitle("Power")
                            .legendEnabled(false)
                            .categories(
                                labels.toTypedArray()
                            )
                            .series(
                                arrayOf(
                                    AASeriesElement()
                                        .name("watt: ")
                                        .lineWidth(3f)
                                        .color("#FDB913")
                                        .fillOpacity(0.5f)
                                        .data(
                                            values.toTypedArray()
                                        )
                                )
                            )

                        val areaspline =
                            view!!.findViewById<AAChartView>(R.id.AAChartView)
                        areaspline.aa_refreshChartWithChartModel(aaChartModel)
                    } else {
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()
                        complexPreferences.putObject(
                            PLANT_DATA,
                            it.data.data.plantdata
                        )
                        complexPreferences.commit()
                        sharedPreference.save(DATE_FORMAT, "m")
                        // The total is the rise in the cumulative lifetimeenergy from the first
                        // row to the last: 1200.0 and 1234.56 give "34.6 kWh". It uses rows in
                        // response order, so the list is expected to be sorted by time.
                        view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.text =
                            String.format(
                                "%.1f",
                                (it.data.data.plantdata.get(it.data.data.plantdata.size - 1).lifetimeenergy
                                        - it.data.data.plantdata.get(
                                    0
                                ).lifetimeenergy)
                            ) + " kWh";

                        val list = it.data.data.plantdata
                        val labels = ArrayList<String>()
                        val values = ArrayList<Any>()
                        for (data in list) {
                            // Each x label is the row's timestamp formatted as a date, and each y
                            // value is its powergenerated as a Float. Both lists keep response
                            // order, so every label stays paired with its value.
                            labels.add(
                                getDateFromTimeStamp(
                                    data.timestamp
                                )
                            )
                            values.add(data.powergenerated.toFloat())
                        }
                        val aaChartModel: AAChartModel = AAChartModel()
                            .chartType(AAChartType.Areaspline)
                            .title("")
                            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                            .dataLabelsEnabled(false)
                            .yAxisTitle("Power")
                            .legendEnabled(false)
                            .categories(
                                labels.toTypedArray()
                            )
                            .series(
                                arrayOf(
                                    AASeriesElement()
                                        .name("watt: ")
                                        .lineWidth(3f)
                                        .color("#FDB913")
                                        .fillOpacity(0.5f)
                                        .data(
                                            values.toTypedArray()
                                        )
                                )
                            )


                        val areaspline =
                            view!!.findViewById<AAChartView>(R.id.AAChartView)
                        areaspline.aa_drawChartWithChartModel(aaChartModel)

                    }
                    Log.i("time", "${getStartOfDayInSeconds()} :: ${System.currentTimeMillis() / 1000}")
                } else {
                    Toast.makeText(activity, it.status.toString(), Toast.LENGTH_SHORT).show()
                }

                // These status checks run after the data branch on every emission. LOADING shows
                // and plays the animation; ERROR hides it and logs CUSTOM_ANALYSIS_FIREBASE with
                // the status and the message.
                if (it.status.equals(Status.LOADING)) {
                    view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
                    view!!.findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
                }
                if (it.status.equals(Status.ERROR)) {
                    view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                    view!!.findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()

                    val params = Bundle()
                    params.putString(API_STATUS, Status.ERROR.toString())
                    params.putString(API_MESSAGE, it.message)
                    firebaseAnalytics.logEvent(CUSTOM_ANALYSIS_FIREBASE, params)
                }

            })
    }

    // Loads thirty days back from now with the same total and date-labelled chart, saves "m", and
    // logs errors under ONE_MONTH_ANALYSIS_FIREBASE.
    private fun fetchOneMonthData() {
        dashboardViewModel.completePlantData(
            token, sharedPreference.getValueInt(ID),
            (getCalculateDate(-30) / 1000).toInt(), (System.currentTimeMillis() / 1000).toInt()
        )
            .observe(viewLifecycleOwner, Observer {
                if (it.data != null) {
                    if (it.data.data.plantdata == null || it.data.data.plantdata.isEmpty()) {
                        // On an empty list the total shows "0.0", without a unit.
                        view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.text = "0.0"

                    } else {
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()
                        complexPreferences.putObject(
                            PLANT_DATA,
                            it.data.data.plantdata
                        )

                        complexPreferences.commit()
                        sharedPreference.save(DATE_FORMAT, "m")

                        view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.text =
                            String.format(
                                "%.1f",
                                (it.data.data.plantdata.get(it.data.data.plantdata.size - 1).lifetimeenergy
                                        - it.data.data.plantdata.get(
                                    0
                                ).lifetimeenergy)
                            ) + " kWh";

                        val list = it.data.data.plantdata
                        val labels = ArrayList<String>()
                        val values = ArrayList<Any>()
                        for (data in list) {
                            labels.add(
                                getDateFromTimeStamp(
                                    data.timestamp
                                )
                            )
                            values.add(data.powergenerated.toFloat())
                        }
                        val aaChartModel: AAChartModel = AAChartModel()
                            .chartType(AAChartType.Areaspline)
                            .title("")
                            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                            .dataLabelsEnabled(false)
                            .legendEnabled(false)
                            .yAxisTitle("Power")
                            .categories(
                                labels.toTypedArray()
                            )
                            .series(
                                arrayOf(
                                    AASeriesElement()
                                        .name("watt: ")
                                        .lineWidth(3f)
                                        .color("#FDB913")
                                        .fillOpacity(0.5f)
                                        .data(
                                            values.toTypedArray()
                                        )
                                )
                            )

                        val areaspline =
                            view!!.findViewById<AAChartView>(R.id.AAChartView)
                        areaspline.aa_drawChartWithChartModel(aaChartModel)

                    }
                    Math.ceil(
                        it.data.data.plantdata[0].powergenerated * (60 / 4)
                    )
                } else {
                    Toast.makeText(activity, it.status.toString(), Toast.LENGTH_SHORT).show()
                }

                if (it.status.equals(Status.LOADING)) {
                    view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
                    view!!.findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
                }
                if (it.status.equals(Status.ERROR)) {
                    view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                    view!!.findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()
                    val params = Bundle()
                    params.putString(API_STATUS, Status.ERROR.toString())
                    params.putString(API_MESSAGE, it.message)
                    firebaseAnalytics.logEvent(ONE_MONTH_ANALYSIS_FIREBASE, params)
                }

            })
    }

    // Seven days back from now, with the same total, chart and status handling as the one-month
    // fetch; errors are logged under SEVEN_ANALYSIS_FIREBASE.
    private fun fetchSevenDaysData() {
        dashboardViewModel.completePlantData(token, sharedPreference.getValueInt(ID), (getCalculateDate(-7) / 1000L).toInt(), (System.currentTimeMillis() / 1000).toInt()).observe(viewLifecycleOwner) {

            if (it.data != null) { // if data found
                if (it.data.data.plantdata.isNullOrEmpty()) {
                    view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.text = "0.0"

                } else {
                    // An observer tied to viewLifecycleOwner receives emissions only while that
                    // lifecycle is active, which is when view is set, so these !! calls find it.
                    view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.visibility =
                            View.GONE
                    view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.pauseAnimation()

                    complexPreferences.putObject(PLANT_DATA, it.data.data.plantdata)
                    complexPreferences.commit()

                    sharedPreference.save(DATE_FORMAT, "m")
                    view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.let { txtPowerGenerated ->
                        val newPower = String.format("%.1f", it.data.data.plantdata.last().lifetimeenergy - it.data.data.plantdata.first().lifetimeenergy)
                        txtPowerGenerated.text = "$newPower kWh"
                    }
                    val responseData = it.data.data.plantdata
                    val xValues: MutableList<String> = ArrayList()
                    val yValues: MutableList<Any> = ArrayList()

                    for (info in responseData) {
                        xValues.add(getDateFromTimeStamp(info.timestamp))
                        yValues.add(info.powergenerated.toFloat())
                    }

                    val xAxisValues = xValues.toTypedArray()
                    val yAxisValues = yValues.toTypedArray()
                    val aaChartModel: AAChartModel = AAChartModel()
                            .chartType(AAChartType.Areaspline)
                            .title("")
                            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                            .dataLabelsEnabled(false)
                            .legendEnabled(false)
                            .yAxisTitle("Power")
                            .categories(xAxisValues)
                            .series(arrayOf(
                                    AASeriesElement()
                                            .name("watt: ")
                                            .lineWidth(3.0f)
                                            .color("#FDB913")
                                            .fillOpacity(0.5f)
                                            .data(yAxisValues)
                            ))

                    view?.findViewById<AAChartView>(R.id.AAChartView)!!.aa_drawChartWithChartModel(aaChartModel)
                }

                //it.data.data - response object
                //it.data.data.plantdata - plantdata array object from the response
                if (it.data.data.plantdata.size > 0) { // if data found
                    // For a non-empty list this runs right after the branch above and writes the
                    // same total again without a space before the unit, so the label ends as, for
                    // example, "34.6kWh".
                    view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.let { txtPowerGenerated ->
                        val newPower = String.format("%.1f", it.data.data.plantdata.last().lifetimeenergy - it.data.data.plantdata.first().lifetimeenergy)
                        txtPowerGenerated.text = "${newPower}kWh"
                    }
                    val co2SavedMin = it.data.data.plantdata[0].powergenerated * 15

                    Math.ceil(co2SavedMin)
                } else {
                    // With no rows the animation is hidden here. On a non-empty list it was
                    // already hidden above.
                    view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.visibility =
                            View.GONE
                    view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.pauseAnimation()
                }

            } else {
                Toast.makeText(activity, it.status.toString(), Toast.LENGTH_SHORT).show()
            }
            if (it.status == Status.LOADING) {
                view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.visibility =
                        View.VISIBLE
                view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.playAnimation()
            }
            if (it.status == Status.ERROR) {
                view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.visibility =
                        View.GONE
                view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.pauseAnimation()
                val bundle = Bundle()
                bundle.putString(API_STATUS, Status.ERROR.toString())
                bundle.putString(API_MESSAGE, it.message)
                firebaseAnalytics.logEvent(SEVEN_ANALYSIS_FIREBASE, bundle)
            }
        }
    }

    private fun fetchOneDayData() {
        // startOfDayInSeconds is passed through toInt() with no division by 1000, unlike the end
        // value, so both must already be in seconds to form a valid range. The log line below
        // prints the two values next to each other.
        dashboardViewModel.completePlantData(token, sharedPreference.getValueInt(ID), startOfDayInSeconds.toInt(), (System.currentTimeMillis() / 1000).toInt()).observe(viewLifecycleOwner) {
            if (it.data != null) { // if data found
                if (it.data.data.plantdata.isNullOrEmpty()) {
                    view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.text = "0.0 kwh"

                } else {
                    view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.visibility =
                            View.GONE
                    view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.pauseAnimation()

                    complexPreferences.putObject(PLANT_DATA, it.data.data.plantdata)
                    complexPreferences.commit()

                    // "o" is saved here along with time-of-day labels, while the multi-day fetches
                    // save "m" along with date labels. It is written right after PLANT_DATA, so
                    // both describe the same list.
                    sharedPreference.save(DATE_FORMAT, "o")
                    view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.let { txtPowerGenerated ->
                        val newPower = String.format("%.1f", it.data.data.plantdata.last().lifetimeenergy - it.data.data.plantdata.first().lifetimeenergy)
                        txtPowerGenerated.text = "$newPower kWh"
                    }
                    val responseData = it.data.data.plantdata
                    val xValues: MutableList<String> = ArrayList()
                    val yValues: MutableList<Any> = ArrayList()

                    for (info in responseData) {
                        // Every point falls between the start of today and now, so each is
                        // labelled by its time.
                        xValues.add(getTimeFromTimeStamp(info.timestamp))
                        yValues.add(info.powergenerated.toFloat())
                    }

                    val xAxisValues = xValues.toTypedArray()
                    val yAxisValues = yValues.toTypedArray()
                    val aaChartModel: AAChartModel = AAChartModel()
                            .chartType(AAChartType.Areaspline)
                            .title("")
                            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                            .dataLabelsEnabled(false)
                            .legendEnabled(false)
                            .yAxisTitle("Power")
                            .categories(xAxisValues)
                            .series(arrayOf(
                                    AASeriesElement()
                                            .name("watt: ")
                                            .lineWidth(3.0f)
                                            .color("#FDB913")
                                            .fillOpacity(0.5f)
                                            .data(yAxisValues)
                            ))

                    view?.findViewById<AAChartView>(R.id.AAChartView)!!.aa_drawChartWithChartModel(aaChartModel)
                }
                //it.data.data - response object
                //it.data.data.plantdata - plantdata array object from the response
                Log.i("time", "${startOfDayInSeconds} :: ${System.currentTimeMillis() / 1000}")
            } else {
                Toast.makeText(activity, it.status.toString(), Toast.LENGTH_SHORT).show()
            }
            if (it.status == Status.LOADING) {
                view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.visibility =
                        View.VISIBLE
                view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.playAnimation()
            }
            if (it.status == Status.ERROR) {
                view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.visibility =
                        View.GONE
                view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.pauseAnimation()
                val bundle = Bundle()
                bundle.putString(API_STATUS, Status.ERROR.toString())
                bundle.putString(API_MESSAGE, it.message)
                firebaseAnalytics.logEvent(ONE_DAY_ANALYSIS_FIREBASE, bundle)
            }
        }
    }

    // The range comes from yesterdayInSecondsStart and yesterdayInSecondsEnd; both onViewCreated
    // and the yesterday button call this. An empty list shows a toast and keeps the previous total
    // and chart.
    private fun fetchYesterdayData() {
        dashboardViewModel.completePlantData(token, sharedPreference.getValueInt(ID), yesterdayInSecondsStart.toInt(), yesterdayInSecondsEnd.toInt()).observe(viewLifecycleOwner) {
            if (it.data != null) { // if data found
                if (it.data.data.plantdata.isEmpty()) {
                    Toast.makeText(activity, "No Data for Yesterday", Toast.LENGTH_SHORT).show()
                } else {
                    // Safe calls are used throughout this observer, so a missing view skips the
                    // update instead of throwing.
                    view?.findViewById<LottieAnimationView>(R.id.animation_view)?.visibility =
                            View.GONE
                    view?.findViewById<LottieAnimationView>(R.id.animation_view)?.pauseAnimation()

                    complexPreferences.putObject(PLANT_DATA, it.data.data.plantdata)
                    complexPreferences.commit()

                    sharedPreference.save(DATE_FORMAT, "o")
                    if (it.data.data.plantdata.size > 0) { // if data found
                        view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.let { txtPowerGenerated ->
                            val newPower =
                                String.format(
                                    "%.1f",
                                    it.data.data.plantdata.last().lifetimeenergy - it.data.data.plantdata.first().lifetimeenergy
                                )
                            txtPowerGenerated.text = "$newPower kWh"
                        }
                    }
                    val responseData = it.data.data.plantdata
                    val xValues: MutableList<String> = ArrayList()
                    val yValues: MutableList<Any> = ArrayList()

                    for (info in responseData) {
                        xValues.add(getTimeFromTimeStamp(info.timestamp))
                        yValues.add(info.powergenerated.toFloat())
                    }

                    val xAxisValues = xValues.toTypedArray()
                    val yAxisValues = yValues.toTypedArray()
                    val aaChartModel: AAChartModel = AAChartModel()
                            .chartType(AAChartType.Areaspline)
                            .title("")
                            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                            .dataLabelsEnabled(false)
                            .legendEnabled(false)
                            .yAxisTitle("Power")
                            .categories(xAxisValues)
                            .series(
                                arrayOf(
                                    AASeriesElement()
                                        .name("watt: ")
                                        .lineWidth(3.0f)
                                        .color("#FDB913")
                                        .fillOpacity(0.5f)
                                        .data(yAxisValues)
                                )
                            )
                    view?.findViewById<AAChartView>(R.id.AAChartView)
                        ?.aa_drawChartWithChartModel(aaChartModel)
                }
            } else {
                Toast.makeText(activity, it.status.toString(), Toast.LENGTH_SHORT).show()
            }
            if (it.status == Status.LOADING) {
                view?.findViewById<LottieAnimationView>(R.id.animation_view)?.visibility =
                    View.VISIBLE
                view?.findViewById<LottieAnimationView>(R.id.animation_view)?.playAnimation()
            }
            if (it.status == Status.ERROR) {
                view?.findViewById<LottieAnimationView>(R.id.animation_view)?.visibility =
                    View.GONE
                view?.findViewById<LottieAnimationView>(R.id.animation_view)?.pauseAnimation()
                val bundle = Bundle()
                bundle.putString(API_STATUS, Status.ERROR.toString())
                bundle.putString(API_MESSAGE, it.message)
                firebaseAnalytics.logEvent(ONE_DAY_ANALYSIS_FIREBASE, bundle)
            }
        }
    }

    /**
     * Draws a single day's data with times on the x-axis.
     */
    private fun handleYesterdayResult(resource: Resource<CompletePlantData?>) {
        if (resource.data != null) {
            if (resource.data.data.plantdata.isNullOrEmpty()){
                // tv_powergenerated_val1 and animation_view come from the fragment_analysis
                // synthetic import and refer to views inside this fragment's view.
                tv_powergenerated_val1?.text = "0.0 kwh"

            } else {
                animation_view.visibility = View.GONE
                animation_view.pauseAnimation()
                complexPreferences.putObject(PLANT_DATA, resource.data.data.plantdata)
                complexPreferences.commit()
                sharedPreference.save(DATE_FORMAT, "o")
                tv_powergenerated_val1?.let {
                    val plantDataList = resource.data.data.plantdata
                    // Same total as the other fetches: the last row's lifetimeenergy minus the
                    // first row's, in list order.
                    val totalPower = plantDataList[plantDataList.size-1].lifetimeenergy - plantDataList[0].lifetimeenergy
                    it.text =
                        String.format(
                            "%.1f",
                            totalPower
                        )+" kWh"

                }
                val itemList: List<Plantdata> = resource.data.data.plantdata
                val aAChartModel: AAChartModel = AAChartModel()
                    .chartType(AAChartType.Areaspline)
                    .title("")
                    .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                    .dataLabelsEnabled(false)
                    .legendEnabled(false)
                    .yAxisTitle("Power")
                    .categories(
                        itemList.map {
                            getTimeFromTimeStamp(it.timestamp)
                        }.toTypedArray()

                    )
                    .series(
                        arrayOf(
                            AASeriesElement()
                                .name("watt: ")
                                .lineWidth(3f)
                                .color("#FDB913")
                                .fillOpacity(0.5f)
                                .data(
                                    itemList.map { it.powergenerated.toFloat() }.toTypedArray()
                                ),
                        )
                    )
                // AAChartView here names the layout view with that id through the synthetic
                // import, the same chart the other fetches find by R.id.AAChartView.
                AAChartView.aa_drawChartWithChartModel(aAChartModel)
            }
            Log.i(
                "time",
                getStartOfDayInSeconds().toString() + " :: " + System.currentTimeMillis() / 1000
            )
        } else {
            Toast.makeText(activity, resource.status.toString(), Toast.LENGTH_SHORT)
                .show()
        }

        // Runs after the data branch. LOADING shows the animation; ERROR hides it and logs
        // ONE_DAY_ANALYSIS_FIREBASE.
        if (resource.status.equals(Status.LOADING)) {
            animation_view.visibility = View.VISIBLE
            animation_view.playAnimation()
        }
        if (resource.status.equals(Status.ERROR)) {
            animation_view.visibility = View.GONE
            animation_view.pauseAnimation()
            val logBundle = Bundle()
            logBundle.putString(API_STATUS, Status.ERROR.toString())
            logBundle.putString(API_MESSAGE, resource.message)
            firebaseAnalytics.logEvent(ONE_DAY_ANALYSIS_FIREBASE, logBundle)
        }
    }

    // Two-day window built from the helpers at offsets -2 and -1. handleResult draws it with date
    // labels.
    private fun fetchLastTwoDaysData() {
        dashboardViewModel.completePlantData(
            token,
            sharedPreference.getValueInt(ID),
            getCurrentStartDateWithDaysDifference(-2).toInt(),
            getCurrentEndDateWithDaysDifference(-1).toInt()
        ).observe(viewLifecycleOwner) { handleResult(it) }
    }

    // The start and end seconds of the given day come from getStartDateInSeconds and
    // getEndDateInSeconds. handleYesterdayResult draws the single day with time labels.
    private fun fetchCustomDateData(date: String) {
        dashboardViewModel.completePlantData(
            token,
            sharedPreference.getValueInt(ID),
            getStartDateInSeconds(date).toInt(),
            getEndDateInSeconds(date).toInt()
        ).observe(viewLifecycleOwner) { handleYesterdayResult(it) }
    }

    /**
     * Draws data spanning several days with dates on the x-axis.
     */
    private fun handleResult(resource: Resource<CompletePlantData?>) {
        if (resource.data != null) {
            if (resource.data.data.plantdata.isNullOrEmpty()){
                tv_powergenerated_val1?.text = "0.0 kwh"

            } else {
                animation_view.visibility = View.GONE
                animation_view.pauseAnimation()
                complexPreferences.putObject(PLANT_DATA, resource.data.data.plantdata)
                complexPreferences.commit()
                // "m" goes with the date labels used here, where handleYesterdayResult saves "o"
                // with time labels.
                sharedPreference.save(DATE_FORMAT, "m")
                tv_powergenerated_val1?.let {
                    val plantdata = resource.data.data.plantdata
                    val totalPower = plantdata[plantdata.size-1].lifetimeenergy-plantdata[0].lifetimeenergy
                    it.text =
                        String.format(
                            "%.1f",totalPower
                        )+ " kWh"
                }
                val itemList: List<Plantdata> = resource.data.data.plantdata
                val aAChartModel: AAChartModel = AAChartModel()
                    .chartType(AAChartType.Areaspline)
                    .title("")
                    .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                    .dataLabelsEnabled(false)
                    .legendEnabled(false)
                    .yAxisTitle("Power")
                    .categories(
                        itemList.map {
                            // Labels each point with its date, because the points span several
                            // days.
                            getDateFromTimeStamp(it.timestamp)

                        }.toTypedArray()

                    )
                    .series(
                        arrayOf(
                            AASeriesElement()
                                .name("watt: ")
                                .lineWidth(3f)
                                .color("#FDB913")
                                .fillOpacity(0.5f)
                                .data(
                                    itemList.map { it.powergenerated.toFloat() }.toTypedArray()
                                ),
                        )
                    )
                AAChartView.aa_drawChartWithChartModel(aAChartModel)
            }
            Log.i(
                "time",
                getStartOfDayInSeconds().toString() + " :: " + System.currentTimeMillis() / 1000
            )
        }else {
            Toast.makeText(activity, resource.status.toString(), Toast.LENGTH_SHORT)
                .show()
        }

        if (resource.status.equals(Status.LOADING)) {
            animation_view.visibility = View.VISIBLE
            animation_view.playAnimation()
        }
        if (resource.status.equals(Status.ERROR)) {
            animation_view.visibility = View.GONE
            animation_view.pauseAnimation()
            val logBundle = Bundle()
            logBundle.putString(API_STATUS, Status.ERROR.toString())
            logBundle.putString(API_MESSAGE, resource.message)
            // Errors from the two-day range are logged under ONE_DAY_ANALYSIS_FIREBASE, the same
            // event name the single-day paths use.
            firebaseAnalytics.logEvent(ONE_DAY_ANALYSIS_FIREBASE, logBundle)
        }
    }

    fun fetchPlantWeatherData(type: Int, customDate: String) {
        // customDate, startDate and endDate in this method are the parameter and locals, which
        // shadow the fields of the same names; the fields are left unchanged.
        var startDate = 0;
        var endDate = 0;

        // Type 1 uses the yesterday helpers with time labels, type 2 the two-day window with date
        // labels, and type 3 the one day in customDate with time labels. Any other type keeps both
        // bounds at 0.
        if (type == 1) {
            shoudlShowDateAndType = false
            startDate = getYesterdayInSecondsStart().toInt()
            endDate = getYesterdayInSecondsEnd().toInt()
        } else if (type == 2) {
            shoudlShowDateAndType = true
            startDate = getCurrentStartDateWithDaysDifference(-2).toInt()
            endDate = getCurrentEndDateWithDaysDifference(-1).toInt()
        } else if (type == 3) {
            shoudlShowDateAndType = false
            startDate = getStartDateInSeconds(customDate).toInt()
            endDate = getEndDateInSeconds(customDate).toInt()
        }

        dashboardViewModel.getPlantWeatherData(
            token,
            sharedPreference.getValueInt(ID),
            startDate,
            endDate
        )
            .observe(viewLifecycleOwner, Observer { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        if (resource.data != null) {
                            val list = resource.data.data.weather_data
                            if (!list.isNullOrEmpty()) {
                                // Draws once, then binds each checkbox so that toggling it redraws
                                // from this response's list. A CheckBox keeps a single change
                                // listener, so each success replaces the previous binding and
                                // toggles always use the latest list.
                                UpdateGraph(list)
                                requireView().findViewById<CheckBox>(R.id.cbSolarRadiation)
                                    .setOnCheckedChangeListener { _, _ ->
                                        UpdateGraph(resource.data.data.weather_data)
                                    }

                                requireView().findViewById<CheckBox>(R.id.cbWindSpeed).setOnCheckedChangeListener { _, _ ->
                                    UpdateGraph(resource.data.data.weather_data)

                                }
                                requireView().findViewById<CheckBox>(R.id.cbTemperature).setOnCheckedChangeListener { _, _ ->
                                    UpdateGraph(resource.data.data.weather_data)

                                }
                                requireView().findViewById<CheckBox>(R.id.cbHumidity).setOnCheckedChangeListener { _, _ ->
                                    UpdateGraph(resource.data.data.weather_data)

                                }
                            }

                        }

                    }
                    Status.ERROR -> {
                    }
                    Status.LOADING -> {

                    }
                    // A null emission is ignored too; Kotlin 1.7 needs this branch for a when on
                    // the nullable status.
                    null -> {
                    }
                }
            })

    }


    fun UpdateGraph(data: List<WeatherData>) {
        var arrayCategories: ArrayList<String> = arrayListOf()
        var arrayHumidity: ArrayList<Float> = arrayListOf()
        var arrayTemperature: ArrayList<Float> = arrayListOf()
        var arrayWindSpeed: ArrayList<Float> = arrayListOf()
        var arraySolarRadiation: ArrayList<Float> = arrayListOf()
        for (item in data) {
            // Each row adds one label and one value to each of the four lists, so index i in every
            // list belongs to the same row. The label style follows shoudlShowDateAndType.
            if (shoudlShowDateAndType==false) {
                arrayCategories.add(TimeStampToTime(item.timestamp))
            } else {
                arrayCategories.add(TimeStampToDate(item.timestamp))
            }
            arrayHumidity.add((item.humidity.toFloat()))
            arraySolarRadiation.add((item.solar_radiation.toFloat()))
            arrayWindSpeed.add((item.wind_speed.toFloat()))
            arrayTemperature.add((item.temperature.toFloat()))
        }

        val categories: Array<String> = arrayCategories.toTypedArray()
        val temperatureValues: Array<Any> = arrayTemperature.toTypedArray()
        val windSpeedValues: Array<Any> = arrayWindSpeed.toTypedArray()
        val solarRadiationValues: Array<Any> = arraySolarRadiation.toTypedArray()
        val humidityValues: Array<Any> = arrayHumidity.toTypedArray()


        val arraySeries: ArrayList<AASeriesElement> = arrayListOf()
        // A series is added only for a checked box, in the order humidity, solar radiation,
        // temperature, wind speed. With no box checked, the chart gets its categories but no
        // series.
        if (requireView().findViewById<CheckBox>(R.id.cbHumidity).isChecked())
            arraySeries.add(
                AASeriesElement()
                    .name("Humidity: ")
                    .lineWidth(2f)
                    .color("#D8B55D")
                    .fillOpacity(0.5f)
                    .data(humidityValues)
            )


        if (requireView().findViewById<CheckBox>(R.id.cbSolarRadiation).isChecked())
            arraySeries.add(
                AASeriesElement()
                    .name("Solar Radiation: ")
                    .lineWidth(2f)
                    .color("#F23F11")
                    .fillOpacity(0.5f)
                    .data(solarRadiationValues)
            )
        if (requireView().findViewById<CheckBox>(R.id.cbTemperature).isChecked())
            arraySeries.add(
                AASeriesElement()
                    .name("Temperature: ")
                    .lineWidth(2f)
                    .color("#478AC9")
                    .fillOpacity(0.5f)
                    .data(temperatureValues)
            )

        if (requireView().findViewById<CheckBox>(R.id.cbWindSpeed).isChecked())
            arraySeries.add(
                AASeriesElement()
                    .name("Wind Speed: ")
                    .lineWidth(2f)
                    .color("#77C344")
                    .fillOpacity(0.5f)
                    .data(windSpeedValues)
            )

        // legendEnabled is set twice and the later true wins, so the legend lists whichever series
        // were added.
        val aaChartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Line)
            .title(
                ""
            )
            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
            .markerRadius(0f)
            .markerSymbol(AAChartSymbolType.Circle)
            .borderRadius(0f)
            .dataLabelsEnabled(false)
            .legendEnabled(false)
            .yAxisTitle(
                ""
            )
            .legendEnabled(true)
            .categories(categories)
            .series(arraySeries.toTypedArray())

        // Draws on aacharViewWeather, the weather chart found in onCreateView, not on the power
        // chart.
        aacharViewWeather.aa_drawChartWithChartModel(aaChartModel)

        // Bound again on every redraw, so the full-screen button always uses the list from the
        // latest call. The list is written to WEATHER_DATA when the button is tapped. The intent
        // carries the four checkbox states and whether the labels are dates.
        requireView().findViewById<AppCompatImageView>(R.id.img_show_full_graph_weather)
            .setOnClickListener {
                complexPreferences.putObject(WEATHER_DATA, data)
                complexPreferences.commit()
                val intent =
                    Intent(
                        activity,
                        WeatherFullScreenGraphActivity::class.java
                    )
                intent.putExtra(
                    IS_TEMPERATURE_SELECTED,
                    requireView().findViewById<CheckBox>(R.id.cbTemperature).isChecked
                )
                intent.putExtra(
                    IS_WIND_SPEED_SELECTED,
                    requireView().findViewById<CheckBox>(R.id.cbWindSpeed).isChecked
                )
                intent.putExtra(
                    IS_HUMIDITY_SELECTED,
                    requireView().findViewById<CheckBox>(R.id.cbHumidity).isChecked
                )
                intent.putExtra(
                    IS_SOLAR_RADIATIONS_SELECTED,
                    requireView().findViewById<CheckBox>(R.id.cbSolarRadiation).isChecked
                )
                intent.putExtra(IS_DATE_WISE, shoudlShowDateAndType)
                startActivity(intent)

            }

    }

    /**
     * Companion fields belong to the class, not the instance, so their contents outlive a
     * destroyed fragment and are shared by every AnalysisFragment. EnergyAnalysisFragment reads
     * all four. The bar and line builders read mainList by the indices of labels, so mainList
     * must hold at least as many rows as labels.
     */
    companion object {
        /**
         * This list lives in the companion object, so every instance of this fragment shares it,
         * and it outlives any single view. A non-empty response replaces mainList and refills
         * labels.
         */
        var mainList: ArrayList<Response> = ArrayList()
        /**
         * Dates of the last non-empty energy response, one per row of mainList; cleared and
         * refilled together with it.
         */
        var labels: ArrayList<String> = ArrayList()
        /**
         * Replaced by setData before EnergyAnalysisFragment is placed. It starts empty, so
         * anything that reads it before the first energy response finds no entries.
         */
        var lineData: LineData = LineData()
        /**
         * Replaced by setData along with lineData, and empty until the first non-empty energy
         * response arrives.
         */
        var barData: BarData = BarData()
    }

}
