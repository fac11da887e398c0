// Stand-in for PrimeDatePicker's PrimeDatePickerBottomSheet (com.aminography.primedatepicker), not
// the real library. A bottom sheet with a plain android.widget.DatePicker limited to the given
// min/max days and Cancel/OK buttons. With PickType.SINGLE, OK hands the day to
// onSingleDayPicked; with PickType.RANGE_START, the first OK takes the start day, the picker then
// asks for the end day (not before the start) and the second OK hands both to onRangeDaysPicked.
// Picked days are CivilCalendars at 00:00 local time.
package com.aminography.primedatepicker.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.civil.CivilCalendar
import com.aminography.primedatepicker.PickType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar

class PrimeDatePickerBottomSheet : BottomSheetDialogFragment() {

    interface OnDayPickedListener {
        fun onSingleDayPicked(singleDay: PrimeCalendar)
        fun onRangeDaysPicked(startDay: PrimeCalendar, endDay: PrimeCalendar)
    }

    private var onDayPickedListener: OnDayPickedListener? = null
    private var rangeStart: PrimeCalendar? = null

    fun setOnDateSetListener(listener: OnDayPickedListener) {
        onDayPickedListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = arguments?.getInt(ARG_THEME, 0) ?: 0
        if (theme != 0) setStyle(STYLE_NORMAL, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val context = requireContext()
        val pad = (16 * resources.displayMetrics.density).toInt()
        val pickType = PickType.valueOf(args.getString(ARG_PICK_TYPE, PickType.SINGLE.name))
        val min = args.millis(ARG_MIN)
        val max = args.millis(ARG_MAX)
        rangeStart = null

        val title = TextView(context).apply {
            textSize = 18f
            text = if (pickType == PickType.SINGLE) "Select a day" else "Select the first day"
        }
        val datePicker = DatePicker(context)
        if (min != null) datePicker.minDate = min
        if (max != null) datePicker.maxDate = max
        val initial = args.millis(ARG_PICKED_SINGLE) ?: args.millis(ARG_PICKED_RANGE_START)
            ?: args.millis(ARG_INITIAL)!!
        showDay(datePicker, initial, min, max)

        val cancel = Button(context).apply {
            text = "Cancel"
            setOnClickListener { dismiss() }
        }
        val ok = Button(context).apply {
            text = "OK"
            setOnClickListener {
                val picked = dayOf(datePicker)
                val start = rangeStart
                when {
                    pickType == PickType.SINGLE -> {
                        onDayPickedListener?.onSingleDayPicked(picked)
                        dismiss()
                    }
                    start == null -> {
                        rangeStart = picked
                        title.text = "Select the last day"
                        datePicker.minDate = picked.timeInMillis
                        showDay(datePicker, args.millis(ARG_PICKED_RANGE_END) ?: picked.timeInMillis,
                            picked.timeInMillis, max)
                    }
                    else -> {
                        onDayPickedListener?.onRangeDaysPicked(start, picked)
                        dismiss()
                    }
                }
            }
        }
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            addView(cancel)
            addView(ok)
        }
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(title)
            addView(datePicker)
            addView(buttons)
        }
        return ScrollView(context).apply { addView(column) }
    }

    private fun showDay(datePicker: DatePicker, millis: Long, min: Long?, max: Long?) {
        var shown = millis
        if (min != null && shown < min) shown = min
        if (max != null && shown > max) shown = max
        val day = Calendar.getInstance().apply { timeInMillis = shown }
        datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
    }

    private fun dayOf(datePicker: DatePicker): PrimeCalendar {
        val day = CivilCalendar()
        day[Calendar.YEAR] = datePicker.year
        day[Calendar.MONTH] = datePicker.month
        day[Calendar.DAY_OF_MONTH] = datePicker.dayOfMonth
        day[Calendar.HOUR_OF_DAY] = 0
        day[Calendar.MINUTE] = 0
        day[Calendar.SECOND] = 0
        day[Calendar.MILLISECOND] = 0
        return day
    }

    private fun Bundle.millis(key: String): Long? = if (containsKey(key)) getLong(key) else null

    companion object {
        private const val ARG_INITIAL = "initially_picked"
        private const val ARG_MIN = "min_possible"
        private const val ARG_MAX = "max_possible"
        private const val ARG_PICK_TYPE = "pick_type"
        private const val ARG_THEME = "theme"
        private const val ARG_PICKED_SINGLE = "picked_single_day"
        private const val ARG_PICKED_RANGE_START = "picked_range_start"
        private const val ARG_PICKED_RANGE_END = "picked_range_end"

        /**
         * initiallyPickedCalendar is the day shown first unless a picked day is given; min/max
         * bound the days that can be picked; theme is a style resource for the sheet.
         */
        fun newInstance(
            initiallyPickedCalendar: PrimeCalendar,
            minPossibleCalendar: PrimeCalendar?,
            maxPossibleCalendar: PrimeCalendar?,
            pickType: PickType,
            theme: Int?,
            pickedSingleDayCalendar: PrimeCalendar?,
            pickedRangeStartCalendar: PrimeCalendar?,
            pickedRangeEndCalendar: PrimeCalendar?
        ): PrimeDatePickerBottomSheet {
            val args = Bundle()
            args.putLong(ARG_INITIAL, initiallyPickedCalendar.timeInMillis)
            minPossibleCalendar?.let { args.putLong(ARG_MIN, it.timeInMillis) }
            maxPossibleCalendar?.let { args.putLong(ARG_MAX, it.timeInMillis) }
            args.putString(ARG_PICK_TYPE, pickType.name)
            theme?.let { args.putInt(ARG_THEME, it) }
            pickedSingleDayCalendar?.let { args.putLong(ARG_PICKED_SINGLE, it.timeInMillis) }
            pickedRangeStartCalendar?.let { args.putLong(ARG_PICKED_RANGE_START, it.timeInMillis) }
            pickedRangeEndCalendar?.let { args.putLong(ARG_PICKED_RANGE_END, it.timeInMillis) }
            return PrimeDatePickerBottomSheet().apply { arguments = args }
        }
    }
}
