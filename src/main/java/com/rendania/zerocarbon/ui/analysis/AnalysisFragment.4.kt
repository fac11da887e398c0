package com.rendania.zerocarbon.ui.analysis

import android.annotation.SuppressLint
import android.app.DatePickerDialog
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
import androidx.fragment.app.Fragment
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.util.StringToDate
import com.rendania.zerocarbon.util.changeImageTintGrey
import com.rendania.zerocarbon.util.changeImageTintWhite
import com.rendania.zerocarbon.util.changeLinearToWhite
import com.rendania.zerocarbon.util.changeLinearToYellow
import com.rendania.zerocarbon.util.changeTexviewColor
import com.rendania.zerocarbon.util.setTextColor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// Click handlers and date-picker callbacks for the custom-date and weather controls,
// which recolour the views and fetch data.
// Members used here but declared elsewhere in the class:
//   private fun fetchLastTwoDaysData()
//   private fun fetchCustomDateData(date: String)
//   fun fetchPlantWeatherData(type: Int, customDate: String)
class AnalysisFragment : Fragment(), Injectable {


    private var customSelectedDate: String = ""
    private var weatherCustomSelectedDate: String = ""

    private lateinit var llCustom: LinearLayout
    private lateinit var tv_2_day_btn: TextView
    private lateinit var tv_yesterday_btn: TextView
    private lateinit var custom_btn: TextView
    private lateinit var ivBackDate: ImageView
    private lateinit var ivNextDate: ImageView

    private lateinit var llWeatherCustom: LinearLayout
    private lateinit var tv_weather_2_day_btn: TextView
    private lateinit var tv_weather_yesterday_btn: TextView
    private lateinit var weather_custom_btn: TextView
    private lateinit var ivWeatherBackDate: ImageView
    private lateinit var ivWeatherNextDate: ImageView

    @SuppressLint("SimpleDateFormat")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Selecting the two-day range highlights this button, resets the others, and hides the
        // arrows. customSelectedDate is kept, so the arrows step from the last picked date if the
        // custom mode is chosen again.
        tv_2_day_btn.setOnClickListener {
            changeTexviewColor(activity as AppCompatActivity, tv_2_day_btn)
            setTextColor(activity as AppCompatActivity, tv_yesterday_btn)
            setTextColor(activity as AppCompatActivity, custom_btn)
            changeLinearToWhite(activity as AppCompatActivity, llCustom)
            changeImageTintGrey(activity as AppCompatActivity, ivBackDate)
            changeImageTintGrey(activity as AppCompatActivity, ivNextDate)
            ivNextDate.visibility=View.INVISIBLE
            ivBackDate.visibility=View.INVISIBLE

            // The button label goes back to the placeholder after the fetch, so the picked date no
            // longer shows while two-day data is displayed.
            fetchLastTwoDaysData()
            custom_btn.text=getString(R.string.cusomize)
        }

        tv_weather_2_day_btn.setOnClickListener {
            changeTexviewColor(activity as AppCompatActivity, tv_weather_2_day_btn)
            setTextColor(activity as AppCompatActivity, tv_weather_yesterday_btn)
            setTextColor(activity as AppCompatActivity, weather_custom_btn)
            changeLinearToWhite(activity as AppCompatActivity, llWeatherCustom)
            changeImageTintGrey(activity as AppCompatActivity, ivWeatherBackDate)
            changeImageTintGrey(activity as AppCompatActivity, ivWeatherNextDate)
            ivWeatherNextDate.visibility=View.INVISIBLE
            ivWeatherBackDate.visibility=View.INVISIBLE

            // Type 2 requests the two-day range and needs no date; type 3, used elsewhere,
            // requests the single date that is passed in.
            fetchPlantWeatherData(2,"")
            weather_custom_btn.text=getString(R.string.cusomize)
        }

        val dateListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->

            Log.d("onDateSet", "$year-${month + 1}-$day 00:00")
            // The arrows become visible only after a date is set, since stepping needs a starting
            // day.
            ivNextDate.visibility = View.VISIBLE
            ivBackDate.visibility = View.VISIBLE
            // DatePicker months are zero-based, so one is added; day and month are not
            // zero-padded, giving "2024-3-5" rather than "2024-03-05". The arrow handlers
            // re-format through "yyyy-MM-dd", so after the first step the text becomes padded.
            customSelectedDate = "$year-${month + 1}-$day"
            fetchCustomDateData("$year-${month + 1}-$day")
            custom_btn.text = "$year-${month + 1}-$day"

        }

        val weatherDateListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->

            Log.d("onDateSet", "$year-${month + 1}-$day 00:00")
            ivWeatherNextDate.visibility = View.VISIBLE
            ivWeatherBackDate.visibility = View.VISIBLE
            // Storing the date makes the weather arrows work; while it is empty they do nothing.
            weatherCustomSelectedDate = "$year-${month + 1}-$day"
            fetchPlantWeatherData(3, weatherCustomSelectedDate)
            weather_custom_btn.text = "$year-${month + 1}-$day"

        }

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
            // The dialog is built only while the fragment has a context; without one nothing is
            // shown, but the colour changes above have already been applied.
            val dpD = context?.let { it1 ->
                DatePickerDialog(
                    it1,
                    R.style.DialogTheme,dateListener, year, month, day)
            }
            // Capping maxDate at now stops future days being chosen in the dialog; the arrow
            // handlers apply the matching check themselves.
            dpD?.datePicker?.maxDate = System.currentTimeMillis()
            dpD?.show()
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
            val dpD = context?.let { it1 ->
                DatePickerDialog(
                    it1,
                    R.style.DialogTheme,weatherDateListener, year, month, day)
            }
            dpD?.datePicker?.maxDate = System.currentTimeMillis()
            dpD?.show()
        }

        ivNextDate.setOnClickListener{
            // Empty until a date is picked in the dialog, so the arrows stay inert before that
            // even though the custom button has made them white.
            if (customSelectedDate.isNotEmpty()){
                // The formatter uses the default locale, so digits and calendar may follow the
                // device settings, while the parse below uses SimpleDateFormat's own default.
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date = StringToDate(customSelectedDate, "yyyy-MM-dd")
                if (date != null) {
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.time = date
                    // move one day forward
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    val nextDate = formatter.format(calendar.time)
                    val date2=SimpleDateFormat("yyyy-MM-dd").parse(nextDate)
                    // The new date parses to local midnight, so moving forward is allowed only
                    // once that midnight has passed; from yesterday the step to today succeeds,
                    // and from today the step to tomorrow shows the toast instead.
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
                    // The new date parses to local midnight, so it is accepted only once that
                    // midnight has passed; this keeps the weather view from stepping past today.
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

        // Returns the base Fragment view; the listeners above expect their views to be bound
        // before this point.
        return super.onCreateView(inflater, container, savedInstanceState)
    }


}
