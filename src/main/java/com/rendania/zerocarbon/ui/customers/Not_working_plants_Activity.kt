/*
 * Shows a list of plants read from TempStorage under "not_working_plants_list" and lets the user
 * open one in DashBoadActivity or log out. onCreate loads the list and wires the adapter, whose
 * click handler saves the plant's id and status, sets IS_ADMIN, launches the dashboard and
 * finishes this screen. Logout, after a Yes in the confirmation dialog, removes REMEMBER_ME and
 * restarts MainActivity in a fresh task.
 */
package com.rendania.zerocarbon.ui.customers

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.executive_dashoboard.Working_list
import com.rendania.zerocarbon.ui.dashboard.DashBoadActivity
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.ID
import com.rendania.zerocarbon.util.IS_ADMIN
import com.rendania.zerocarbon.util.IntentParams
import com.rendania.zerocarbon.util.PANEL_INSTALLED
import com.rendania.zerocarbon.util.PLANT_ID
import com.rendania.zerocarbon.util.PLANT_LOCATION
import com.rendania.zerocarbon.util.PLANT_NAME
import com.rendania.zerocarbon.util.PLANT_WATT
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TempStorage
import com.rendania.zerocarbon.util.WORKING_STATUS
import com.rendania.zerocarbon.util.addIntentParams
import com.rendania.zerocarbon.util.launchActivity
import kotlinx.android.synthetic.main.fragment_not_working_plants.*

class Not_working_plants_Activity : AppCompatActivity() {
    private var complexPreferences: ComplexPreferences? = null
    private var list = ArrayList<Working_list>()
    private lateinit var sharedPreference: SharedPreference


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_not_working_plants)
        setSupportActionBar(toolbar_plants)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        sharedPreference = SharedPreference(this)
        toolbar_plants.setNavigationOnClickListener {
            onBackPressed()
        }

        // The list stays stored until this screen finishes (see onDestroy), so a recreated screen
        // reads it again.
        if (TempStorage.storage!!.hasObject("not_working_plants_list")) {
            // Without the key the list stays empty and no rows show. The cast checks only that the
            // object is an ArrayList, and its elements are treated as Working_list without a
            // check.
            list =
                TempStorage.storage!!.getObject("not_working_plants_list") as ArrayList<Working_list>
        }

        no_working_plants_recycler!!.setHasFixedSize(true)
        no_working_plants_recycler!!.layoutManager = LinearLayoutManager(no_working_plants_recycler!!.context)
        no_working_plants_recycler!!.adapter =
            NotWorkingPlantsAdapter(context = this, items = list) {

                // Saves the admin flag and the plant's id and status before the launch, so they
                // are already stored when the dashboard starts.
                TempStorage.storage!!.setObject(IS_ADMIN, true)
                sharedPreference.save(ID, it.plant_id)
                sharedPreference.save(WORKING_STATUS, it.status)

                // PLANT_ID and PLANT_WATT are passed as strings through toString(), while location
                // and name go as they are.
                launchActivity<DashBoadActivity> {
                    addIntentParams(
                        paramList = listOf(
                            IntentParams(PLANT_ID, it.plant_id.toString()),
                            IntentParams(
                                PLANT_LOCATION, it.location
                            ),
                            IntentParams(
                                PLANT_NAME, it.plant_name
                            ),
                            IntentParams(
                                PLANT_WATT, it.max_power.toString()
                            ),
                            IntentParams(
                                PANEL_INSTALLED, "00"
                            )
                        )
                    )
                }
                // Finishing removes this screen from the back stack, and because isFinishing is
                // then true, onDestroy deletes the stored list.
                finish()
            }

        img_logout_.setOnClickListener {
            AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("Zero Carbon")
                .setMessage("Are you sure you want to Logout?")
                .setPositiveButton(
                    "Yes"
                ) { dialog, which ->
                    SharedPreference(this).removeValue(REMEMBER_ME)
                    // REMEMBER_ME is removed before MainActivity starts, so the new screen no
                    // longer finds it.
                    launchActivity<MainActivity> {
                        addIntentParams(
                            paramList = listOf()
                        )
                        // Clears the task, so Back cannot return to the logged-in screens.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    // Finishes this screen as well as clearing the task through the flags.
                    finish()
                }
                .setNegativeButton("No") { dialog, which -> dialog.cancel() }
                .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the system destroys the screen to recreate it, for example on
        // rotation, and that is the case the stored list is kept for.
        if (isFinishing) TempStorage.storage!!.deleteObject("not_working_plants_list")
    }

}
