/*
 * Lists the customers of the stored login as groups of an expandable list, and leads either to the
 * dashboard for a tapped plant or back to the login screen. onCreate reads the login object from
 * ComplexPreferences, builds the group headers and the header-to-plants map in initData, and hands
 * both to ExpandableListAdapter. That order matters: loginResponse must be set before initData
 * runs, and initData must run before the adapter is built. A child click saves the plant's serial
 * ID and opens DashBoadActivity with the plant's details as extras. Logout first asks for
 * confirmation, then clears REMEMBER_ME and restarts MainActivity in a new task.
 */
package com.rendania.zerocarbon.ui.sitelist

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.rendania.zero_carbon.ExpandableListAdapter
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.Login.BasicPlantInfo
import com.rendania.zerocarbon.model.Login.CustomerBasicDetails
import com.rendania.zerocarbon.model.login_with_customers_plants.LoginResponseWithCustomers
import com.rendania.zerocarbon.ui.dashboard.DashBoadActivity
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.ID
import com.rendania.zerocarbon.util.IntentParams
import com.rendania.zerocarbon.util.LOGIN_OBJECT
import com.rendania.zerocarbon.util.PANEL_INSTALLED
import com.rendania.zerocarbon.util.PLANT_ID
import com.rendania.zerocarbon.util.PLANT_LOCATION
import com.rendania.zerocarbon.util.PLANT_NAME
import com.rendania.zerocarbon.util.PLANT_WATT
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.SharedPreference

class SiteListActivity : AppCompatActivity() {
    private var listAdapter: ExpandableListAdapter? = null
    private var expandList: ExpandableListView? = null
    /**
     * Null until initData fills it; onCreate dereferences it with a double-bang only after that
     * call.
     */
    private var listDataHeader: MutableList<CustomerBasicDetails>? = null
    /**
     * Keys are the same header objects held in listDataHeader, and each maps to that customer's
     * plants.
     */
    private var listHash: HashMap<CustomerBasicDetails, List<BasicPlantInfo>>? = null
    private lateinit var loginResponse: LoginResponseWithCustomers
    private var complexPreferences: ComplexPreferences? = null

    // Shared Preference
    private lateinit var sharedPreference: SharedPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_site_list)

        complexPreferences = ComplexPreferences.getComplexPreferences(this, PREF_NAME, MODE_PRIVATE)


        // The double-bang throws if no login was stored under LOGIN_OBJECT, so this screen can only
        // open after a login has saved one.
        loginResponse = complexPreferences?.getSingleObject(LOGIN_OBJECT, LoginResponseWithCustomers::class.java)!!
        complexPreferences?.commit()

        // Initializing the preference
        sharedPreference =  SharedPreference(applicationContext);

        expandList = findViewById<View>(R.id.lvExp) as ExpandableListView
        initData()
        // Both lists are null before initData, so building the adapter earlier would throw at the
        // double-bang.
        listAdapter = ExpandableListAdapter(this, listDataHeader!!, listHash!!)
        expandList!!.setAdapter(listAdapter)

        expandList!!.setOnChildClickListener(ExpandableListView.OnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val customer: CustomerBasicDetails = listAdapter!!.getGroup(groupPosition)
            val plant: BasicPlantInfo = listAdapter!!.getChild(groupPosition, childPosition)
            // The serial ID is saved under ID in SharedPreference as well as being sent below as
            // the PLANT_ID extra.
            sharedPreference.save(ID,plant.serialID)
            Log.i("child",plant.plantlocation+" :: "+customer.customerAddress)
            val intent = Intent(this, DashBoadActivity::class.java)
            // Each IntentParams pair becomes one string extra; numeric fields go through toString,
            // and PLANT_LOCATION takes the customer's address rather than the plant's location.
            for (params in listOf(
                IntentParams(PLANT_ID,plant.serialID.toString()),
                IntentParams(PLANT_LOCATION,customer.customerAddress),
                IntentParams(PLANT_NAME,plant.plantname),
                IntentParams(PLANT_WATT,plant.plantmaximumpower.toString()),
                IntentParams(PANEL_INSTALLED,plant.panelsinstalled.toString()))) {
                intent.putExtra(params.key, params.value)
            }
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            // finish removes this screen, so Back from the dashboard does not come back to it.
            finish()
            // Returning false tells the list view that the click was not consumed.
            false
        })

        findViewById<ImageView>(R.id.img_logout).setOnClickListener {
            AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("Zero Carbon")
                .setMessage("Are you sure you want to Logout?")
                .setPositiveButton(
                    "Yes",
                    DialogInterface.OnClickListener { dialog, which ->
                        SharedPreference(applicationContext)
                        // Only REMEMBER_ME is removed here; the saved ID and the stored login
                        // object are left in place.
                        sharedPreference.removeValue(REMEMBER_ME)
                        val intent = Intent(this, MainActivity::class.java)
                        // NEW_TASK with CLEAR_TASK makes MainActivity the root of a fresh task and
                        // drops every activity of the old one.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()
                    })
                .setNegativeButton(
                    "No",
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.cancel()
                    })
                .show()
        }
    }

    /**
     * Builds one group per customer of the stored login, in the same order; the login carries no
     * plants of a customer, so each group has none.
     */
    private fun initData() {
        // Fresh collections on each call, so a second call rebuilds the groups instead of
        // appending to them.
        listDataHeader = ArrayList()
        listHash = HashMap()

        // With three customers in the login, this yields three headers in the same order, each
        // mapped to an empty list.
        for (item in loginResponse.data.customersWithPlants) {
            // Arguments go in the order address, name, phone number, serial ID.
            val header = CustomerBasicDetails(item.customeraddress, item.customername, item.customerphonenumber, item.serialID)
            listDataHeader!!.add(header)
            listHash!!.put(header, emptyList())
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        // The menu is inflated first, and then the default result from the superclass is returned.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
