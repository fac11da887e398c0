/*
 * Shows one plant's dashboard. It loads the plant summary, today's power samples and weather
 * samples through DashboardViewModel, fills the layout's text views, draws two AAChartView charts,
 * and drives a speedometer and a payback bar. onCreateView binds views and reads the login object
 * and token from preferences. onViewCreated builds the view model, asks for notification tags and
 * runs the first load. onResume then launches callDashboardApi on the main dispatcher, which
 * repeats most of that load, and onStop cancels that job. When tags arrive, the device's messaging
 * token is registered with them on a background task.
 */
package com.rendania.zerocarbon.ui.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.aachartmodel.aainfographics.aainfographicsLib.aachartConfiger.AAChartView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.chartcorekotlin.AAChartConfiger.AAChartModel
import com.example.chartcorekotlin.AAChartConfiger.AAChartSymbolStyleType
import com.example.chartcorekotlin.AAChartConfiger.AAChartSymbolType
import com.example.chartcorekotlin.AAChartConfiger.AAChartType
import com.example.chartcorekotlin.AAChartConfiger.AASeriesElement
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.anastr.speedviewlib.SpeedView
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.microsoft.windowsazure.messaging.NotificationHub
import com.rendania.zerocarbon.AppExecutors
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.databinding.FragmentDashBoardBinding
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.Status
import com.rendania.zerocarbon.model.WeatherData
import com.rendania.zerocarbon.model.login_with_customers_plants.Data
import com.rendania.zerocarbon.model.login_with_customers_plants.LoginResponseWithCustomers
import com.rendania.zerocarbon.model.plant_alarms.PlantAlarmsListModel
import com.rendania.zerocarbon.ui.plant_img_detail.PlantImgDetailsActivity
import com.rendania.zerocarbon.ui.plants.PlantsActivity
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.HorizontalProgressView
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TempStorage
import com.rendania.zerocarbon.util.*

import java.net.URL
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import tech.linjiang.suitlines.SuitLines

/**
 * The token field must be filled in onCreateView before onViewCreated or onResume send any
 * request. Every view-model call passes it together with the plant id stored under ID in
 * SharedPreference.
 */
class DashBoardFragment : Fragment(), Injectable {


    /**
     * Holds the last success message built by the registration task. It is written from that
     * task's background thread.
     */
    internal var resultString: String? = null

    private lateinit var sharedPreference: SharedPreference
    internal var storedToken: String? = null
    lateinit var dashboardViewModel: DashboardViewModel
    /**
     * Stays false until a summary response carries at least one image. The project image click
     * reads imglist only when this is true, because imglist is lateinit and unset before then.
     */
    private var shouldAllowToOpenPlantsImgs: Boolean = false
    private var lat: Double? = null
    private var lng: Double? = null
    /**
     * Copied from each summary's v_maximumcapacity; pvcWatt beside it comes from the PLANT_WATT
     * extra instead.
     */
    private var pvc: Double? = null
    /**
     * Plant size in kW, parsed from the PLANT_WATT intent extra. It stays null when the extra is
     * absent, and then the speedometer and the specific-energy text are skipped.
     */
    private var pvcWatt: Double? = null
    internal lateinit var toolbar: Toolbar
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Draws today's power curve from fetchPlantsData, while aacharViewWeather draws the weather
     * series chosen by the checkboxes.
     */
    lateinit var aacharView: AAChartView
    lateinit var aacharViewWeather: AAChartView
    /**
     * Loading placeholder that is shown while any request reports LOADING and hidden on SUCCESS,
     * on ERROR and in onStop.
     */
    private var mShimmerViewContainer: ShimmerFrameLayout? = null
    private var complexPreferences: ComplexPreferences? = null
    /**
     * Image URLs from the latest summary, handed to PlantImgDetailsActivity as JSON when the
     * project image is tapped.
     */
    lateinit var imglist: ArrayList<String>
    lateinit var binding: FragmentDashBoardBinding
    @Inject
    lateinit var appExecutors: AppExecutors
    lateinit var suiteLine: SuitLines
    /**
     * Each box adds or removes one series in the weather chart. fetchPlantWeatherData attaches
     * listeners that rebuild the chart on any toggle.
     */
    lateinit var cbHumidity: CheckBox
    lateinit var cbTemperature: CheckBox
    lateinit var cbWindSpeed: CheckBox
    lateinit var cbSolarRadiation: CheckBox
    /**
     * Assigned in onResume and cancelled in onStop. The lifecycle always runs onResume before
     * onStop, so the lateinit is set when onStop reads it.
     */
    lateinit var job: Job

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Null until onViewCreated resolves it from the fragment's view. The alarms row navigates
     * through it with ?., so it does nothing while this is null.
     */
    var navController: NavController? = null
    /**
     * Replaced by each summary response handled in onViewCreated. The alarms row only navigates
     * when this list has at least one entry.
     */
    var plantAlarmsList: ArrayList<PlantAlarmsListModel> = ArrayList()

    private val TAG = "DashBoardFragment"

    /**
     * Serialises the URL list to a JSON string with Gson and passes it under "item_list", so the
     * receiving activity must parse JSON rather than read a string array extra. The clear-top and
     * clear-task flags start the detail screen in a fresh task.
     */
    fun navigateToDetail( items: ArrayList<String>) {
        val arrayItems = Gson().toJson(items)
        val mIntent = Intent(activity, PlantImgDetailsActivity::class.java)
        mIntent.putExtra("item_list", arrayItems)
        mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(mIntent)
    }

    /**
     * Inflates the data-binding layout and wires the toolbar, the alarms row and the project
     * image. It reads the stored login object and API token before any request is made. The
     * shimmer placeholder starts here and runs until a request settles.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_dash_board, container, false);
        val root: View = binding.getRoot()
        // Locks the host activity to portrait while this fragment is shown. The setting stays on
        // the activity after the fragment leaves.
        activity?.requestedOrientation= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Casting the activity to AppCompatActivity throws if the fragment is hosted elsewhere;
        // the same cast recurs throughout the class.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity as AppCompatActivity)

        toolbar = root.findViewById(R.id.toolbar)
        cbHumidity = root.findViewById(R.id.cbHumidity)
        cbTemperature = root.findViewById(R.id.cbTemperature)
        cbWindSpeed = root.findViewById(R.id.cbWindSpeed)
        cbSolarRadiation = root.findViewById(R.id.cbSolarRadiation)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up button has three outcomes. An activity opened from a notification
        // (IS_VIA_NOTIFICATION extra) simply finishes. An admin session marked in TempStorage also
        // finishes and clears the mark. Otherwise the user is sent to PlantsActivity.
        toolbar.setNavigationOnClickListener {
            if ((activity as AppCompatActivity).intent.hasExtra(IS_VIA_NOTIFICATION)) {
                (activity as AppCompatActivity).finish()
            } else if(TempStorage.storage.hasObject(IS_ADMIN)){
                (activity as AppCompatActivity).finish()
                // Clearing the mark means a later dashboard's up button falls through to the
                // PlantsActivity branch unless IS_ADMIN is set again.
                TempStorage.storage.deleteObject(IS_ADMIN)
            }else{
                activity?.navigateTo<PlantsActivity>()
            }

        }

        // Preferences store for whole objects under PREF_NAME. It holds the login object read
        // below and the inverter, plant and weather lists written later in this class.
        complexPreferences = ComplexPreferences(
            context,
            PREF_NAME,
            Context.MODE_PRIVATE
        )

        val loginResponseObject: LoginResponseWithCustomers? = complexPreferences?.getSingleObject(
            LOGIN_OBJECT,
            LoginResponseWithCustomers::class.java
        )
        // The !! makes a missing login object throw here. The alarms row is shown for any first
        // role other than ROLE_USER, and an empty roles list would throw on index 0.
        val loginData: Data = loginResponseObject!!.data
        if (loginData.roles[0] != ROLE_USER){
            root.findViewById<LinearLayout>(R.id.llAlarms).visibility=View.VISIBLE
        }else{
            root.findViewById<LinearLayout>(R.id.llAlarms).visibility=View.GONE
        }
        // Opens the alarms screen only when the last summary held alarms. The list goes through
        // TempStorage, not navigation arguments, so the target screen must read
        // "plant__alarms_list" and "from_admin" from there.
        root.findViewById<RelativeLayout>(R.id.rlAlarms).setOnClickListener {
            Log.e(TAG, "onCreateView: "+plantAlarmsList )
            if (plantAlarmsList.size>0){
                // Any earlier entries are deleted first so the new list and the false admin flag
                // replace them.
                if (TempStorage.storage.hasObject("plant__alarms_list")){
                    TempStorage.storage.deleteObject("plant__alarms_list")
                }
                if (TempStorage.storage.hasObject("from_admin")){
                    TempStorage.storage.deleteObject("from_admin")
                }
                TempStorage.storage.setObject("plant__alarms_list",plantAlarmsList)
                TempStorage.storage.setObject("from_admin",false)

                navController?.navigate(R.id.action_navigation_dashboard_to_plantAlarmsFragment)
            }
        }
        sharedPreference = SharedPreference(activity as AppCompatActivity)

        // The token read here is reused by every request in the class, including those started
        // later from onResume.
        token = sharedPreference.getValueString(TOKEN).toString()

        aacharView = root.findViewById(R.id.AAChartView)
        aacharViewWeather = root.findViewById(R.id.AAChartViewWeather)

        // The placeholder is made visible and animated before any data is requested. It is stopped
        // again by the request observers or by onStop.
        mShimmerViewContainer = root.findViewById(R.id.shimmer_view_container)
        mShimmerViewContainer?.visibility = View.VISIBLE
        mShimmerViewContainer?.startShimmerAnimation()
        // Ignores taps until a response with images has set shouldAllowToOpenPlantsImgs and
        // imglist.
        root.findViewById<ImageView>(R.id.img_project).setOnClickListener {
            if (shouldAllowToOpenPlantsImgs) {
                navigateToDetail(imglist)
            }
        }

        return root
    }

    /**
     * Makes the activity's bottom navigation visible each time this fragment's activity is
     * created, because other screens may hide it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {


        super.onActivityCreated(savedInstanceState)
        val bottomNavigationView =
            activity?.findViewById<View>(R.id.nav_view)
        bottomNavigationView?.visibility = View.VISIBLE

    }

    /**
     * Runs a looping three-step arrow animation when type is 1: ivArrow5 slides in from the top,
     * then ivArrow3 from the left, then ivArrow4 from the bottom. Each step starts in the previous
     * step's onStop callback. Any other type only hides the three arrows, and a chain that is
     * already running keeps scheduling its own steps.
     */
    fun solarToHomeAnimate(type: Int){
        if (type==1){



            // All three arrows are hidden first, so only the arrow of the current step is visible
            // at any time.
            binding.ivArrow5.setVisibility(View.INVISIBLE)
            binding.ivArrow3.setVisibility(View.INVISIBLE)
            binding.ivArrow4.setVisibility(View.INVISIBLE)

            binding.ivArrow5.setVisibility(View.VISIBLE)
            // alpha(1f, 1f) keeps the arrow fully opaque while it slides, so only its position
            // changes.
            ViewAnimator.animate(binding.ivArrow5)
                .slideTopIn()
                .duration(2200)
                .alpha(1f,1f)
                .onStop {
                    binding.ivArrow5.setVisibility(View.INVISIBLE)
                    binding.ivArrow3.setVisibility(View.VISIBLE)
                    ViewAnimator.animate(binding.ivArrow3)
                        .slideLeftIn()
                        .duration(2200)
                        .onStop {
                            binding.ivArrow3.setVisibility(View.INVISIBLE)
                            binding.ivArrow4.setVisibility(View.VISIBLE)
                            ViewAnimator.animate(binding.ivArrow4)
                                .slideBottomIn()
                                .duration(2200)
                                .onStop {
                                    binding.ivArrow4.setVisibility(View.INVISIBLE)
                                    // Restarts with the same type after the third step. One full
                                    // cycle takes 3 × 2200 = 6600 ms.
                                    solarToHomeAnimate(type)

                                }.start()
                        }.start()


                }.start()
        }else{
            binding.ivArrow5.setVisibility(View.INVISIBLE)
            binding.ivArrow3.setVisibility(View.INVISIBLE)
            binding.ivArrow4.setVisibility(View.INVISIBLE)

        }

    }
    /**
     * Loops a three-step arrow chain: ivArrow8 slides from the top, ivArrow7 from the right, then
     * ivArrow9 from the bottom. Arrows 10 to 12 are kept hidden throughout.
     */
    fun GridToHomeAnimate(){
        binding.ivArrow12.setVisibility(View.INVISIBLE)
        binding.ivArrow11.setVisibility(View.INVISIBLE)
        binding.ivArrow10.setVisibility(View.INVISIBLE)
        binding.ivArrow9.setVisibility(View.INVISIBLE)
        binding.ivArrow7.setVisibility(View.INVISIBLE)
        binding.ivArrow8.setVisibility(View.VISIBLE)
        // invalidate asks each arrow to redraw so the visibility changes above show before the
        // first slide starts.
        binding.ivArrow12.invalidate()
        binding.ivArrow11.invalidate()
        binding.ivArrow10.invalidate()
        binding.ivArrow9.invalidate()
        binding.ivArrow7.invalidate()
        binding.ivArrow8.invalidate()
        ViewAnimator.animate(binding.ivArrow8)
            .slideTopIn()
            .duration(2200)
            .onStop {
                binding.ivArrow8.setVisibility(View.INVISIBLE)
                binding.ivArrow7.setVisibility(View.VISIBLE)
                ViewAnimator.animate(binding.ivArrow7)
                    .slideRightIn()
                    .duration(2200)
                    .onStop {
                        binding.ivArrow7.setVisibility(View.INVISIBLE)
                        binding.ivArrow9.setVisibility(View.VISIBLE)
                        ViewAnimator.animate(binding.ivArrow9)
                            .slideBottomIn()
                            .duration(2200)
                            .onStop {

                                // ivArrow9 stays visible at this point; the restarted call hides
                                // it in its opening lines, so the cycle repeats every 6600 ms.
                                GridToHomeAnimate()
                            }.start()
                    }.start()
            }.start();
    }

    /**
     * Mirror of GridToHomeAnimate for the other direction: ivArrow10 slides from the top,
     * ivArrow12 from the left, then ivArrow11 from the bottom, and the chain repeats. Arrows 7 to
     * 9 are kept hidden.
     */
    fun HomeToGridAnimate(){
        binding.ivArrow12.invalidate()
        binding.ivArrow11.invalidate()
        binding.ivArrow10.invalidate()
        binding.ivArrow9.invalidate()
        binding.ivArrow7.invalidate()
        binding.ivArrow8.invalidate()
        binding.ivArrow12.setVisibility(View.INVISIBLE)
        binding.ivArrow11.setVisibility(View.INVISIBLE)
        binding.ivArrow10.setVisibility(View.VISIBLE)
        binding.ivArrow9.setVisibility(View.INVISIBLE)
        binding.ivArrow7.setVisibility(View.INVISIBLE)
        binding.ivArrow8.setVisibility(View.INVISIBLE)
        ViewAnimator.animate(binding.ivArrow10)
            .slideTopIn()
            .duration(2200)
            .onStop {
                binding.ivArrow10.setVisibility(View.INVISIBLE)
                binding.ivArrow12.setVisibility(View.VISIBLE)
                ViewAnimator.animate(binding.ivArrow12)
                    .slideLeftIn()
                    .duration(2200)
                    .onStop {
                        binding.ivArrow12.setVisibility(View.INVISIBLE)
                        binding.ivArrow11.setVisibility(View.VISIBLE)
                        ViewAnimator.animate(binding.ivArrow11)
                            .slideBottomIn()
                            .duration(2200)
                            .onStop {

                                // ivArrow11 remains visible until the restarted call hides it, so
                                // one cycle is again 6600 ms.
                                HomeToGridAnimate()
                            }.start()
                    }.start()
            }.start()
    }
    /**
     * Hides all six grid arrows at once. It does not stop a chain started by GridToHomeAnimate or
     * HomeToGridAnimate, which will show its next arrow when its current step ends.
     */
    fun HideHomeToGridAnimate(){
        binding.ivArrow12.setVisibility(View.INVISIBLE)
        binding.ivArrow11.setVisibility(View.INVISIBLE)
        binding.ivArrow10.setVisibility(View.INVISIBLE)
        binding.ivArrow9.setVisibility(View.INVISIBLE)
        binding.ivArrow7.setVisibility(View.INVISIBLE)
        binding.ivArrow8.setVisibility(View.INVISIBLE)

    }

    /**
     * Notification tags from the last non-empty tag response. The registration task joins them
     * with commas.
     */
    val tags = ArrayList<String>()
    /**
     * Empty until onCreateView reads TOKEN from SharedPreference, so a request made before that
     * would send an empty token.
     */
    private var token =""
    /**
     * Fetches the tags for this user and, on a response with at least one tag, starts messaging
     * registration. Loading and error results are ignored, so registration simply does not happen
     * on failure. It must run after dashboardViewModel is set.
     */
    fun GetNotificationTags(){
        token.let {
            dashboardViewModel.getNotificationTags(it).observe(viewLifecycleOwner, Observer { res->
                when (res.status) {
                    Status.LOADING -> {

                    }
                    Status.SUCCESS -> {

                        if (res.data==null){


                        }else{
                            // An empty tag list keeps the earlier tags and skips registration. A
                            // non-empty list replaces the contents of tags.
                            if (res.data.data.tags.size>0){
                                tags.clear()
                                tags.addAll(res.data.data.tags)
                                registerWithNotificationAzureHubs()
                            }

                        }

                    }
                    Status.ERROR -> {


                    }
                }
            })
        }

    }
    private  val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
/**
 * Hub built on each registration attempt. The background task builds its own instance for the
 * actual register calls.
 */
var notificationHub: NotificationHub? = null
    /**
     * Filled by the token listener before the task starts; doInBackground reads this field rather
     * than a parameter.
     */
    private var FCM_token = ""
    /**
     * Registration id from the hub. It is saved under REG_ID together with the token.
     */
    var regID: String = ""
    /**
     * Registers only when Google Play services report SUCCESS. The messaging token is fetched
     * asynchronously, saved under FCM_TOKEN, and then the background task performs the hub
     * registration. Any exception thrown while building the hub or requesting the token is
     * swallowed, so a failure leaves no trace here.
     */
    fun registerWithNotificationAzureHubs() {
        if (checkPlayServices()) {
            try {




 notificationHub = NotificationHub(
                    hubName,
                    hubListenConnectionString, context
                )


                // The success listener runs later, after this method has returned. A failed token
                // request does not reach this listener, so no task is started.
                FirebaseMessaging.getInstance().token.addOnSuccessListener {FcmToken ->
                    FCM_token = FcmToken!!
                    // If the fragment has lost its activity by the time the token arrives, the
                    // listener returns before saving or starting the task.
                    SharedPreference(activity ?: return@addOnSuccessListener).save(
                        FCM_TOKEN,
                        FCM_token
                    )
                    // Each call creates a new task instance, because an AsyncTask can be executed
                    // only once.
                    fcmtokenNotification().execute()
                }


            } catch (e: Exception) {
            }

        }


    }
    /**
     * Inner class so the background work can read the fragment's tags, token fields and activity.
     * It ignores its URL parameters and always returns 0L.
     */
    private inner class fcmtokenNotification : AsyncTask<URL?, Int?, Long?>() {
        override fun doInBackground(vararg params: URL?): Long? {
            // A fragment left before this task runs has no activity, and nothing is registered.
            val tempPreference = SharedPreference(activity ?: return 0L)
            try {

                try {
                    Log.d(TAG, "FCM Registration Token received")
                    regID = tempPreference.getValueString(FCM_TOKEN).toString()
                    Log.d(TAG, "FCM Registration Token loaded from preferences")
                    // Built with the fragment's context, which can be null if the fragment
                    // detached meanwhile. Any resulting exception ends up in the surrounding catch
                    // blocks.
                    val hub = NotificationHub(
                        hubName,
                        hubListenConnectionString, context
                    )
                    hub.register(FCM_token)
                    try {
// Handling of the tags entry
                        Log.i(TAG, TextUtils.join(",", tags))
                        regID = hub.register(
                            FCM_token,
                            TextUtils.join(",", tags)
                        ).registrationId
                        resultString = "New NH Registration Successfully - RegId : $regID"
                        Log.i(TAG, regID)
                        // Token and registration id are stored only after register returns, so a
                        // failed registration leaves the previous REG_ID untouched.
                        tempPreference.save(FCM_TOKEN, FCM_token)
                        tempPreference.save(REG_ID, regID)
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        // On ArrayIndexOutOfBoundsException the registration is repeated with the
                        // fixed tag string shown, and its id is stored the same way.
                        regID = hub.register(FCM_token, "abcd").registrationId
                        resultString = "New NH Registration Successfully - RegId : $regID"
                        tempPreference.save(FCM_TOKEN, FCM_token)
                        tempPreference.save(REG_ID, regID)
                        Log.d("result fcm", resultString.toString())
                    } catch (e: java.lang.Exception) {
                        Log.e(TAG, "Ex: Exception: " + e.message)
                    }
                } catch (e: java.lang.Exception) {
                    Log.e(TAG, "doInBackground 1: " + e.message)
                }
            } catch (e: java.lang.Exception) {
                Log.e(TAG, "doInBackground 2: " + e.message)
            }
            // The return value is not read; results reach the app only through the saved
            // preferences and the fields set above.
            return 0L
        }

    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. Any other code, including update-required or
     * missing, returns false and registration is skipped without prompting the user.
     */
    private fun checkPlayServices(): Boolean {
        val apiAvailability = GoogleApiAvailabilityLight.getInstance()
        val resultCode = apiAvailability.isGooglePlayServicesAvailable(context)
        return resultCode == ConnectionResult.SUCCESS
    }


    /**
     * Runs the first full load. It resolves navigation, builds the view model, requests tags and
     * fetches the plant summary when online. Then, whether online or not, it fetches today's plant
     * data, fills the labels from intent extras and wires the graph and logout buttons. onResume
     * follows and starts callDashboardApi, which repeats these requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)

        // Must come before GetNotificationTags and every request below, which all read
        // dashboardViewModel.
        dashboardViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(DashboardViewModel::class.java)

        GetNotificationTags()



        // checkNetworkConnectivity is an extension from the util package. When it reports no
        // connection, only the summary request is skipped; fetchPlantsData below still runs.
        val isConnected: Boolean = (activity as AppCompatActivity).checkNetworkConnectivity()


        if (isConnected) {
            // Each call adds a new observer on viewLifecycleOwner, so the observer ends when the
            // view is destroyed.
            dashboardViewModel.plantData(token, sharedPreference.getValueInt(ID))
                .observe(viewLifecycleOwner) {
                    when (it.status) {
                        // Stops and restarts the shimmer so it animates from the start on every
                        // loading report.
                        Status.LOADING -> {
                            mShimmerViewContainer?.stopShimmerAnimation()
                            mShimmerViewContainer?.visibility = View.VISIBLE
                            this.view?.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                                ?.startShimmerAnimation()

                        }
                        // Reveals the main layout and hides the placeholder before the response is
                        // checked, so a null body still shows the layout, with a toast giving the
                        // status name.
                        Status.SUCCESS -> {
                            view.findViewById<LinearLayout>(R.id.main_layout_db)?.visibility =
                                View.VISIBLE
                            mShimmerViewContainer?.stopShimmerAnimation()
                            mShimmerViewContainer?.visibility = View.GONE



                            if (it.data == null) {
                                Toast.makeText(activity as Context, "${it.status}", Toast.LENGTH_SHORT).show()
                                Log.e(TAG, "onViewCreated: 3 " + it.status)


                            } else {
                                // Only a non-empty image list enables the image tap and loads the
                                // first URL, with hqdefault as placeholder and error image.
                                // Otherwise the earlier image and flag remain.
                                if (!it.data.data.images_list.isNullOrEmpty()) {
                                    shouldAllowToOpenPlantsImgs = true
                                    // The cast assumes the parsed list is an ArrayList, and it
                                    // throws ClassCastException if the parser built another List
                                    // type.
                                    imglist = it.data.data.images_list as ArrayList<String>

                                    Glide.with(activity!!).asDrawable().load(it.data.data.images_list[0]).apply(
                                        RequestOptions.placeholderOf(
                                            R.drawable.hqdefault
                                        )
                                            .error(R.drawable.hqdefault)
                                    ).into(this.view?.findViewById<ImageView>(R.id.img_project)!!)
                                }
                                // The new list replaces the old one even when empty, and its size
                                // is shown as the inverter alarm count.
                                plantAlarmsList = it.data.data.plant_alarms
                                Log.e(TAG, "onViewCreated 1: "+plantAlarmsList.size )
                                this.view?.findViewById<TextView>(R.id.tv_invertor_alarm)?.setText(plantAlarmsList.size.toString())
                                val lt = it.data.data.plantlocationlat
                                val lg = it.data.data.plantlocationlng
                                val appId = getString(R.string.app_id)
                                // Weather for the plant's coordinates is requested only after the
                                // summary has supplied them. The app_id string resource is passed
                                // along as a parameter.
                                dashboardViewModel.weatherData(lt, lg, appId)
                                    .observe(viewLifecycleOwner, Observer {
                                        when (it.status) {
                                            Status.LOADING -> {

                                            }
                                            Status.SUCCESS -> {

                                                // The temperature value minus 273 is truncated by
                                                // toInt; for example 300.65 gives 27.65 and then 27,
                                                // followed by the character for code point 0x2103.
                                                view.findViewById<TextView>(R.id.tv_temperature).text =
                                                    "${(it.data?.main?.temp?.minus(273))?.toInt()}${0x2103.toChar()}"
                                                view.findViewById<TextView>(R.id.tv_weather_description).text =
                                                    it.data?.weather?.get(0)?.main
                                                // The !! on sunrise throws if the weather response
                                                // lacks sys data. " AM" and " PM" are fixed suffixes
                                                // added to whatever getTimeFromTimeStamp returns.
                                                this.view?.findViewById<TextView>(R.id.tv_plant_start_time)
                                                    ?.text = "${
                                                    getTimeFromTimeStamp(
                                                        it.data?.sys?.sunrise!!
                                                    )
                                                } AM"

                                                this.view?.findViewById<TextView>(R.id.tv_plant_end_time)
                                                    ?.text = "${
                                                    getTimeFromTimeStamp(it.data.sys?.sunset!!)
                                                } PM"
                                            }
                                            Status.ERROR -> {
                                                Log.e(
                                                    TAG,
                                                    "onViewCreated: 2 " + it.message
                                                )

                                            }
                                        }

                                    })

                                lat = it.data.data.plantlocationlat
                                lng = it.data.data.plantlocationlng

                                this.view?.findViewById<TextView>(R.id.tv_last_update)?.text =
                                    getTimeFromTimeStamp(it.data.data.lastupdatereceived)
                                this.view?.findViewById<TextView>(R.id.tv_pv_capacity)?.text =
                                    "${it.data.data.v_maximumcapacity}"
                                // commissioning_date is converted to Long seconds and formatted as
                                // dd-MM-yyyy by getDate.
                                this.view?.findViewById<TextView>(R.id.commission)?.text =
                                    getDate(it.data.data.commissioning_date.toLong())
                                pvc = it.data.data.v_maximumcapacity
                                // Only types 1, 2 and 3 set a label. Any other value leaves the
                                // text as it was.
                                when (it.data.data.planttype) {
                                    1 -> this.view?.findViewById<TextView>(R.id.tv_plant_type)?.text =
                                        getString(R.string.residential)

                                    2 -> this.view?.findViewById<TextView>(R.id.tv_plant_type)?.text =
                                        getString(R.string.commercial)

                                    3 -> this.view?.findViewById<TextView>(R.id.tv_plant_type)?.text =
                                        getString(R.string.utilities)
                                }

                                this.view?.findViewById<TextView>(R.id.tv_plant_start_performer)?.text =
                                    it.data.data.v_highestperforminginverter
                                this.view?.findViewById<TextView>(R.id.tv_least_performer)?.text =
                                    it.data.data.v_leastperforminginverter


                                // US number format groups thousands with commas, for example
                                // 12345.6 becomes "12,345.6", whatever the device locale.
                                view.findViewById<TextView>(R.id.tv_total_income).text =
                                    NumberFormat.getNumberInstance(Locale.US)
                                        .format(it.data.data.savingsfromsolar)
                                view.findViewById<TextView>(R.id.tv_total_energy_generated).text =
                                    NumberFormat.getNumberInstance(Locale.US)
                                        .format(it.data.data.lifetimeenergy)
                                // Example: lifetimeenergy 1000 gives 1000 × 1.2 / 2204.62 ≈ 0.544,
                                // shown as "0.5".
                                view.findViewById<TextView>(R.id.tv_total_carbon_reduced).text =
                                    "%.1f".format((it.data.data.lifetimeenergy.toDouble() * 1.2 / 2204.62))

                                // Example: lifetimeenergy 1000 gives 1000 × 1.2 / 56 ≈ 21.43,
                                // rounded up by ceil to "22". Any positive fraction rounds up to
                                // at least 1.
                                this.view?.findViewById<TextView>(R.id.tv_total_tree_growth)?.text =
                                    Math.ceil(it.data.data.lifetimeenergy.toDouble() * 1.2 / 56).toInt().toString()

                                (view.findViewById<TextView>(R.id.tv_solar)).text =
                                    (activity as AppCompatActivity).intent.getStringExtra(
                                        PANEL_INSTALLED
                                    )

                                view.findViewById<TextView>(R.id.tv_total_cost).text =
                                    NumberFormat.getNumberInstance(Locale.US)
                                        .format(it.data.data.plantcost)
                                view.findViewById<TextView>(R.id.tv_total_savings).text =
                                    NumberFormat.getNumberInstance(Locale.US)
                                        .format(it.data.data.savingsfromsolar)
                                // Savings as a percentage of cost, truncated. For example, 25000
                                // saved against 100000 gives 25, animated over 2500 ms. A zero
                                // cost gives Infinity, which toInt turns into Int.MAX_VALUE, or
                                // NaN, which becomes 0, when savings are also zero.
                                view.findViewById<HorizontalProgressView>(R.id.payback_progress)
                                    .setProgressInTime(
                                        ((it.data.data.savingsfromsolar).toDouble() / (it.data.data.plantcost) * 100).toInt(),
                                        2500
                                    )
                                view.findViewById<HorizontalProgressView>(R.id.payback_progress)
                                    .runProgressAnim(2500)


                                //navigate to inverter details
                                view.findViewById<CardView>(R.id.crd_dashboard_inverter)
                                    .setOnClickListener {
                                        // The inverter screen reads its data from the
                                        // INVERTER_DATA object that fetchPlantsData stores.
                                        it.findNavController()
                                            .navigate(R.id.action_navigation_dashboard_to_inverterFragment3)
                                    }

                                // The status text comes from preferences written elsewhere, not
                                // from this response. The !! throws if no value is stored, and an
                                // empty value leaves the label untouched.
                                val workingStatus = sharedPreference.getValueString(WORKING_STATUS)
                                if (workingStatus!!.isNotEmpty()) {
                                    view.findViewById<TextView>(R.id.tv_working).text =
                                        sharedPreference.getValueString(WORKING_STATUS)
                                    view.findViewById<TextView>(R.id.tv_working).visibility =
                                        View.VISIBLE
                                    // Each known status string picks one of four backgrounds.
                                    // Several statuses share a drawable, and any unknown string
                                    // hides the label, even though its text was set just above.
                                    when (sharedPreference.getValueString(WORKING_STATUS)) {
                                        WORKING -> view.findViewById<TextView>(R.id.tv_working)
                                            .setBackground(
                                                resources.getDrawable(
                                                    R.drawable.dashboard_working
                                                )
                                            )

                                        partiallyWorking -> view.findViewById<TextView>(R.id.tv_working)
                                            .setBackground(
                                                resources.getDrawable(
                                                    R.drawable.dashboard_partially_working
                                                )
                                            )

                                        commError -> view.findViewById<TextView>(R.id.tv_working)
                                            .setBackground(
                                                resources.getDrawable(
                                                    R.drawable.dashboard_communication_error
                                                )
                                            )


                                        allInverters -> view.findViewById<TextView>(R.id.tv_working)
                                            .setBackground(
                                                resources.getDrawable(
                                                    R.drawable.dashboard_working
                                                )
                                            )

                                        oneInvertisDead -> view.findViewById<TextView>(R.id.tv_working)
                                            .setBackground(
                                                resources.getDrawable(
                                                    R.drawable.dashboard_not_working
                                                )
                                            )

                                        modbusNotResp -> view.findViewById<TextView>(R.id.tv_working)
                                            .setBackground(
                                                resources.getDrawable(
                                                    R.drawable.dashboard_communication_error
                                                )
                                            )

                                        oneOrMoreInvDead -> view.findViewById<TextView>(R.id.tv_working)
                                            .setBackground(
                                                resources.getDrawable(
                                                    R.drawable.dashboard_not_working
                                                )
                                            )

                                        oneOrMore -> view.findViewById<TextView>(R.id.tv_working)
                                            .setBackground(
                                                resources.getDrawable(
                                                    R.drawable.dashboard_partially_working
                                                )
                                            )

                                        noResp -> view.findViewById<TextView>(R.id.tv_working)
                                            .setBackground(
                                                resources.getDrawable(
                                                    R.drawable.dashboard_not_working
                                                )
                                            )

                                        noInternet -> view.findViewById<TextView>(R.id.tv_working)
                                            .setBackground(
                                                resources.getDrawable(
                                                    R.drawable.dashboard_communication_error
                                                )
                                            )

                                        oneInverNotPro -> view.findViewById<TextView>(R.id.tv_working)
                                            .setBackground(
                                                resources.getDrawable(
                                                    R.drawable.dashboard_partially_working
                                                )
                                            )

                                        else -> view.findViewById<TextView>(R.id.tv_working).visibility =
                                            View.GONE
                                    }
                                }


                            }

                        }
                        // Failures are not shown to the user. The layout is revealed and the
                        // status and message are logged to Firebase Analytics under
                        // ANALYSIS_FIREBASE.
                        Status.ERROR -> {
                            view.findViewById<LinearLayout>(R.id.main_layout_db)?.visibility =
                                View.VISIBLE
                            mShimmerViewContainer?.stopShimmerAnimation()
                            mShimmerViewContainer?.visibility = View.GONE

                            val bundle = Bundle()
                            bundle.putString(API_STATUS, Status.ERROR.toString())
                            bundle.putString(API_MESSAGE, it.message)

                            firebaseAnalytics.logEvent(ANALYSIS_FIREBASE, bundle)
                        }

                    }
                }
        } else {
            (activity as Activity).toast(getString(R.string.internet_connection))


        }

        // Runs whether or not the connectivity check passed, so today's data is requested even
        // offline.
        fetchPlantsData()





        // Name, address and size come from the activity's intent, not from the API. A missing
        // PLANT_WATT extra shows "null kW".
        view.findViewById<TextView>(R.id.tv_project_name).text =
            (activity as AppCompatActivity).intent.getStringExtra(PLANT_NAME)
        view.findViewById<TextView>(R.id.tv_address).text =
            (activity as AppCompatActivity).intent.getStringExtra(PLANT_LOCATION)
        view.findViewById<TextView>(R.id.tv_watt).text =
            "${(activity as AppCompatActivity).intent.getStringExtra(PLANT_WATT)} kW"

        if ((activity as AppCompatActivity).intent.hasExtra(PLANT_WATT)){
            pvcWatt = (activity as AppCompatActivity).intent.getStringExtra(PLANT_WATT).toDouble()
        }

        //show details of aa-chart
        (this.view?.findViewById<View>(R.id.img_show_full_graph) as AppCompatImageView)
            .setOnClickListener {
                // Both values are written before navigating because the graph screen reads them
                // back from SharedPreference to decide its mode.
                sharedPreference.save(GRAPH_BACK, "d")
                sharedPreference.save("energy", "p")
                view.findNavController()
                    .navigate(R.id.action_navigation_dashboard_to_graphDetailFragment)
            }

        // Asks for confirmation, then removes REMEMBER_ME and starts MainActivity with earlier
        // screens cleared. The stored token and login object are left in place.
        view.findViewById<ImageView>(R.id.img_logout).setOnClickListener {
            AlertDialog.Builder((activity as AppCompatActivity))
                //set icon
                .setIcon(R.mipmap.ic_launcher)
                //set title
                .setTitle("Zero Carbon")
                //set message

                .setMessage("Are you sure you want to Logout?")

                //set positive button
                .setPositiveButton("Yes") { _, _ ->

                    SharedPreference(activity as AppCompatActivity).removeValue(
                        REMEMBER_ME
                    )


                    // If the activity is already gone, the let block is skipped and nothing
                    // navigates.
                    activity?.let {
                        it.navigateTo<MainActivity>(clearPrevious = true)
                        it.finish()
                    }
                }
                //set negative button
                .setNegativeButton("No") { dialogInterface, _ ->
                    dialogInterface.cancel()
                }
                .show()
        }

    }

    /**
     * Treats timestamp as seconds since the epoch and multiplies by 1000 for Calendar. It formats
     * in the device's time zone, so 86400 gives "02-01-1970" in a UTC zone.
     */
    fun getDate(timestamp : Long):String{
        val caldt = Calendar.getInstance(Locale.ENGLISH)
        caldt.timeInMillis = timestamp * 1000L
        return DateFormat.format("dd-MM-yyyy", caldt).toString()
    }

    //speedometer
    private fun speedometer( maxSpeed : Float,powerGenerated:Float) {
        // Configures the gauge as a half circle from 180 to 360 degrees, sets its maximum to
        // maxSpeed and moves the needle to powerGenerated. The label shows both as floats, for
        // example "1234.0/5000.0W".
        view?.findViewById<SpeedView>(R.id.speedView)?.setStartDegree(180)
        view?.findViewById<SpeedView>(R.id.speedView)?.setEndDegree(360)
        view?.findViewById<SpeedView>(R.id.speedView)?.setMaxSpeed(maxSpeed)
        view?.findViewById<SpeedView>(R.id.speedView)?.speedTo(powerGenerated)
        view?.findViewById<SpeedView>(R.id.speedView)?.animate()
            view?.findViewById<TextView>(R.id.tv_current_power_generting)?.setText("${powerGenerated}/${maxSpeed}W")

    }


    /**
     * Requests today's plant samples from the start of the day until now, both in seconds. The
     * inverter details are stored for the inverter screen, the latest sample drives the
     * speedometer, and the power chart and today's energy are filled. Every SUCCESS also starts
     * fetchPlantWeatherData.
     */
    fun fetchPlantsData() {


        // Stale inverter data is removed before the request so the inverter screen cannot read a
        // previous plant's list if this response has none.
        complexPreferences?.removeObject(INVERTER_DATA)
        complexPreferences?.commit()

        // Epoch seconds are narrowed to Int, which holds values up to 2147483647.
        dashboardViewModel.completePlantData(
            token,
            sharedPreference.getValueInt(ID),
            getStartOfDayInSeconds().toInt(),
            (System.currentTimeMillis() / 1000).toInt()
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {

                    mShimmerViewContainer?.stopShimmerAnimation()
                    mShimmerViewContainer?.visibility = View.VISIBLE
                    mShimmerViewContainer?.startShimmerAnimation()
                }

                Status.SUCCESS -> {
                    // Weather is fetched on every success, including one with a null body.
                    fetchPlantWeatherData()
                    this.view?.findViewById<LinearLayout>(R.id.main_layout_db)?.visibility =
                        View.VISIBLE
                    mShimmerViewContainer?.stopShimmerAnimation()
                    mShimmerViewContainer?.visibility = View.GONE
                    if (it.data == null) {
                        Toast.makeText(activity as Context, "No Data Available", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        // Inverter details are stored only when present; otherwise INVERTER_DATA
                        // stays removed from the step above.
                        if (!it.data.data.inverterdetails.isNullOrEmpty()) {
                            complexPreferences?.putObject(
                                INVERTER_DATA,
                                it.data.data.inverterdetails
                            )
                            complexPreferences?.commit()
                        }

                        if (it.data.data.plantdata != null) {
                            if (it.data.data.plantdata.isEmpty()) {
                                Toast.makeText(activity as Context, "No Data Available", Toast.LENGTH_SHORT).show()
                            }
                            else{
                                try {
                                    // The last sample is taken as the current output. Its power is
                                    // scaled against pvcWatt × 1000, for example 5 kW gives a 5000
                                    // W gauge maximum.
                                    val index = it.data.data.plantdata.size - 1
                                    val powerGenerated = it.data.data.plantdata[index].powergenerated
                                    // Without PLANT_WATT the gauge is left as it was; exceptions
                                    // while setting it are swallowed.
                                    if (pvcWatt != null)
                                    speedometer( (pvcWatt!! * 1000).toFloat(),powerGenerated.toFloat())
                                } catch (e: Exception) {
                                }
                            }
                            //Power Chart
                            if (it.data.data.plantdata.isEmpty()) {

                                this.view?.findViewById<TextView>(R.id.tv_today_generated)?.text = "0.0"

                            } else {
                                // The samples are stored under PLANT_DATA and DATE_FORMAT is set
                                // to "o" before drawing, so the graph detail screen can read them.
                                complexPreferences?.putObject(
                                    PLANT_DATA,
                                    it.data.data.plantdata
                                )
                                complexPreferences?.commit()
                                sharedPreference.save(DATE_FORMAT, "o")
                                with(it.data.data.plantdata) {
                                    val categories = ArrayList<String>()
                                    val data = ArrayList<Any>()




                                    // One category label and one power value are added per sample,
                                    // in response order, so index i of both arrays refers to the
                                    // same sample.
                                    for (sample in this) {
                                        categories.add(getTimeFromTimeStamp(sample.timestamp))
                                        data.add(sample.powergenerated.toFloat())
                                    }
                                    val cat = categories.toTypedArray()
                                    val watts = data.toTypedArray()

                                    // Area-spline chart of power against time, with one yellow
                                    // series, no data labels and no legend.
                                    val aaChartModel =
                                        com.example.chartcorekotlin.AAChartConfiger.AAChartModel().chartType(
                                            com.example.chartcorekotlin.AAChartConfiger.AAChartType.Areaspline
                                        )
                                        .title("")
                                        .markerSymbolStyle(com.example.chartcorekotlin.AAChartConfiger.AAChartSymbolStyleType.BorderBlank)
                                        .dataLabelsEnabled(false)
                                        .legendEnabled(false)
                                        .yAxisTitle("Power")
                                        .categories(cat)
                                        .series(
                                            arrayOf(
                                                AASeriesElement()
                                                    .name("watt: ")
                                                    .lineWidth(2.0f)
                                                    .color("#FDB913")
                                                    .fillOpacity(0.5f)
                                                    .data(watts)

                                            )
                                        )
                                    // Drawn before the reverse below, so the chart keeps the
                                    // response order.
                                    aacharView.aa_drawChartWithChartModel(aaChartModle = aaChartModel)

                                    // Reversing in place makes index 0 the sample that was last in
                                    // the response. The difference below assumes lifetimeenergy
                                    // grows along that order.
                                    it.data.data.plantdata.reverse()
                                    // Today's energy is the lifetime counter of the last response
                                    // sample minus that of the first. For example, 112.5 − 100.0
                                    // shows "12.5"; a single sample gives "0.0".
                                    this@DashBoardFragment.view?.findViewById<TextView>(R.id.tv_today_generated)?.text =  "%.1f".format(it.data.data.plantdata[0].lifetimeenergy -  it.data.data.plantdata[it.data.data.plantdata.size-1].lifetimeenergy)
                                    if (pvcWatt != null) {
                                        // Energy per kW of plant size; for example 12.5 divided by
                                        // pvcWatt 5 shows "2.5".
                                        val specificEnergy  = (it.data.data.plantdata[0].lifetimeenergy - it.data.data.plantdata[it.data.data.plantdata.size-1].lifetimeenergy)/pvcWatt!!
                                        this@DashBoardFragment.view?.findViewById<TextView>(R.id.tv_specific_energy_generated)
                                            ?.setText("%.1f".format(specificEnergy))
                                    }

                                }
                            }

                        }

                    }
                }

                // On error the layout is revealed and the placeholder stopped, leaving the charts
                // and labels unchanged.
                Status.ERROR -> {
                    this.view?.findViewById<LinearLayout>(R.id.main_layout_db)?.visibility =
                        View.VISIBLE
                    mShimmerViewContainer?.stopShimmerAnimation()
                    mShimmerViewContainer?.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Requests today's weather samples for the plant over the same start-of-day-to-now range as
     * fetchPlantsData. A null body or empty list hides both weather cards. Otherwise it draws the
     * chart, shows the latest readings and rebinds the checkboxes.
     */
    fun fetchPlantWeatherData() {
        dashboardViewModel.getPlantWeatherData(
            token,
            sharedPreference.getValueInt(ID),
            getStartOfDayInSeconds().toInt(),
            (System.currentTimeMillis() / 1000).toInt()
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {

                    mShimmerViewContainer?.stopShimmerAnimation()
                    mShimmerViewContainer?.visibility = View.VISIBLE
                    mShimmerViewContainer?.startShimmerAnimation()
                }

                Status.SUCCESS -> {
                    this.view?.findViewById<LinearLayout>(R.id.main_layout_db)?.visibility =
                        View.VISIBLE
                    mShimmerViewContainer?.stopShimmerAnimation()
                    mShimmerViewContainer?.visibility = View.GONE
                    // Both cards are hidden, so a later successful response must set them visible
                    // again, as the last branch does.
                    if (it.data == null) {

                        this.view?.findViewById<CardView>(R.id.cvWeathStats)?.visibility = View.GONE
                        this.view?.findViewById<CardView>(R.id.weatherCard)?.visibility = View.GONE



                    } else {

                        if (it.data.data.weather_data.isNullOrEmpty()) {
                            this.view?.findViewById<CardView>(R.id.cvWeathStats)?.visibility =
                                View.GONE
                            this.view?.findViewById<CardView>(R.id.weatherCard)?.visibility =
                                View.GONE


                        } else {

                            UpdateGraph(it.data.data.weather_data)
                            // Each listener captures this response's list.
                            // setOnCheckedChangeListener replaces any earlier listener, so toggles
                            // always redraw with the latest data.
                            cbSolarRadiation.setOnCheckedChangeListener { buttonView, isChecked ->
                                UpdateGraph(it.data.data.weather_data)
                            }
                            cbWindSpeed.setOnCheckedChangeListener { buttonView, isChecked ->
                                UpdateGraph(it.data.data.weather_data)
                            }
                            cbTemperature.setOnCheckedChangeListener { buttonView, isChecked ->
                                UpdateGraph(it.data.data.weather_data)
                            }
                            cbHumidity.setOnCheckedChangeListener { buttonView, isChecked ->
                                UpdateGraph(it.data.data.weather_data)
                            }
                            // The last element is taken as the latest reading for the summary
                            // texts.
                            val lastSummaryWeatherData =
                                it.data.data.weather_data[it.data.data.weather_data.size - 1]

                            this.view?.findViewById<TextView>(R.id.tvHumidity)?.text =
                                "${lastSummaryWeatherData.humidity}"
                            // Temperature is shown as it arrives, followed by the character for
                            // code point 0x00B0 and "C", with no conversion.
                            this.view?.findViewById<TextView>(R.id.tvTemperature)?.text =
                                "${lastSummaryWeatherData.temperature} ${0x00B0.toChar()}C"
                            this.view?.findViewById<TextView>(R.id.tvSolarRadiation)?.text =
                                "${lastSummaryWeatherData.solar_radiation}"
                            this.view?.findViewById<TextView>(R.id.tvWindSpeed)?.text =
                                "${lastSummaryWeatherData.wind_speed}"
                            this.view?.findViewById<TextView>(R.id.weatherTagLine)?.text =
                                lastSummaryWeatherData.wind_level

                            this.view?.findViewById<CardView>(R.id.cvWeathStats)?.visibility =
                                View.VISIBLE
                            this.view?.findViewById<CardView>(R.id.weatherCard)?.visibility =
                                View.VISIBLE


                        }
                    }
                }

                Status.ERROR -> {
                    this.view?.findViewById<LinearLayout>(R.id.main_layout_db)?.visibility =
                        View.VISIBLE
                    mShimmerViewContainer?.stopShimmerAnimation()
                    mShimmerViewContainer?.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Treats time as epoch seconds and formats 12-hour time with an AM or PM marker in the
     * device's time zone, for example 0 gives "12:00 AM" in a UTC zone.
     */
    fun TimeStampToTime(time: Long): String {
        val caldt = Calendar.getInstance(Locale.ENGLISH)
        caldt.timeInMillis = time * 1000L
        return DateFormat.format("hh:mm aa", caldt).toString()
    }

    /**
     * Rebuilds the weather chart from the full sample list. All four value arrays are always
     * built, but only the series whose checkbox is ticked are added, in the order humidity, solar
     * radiation, temperature, wind speed. With no box ticked the chart gets an empty series array.
     * It also rebinds the full-screen button with this list.
     */
    fun UpdateGraph(data: List<WeatherData>) {
        val categories = ArrayList<String>()
        val humidityData = ArrayList<Any>()
        val tempData = ArrayList<Any>()
        val solarData = ArrayList<Any>()
        val windSpeedData = ArrayList<Any>()
        // Each value is converted with toFloat, and all four arrays share the same category index
        // for each sample.
        for (weatherData in data) {

            categories.add(TimeStampToTime(weatherData.timestamp))
            humidityData.add(weatherData.humidity.toFloat())
            solarData.add(weatherData.solar_radiation.toFloat())
            windSpeedData.add(weatherData.wind_speed.toFloat())
            tempData.add(weatherData.temperature.toFloat())
        }
        val cat = categories.toTypedArray()
        val tempDataArray = tempData.toTypedArray()
        val windSpeedDataArray = windSpeedData.toTypedArray()
        val solarDataArray = solarData.toTypedArray()
        val humidityDataArray = humidityData.toTypedArray()

        // The chosen series are collected here, so colours stay tied to their quantity whatever
        // boxes are ticked.
        val seriesElements = ArrayList<AASeriesElement>()


        if (cbHumidity.isChecked) {
            seriesElements.add(
                AASeriesElement()
                    .name("Humidity: ")
                    .lineWidth(2f)
                    .color("#D8B55D")
                    .fillOpacity(0.5f)
                    .data(humidityDataArray)
            )
        }
        if (cbSolarRadiation.isChecked) {
            seriesElements.add(
                AASeriesElement()
                    .name("Solar Radiation: ")
                    .lineWidth(2f)
                    .color("#F23F11")
                    .fillOpacity(0.5f)
                    .data(solarDataArray)

            )
        }
        if (cbTemperature.isChecked) {
            seriesElements.add(
                AASeriesElement()
                    .name("Temperature: ")
                    .lineWidth(2f)
                    .color("#478AC9")
                    .fillOpacity(0.5f)
                    .data(tempDataArray)

            )
        }
        if (cbWindSpeed.isChecked) {
            seriesElements.add(
                AASeriesElement()
                    .name("Wind Speed: ")
                    .lineWidth(2f)
                    .color("#77C344")
                    .fillOpacity(0.5f)
                    .data(windSpeedDataArray)


            )
        }
        // Plain line chart with markers of radius 0, so points are not drawn. The final
        // legendEnabled(true) comes after the earlier false.
        val aaChartModel =
            AAChartModel()
                .chartType(AAChartType.Line)
                .title("")
                .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                .markerRadius(0f)
                .markerSymbol(AAChartSymbolType.Circle)
                .borderRadius(0f)
                .dataLabelsEnabled(false)
                .legendEnabled(false)
                .yAxisTitle("")
                .legendEnabled(true)
                .categories(cat)
                .series(
                    seriesElements.toTypedArray()
                )


        // The weather chart is redrawn on every call, so each checkbox toggle replaces the whole
        // chart.
        aacharViewWeather.aa_drawChartWithChartModel(aaChartModle = aaChartModel)
        (view?.findViewById<View>(R.id.img_show_full_graph_weather) as AppCompatImageView)
            .setOnClickListener {
                // The list is stored under WEATHER_DATA only when the button is tapped, and the
                // current checkbox states are passed as extras so the full-screen chart shows the
                // same series.
                complexPreferences?.putObject(
                    WEATHER_DATA,
                    data
                )
                complexPreferences?.commit()
                val mIntent = Intent(activity, WeatherFullScreenGraphActivity::class.java)
                mIntent.putExtra(IS_TEMPERATURE_SELECTED, cbTemperature.isChecked)
                mIntent.putExtra(IS_WIND_SPEED_SELECTED, cbWindSpeed.isChecked)
                mIntent.putExtra(IS_HUMIDITY_SELECTED, cbHumidity.isChecked)
                mIntent.putExtra(IS_SOLAR_RADIATIONS_SELECTED, cbSolarRadiation.isChecked)
                startActivity(mIntent)
            }

    }


    /**
     * Clears the loading state and cancels the job launched in onResume. A refresh that has not
     * yet run is dropped, while observers already registered stay bound to viewLifecycleOwner.
     */
    override fun onStop() {
        super.onStop()
        this.view?.findViewById<LinearLayout>(R.id.main_layout_db)?.visibility =
            View.VISIBLE
        mShimmerViewContainer?.stopShimmerAnimation()
        mShimmerViewContainer?.visibility = View.GONE
        // Cancelling after callDashboardApi has run does not undo its requests; it only stops the
        // coroutine if it has not yet run.
        job.cancel()

    }

    /**
     * Schedules a dashboard refresh each time the fragment resumes, including right after the
     * first onViewCreated load, so on first display both paths request the same data.
     */
    override fun onResume() {
        super.onResume()

        // runBlocking holds the main thread only until the IO block has created the job. The
        // launched coroutine runs in a later main-thread turn, after onResume has returned.
        runBlocking {
            withContext(Dispatchers.IO) {
                // reload the dashboard on the main thread; onStop cancels it
                this@DashBoardFragment.job = CoroutineScope(Dispatchers.Main).launch {
                    callDashboardApi()
                }
            }
        }
    }

    /**
     * Repeats most of onViewCreated's load: summary, weather, labels, payback bar, status badge
     * and today's plant data. It skips the project image, alarm count and commissioning date. It
     * reaches views through this.view?, so steps with a missing view are skipped, except the
     * full-graph button cast at the end.
     */
    fun callDashboardApi() {
        // isDetached is false for a fragment that was removed normally, so this check only skips
        // fragments detached with a detach transaction.
        if (!isDetached) {
            // ViewModelProviders returns the same view model for the same fragment and factory, so
            // this replaces the reference with the instance onViewCreated created.
            dashboardViewModel = ViewModelProviders.of(
                this,
                viewModelFactory
            ).get(DashboardViewModel::class.java)


            val isConnected: Boolean = (activity as AppCompatActivity).checkNetworkConnectivity()


            // When offline only a toast is shown, and today's data and the intent labels below are
            // still refreshed.
            if (isConnected) {
                dashboardViewModel.plantData(token, sharedPreference.getValueInt(ID))
                    .observe(viewLifecycleOwner, Observer {
                        when (it.status) {
                            Status.LOADING -> {
                                mShimmerViewContainer?.stopShimmerAnimation()
                                mShimmerViewContainer?.visibility = View.VISIBLE
                                view?.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                                    ?.startShimmerAnimation()

                            }
                            Status.SUCCESS -> {
                                view?.findViewById<LinearLayout>(R.id.main_layout_db)?.visibility =
                                    View.VISIBLE
                                mShimmerViewContainer?.stopShimmerAnimation()
                                mShimmerViewContainer?.visibility = View.GONE

                                // Forces a redraw of the card before the new values are written.
                                binding.crd.invalidate()
                                if (it.data == null) {
                                    Toast.makeText(activity as Context, "${it.status}", Toast.LENGTH_SHORT).show()
                                    Log.e(TAG, "callDashboardApi: " + it.status)
                                } else {


                                    // As in onViewCreated, weather for the plant's coordinates is
                                    // requested only after the summary arrives, and again with the
                                    // !! on sunrise and sunset.
                                    val lt = it.data.data.plantlocationlat
                                    val lg = it.data.data.plantlocationlng
                                    val appId = getString(R.string.app_id)
                                    dashboardViewModel.weatherData(lt, lg, appId)
                                        .observe(viewLifecycleOwner, Observer {
                                            when (it.status) {
                                                Status.LOADING -> {

                                                }
                                                Status.SUCCESS -> {
                                                    this.view?.findViewById<TextView>(R.id.tv_temperature)?.text =
                                                        "${(it.data?.main?.temp?.minus(273))?.toInt()}${0x2103.toChar()}"
                                                    this.view?.findViewById<TextView>(R.id.tv_weather_description)?.text =
                                                        it.data?.weather?.get(0)?.main
                                                    this.view?.findViewById<TextView>(R.id.tv_plant_start_time)?.text =
                                                        "${
                                                            getTimeFromTimeStamp(
                                                                it.data?.sys?.sunrise!!
                                                            )
                                                        } AM"

                                                    this.view?.findViewById<TextView>(R.id.tv_plant_end_time)?.text =
                                                        "${
                                                            getTimeFromTimeStamp(it.data?.sys?.sunset!!)
                                                        } PM"

                                                }
                                                Status.ERROR -> {
                                                    Log.e(TAG, "callDashboardApi: ${it.message}")
                                                }
                                            }

                                        })

                                    lat = it.data.data.plantlocationlat
                                    lng = it.data.data.plantlocationlng




                                    // Same formatting and worked numbers as the onViewCreated
                                    // path, for example 1000 lifetime energy gives "0.5" carbon
                                    // and "22" trees.
                                    this.view?.findViewById<TextView>(R.id.tv_last_update)?.text =
                                        getTimeFromTimeStamp(it.data.data.lastupdatereceived)
                                    this.view?.findViewById<TextView>(R.id.tv_pv_capacity)?.text =
                                        "${it.data.data.v_maximumcapacity}"
                                    pvc = it.data.data.v_maximumcapacity

                                    when (it.data.data.planttype) {
                                        1 -> this.view?.findViewById<TextView>(R.id.tv_plant_type)?.text =
                                            getString(R.string.residential)

                                        2 -> this.view?.findViewById<TextView>(R.id.tv_plant_type)?.text =
                                            getString(R.string.commercial)

                                        3 -> this.view?.findViewById<TextView>(R.id.tv_plant_type)?.text =
                                            getString(R.string.utilities)
                                    }

                                    this.view?.findViewById<TextView>(R.id.tv_plant_start_performer)?.text =
                                        it.data.data.v_highestperforminginverter
                                    this.view?.findViewById<TextView>(R.id.tv_least_performer)?.text =
                                        it.data.data.v_leastperforminginverter


                                    this.view?.findViewById<TextView>(R.id.tv_total_income)?.text =
                                        NumberFormat.getNumberInstance(Locale.US)
                                            .format(it.data.data.savingsfromsolar)
                                    this.view?.findViewById<TextView>(R.id.tv_total_energy_generated)?.text =
                                        NumberFormat.getNumberInstance(Locale.US)
                                            .format(it.data.data.lifetimeenergy)
                                    this.view?.findViewById<TextView>(R.id.tv_total_carbon_reduced)?.text =
                                        "%.1f".format((it.data.data.lifetimeenergy.toDouble() * 1.2 / 2204.62))

                                    this.view?.findViewById<TextView>(R.id.tv_total_tree_growth)?.text =
                                        Math.ceil(it.data.data.lifetimeenergy.toDouble() * 1.2 / 56).toInt().toString()

                                    (this.view?.findViewById<TextView>(R.id.tv_solar))?.text =
                                        (activity as AppCompatActivity).intent.getStringExtra(
                                            PANEL_INSTALLED
                                        )

                                    this.view?.findViewById<TextView>(R.id.tv_total_cost)?.text =
                                        NumberFormat.getNumberInstance(Locale.US)
                                            .format(it.data.data.plantcost)
                                    this.view?.findViewById<TextView>(R.id.tv_total_savings)?.text =
                                        NumberFormat.getNumberInstance(Locale.US)
                                            .format(it.data.data.savingsfromsolar)
                                    // Same percentage as before: savings divided by cost times
                                    // 100, truncated, animated over 2500 ms.
                                    this.view?.findViewById<HorizontalProgressView>(R.id.payback_progress)
                                        ?.setProgressInTime(
                                            ((it.data.data.savingsfromsolar).toDouble() / (it.data.data.plantcost) * 100).toInt(),
                                            2500
                                        )
                                    this.view?.findViewById<HorizontalProgressView>(R.id.payback_progress)
                                        ?.runProgressAnim(2500)

                                    //navigate to inverter details
                                    this.view?.findViewById<CardView>(R.id.crd_dashboard_inverter)
                                        ?.setOnClickListener {
                                            it.findNavController()
                                                .navigate(R.id.action_navigation_dashboard_to_inverterFragment3)
                                        }

                                    // The badge uses the same status-to-background table as
                                    // onViewCreated. An unknown string hides the label, and an
                                    // empty one leaves it as it was.
                                    val workingStatus = sharedPreference.getValueString(WORKING_STATUS)
                                    if (workingStatus!!.isNotEmpty()) {
                                        this.view?.findViewById<TextView>(R.id.tv_working)?.text =
                                            sharedPreference.getValueString(WORKING_STATUS)
                                        this.view?.findViewById<TextView>(R.id.tv_working)?.visibility =
                                            View.VISIBLE

                                        when (sharedPreference.getValueString(WORKING_STATUS)) {
                                            WORKING -> this.view?.findViewById<TextView>(R.id.tv_working)
                                                ?.setBackground(
                                                    resources.getDrawable(
                                                        R.drawable.dashboard_working
                                                    )
                                                )

                                            partiallyWorking -> this.view?.findViewById<TextView>(R.id.tv_working)
                                                ?.setBackground(
                                                    resources.getDrawable(
                                                        R.drawable.dashboard_partially_working
                                                    )
                                                )

                                            commError -> this.view?.findViewById<TextView>(R.id.tv_working)
                                                ?.setBackground(
                                                    resources.getDrawable(
                                                        R.drawable.dashboard_communication_error
                                                    )
                                                )


                                            allInverters -> this.view?.findViewById<TextView>(R.id.tv_working)
                                                ?.setBackground(
                                                    resources.getDrawable(
                                                        R.drawable.dashboard_working
                                                    )
                                                )

                                            oneInvertisDead -> this.view?.findViewById<TextView>(R.id.tv_working)
                                                ?.setBackground(
                                                    resources.getDrawable(
                                                        R.drawable.dashboard_not_working
                                                    )
                                                )

                                            modbusNotResp -> this.view?.findViewById<TextView>(R.id.tv_working)
                                                ?.setBackground(
                                                    resources.getDrawable(
                                                        R.drawable.dashboard_communication_error
                                                    )
                                                )

                                            oneOrMoreInvDead -> this.view?.findViewById<TextView>(R.id.tv_working)
                                                ?.setBackground(
                                                    resources.getDrawable(
                                                        R.drawable.dashboard_not_working
                                                    )
                                                )

                                            oneOrMore -> this.view?.findViewById<TextView>(R.id.tv_working)
                                                ?.setBackground(
                                                    resources.getDrawable(
                                                        R.drawable.dashboard_partially_working
                                                    )
                                                )

                                            noResp -> this.view?.findViewById<TextView>(R.id.tv_working)
                                                ?.setBackground(
                                                    resources.getDrawable(
                                                        R.drawable.dashboard_not_working
                                                    )
                                                )

                                            noInternet -> this.view?.findViewById<TextView>(R.id.tv_working)
                                                ?.setBackground(
                                                    resources.getDrawable(
                                                        R.drawable.dashboard_communication_error
                                                    )
                                                )

                                            oneInverNotPro -> this.view?.findViewById<TextView>(R.id.tv_working)
                                                ?.setBackground(
                                                    resources.getDrawable(
                                                        R.drawable.dashboard_partially_working
                                                    )
                                                )

                                            else -> this.view?.findViewById<TextView>(R.id.tv_working)?.visibility =
                                                View.GONE
                                        }
                                    }


                                }

                            }
                            Status.ERROR -> {
                                view?.findViewById<LinearLayout>(R.id.main_layout_db)?.visibility =
                                    View.VISIBLE
                                mShimmerViewContainer?.stopShimmerAnimation()
                                mShimmerViewContainer?.visibility = View.GONE
                            }

                        }
                    })
            } else {

                // The offline message is a fixed string here, while onViewCreated uses the
                // internet_connection resource.
                Toast.makeText(activity as Context,"please check internet connection.",Toast.LENGTH_SHORT).show()

            }

            // Clears INVERTER_DATA and reloads today's samples, which also triggers a fresh
            // weather request.
            fetchPlantsData()

            this.view?.findViewById<TextView>(R.id.tv_project_name)?.text =
                (activity as AppCompatActivity).intent.getStringExtra(PLANT_NAME)
            this.view?.findViewById<TextView>(R.id.tv_address)?.text =
                (activity as AppCompatActivity).intent.getStringExtra(PLANT_LOCATION)

            // Unlike onViewCreated, the watt label is set only when PLANT_WATT exists, and the
            // same NumberFormatException applies to a non-numeric value.
            if ((activity as AppCompatActivity).intent.hasExtra(PLANT_WATT)) {
                this.view?.findViewById<TextView>(R.id.tv_watt)?.text = "${
                    (activity as AppCompatActivity).intent.getStringExtra(
                        PLANT_WATT
                    )
                } kW"
                pvcWatt = (activity as AppCompatActivity).intent.getStringExtra(PLANT_WATT).toDouble()
            }


            //show details of aa-chart
            (this.view?.findViewById<View>(R.id.img_show_full_graph) as AppCompatImageView)
                .setOnClickListener {
                    // Writes the same two preference values as the first-load handler before
                    // opening the graph detail screen.
                    sharedPreference.save(GRAPH_BACK, "d")
                    sharedPreference.save("energy", "p")
                    findNavController().navigate(R.id.action_navigation_dashboard_to_graphDetailFragment)
                }
        }

    }



}
