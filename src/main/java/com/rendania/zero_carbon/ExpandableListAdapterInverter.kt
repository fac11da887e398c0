/*
 * Shows inverters as groups and each inverter's detail entries as children, reading the stored
 * login from ComplexPreferences to decide whether alarm controls appear. In a group row, the
 * inverter's numeric status becomes a labelled, coloured badge. A child row shows readings and
 * wires three buttons that navigate through the given NavController. Before navigating, the live
 * action button saves the group's serial id in SharedPreference under "inverter". The alarms
 * button instead puts the child's alarm list into TempStorage under "inverter_alarms".
 * shouldHideLiveActionBtn keeps the live action and alarms buttons hidden in every child row.
 */
package com.rendania.zero_carbon

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Button
import android.widget.TextView
import androidx.navigation.NavController
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.login_with_customers_plants.LoginResponseWithCustomers
import com.rendania.zerocarbon.model.plant_data_complete.Inverterdetail
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.LOGIN_OBJECT
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.ROLE_USER
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TempStorage
import java.util.HashMap

/**
 * listHashMap must hold an entry for every header in listDataHeader, matched by the equals and
 * hashCode of Inverterdetail. Otherwise the !! in getChildrenCount and getChild throws.
 */
class ExpandableListAdapterInverter (
    private val context: Context,
    private val listDataHeader: List<Inverterdetail>,
    private val listHashMap: HashMap<Inverterdetail, List<Inverterdetail>>,
    private val navController: NavController,
    private val shouldHideLiveActionBtn : Boolean,
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int {
        return this.listDataHeader.size;
    }

    /**
     * The preferences are opened once per adapter, but the login object is read again on every
     * group and child bind. A login saved later is therefore picked up on the next bind.
     */
    private var complexPreferences: ComplexPreferences? = ComplexPreferences(context, PREF_NAME, Context.MODE_PRIVATE)

    override fun getChildrenCount(groupPosition: Int): Int {
        return this.listHashMap[listDataHeader[groupPosition]]!!.size
    }

    override fun getGroup(groupPosition: Int): Inverterdetail {
        return this.listDataHeader[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Inverterdetail {
        return this.listHashMap[listDataHeader[groupPosition]]!![childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Child ids repeat across groups, and hasStableIds returns false, so the list does not rely on
     * them across data changes.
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
        val inverter = getGroup(groupPosition)

        if (convertView == null) {
            val inflater =
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.list_group_inverter, null)
        }
        val txtInverter = convertView!!.findViewById<TextView>(R.id.tv_item_sitelist_customer_name)
        val txtPowerGenerating = convertView.findViewById<TextView>(R.id.tv_item_sitelist_address)
        val txtLifetimeEnergy = convertView.findViewById<TextView>(R.id.tv_item_sitelist_address2)
        val viewAlarmAvailable = convertView.findViewById<View>(R.id.viewAlramAvailable)
        val txtStatus = convertView.findViewById<TextView>(R.id.tv_group_status)
        txtInverter.setTypeface(null, Typeface.BOLD)
        // Each label is bold and in a fixed font colour, and the raw value follows it; a null
        // value appears as "null". The group row shows the serial id, the power with the unit W
        // and the lifetime energy with the unit kWh.
        txtInverter.text =
            Html.fromHtml("<font color=\"#7E7475\"> <b style = >Inverter: </b> </font>" + inverter.inverterSerialID)
        txtPowerGenerating.text =
            Html.fromHtml("<font color=\"#7E7475\"><b>" + "Power Generating: " + "</b></font> " + inverter.powergenerated + " W")
        txtLifetimeEnergy.text =
            Html.fromHtml("<font color=\"#7E7475\"><b>" + "Lifetime Energy: " + "</b></font> " + inverter.lifetimeenergy + " kWh")
        // The safe call guards only complexPreferences. If the result or its data is null, the !!
        // below throws, but only when the inverter has alarms.
        val loginObject = complexPreferences?.getSingleObject(
            LOGIN_OBJECT,
            LoginResponseWithCustomers::class.java
        )

        //alarm code
        if(inverter.alarms.isEmpty()){
            // With no alarms, the indicator is hidden whatever the user's role.
            viewAlarmAvailable.visibility = View.GONE
        }
        else{
            // Only the first entry of roles decides: any first role other than ROLE_USER shows the
            // indicator. An empty roles list throws on index 0.
            if(loginObject?.data!!.roles[0] != ROLE_USER){
                viewAlarmAvailable.visibility = View.VISIBLE
            }
            else{
                viewAlarmAvailable.visibility = View.GONE
            }
        }
        //end alarm code
       when(inverter.status){
           // Statuses 1 to 5 each set visibility, background and text together, so a recycled row
           // never shows the previous row's badge. Any other value, such as 0 or 6, hides the
           // badge.
           1 -> {
               txtStatus.visibility = View.VISIBLE
               txtStatus.background = context.resources.getDrawable(R.drawable.dashboard_working)
               txtStatus.text = "Working"
           }
           2 -> {
               txtStatus.visibility = View.VISIBLE
               txtStatus.background = context.resources.getDrawable(R.drawable.dashboardworking_yellow)
               txtStatus.text = "Low Power Production"
           }
           3 -> {
               txtStatus.visibility = View.VISIBLE
               txtStatus.background = context.resources.getDrawable(R.drawable.dashboard_partially_working)
               txtStatus.text = "Night Mode"
           }
           4 -> {
               txtStatus.visibility = View.VISIBLE
               txtStatus.background = context.resources.getDrawable(R.drawable.dashboard_not_working)
               txtStatus.text = "No Response Received"
           }
           5 -> {
               txtStatus.visibility = View.VISIBLE
               txtStatus.background = context.resources.getDrawable(R.drawable.dashboard_communication_error)
               txtStatus.text = "Modbus is not responding"
           }
           else -> {
               txtStatus.visibility = View.GONE
           }
       }

        return convertView
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View {

        var convertView = convertView
        // The group is fetched so the live action click can save this inverter's serial id rather
        // than a field of the child.
        val inverter = getGroup(groupPosition)
        val inverterDetail = getChild(groupPosition, childPosition)
        if (convertView == null) {
            val inflater =
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.list_item_inverter, null)
        }
        val maxPower = convertView!!.findViewById<TextView>(R.id.tv_inv_max_power)
        val description = convertView.findViewById<TextView>(R.id.tv_inv_description_)
        val temp = convertView.findViewById<TextView>(R.id.tv_inv_temp)
        val p1AC = convertView.findViewById<TextView>(R.id.tv_inv_p1ac)
        val p2AC = convertView.findViewById<TextView>(R.id.tv_inv_p2ac)
        val liveAction = convertView.findViewById<Button>(R.id.btn_live_action)
        val alarms = convertView.findViewById<Button>(R.id.btn_alarms)
        val pvGraph = convertView.findViewById<Button>(R.id.btn_pv_graph)

        Log.e("InverterStatus", "getChildView: "+inverterDetail.status, )
        Log.e("InverterStatus", "getChildView: "+inverterDetail.status_description, )
        maxPower.text = Html.fromHtml("<font color=\"#7E7475\"><b>" + "Max Power: " + "</b> </font>" + inverterDetail.maxPower + " kVA")
        temp.text = Html.fromHtml("<font color=\"#7E7475\"><b>" + "Inner Temperature: " + "</b></font> " + inverterDetail.temperature + "℃")
        // The three phase values appear in the order p1Amp, p1Current, p1power, labelled C, V and
        // W.
        p1AC.text = Html.fromHtml("<font color=\"#7E7475\"><b>" + "P1ac: " + "</b></font> " + "C: " + inverterDetail.p1Amp + ", V: " + inverterDetail.p1Current + ", W: " + inverterDetail.p1power)
        p2AC.text = Html.fromHtml("<font color=\"#7E7475\"><b>" + "P2ac: " + "</b></font>" + "C: " + inverterDetail.p2Amp + ", V: " + inverterDetail.p2Current + ", W: " + inverterDetail.p2power)
        description.text = Html.fromHtml("<font color=\"#7E7475\"><b>" + "Description: " + "</b></font>" + inverterDetail.description)

        // setOnClickListener replaces any listener left from an earlier bind. The lambdas
        // therefore always capture the inverter and inverterDetail bound in this call.
        pvGraph.setOnClickListener {
            Log.i("tan_tan", "click")
            navController.navigate(R.id.action_inverterFragment3_to_PVGraphFragment)
        }

        // This only ever hides the two buttons and never sets them back to visible. The alarm
        // check below keeps the alarms button hidden when this flag is set.
        if(shouldHideLiveActionBtn){
            liveAction.visibility = View.GONE
            alarms.visibility = View.GONE
        }
        val loginObject = complexPreferences?.getSingleObject(
            LOGIN_OBJECT,
            LoginResponseWithCustomers::class.java
        )
        //alarm code
        if(inverterDetail.alarms.isEmpty()){
            alarms.visibility = View.GONE
        }
        else{
            // The button shows only when this child has alarms, the first role is not ROLE_USER
            // and shouldHideLiveActionBtn is false. For example, if the flag is true, the button
            // stays hidden even for a non-user role with alarms. When the child has no alarms, the
            // hide happens before the login check, so a missing login cannot throw there.
            if(loginObject?.data!!.roles[0] != ROLE_USER && !shouldHideLiveActionBtn){
                alarms.visibility = View.VISIBLE
            }
            else{
                alarms.visibility = View.GONE
            }
        }


        liveAction.setOnClickListener {
            // A new SharedPreference is created on each click, and the serial id is saved before
            // navigation is requested.
            val preference = SharedPreference(context)
            Log.i("live_action", "click")
            preference.save("inverter", inverter.inverterSerialID)
            navController.navigate(R.id.action_inverterFragment3_to_LiveActionFragment)
        }

        alarms.setOnClickListener {
            // Any earlier list under "inverter_alarms" is removed first, so only the clicked
            // child's alarms remain under that key.
            if (TempStorage.storage.hasObject("inverter_alarms")) {
                TempStorage.storage.deleteObject("inverter_alarms")
            }
            TempStorage.storage
                .setObject("inverter_alarms", inverterDetail.alarms)
            navController.navigate(R.id.action_inverterFragment3_to_inverterAlarmsFragment)
        }


        return convertView
    }

    /**
     * Returning true lets the list deliver click events for child rows.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }



}
