/*
 * Turns a list of customer headers and a map from each customer to its plants into the two-level
 * rows of an expandable list. Group rows are taken from listDataHeader by position, and child rows
 * are looked up in listHashMap using that same header object as the key. Both view methods reuse
 * convertView when the list passes one in, and inflate a layout only when it is null. On every
 * call they fill all text fields, so a recycled row never keeps the previous row's content.
 */
package com.rendania.zero_carbon

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.Login.BasicPlantInfo
import com.rendania.zerocarbon.model.Login.CustomerBasicDetails
import java.util.HashMap

/**
 * Every header in listDataHeader needs an entry in listHashMap, matched by the equals and hashCode
 * of CustomerBasicDetails, or the !! lookups in getChildrenCount and getChild throw.
 */
class ExpandableListAdapter(
    private val context: Context,
    private val listDataHeader: List<CustomerBasicDetails>,
    private val listHashMap: HashMap<CustomerBasicDetails, List<BasicPlantInfo>>
) :
    BaseExpandableListAdapter() {

    override fun getGroupCount(): Int {
        return this.listDataHeader.size;
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A header with no map entry makes !! throw NullPointerException. A header mapped to an
        // empty list gives 0 children, so its group expands to nothing.
        return this.listHashMap[this.listDataHeader[groupPosition]]!!.size
    }

    override fun getGroup(groupPosition: Int): CustomerBasicDetails {
        return this.listDataHeader[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): BasicPlantInfo {
        return this.listHashMap[this.listDataHeader[groupPosition]]!![childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Child ids repeat across groups; for example, child 0 of every group gets id 0. hasStableIds
     * returning false tells the list not to rely on these ids across data changes.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var convertView = convertView
        val customer = getGroup(groupPosition)
        var txtCustomerName: TextView
        var txtCustomerAddress: TextView
        var viewBackgroundIndicator: View

        // Because the layout is inflated with a null root, the root's layout_ attributes from the
        // XML are not resolved against parent.
        if (convertView == null) {
            val inflater =
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.list_group, null)
        }

        txtCustomerName = convertView!!.findViewById(R.id.tv_item_sitelist_customer_name)
        txtCustomerAddress = convertView.findViewById(R.id.tv_item_sitelist_address)

        var workStatus: TextView? = convertView.findViewById(R.id.lb_item_sitelist_alarm)
        viewBackgroundIndicator = convertView.findViewById(R.id.view_item_sitelist_indicator)

        txtCustomerName.setTypeface(null, Typeface.BOLD)
        txtCustomerName.text = customer.customerName
        txtCustomerAddress.text = customer.customerAddress
        // Only a name exactly equal to "PGC" takes the not-working text and drawable; any other
        // name, including null, takes the working branch. Both branches set text and background,
        // which clears the state left by a recycled row.
        if ("PGC" == customer.customerName) {
            workStatus!!.text = "Not Working"
            viewBackgroundIndicator.background = context.resources.getDrawable(R.drawable.not_working)
        } else {
            workStatus!!.text = "Working"
            viewBackgroundIndicator.background = context.resources.getDrawable(R.drawable.dashboar_indicator)
        }

        return convertView
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        var convertView = convertView

        val plant = getChild(groupPosition, childPosition)

        if (convertView == null) {
            val inflater =
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.list_item, null)
        }

        var plant_name_child_header: TextView? = null
        var plant_location_child_header: TextView? = null
        var plant_type_child_header: TextView? = null
        var plant_id_child_header: TextView? = null
        var plantmaximumpower: TextView? = null

        plant_name_child_header = convertView!!.findViewById(R.id.tv_plant_name)
        plant_location_child_header = convertView.findViewById(R.id.tv_plant_location)
        plant_type_child_header = convertView.findViewById(R.id.tv_plant_type)
        plant_id_child_header = convertView.findViewById(R.id.tv_plant_id)
        plantmaximumpower = convertView.findViewById(R.id.tv_plant_maximum_power)

        // Only the label is literal markup, and the plant value is appended after it. A null value
        // is appended as the text "null".
        plant_name_child_header!!.text =
            Html.fromHtml("<b>Plant Name:</b> " + plant.plantname)
        plant_location_child_header!!.text =
            Html.fromHtml("<b>Plant Location:</b> " + plant.plantlocation)
        plant_type_child_header!!.text =
            Html.fromHtml("<b>Plant Type: </b>" + plant.planttype)
        plant_id_child_header!!.text =
            Html.fromHtml("<b>Serial Id: </b>" + plant.serialID)
        // This line is plain text, not parsed as HTML: the value's toString() followed by " KW".
        plantmaximumpower!!.text = plant.plantmaximumpower.toString() + " KW"

        return convertView
    }

    /**
     * Returning true lets the list deliver click events for child rows.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
