/*
 * Binds login Data items to rows of the item_site layout in a RecyclerView, one row per item in
 * list order. onCreateViewHolder inflates a row with inflateView, and onBindViewHolder fills its
 * three text views from the item's customerBasicDetails.
 */
package com.rendania.zerocarbon.ui.sitelist

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.Login.Data
import com.rendania.zerocarbon.util.inflateView

class SiteListAdapter(private val items: List<Data>) :
    RecyclerView.Adapter<SiteListAdapter.SiteListViewHolder>() {

    /**
     * The views are looked up once per holder, so rebinding a recycled row only sets text.
     */
    class SiteListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val customerName: TextView = itemView.findViewById(R.id.tv_item_sitelist_customer_name)
        val watt: TextView = itemView.findViewById(R.id.tv_item_sitelist_watt)
        val site_address: TextView = itemView.findViewById(R.id.tv_item_sitelist_address)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteListViewHolder {
        return SiteListViewHolder(parent.inflateView(R.layout.item_site))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SiteListViewHolder, position: Int) {
        holder.customerName.text = items.get(position).customerBasicDetails.customerName
        // The view held as watt receives the customer's phone number field.
        holder.watt.text = items.get(position).customerBasicDetails.customerPhoneNumer
        holder.site_address.text = items.get(position).customerBasicDetails.customerAddress
    }
}
