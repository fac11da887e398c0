/*
 * Shows inverter alarms in a RecyclerView. onCreateViewHolder inflates one row layout, and
 * onBindViewHolder fills in the row's title and a twelve-hour time taken from the alarm's
 * created_at. Tapping a row passes that alarm to the clickListener the caller supplied.
 */
package com.rendania.zerocarbon.ui.inverter_details

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.plant_data_complete.InvertorAlarmsData
import com.rendania.zerocarbon.util.getTimeFromTimeStampTwelveFormat
import com.rendania.zerocarbon.util.inflateView

class InvertorAlarmsAdapter(val context: Context?,val items: List<InvertorAlarmsData>, val clickListener: (InvertorAlarmsData) -> Unit) : RecyclerView.Adapter<InvertorAlarmsAdapter.PlantAlarmsViewHolder>() {

    override fun onBindViewHolder(holder: PlantAlarmsViewHolder, position: Int) {
        holder.textViewName.text = items[position].alarm_name
        holder.tvCreatedAt.text = getTimeFromTimeStampTwelveFormat(items[position].created_at)
        // The listener is set again on every bind, so a recycled row reports the alarm it was last
        // bound to.
        holder.itemView.setOnClickListener{clickListener(items[position])}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlantAlarmsViewHolder {
        return PlantAlarmsViewHolder(parent.inflateView(R.layout.single_row_invertor_alarms))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class PlantAlarmsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Both views are looked up once for each holder, and each bind reuses them.
         */
        val textViewName: TextView = itemView.findViewById(R.id.tvTitle)
        val tvCreatedAt: TextView = itemView.findViewById(R.id.tvCreatedAt)
        override fun onClick(v: View?) {
        }
    }

}
