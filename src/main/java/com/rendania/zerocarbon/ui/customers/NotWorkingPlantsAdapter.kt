/*
 * Lists plants with their name and status text, one row each, from a list fixed at construction,
 * and passes the tapped plant to clickListener. NotWorkingViewHolder finds each row's views once,
 * and they are reused on every bind.
 */
package com.rendania.zerocarbon.ui.customers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.executive_dashoboard.Working_list
import com.rendania.zerocarbon.util.inflateView

class NotWorkingPlantsAdapter(
    val context: Context?,
    val items: List<Working_list>,
    val clickListener: (Working_list) -> Unit
) : RecyclerView.Adapter<NotWorkingPlantsAdapter.NotWorkingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotWorkingViewHolder {
        return NotWorkingViewHolder(parent.inflateView(R.layout.single_row_not_working_plants))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: NotWorkingViewHolder, position: Int) {

        holder.textViewName.text = items[position].plant_name
        holder.textViewStatus.text = items[position].status
        // The listener is set again on every bind, replacing the one from the row's previous item.
        holder.itemView.setOnClickListener {
            clickListener(items[position])
        }
    }

    class NotWorkingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val textViewName = itemView.findViewById(R.id.not_working_plant_tv) as TextView
        val textViewStatus = itemView.findViewById(R.id.tvStatus) as TextView
        /**
         * Held for the row icon but not set in onBindViewHolder, so it shows what the layout
         * defines.
         */
        val imageView = itemView.findViewById(R.id.ivIcon) as RoundedImageView

        override fun onClick(v: View?) {}
    }

}
