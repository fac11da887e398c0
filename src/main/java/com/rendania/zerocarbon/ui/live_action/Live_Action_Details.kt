/*
 * Builds the live-action details screen from plant data cached in SharedPreference under the key
 * "plants". Gson parses the stored JSON into a PayloadPojo4. When its meta reports success, the
 * payload goes to Live_Action_Details_Adapter, which lists current, power and voltage for each
 * string. The fragment's toolbar becomes the activity's action bar, and its navigation icon
 * returns to the live-action screen through a graph action. A logout button is wired only when
 * cached data exists; it asks for confirmation, clears the remembered login and restarts
 * MainActivity in a new task.
 */
package com.rendania.zerocarbon.ui.live_action

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.launchActivity

import xdroid.toaster.Toaster

class Live_Action_Details : Fragment() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        fun newInstance() = LiveActionFragment()
    }

    private var toolbar: Toolbar?=null
    private lateinit var viewModel: LiveActionDetailsViewModel
    private lateinit var sharedPreference: SharedPreference

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var view = inflater.inflate(R.layout.live__action__details_fragment, container, false)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity as AppCompatActivity)
        toolbar = view.findViewById(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
        // The up icon navigates with a fixed graph action id, so it goes to the live-action screen
        // whichever screen came before this one.
        toolbar?.setNavigationOnClickListener {
            view.findNavController().navigate(R.id.action_LiveActionDetailsFragment_to_LiveActionFragment)
        }
        // The fragment must be attached here, because context!! throws when context is null.
        sharedPreference = SharedPreference(context!!)
        var gson = Gson()
        // A missing value reads as empty and reaches the "No Data Found" branch.
        var json = sharedPreference.getValueString("plants") ?: ""
        if (json == "") {
            Toaster.toast("No Data Found")
        } else {
            // Malformed JSON makes Gson throw at this point, and this method does not catch the
            // exception.
            val payload: PayloadPojo4 = gson.fromJson(json, PayloadPojo4::class.java)

            // Only a successful payload fills the list. Otherwise the message in meta is shown as
            // a toast and the list stays empty.
            if (payload.meta.success) {
                val recyclerView: RecyclerView = view.findViewById(R.id.rv_plants_live)
                // A fixed size lets RecyclerView skip re-measuring itself when the adapter's
                // contents change.
                recyclerView.setHasFixedSize(true)
                val manager = LinearLayoutManager(recyclerView.context)
                recyclerView.layoutManager = manager
                // The click lambda is empty, so tapping a row does nothing.
                val adapter =
                    Live_Action_Details_Adapter(payload, context!!) {
                    }
                recyclerView.adapter = adapter
            } else
                Toast.makeText(context, payload.meta.message, Toast.LENGTH_SHORT).show()

            // The ?. call leaves the listener unset if the layout has no img_logout.
            val imgLogout = view.findViewById<ImageView>(R.id.img_logout)
            imgLogout?.setOnClickListener {
                AlertDialog.Builder(activity as AppCompatActivity)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle("Zero Carbon")
                    .setMessage("Are you sure you want to Logout?")
                    .setPositiveButton("Yes") { _, _ ->
                        SharedPreference(activity as AppCompatActivity).removeValue(REMEMBER_ME)
                        // REMEMBER_ME is removed before the launch, and NEW_TASK combined with
                        // CLEAR_TASK empties the activity stack, so Back cannot return to the
                        // logged-in screens.
                        activity?.launchActivity<MainActivity>() {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    }
                    .setNegativeButton(
                        "No"
                    ) { dialogInterface, i ->
                        dialogInterface.cancel()
                    }
                    .show()
            }
        }
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is scoped to this fragment and is fetched only after onCreateView has
        // built the view.
        viewModel = ViewModelProviders.of(this).get(LiveActionDetailsViewModel::class.java)

    }

}
