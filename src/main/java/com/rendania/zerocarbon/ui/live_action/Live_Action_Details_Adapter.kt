/*
 * Lists the live readings for each string of one PayloadPojo4. Each row shows the current, power
 * and voltage of the stringValues entry at its position, with A, W or V appended as unit text. The
 * row count is the size of stringValues, and each row inflates the single_row_live_action layout.
 */
package com.rendania.zerocarbon.ui.live_action

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.plants.Data
import com.rendania.zerocarbon.util.inflateView

class Live_Action_Details_Adapter(
    val items: PayloadPojo4,
    val context: Context,
    val clickListener: (Data) -> Unit
) : RecyclerView.Adapter<Live_Action_Details_Adapter.PlantsViewHolder>() {

    override fun onBindViewHolder(holder: PlantsViewHolder, position: Int) {
        // Each value is joined to its unit as received, with no number formatting; for example, a
        // current of 4.2 displays as "4.2 A".
        holder.live_current.text =
            items.data.stringValues[position].value.current + " A"
        holder.live_power.text =
            items.data.stringValues[position].value.power + " W"
        holder.live_voltage.text =
            items.data.stringValues[position].value.voltage + " V"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlantsViewHolder {
        return PlantsViewHolder(parent.inflateView(R.layout.single_row_live_action))
    }

    override fun getItemCount(): Int {
        // The count reads stringValues directly, so an empty list shows no rows.
        return items.data.stringValues.size
    }

    class PlantsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val live_current: TextView = itemView.findViewById(R.id.live_current)
        val live_power: TextView = itemView.findViewById(R.id.live_power)
        val live_voltage: TextView = itemView.findViewById(R.id.live_voltage)
        override fun onClick(v: View?) {
        }
    }
}
