/*
 * Shows one row per customer with name, address, phone, plant count, capacity and current energy,
 * and opens a dialog of plant status counts when the status label is tapped. The rows come from
 * items, which ApplySearch clears and refills in place from the originalItems copy taken at
 * construction, then redraws the list. Row taps go to clickListener with the bound customer, and
 * the dialog's not-working button goes to notWorkingPlantsClickListener. Both the row label and
 * showDialog read plant_statuses, and the dialog is opened only for rows where it is non-null.
 */
package com.rendania.zerocarbon.ui.customers

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.customers.Data
import com.rendania.zerocarbon.util.inflateView
import java.text.DecimalFormat

class CustomersAdapter(
    val context: Context?,
    val items: ArrayList<Data>,
    val clickListener: (Data) -> Unit,
    val notWorkingPlantsClickListener: (Int) -> Unit
) : RecyclerView.Adapter<CustomersAdapter.CustomersViewHolder>() {
    /**
     * Copy of the rows as passed in. ApplySearch always filters from this copy, so narrowing the
     * query and then widening it brings rows back.
     */
    val originalItems = ArrayList<Data>()

    init {
        originalItems.addAll(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomersViewHolder {
        return CustomersViewHolder(parent.inflateView(R.layout.single_row_customer))
    }

    override fun onBindViewHolder(holder: CustomersViewHolder, position: Int) {
        holder.textViewName.text = items[position].customername
        holder.textViewAddress.text = items[position].customeraddress
        holder.textViewPhoneNumber.text = items[position].customerphonenumber
        holder.textViewPlants.text = items[position].totalplants.toString()
        holder.textViewCapacity.text = "" + items[position].totalplantscapacity + " kW"
        // Divides totalenergynow by 1000 and formats it with grouping and one decimal: 1234567
        // becomes 1234.567 and shows "1,234.6 kW".
        val df = DecimalFormat("#,##0.0")
        holder.textViewEnergyNow.text =
            df.format(items[position].totalenergynow?.div(1000.0)) + " kW"

        // The label gets the singular text for a total of exactly one plant and the plural text
        // for more. A total of 0, or a null plant_statuses, leaves its text and visibility as they
        // were.
        if (items[position].plant_statuses != null) {
            holder.plantStatuses.visibility = View.VISIBLE
            var count = 0
            count += items[position].plant_statuses!!.Communication_Error
            count += items[position].plant_statuses!!.Working
            count += items[position].plant_statuses!!.Not_Working
            count += items[position].plant_statuses!!.Partially_Working
            when {
                count == 1 -> {
                    holder.plantStatuses.text = "Plants Status"
                }
                count > 1 -> {
                    holder.plantStatuses.text = "Plants' Status"
                }
            }
        }

        // The dialog needs a non-null plant_statuses, because showDialog dereferences it with !!,
        // and it also needs a non-null context.
        holder.plantStatuses.setOnClickListener {
            if (items[position].plant_statuses != null) {
                context?.let { showDialog(it, position) }
            }
        }

        holder.itemView.setOnClickListener {
            clickListener(items[position])
        }
    }

    /**
     * Builds a dialog without a title from R.layout.dialog, fills in the four status counts and
     * their sum, and shows it. Callers must pass a position whose plant_statuses is non-null.
     */
    fun showDialog(context: Context, position: Int) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog)

        val totalCount = dialog.findViewById<TextView>(R.id.totalCount)
        val totalCountWorking = dialog.findViewById<TextView>(R.id.totalCount_working)
        val notWorkingCount = dialog.findViewById<TextView>(R.id.not_working_count)
        val notWorkingPlants = dialog.findViewById<Button>(R.id.not_working_plants)
        val partialWorkingCount = dialog.findViewById<TextView>(R.id.partial_working_count)
        val communicationErrorCount = dialog.findViewById<TextView>(R.id.communication_error_count)
        val cancel = dialog.findViewById<ImageButton>(R.id.cancel)

        // Always reports 0 to notWorkingPlantsClickListener, whichever row opened the dialog, and leaves the
        // dialog open.
        notWorkingPlants.setOnClickListener {
            notWorkingPlantsClickListener(0)
        }

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        // Same total as the row label: 3 working, 1 partial, 2 not working and 0 communication
        // errors shows 6.
        var count = 0
        count += items[position].plant_statuses!!.Communication_Error
        count += items[position].plant_statuses!!.Working
        count += items[position].plant_statuses!!.Not_Working
        count += items[position].plant_statuses!!.Partially_Working
        totalCount.text = "" + count
        totalCountWorking.text = "" + items[position].plant_statuses!!.Working
        partialWorkingCount.text = "" + items[position].plant_statuses!!.Partially_Working
        notWorkingCount.text = "" + items[position].plant_statuses!!.Not_Working
        communicationErrorCount.text = "" + items[position].plant_statuses!!.Communication_Error
        dialog.show()
    }

    override fun getItemCount() = items.size

    /**
     * Looks up the row's views once when the row is inflated, so each bind only sets text.
     */
    class CustomersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val textViewName = itemView.findViewById(R.id.tv_customer_name) as TextView
        val textViewAddress = itemView.findViewById(R.id.tv_address) as TextView
        val textViewPhoneNumber = itemView.findViewById(R.id.tv_contacts) as TextView
        val textViewPlants = itemView.findViewById(R.id.tv_plants) as TextView
        val textViewCapacity = itemView.findViewById(R.id.tv_capacity_) as TextView
        val textViewEnergyNow = itemView.findViewById(R.id.tv_energy_now) as TextView
        val plantStatuses = itemView.findViewById(R.id.plantStatus) as TextView


        override fun onClick(v: View?) {
        }
    }

    /**
     * Keeps rows whose customername contains the query, ignoring case: "sol" keeps "Solar Park"
     * because both are lowercased first. An empty query restores every row of originalItems.
     * Either way the list is refilled in place and fully redrawn.
     */
    fun ApplySearch(query: String) {
        if (query != "") {
            val searchList = ArrayList<Data>()
            for (dt in originalItems!!) {
                // A customer without a name never matches.
                if (dt.customername?.toLowerCase()
                        ?.contains(query.toLowerCase()) == true
                ) {
                    searchList.add(dt)
                }
            }
            items.clear()
            items.addAll(searchList)
        } else {
            items.clear()
            items.addAll(originalItems!!)
        }
        notifyDataSetChanged()
    }
}
