/*
 * Shows a list of inverter alarms in a RecyclerView, filled from the "inverter_alarms" entry in
 * TempStorage, which must be stored before this view is created. onCreateView turns the layout's
 * toolbar into the activity's action bar and reads the saved token. If there is no token, it sends
 * the user back to MainActivity. onViewCreated then keeps the NavController, which the toolbar's
 * back arrow uses to pop the back stack. The logout icon asks for confirmation and then clears the
 * saved login in the same way.
 */
package com.rendania.zerocarbon.ui.inverter_details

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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.plant_data_complete.InvertorAlarmsData
import com.rendania.zerocarbon.ui.plant_alarms.PlantAlarmsViewModel
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TOKEN
import com.rendania.zerocarbon.util.TempStorage
import com.rendania.zerocarbon.util.startActivityClearTask

import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */
class InverterAlarmsFragment : Fragment(), Injectable {
    private var plantAlarmsViewModel: PlantAlarmsViewModel? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var firebaseAnalytics: FirebaseAnalytics? = null
    lateinit var rvAlarms : RecyclerView
    /**
     * Backing list for the adapter; it lives on the fragment, so each new view refills the same
     * list.
     */
    private var list = arrayListOf<InvertorAlarmsData>()
    /**
     * Set in onViewCreated, which runs after onCreateView, so the NavController is ready before
     * the toolbar's back arrow can be tapped.
     */
    var navController: NavController? = null
    private lateinit var sharedPreference : SharedPreference
    private var token : String? = null
    private val TAG = "PlantAlarmsFragment"
    lateinit var complexPreferences : ComplexPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_inverter_alarms, container, false)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar);
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true);
        rvAlarms = view.findViewById<RecyclerView>(R.id.plant_alarms_recycler)
        val logoutImage = view.findViewById<ImageView>(R.id.img_logout)

        // Each context!! here throws if the fragment is not attached to a context.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
        complexPreferences = ComplexPreferences.getComplexPreferences(context, PREF_NAME, Context.MODE_PRIVATE)
        sharedPreference = SharedPreference(context!!)
        token = sharedPreference.getValueString(TOKEN)
        // With no stored token, the remember-me flag is cleared and MainActivity restarts on a
        // cleared task, but onCreateView still goes on to build and return the view.
        if (token == null) {
            SharedPreference(context!!).removeValue(REMEMBER_ME)
            activity?.apply { startActivityClearTask<MainActivity>(listOf()) }
        }
        // Only whether a token exists is logged, not the token itself.
        Log.e(TAG, "token present: ${token != null}")

        toolbar?.setNavigationOnClickListener {
            Log.e(TAG, "token present: ${token != null}")
            navController?.popBackStack()
        }

        // Clearing first stops the list held by the fragment from getting a second copy of the
        // alarms when the view is recreated, for example after coming back from the back stack.
        list.clear()
        // The entry must already hold an ArrayList of InvertorAlarmsData; a missing entry or one
        // of another type makes the cast throw.
        list.addAll(TempStorage.storage.getObject("inverter_alarms") as ArrayList<InvertorAlarmsData>)
        rvAlarms.setHasFixedSize(true)
        rvAlarms.layoutManager = LinearLayoutManager(rvAlarms.context)
        // Tapping an alarm only logs the item.
        rvAlarms.adapter = InvertorAlarmsAdapter(
            context,
            list
        ) { singleItem ->
            Log.e(TAG, "onCreate: $singleItem")
        }

        logoutImage.setOnClickListener {
            // The context is read when the icon is tapped, so it throws if the fragment has been
            // detached by then.
            val context = this.context!!
            // Choosing "Yes" clears the remember-me flag and restarts at MainActivity with a cleared
            // task.
            AlertDialog.Builder(context).setIcon(R.mipmap.ic_launcher).setTitle("Zero Carbon")
                .setMessage("Are you sure you want to Logout?").setPositiveButton("Yes") { dialog, which ->
                    SharedPreference(this.context!!).removeValue(REMEMBER_ME)
                    activity?.apply { startActivityClearTask<MainActivity>(listOf()) }
                }
                .setNegativeButton("No") { dialog, which ->
                    dialog.cancel()
                }.show()

        }
        return view
    }
}
