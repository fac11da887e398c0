/*
 * Shows the stored inverters in an expandable list, with one group per inverter. onCreateView
 * inflates the layout and wires up the toolbar and the logout dialog. onActivityCreated then loads
 * the login object and the inverter list from ComplexPreferences and derives a flag from the first
 * role of the user. It builds the list only when inverters were loaded, and hands the fragment's
 * NavController and that flag to the adapter.
 */
package com.rendania.zerocarbon.ui.inverter_details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.rendania.zero_carbon.ExpandableListAdapterInverter
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.login_with_customers_plants.LoginResponseWithCustomers
import com.rendania.zerocarbon.model.plant_data_complete.Inverterdetail
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.INVERTER_DATA
import com.rendania.zerocarbon.util.LOGIN_OBJECT
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.startActivityClearTask

class InverterFragment : Fragment() {

    var complexPreferences: ComplexPreferences? = null
    private var listHash: HashMap<Inverterdetail, List<Inverterdetail>>? = null


    private var expandList: ExpandableListView? = null
    private var listAdapter: ExpandableListAdapterInverter? = null
    private var listDataHeader: List<Inverterdetail>? = null


    /**
     * Starts empty, so if loading fails below, the list setup is skipped.
     */
    private var data: List<Inverterdetail> = mutableListOf<Inverterdetail>()
    var toolbar : Toolbar? = null
    /**
     * Set from the first login role and passed unchanged to the adapter.
     */
    private var shouldHideLiveActionBtn = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_inverter, container, false)
        expandList = v.findViewById<View>(R.id.lvExp) as ExpandableListView
        // Both the login object and the inverter list are read from the PREF_NAME store, where the
        // login and the dashboard write them.
        complexPreferences =
            ComplexPreferences.getComplexPreferences(context, PREF_NAME, Context.MODE_PRIVATE)
        toolbar = v.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
        // The back arrow navigates forward to the dashboard through an action instead of popping
        // the back stack.
        toolbar?.setNavigationOnClickListener(View.OnClickListener { view ->
            v.findNavController()
                .navigate(R.id.action_inverterFragment3_to_navigation_dashboard)
        })

        val logoutImage = v.findViewById<ImageView>(R.id.img_logout)
        logoutImage.setOnClickListener {
            val context = activity as AppCompatActivity
            AlertDialog.Builder(context).setIcon(R.mipmap.ic_launcher).setTitle("Zero Carbon")
                .setMessage("Are you sure you want to Logout?").setPositiveButton("Yes") { dialog, which ->
                    SharedPreference(activity as AppCompatActivity).removeValue(REMEMBER_ME)
                    activity?.apply { startActivityClearTask<MainActivity>(listOf()) }
                }
                .setNegativeButton("No") { dialog, which ->
                    dialog.cancel()
                }.show()

        }
        return v
    }


    /**
     * Runs after onCreateView, so complexPreferences and expandList are already set here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // img_back belongs to the activity's layout; it is hidden here, and its NavController is
        // used later for child clicks.
        val imgBack : View? = activity?.findViewById(R.id.img_back)
        imgBack?.setVisibility(View.GONE);

        val loginObject = complexPreferences?.getSingleObject(
            LOGIN_OBJECT,
            LoginResponseWithCustomers::class.java
        )
        // Any exception in this block is swallowed: data keeps its previous value (empty at first)
        // and the flag stays false.
        try {
            data = complexPreferences?.getObjectsList(
                INVERTER_DATA,
                Inverterdetail::class.java
            ) as List<Inverterdetail>
            // && binds tighter than ||, so this reads as (non-empty roles whose first is "user")
            // or (first role is "client"). For example, ["client"] sets the flag and ["admin"]
            // leaves it false. With null or empty roles, the second test throws and the catch
            // takes over.
            if (loginObject!!.data.roles != null
                && loginObject.data.roles!!.isNotEmpty() && loginObject.data.roles!![0].equals(
                    "user",
                    ignoreCase = true
                )
                || loginObject.data.roles!![0].equals("client", ignoreCase = true)
            ) {
                shouldHideLiveActionBtn = true
            }
        } catch (e: Exception) {
        }

        if (data.isNotEmpty()) {
            initData()
            // The !! here rely on initData having just set both collections.
            listAdapter = ExpandableListAdapterInverter(activity as AppCompatActivity, listDataHeader!!, listHash!! , findNavController(),shouldHideLiveActionBtn)
            expandList!!.setAdapter(listAdapter)
            expandList!!.setOnChildClickListener(object : ExpandableListView.OnChildClickListener {
                override fun onChildClick(
                    parent: ExpandableListView,
                    v: View,
                    groupPosition: Int,
                    childPosition: Int,
                    id: Long
                ): Boolean {
                    // Every child click goes to the dashboard, and does nothing if img_back was
                    // not found; returning false reports the click as not handled.
                    imgBack?.findNavController()?.navigate(R.id.action_inverterFragment3_to_navigation_dashboard)
                    return false
                }

            })
        }

    }



        /**
         * Each inverter becomes a group header whose only child is itself: data [A, B] gives
         * headers [A, B] and map {A: [A], B: [B]}. Headers that compare equal share one map entry,
         * so the later child replaces the earlier one.
         */
        private fun initData() {
            listDataHeader = ArrayList<Inverterdetail>()
            listHash = HashMap<Inverterdetail, List<Inverterdetail>>()
            for (inverter in data) {
                (listDataHeader as ArrayList<Inverterdetail>).add(inverter)
            }

            var c = 0
            for (inverter in data) {
                listHash!!.put(listDataHeader!!.get(c), listOf(inverter))
                c++
            }
        }

}
