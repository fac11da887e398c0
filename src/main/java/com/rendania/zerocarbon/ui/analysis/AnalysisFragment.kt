package com.rendania.zerocarbon.ui.analysis

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.aachartmodel.aainfographics.aainfographicsLib.aachartConfiger.AAChartView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.LineData
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendania.zerocarbon.AppExecutors
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.energy_graph_data.Response
import com.rendania.zerocarbon.ui.dashboard.DashboardViewModel
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.SharedPreference
import javax.inject.Inject

class AnalysisFragment : Fragment(), Injectable {

    /**
     * Must be injected before dashboardViewModel is built from it; lateinit throws if read
     * earlier.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var dashboardViewModel: DashboardViewModel

    private lateinit var llCustom: LinearLayout


    @Inject
    lateinit var appExecutors: AppExecutors

    internal lateinit var toolbar: androidx.appcompat.widget.Toolbar

    private lateinit var complexPreferences: ComplexPreferences
    /**
     * Starts as an empty string rather than null, so reads never need a null check.
     */
    private var token = ""
    private lateinit var sharedPreference: SharedPreference
    lateinit var aacharViewWeather: AAChartView
    private lateinit var tv_2_day_btn: TextView
    private lateinit var custom_btn: TextView
    private lateinit var tv_1_btn: TextView
    private lateinit var tv_7_energy: TextView
    private lateinit var tv_1_month_btn: TextView
    private lateinit var tv_3_month_btn: TextView
    private lateinit var tv_one_year: TextView
    /**
     * Starts at -1 rather than 0, so a count of zero can be told apart from one never set.
     */
    var count: Int = -1
    private lateinit var ivBackDate: ImageView
    private lateinit var ivNextDate: ImageView
    private var shoudlShowDateAndType = false

    private lateinit var firebaseAnalytics: FirebaseAnalytics


    private lateinit var _1_month_btn: TextView
    private lateinit var three_months: TextView
    private lateinit var _7_btn: TextView
    private lateinit var seven_days: TextView
    private lateinit var fifteen_days: TextView
    private lateinit var tv_yesterday_btn: TextView
    private lateinit var one_month: TextView


    private lateinit var mPWACV: CardView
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
    private var _startTime: String? = null
    private var _endTime: String? = null
    private var customSelectedDate = ""
    private var weatherCustomSelectedDate = ""

    /**
     * Defaults to 1, so an energy analysis choice exists before the user picks one.
     */
    var selectedEnergyAnalysis = 1

    internal lateinit var pieChart: PieChart

    /**
     * toString returns only the title, so anything that renders a Data through toString shows just
     * that text.
     */
    class Data(val title: String) {
        override fun toString(): String {
            return title
        }
    }

    /**
     * Companion fields belong to the class, not the instance, so their contents outlive a
     * destroyed fragment and are shared by every AnalysisFragment.
     */
    companion object {
        private var mainList = ArrayList<Response>()
        private var labels = ArrayList<String>()
        private var lineData = LineData()
        private var barData = BarData()
    }

}
