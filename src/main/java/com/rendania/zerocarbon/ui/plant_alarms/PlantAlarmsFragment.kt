/*
 * Shows a plant's alarms in a list and lets the user mark one as resolved. onCreateView reads the
 * saved token and fills the list from TempStorage under "plant__alarms_list". Tapping a row opens
 * a CustomDialog, with this fragment as its listener. The two-argument OnClick then runs
 * UpdateList, which sends a SenderAlarm through the view model, refills the same list, refreshes
 * the adapter and writes the list back under that key. UpdateList depends on the token,
 * firebaseAnalytics and viewModelFactory, so it must run only after injection and onCreateView.
 */
package com.rendania.zerocarbon.ui.plant_alarms

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.rendania.zerocarbon.CustomDialog
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.Status
import com.rendania.zerocarbon.model.plant_alarms.PlantAlarmsListModel
import com.rendania.zerocarbon.model.plant_alarms.SenderAlarm
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TempStorage
import com.rendania.zerocarbon.util.API_MESSAGE
import com.rendania.zerocarbon.util.API_STATUS
import com.rendania.zerocarbon.util.CUSTOMER_FIREBASE
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.TOKEN
import com.rendania.zerocarbon.util.checkNetworkConnectivity
import com.rendania.zerocarbon.util.redirect
import com.rendania.zerocarbon.util.startNewActivity

import javax.inject.Inject

import xdroid.toaster.Toaster

class PlantAlarmsFragment : Fragment(), Injectable, CustomDialog.OnClick {

    lateinit var complexPreferences: ComplexPreferences
    private val TAG = "PlantAlarmsFragment"
    private lateinit var plantAlarmsViewModel: PlantAlarmsViewModel

    // ViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * This one instance is handed to the adapter. UpdateList clears and refills it in place, so
     * notifyDataSetChanged is enough to show the new rows.
     */
    private var list: ArrayList<PlantAlarmsListModel> = ArrayList()

    // Preference
    private lateinit var sharedPreference: SharedPreference
    /**
     * The token is read once in onCreateView. UpdateList sends nothing without it and opens
     * MainActivity instead.
     */
    private var token: String? = null
    var navController: NavController? = null
    lateinit var rvAlarms: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set after onCreateView returns, so the toolbar listener reads it when tapped,
        // not when it is attached.
        navController = Navigation.findNavController(view)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_plant_alarms, container, false)
        val toolbar: Toolbar? = root.findViewById(R.id.toolbar_plants)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        rvAlarms = root.findViewById(R.id.plant_alarms_recycler)

        val logoutIcon = root.findViewById<ImageView>(R.id.iv_logout_icon)

        // Firebase
        firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)

        // complex preference
        complexPreferences = ComplexPreferences.getComplexPreferences(context, PREF_NAME, Context.MODE_PRIVATE)

        // Get token
        sharedPreference = SharedPreference(context!!)
        token = sharedPreference.getValueString(TOKEN)
        // A missing token clears remember-me and starts MainActivity, but the rest of this method
        // still runs and builds the list.
        if (token == null) {
            SharedPreference(context!!).removeValue(REMEMBER_ME)
            activity?.startNewActivity(MainActivity::class.java)
        }

        // This copies the stored rows into the list. UpdateList rewrites the same key, so a later
        // read gets the updated rows.
        list.addAll(TempStorage.storage.getObject("plant__alarms_list") as ArrayList<PlantAlarmsListModel>)


        toolbar?.setNavigationOnClickListener {
             navController?.popBackStack()
        }




        rvAlarms.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            Log.e(TAG, "onCreate: $list", )
        }
        // The lambda gets the tapped row item. The dialog is built only while the fragment has an
        // activity, so dialog stays null and show is skipped once it is detached.
        rvAlarms.adapter = PlantsAlarmAdapter(context, list){
            Log.e(TAG, "onCreate: $it", )
           val dialog =  activity?.let { hostActivity ->
                CustomDialog(
                    hostActivity, it.alarm_name, "Is Alarm Resolved?",it.serial_id,
                    it.plant_id.toString(), this@PlantAlarmsFragment
                )
            }
            dialog?.show()
        }
        logoutIcon.setOnClickListener {
            val builder = AlertDialog.Builder(context!!)
            builder.setIcon(R.mipmap.ic_launcher)
            builder.setTitle("Zero Carbon")
            builder.setMessage("Are you sure you want to Logout?")
            // Yes removes the remember-me flag and restarts at MainActivity with a cleared task.
            builder.setPositiveButton("Yes") { dialog, which ->
                //Yes button clicked
                SharedPreference(context!!).removeValue(REMEMBER_ME)
                activity?.redirect(emptyList(), MainActivity::class.java, true)
            }
            builder.setNegativeButton("No") { dialog, which ->
                //No button clicked
                dialog.cancel()
            }
            builder.show()
        }

        return root
    }


    /**
     * This sends the resolve request for one alarm and observes the result. serialId and plant_id
     * come from the dialog callback.
     */
    fun UpdateList(serialId:String,plant_id:String)
    {

        //initialization of view model
        plantAlarmsViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlantAlarmsViewModel::class.java)
        var from_admin = TempStorage.storage.getObject("from_admin") as Boolean
        // When the user comes from admin, the plant id is sent empty. For serial "A1" and plant
        // "7", the request is SenderAlarm("A1","") for admin and SenderAlarm("A1","7") otherwise.
        var sender_alarm : SenderAlarm = if(from_admin){
            SenderAlarm(serialId,"")
        }else{
            SenderAlarm(serialId,plant_id)
        }
        // When offline, only a toast is shown and no request is made.
        if (checkNetworkConnectivity(activity!!)) {
            if (token != null)
            {

                // Each call observes the LiveData returned for that request, tied to this
                // fragment's lifecycle.
                plantAlarmsViewModel.updateAlarmStatus(token!!,sender_alarm).observe(this, Observer { it ->
                    when(it?.status){
                        Status.SUCCESS -> {
                            Log.e(TAG, "UpdateList: ${it.data}")
                            Log.e(TAG, "UpdateList: serialId $serialId")
                            Log.e(TAG, "UpdateList: plant_id $plant_id")
                            Log.e(TAG, "UpdateList: sender object ${sender_alarm.plant_id}")
                            Log.e(TAG, "UpdateList: sender object ${sender_alarm.serial_id}")

                            val data = it?.data
                            // The list is cleared first, so an empty reply leaves the screen with
                            // no rows; the adapter is told and the stored list replaced either way.
                            data?.data?.alarms_list?.let {alarms ->
                                list.clear()
                                // This checks the same alarms_list as alarms, so an empty reply
                                // both clears the rows and shows the no-data toast.
                                if(it.data?.data?.alarms_list!!.isEmpty()) Toaster.toast(getString(R.string.no_data_found))
                                else list.addAll(it.data.data.alarms_list)
                                // This finds the same RecyclerView as rvAlarms, through the
                                // fragment's current view.
                                view?.findViewById<RecyclerView>(R.id.plant_alarms_recycler)!!.adapter?.notifyDataSetChanged()
                                Log.e(TAG, "UpdateList: ${list.size}", )
                                // The old entry is deleted before the refilled list is stored
                                // under the key read in onCreateView.
                                if(TempStorage.storage.hasObject("plant__alarms_list"))
                                    TempStorage.storage.deleteObject("plant__alarms_list")
                                TempStorage.storage.setObject("plant__alarms_list",list)
                            } ?: Toaster.toast(getString(R.string.no_data_found))

                        }
                        // On failure, the message is shown and also logged to analytics with the
                        // error status.
                        Status.ERROR -> {
                            Toaster.toast("${it.message}")

                            val bundle = Bundle()
                            bundle.putString(API_STATUS,Status.ERROR.toString())
                            bundle.putString(API_MESSAGE,it.message)

                            firebaseAnalytics.logEvent(CUSTOMER_FIREBASE, bundle)
                        }
                        // While loading, a toast shows the status name.
                        Status.LOADING -> Toaster.toast(Status.LOADING.toString())
                    }
                })
            }
            else
            {
                activity?.startNewActivity(MainActivity::class.java)
            }
        }
        else
        {
            Toaster.toast(getString(R.string.internet_connection))
        }
    }

    /**
     * This is the dialog's two-argument callback; it passes both ids to UpdateList.
     */
    override fun OnClick(serial_id: String, plant_id: String) {
       UpdateList(serial_id,plant_id)
    }

    /**
     * The single-argument callback does nothing on this screen.
     */
    override fun OnClick(serial_id: String) {

    }
}
