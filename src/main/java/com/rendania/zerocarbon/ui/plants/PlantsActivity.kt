/*
 * Plant list screen reached after a customer is chosen. onCreate wires the toolbar's up arrow and
 * the logout dialog. When the device is online and a token is stored, it asks PlantsViewModel for
 * the customer's plants and follows the returned LiveData: a Lottie loader runs while loading, a
 * PlantsAdapter fills the list on success, and toasts report errors, empty results and a missing
 * network. Choosing a plant writes its id and status to preferences, opens DashBoadActivity with
 * the other fields as extras and closes this screen. The injected factory must be set before
 * onCreate builds the view model.
 */
package com.rendania.zerocarbon.ui.plants

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.Status
import com.rendania.zerocarbon.ui.dashboard.DashBoadActivity
import com.rendania.zerocarbon.util.ID
import com.rendania.zerocarbon.util.IntentParams
import com.rendania.zerocarbon.util.PANEL_INSTALLED
import com.rendania.zerocarbon.util.PLANT_ID
import com.rendania.zerocarbon.util.PLANT_LOCATION
import com.rendania.zerocarbon.util.PLANT_NAME
import com.rendania.zerocarbon.util.PLANT_WATT
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.SERIAL_ID
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TOKEN
import com.rendania.zerocarbon.util.WORKING_STATUS
import com.rendania.zerocarbon.util.addIntentParams
import com.rendania.zerocarbon.util.checkNetworkConnectivity
import com.rendania.zerocarbon.util.launchActivity
import com.rendania.zerocarbon.util.toast
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Lists the plants of the customer whose id CustomersFragment stored under SERIAL_ID; tapping a
 * plant opens its dashboard.
 */
class PlantsActivity : AppCompatActivity(), HasSupportFragmentInjector {

    /**
     * injects [androidx.fragment.app.Fragment]s in this Activity
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * AndroidSupportInjection asks the host activity for this injector when a fragment inside it
     * is injected.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    /**
     * Injected inside super.onCreate by AppInjector's activity callback; since the property is
     * lateinit, reading it before then throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PlantsViewModel
    private lateinit var sharedPreference: SharedPreference
    /**
     * Read once in onCreate, so a token saved while this screen is open is not picked up until the
     * screen is created again.
     */
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plants)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_plants)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow runs the Back behaviour rather than navigating to a parent activity.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        sharedPreference = SharedPreference(this)
        token = sharedPreference.getValueString(TOKEN)

        // Logout only clears REMEMBER_ME; the task is cleared so Back cannot return here.
        findViewById<ImageView>(R.id.img_logout).setOnClickListener {
            AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("Zero Carbon")
                .setMessage("Are you sure you want to Logout?")
                .setPositiveButton(
                    "Yes",
                    DialogInterface.OnClickListener { dialog, which ->
                        sharedPreference.removeValue(REMEMBER_ME)
                        // Inside both lambdas this is still the activity, which serves as the
                        // Context.
                        val intent = Intent(this, MainActivity::class.java)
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

        val rvPlants = findViewById<RecyclerView>(R.id.rv_plants)
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes need no relayout of the list view itself.
        rvPlants.setHasFixedSize(true)
        rvPlants.layoutManager = LinearLayoutManager(this)

        val loader = findViewById<LottieAnimationView>(R.id.animation_view)

        // ViewModelProviders keeps one PlantsViewModel per activity across configuration changes,
        // but getPlants is still called on every onCreate.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PlantsViewModel::class.java]

        // When offline, the method returns after the toast with no observer attached, so the list
        // stays empty until the screen is created again.
        if (!checkNetworkConnectivity(this)) {
            toast(getString(R.string.internet_connection))
            return
        }

        // With no stored token no request is made and the list stays empty.
        token?.let {
            // SERIAL_ID holds the customer id. With this activity as the lifecycle owner, updates
            // stop once it is destroyed.
            viewModel.getPlants(it, sharedPreference.getValueInt(SERIAL_ID)).observe(this,
                Observer { resource ->
                    when (resource?.status) {
                        // Only LOADING shows and plays the loader; SUCCESS and ERROR both hide and
                        // pause it.
                        Status.LOADING -> {
                            loader.visibility = View.VISIBLE
                            loader.playAnimation()
                        }
                        Status.SUCCESS -> {
                            loader.visibility = View.GONE
                            loader.pauseAnimation()
                            // data?.data is the plant list inside the response body; a null body
                            // or null list is handled like an empty one.
                            val plants = resource.data?.data
                            if (plants != null && plants.isNotEmpty()) {
                                // A new adapter is set on every SUCCESS, so a later result
                                // replaces the shown list instead of adding to it.
                                rvPlants.adapter = PlantsAdapter(plants) { plant ->
                                    // The dashboard reads the plant id and status from preferences
                                    // and the rest from the intent extras.
                                    sharedPreference.save(ID, plant.serialID)
                                    sharedPreference.save(WORKING_STATUS, plant.plant_current_status)
                                    launchActivity<DashBoadActivity> {
                                        // All extras are Strings, so the numeric serialID and
                                        // plantmaximumpower are passed as their toString text.
                                        addIntentParams(
                                            paramList = listOf(
                                                IntentParams(PLANT_ID, plant.serialID.toString()),
                                                IntentParams(PLANT_LOCATION, plant.plantlocation),
                                                IntentParams(PLANT_NAME, plant.plantname),
                                                IntentParams(PLANT_WATT, plant.plantmaximumpower.toString()),
                                                IntentParams(PANEL_INSTALLED, "00")
                                            )
                                        )
                                    }
                                    // The dashboard's up arrow opens a new plants list, so this one
                                    // is closed.
                                    finish()
                                }
                            } else toast(getString(R.string.no_data_found))
                        }
                        Status.ERROR -> {
                            loader.visibility = View.GONE
                            loader.pauseAnimation()
                            // ERROR leaves the current adapter in place and only shows the message
                            // in a toast.
                            toast(resource.message.toString())
                        }
                        // A null resource reaches this branch and changes nothing on screen.
                        null -> {
                        }
                    }
                })
        }
    }
}
