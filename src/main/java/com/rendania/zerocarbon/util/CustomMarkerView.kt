package com.rendania.zerocarbon.util

import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.energy_graph_data.Response

import java.util.Locale

/**
 * Popup for the energy-vs-income chart: for the touched entry (x = index into list) it shows the
 * day, the energy saved (kWh) and the income saved (PKR). layoutResource must hold the TextViews
 * tv_marker_date, tv_marker_energy and tv_marker_income.
 */
class CustomMarkerView(
    context: Context?,
    private val list: ArrayList<Response>,
    layoutResource: Int
) : MarkerView(context!!, layoutResource) {

    private val tvDate: TextView = findViewById(R.id.tv_marker_date)
    private val tvEnergy: TextView = findViewById(R.id.tv_marker_energy)
    private val tvIncome: TextView = findViewById(R.id.tv_marker_income)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // x is a float index and toInt truncates, so 2.9 reads entry 2; a null entry gives -1,
        // which fails the range check.
        val index = e?.x?.toInt() ?: -1
        // Out of range or null, the texts from the previous entry stay shown.
        if (index in list.indices) {
            val item = list[index]
            tvDate.text = item.date
            // Locale.US keeps a dot as the decimal mark on every device, e.g. 12.36 shows as "12.4
            // KWH".
            tvEnergy.text = String.format(Locale.US, "%.1f KWH", item.energysaved)
            tvIncome.text = String.format(Locale.US, "%.1f PKR", item.moneysaved)
        }
        // super runs after the texts are set, so the marker is measured with the new content.
        super.refreshContent(e, highlight)
    }

    /** Centres the popup horizontally above the touched point. */
    override fun getOffset(): MPPointF {
        // For a 200 by 80 px marker the offset is (-100, -80), putting its bottom centre on the
        // point.
        return MPPointF(-(width / 2f), -height.toFloat())
    }
}
