/*
 * Binds a list of plants to rows inflated from single_row_plants. When a row is created, its
 * holder looks up the three text views once, so binding needs no further lookups. onBindViewHolder
 * fills those views from the item at the row's position and installs a click listener.
 */
package com.rendania.zerocarbon.ui.plants

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.plants.Data
import com.rendania.zerocarbon.util.inflateView

/**
 * One row per plant of the customer, showing its name, location and current status; tapping a
 * row hands its Data to clickListener.
 */
class PlantsAdapter(
    val items: List<Data>,
    val clickListener: (Data) -> Unit
) : RecyclerView.Adapter<PlantsAdapter.PlantsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlantsViewHolder {
        return PlantsViewHolder(parent.inflateView(R.layout.single_row_plants))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PlantsViewHolder, position: Int) {
        holder.textViewName.text = items[position].plantname
        holder.textViewLocation.text = items[position].plantlocation
        holder.textViewStatus.text = items[position].plant_current_status
        // The lambda reads items[position] with the position captured at bind time, so a tap
        // reports the item that sat at that index when the row was last bound.
        holder.itemView.setOnClickListener {
            clickListener(items[position])
        }
    }

    class PlantsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewName = itemView.findViewById(R.id.tv_plant_name) as TextView
        val textViewLocation = itemView.findViewById(R.id.tv_plant_location) as TextView
        val textViewStatus = itemView.findViewById(R.id.tv_plant_status) as TextView
    }
}
