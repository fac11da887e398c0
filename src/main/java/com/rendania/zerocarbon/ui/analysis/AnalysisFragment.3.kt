package com.rendania.zerocarbon.ui.analysis

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.util.changeImageTintGrey
import com.rendania.zerocarbon.util.changeLinearToWhite
import com.rendania.zerocarbon.util.changeTexviewColor
import com.rendania.zerocarbon.util.setTextColor

// Click handlers switch the energy, yesterday and weather range buttons between
// their selected and unselected looks and load the matching data.
class AnalysisFragment : Fragment(), Injectable {

    /**
     * Every view here is lateinit, so no click handler may run before these are assigned, or
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var tv_1_btn: TextView
    private lateinit var _7_btn: TextView
    private lateinit var _1_month_btn: TextView
    private lateinit var custom_btn: TextView
    private lateinit var ivBackDate: ImageView
    private lateinit var ivNextDate: ImageView
    private lateinit var llCustom: LinearLayout
    private lateinit var tv_yesterday_btn: TextView
    private lateinit var tv_2_day_btn: TextView


    private lateinit var tv_weather_yesterday_btn: TextView
    private lateinit var tv_weather_2_day_btn: TextView
    private lateinit var ivWeatherBackDate: ImageView
    private lateinit var ivWeatherNextDate: ImageView
    private lateinit var llWeatherCustom: LinearLayout
    private lateinit var weather_custom_btn: TextView

    private lateinit var tv_7_energy: TextView
    private lateinit var tv_1_month_btn: TextView
    private lateinit var tv_3_month_btn: TextView
    private lateinit var tv_one_year: TextView

    // Energy Analysis Click Listeners
    private fun onSevenDaysEnergyClick(view: View) {
        (activity as AppCompatActivity).changeTexviewColor(tv_7_energy)
        (activity as AppCompatActivity).setTextColor(tv_1_month_btn)
        (activity as AppCompatActivity).setTextColor(tv_3_month_btn)

        (activity as AppCompatActivity).setTextColor(tv_one_year)
        // The day count is passed negative, reaching back from today; the index passed next
        // records which of the four energy buttons is selected.
        fetchEnergyGraphData(-7) // 7 days
        setSelectedEnergyAnalysis(1)
    }

    private fun onThirtyDaysEnergyClick(view: View) {
        (activity as AppCompatActivity).changeTexviewColor(tv_1_month_btn)
        (activity as AppCompatActivity).setTextColor(tv_7_energy)
        (activity as AppCompatActivity).setTextColor(tv_3_month_btn)

        (activity as AppCompatActivity).setTextColor(tv_one_year)
        fetchEnergyGraphData(-30) // 30 days
        setSelectedEnergyAnalysis(2)
    }

    private fun onNinetyDaysEnergyClick(view: View) {
        (activity as AppCompatActivity).changeTexviewColor(tv_3_month_btn)
        (activity as AppCompatActivity).setTextColor(tv_7_energy)
        (activity as AppCompatActivity).setTextColor(tv_1_month_btn)
        (activity as AppCompatActivity).setTextColor(tv_one_year)
        fetchEnergyGraphData(-90) // 90 days
        setSelectedEnergyAnalysis(3)
    }

    private fun onYearEnergyClick(view: View) {
        (activity as AppCompatActivity).changeTexviewColor(tv_one_year)
        (activity as AppCompatActivity).setTextColor(tv_7_energy)
        (activity as AppCompatActivity).setTextColor(tv_1_month_btn)
        (activity as AppCompatActivity).setTextColor(tv_3_month_btn)

        // The -365 range pairs with index 4; -7, -30 and -90 pair with 1, 2 and 3, so a new range
        // needs both a negative day count and its own index.
        fetchEnergyGraphData(-365) // 1 year
        setSelectedEnergyAnalysis(4)
    }

    // Plant Analysis Click Listeners
    private fun onOneDayClick(view: View) {
        (activity as AppCompatActivity).changeTexviewColor(tv_1_btn)
        (activity as AppCompatActivity).setTextColor(_7_btn)
        (activity as AppCompatActivity).setTextColor(_1_month_btn)
        (activity as AppCompatActivity).setTextColor(custom_btn)

        fetchOneDayData()
    }

    /**
     * Each handler marks one button as selected and resets its siblings, so exactly one range in a
     * row looks active; the cast needs the host activity to be an AppCompatActivity.
     */
    private fun onYesterdayClick(view: View) {
        (activity as AppCompatActivity).changeTexviewColor(tv_yesterday_btn)
        (activity as AppCompatActivity).setTextColor(tv_2_day_btn)
        (activity as AppCompatActivity).setTextColor(custom_btn)
        (activity as AppCompatActivity).changeLinearToWhite(llCustom)
        (activity as AppCompatActivity).changeImageTintGrey(ivBackDate)
        (activity as AppCompatActivity).changeImageTintGrey(ivNextDate)

        // Both date arrows are hidden as well as greyed, so fixed yesterday data offers no
        // stepping through dates.
        ivNextDate.visibility = View.INVISIBLE
        ivBackDate.visibility = View.INVISIBLE
        fetchYesterdayData()
        // The custom button's label goes back to the generic text, dropping any date range it
        // showed earlier.
        custom_btn.text = getString(R.string.cusomize)
    }

    private fun onWeatherYesterdayClick(view: View) {
        (activity as AppCompatActivity).changeTexviewColor(tv_weather_yesterday_btn)
        (activity as AppCompatActivity).setTextColor(tv_weather_2_day_btn)
        (activity as AppCompatActivity).setTextColor(weather_custom_btn)
        (activity as AppCompatActivity).changeLinearToWhite(llWeatherCustom)
        (activity as AppCompatActivity).changeImageTintGrey(ivWeatherBackDate)
        (activity as AppCompatActivity).changeImageTintGrey(ivWeatherNextDate)

        // Mirrors the plant yesterday handler for the weather row: arrows hidden and the custom
        // label reset.
        ivWeatherNextDate.visibility = View.INVISIBLE
        ivWeatherBackDate.visibility = View.INVISIBLE
        // The 1 with an empty string asks for yesterday's weather; the custom date is left blank
        // because no range is chosen.
        fetchPlantWeatherData(1, "")
        weather_custom_btn.text = getString(R.string.cusomize)
    }
}
