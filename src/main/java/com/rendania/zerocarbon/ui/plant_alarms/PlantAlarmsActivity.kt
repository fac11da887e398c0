/*
 * Sets up the host screen for plant alarms: it inflates the activity layout, installs the plants
 * toolbar as the support action bar and turns on its up arrow.
 */
package com.rendania.zerocarbon.ui.plant_alarms

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.analytics.FirebaseAnalytics
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.plant_alarms.PlantAlarmsListModel
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.SharedPreference

import javax.inject.Inject

class PlantAlarmsActivity : AppCompatActivity(), Injectable {

    lateinit var complexPreferences: ComplexPreferences
    private val TAG = "PlantAlarmsActivity"

    // ViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var list: ArrayList<PlantAlarmsListModel> = ArrayList()

    // Preference
    private var sharedPreference: SharedPreference? = null
    private var token: String? = null

    private var plantAlarmsViewModel: PlantAlarmsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plant_alarms)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_plants))
        val actionBar = supportActionBar
        // The safe call skips the up arrow if no action bar was set, which happens when the layout
        // has no toolbar with that id.
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

}
