/*
 * Shows an admin summary of plants, power figures and alarms, loaded once when the view is created
 * and then fetched again every 20 seconds between onResume and onStop. Both the first load and
 * each refresh observe a LiveData of results that carry a status, data and message, and the status
 * picks the branch: LOADING shows the Lottie spinner, SUCCESS formats the first data entry into
 * the TextViews, and ERROR toasts and logs an analytics event. Each success also refreshes the
 * working list and the alarm list, which the click handlers hand to other screens through
 * TempStorage. The token read in onCreateView must be in place before onViewCreated and the
 * refresh loop send it.
 */
package com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendania.zerocarbon.AppExecutors
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.Status
import com.rendania.zerocarbon.model.executive_dashoboard.ExecutiveDashboardResponse
import com.rendania.zerocarbon.model.executive_dashoboard.Working_list
import com.rendania.zerocarbon.model.plant_alarms.PlantAlarmsListModel
import com.rendania.zerocarbon.ui.customers.Not_working_plants_Activity
import com.rendania.zerocarbon.ui.notifications.NotificationsActivity
import com.rendania.zerocarbon.util.ADMIN_DASHBOARD_FIREBASE
import com.rendania.zerocarbon.util.API_MESSAGE
import com.rendania.zerocarbon.util.API_STATUS
import com.rendania.zerocarbon.util.IntentParams
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TOKEN
import com.rendania.zerocarbon.util.TempStorage
import com.rendania.zerocarbon.util.toast
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class AdminDashbaordFragment : Fragment(), Injectable {
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Holds the working_list of the last success that had a non-empty one; a null or empty list in
     * a later response keeps the older value, and null means no success has supplied one yet.
     */
    private var workingList: ArrayList<Working_list>? = null
    /**
     * Set in onViewCreated; the alarm click uses a safe call, so a tap before that does not
     * navigate.
     */
    var navController: NavController? = null
    private var runnable: Runnable? = null
    private var mHandler = Handler()
     /**
      * Cleared and refilled in place on each success, so this field keeps the same list instance
      * across refreshes; the alarm click passes it on only when it is non-empty.
      */
     var plantAlarmsList = ArrayList<PlantAlarmsListModel>()

    /**
     * Must be injected before onViewCreated, which builds adminDashboardViewModel from this
     * factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutor: AppExecutors
    /**
     * Initialized in onViewCreated, which runs before onResume starts the refresh loop that calls
     * into it.
     */
    lateinit var adminDashboardViewModel: AdminDashboardViewModel
     /**
      * Handle of the refresh loop; assigned in onResume and cancelled in onStop, which requires
      * that an assignment has already happened.
      */
     lateinit var job: Job
    /**
     * Read once in onCreateView and sent with every dashboard request, including each refresh
     * tick.
     */
    var token: String = ""
    private lateinit var sharedPreference: SharedPreference

    private val TAG = "AdminDashbaordFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_admin_dashbaord, container, false)
        // Analytics and preferences both need the hosting activity; the cast requires that host to
        // be an AppCompatActivity.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity as AppCompatActivity)
        sharedPreference = SharedPreference(activity as AppCompatActivity)
        // Read here because onViewCreated, which runs after onCreateView, sends it with the first
        // request.
        token = sharedPreference.getValueString(TOKEN).toString()

        view.findViewById<RelativeLayout>(R.id.layout_not_working).setOnClickListener {

            // With no working list from a successful fetch the tap does nothing; otherwise the
            // list reaches the next activity through TempStorage under this key rather than as an
            // Intent extra.
            if (workingList != null && workingList!!.isNotEmpty()) {
                TempStorage.storage.setObject("not_working_plants_list", workingList)
                startActivity(Intent(activity, Not_working_plants_Activity::class.java))
            }


        }
        view.findViewById<ImageView>(R.id.img_notifications).setOnClickListener {
            startActivity(
                Intent(activity, NotificationsActivity::class.java)
            )

        }
        view.findViewById<RelativeLayout>(R.id.rlAlarms).setOnClickListener {
            Log.e(TAG, "onCreateView: $plantAlarmsList")
            // A tap opens the alarm screen only when the last success returned at least one alarm.
            if (plantAlarmsList.size>0) {
                // Old entries under both keys are deleted first and then rewritten, so both keys
                // hold this tap's values: the current alarm list and a from_admin flag of true.
                if (TempStorage.storage.hasObject("plant__alarms_list")) {
                    TempStorage.storage.deleteObject("plant__alarms_list")
                }
                if (TempStorage.storage.hasObject("from_admin")) {
                    TempStorage.storage.deleteObject("from_admin")
                }
                TempStorage.storage.setObject("plant__alarms_list", plantAlarmsList)
                TempStorage.storage.setObject("from_admin",true)
                navController?.navigate(R.id.action_navigation_dashboard_admin_to_plantAlarmsFragment)
            }

        }
        view.findViewById<ImageView>(R.id.img_logout__).setOnClickListener {
            // Only Yes logs out; No just cancels the dialog.
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity as AppCompatActivity)
            builder.setIcon(R.mipmap.ic_launcher)
            builder.setTitle("Zero Carbon")
                .setMessage("Are you sure you want to Logout?")
                .setPositiveButton("Yes",
                    DialogInterface.OnClickListener { dialogInterface, i ->
                        SharedPreference(activity as AppCompatActivity).removeValue(
                            REMEMBER_ME
                        )
                        // restart at the main screen with a cleared back stack
                        activity?.let {
                            val intent = Intent(it, MainActivity::class.java)
                            for (params in emptyList<IntentParams>()) {
                                intent.putExtra(params.key, params.value)
                            }
                            // CLEAR_TASK together with NEW_TASK drops the whole
                            // back stack, so Back after logout cannot come back to this dashboard.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            it.startActivity(intent)
                            it.finish()
                        }


                    }).setNegativeButton("No",
                    DialogInterface.OnClickListener { dialogInterface, i ->
                        dialogInterface.cancel()
                    }).show()


        }
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the view to be hosted by a NavHost; the controller is kept for the alarm click.
        navController = Navigation.findNavController(view)
        // Scoped to this fragment, so later lookups with the same owner return the same view model
        // instance.
        adminDashboardViewModel = ViewModelProviders.of(this, viewModelFactory).get(
            AdminDashboardViewModel::class.java
        )
        // First load, bound to viewLifecycleOwner so updates stop when the view is destroyed;
        // unlike callDashboardApi, this observer stays attached and handles LOADING.
        adminDashboardViewModel.callAdminDashboard(token).observe(viewLifecycleOwner, Observer {

            when (it.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view)
                        .setVisibility(View.GONE)
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view)
                        .pauseAnimation()
                    // The cast requires SUCCESS data to be an ExecutiveDashboardResponse; any
                    // other type throws ClassCastException.
                    val apiResponse = it.data as ExecutiveDashboardResponse
                    // A null or empty data list leaves the previous screen values in place; below,
                    // only the first entry is ever read.
                    if (apiResponse.data.isNullOrEmpty()) {
                        activity?.toast(getString(R.string.data_not_available))
                        return@Observer
                    }
                    // Example: df formats 1234.5 as 1,234.50 and dfr formats 1234.0 as 1,234;
                    // their separators follow the device's default locale, while tv_co2 and
                    // tv_trees use Locale.US.
                    val df = DecimalFormat("#,##0.00")
                    val dfr = DecimalFormat("#,##0")

                    if (!apiResponse.data[0].working_list.isNullOrEmpty()) {
                        workingList = apiResponse.data[0].working_list
                    }
                    // Replaced in place each time, so an alarm list shorter than the previous one
                    // leaves no stale entries.
                    plantAlarmsList.clear()
                    plantAlarmsList.addAll(apiResponse.data[0].plant_alarms)

                    // Values are rounded up before formatting: a powernow of 12.1 becomes 13.0 and
                    // shows as 13.
                    var powernow =
                        dfr.format(kotlin.math.ceil(apiResponse.data[0].powernow))

                    var totalpower =
                        df.format(apiResponse.data[0].totalpower / 1000.0)
                    var powerfromsolar =
                        dfr.format(kotlin.math.ceil(apiResponse.data[0].powerfromsolar))

                    var powersold =
                        df.format(apiResponse.data[0].powersold / 1000)
                    var energyconsumed =
                        df.format(apiResponse.data[0].energyconsumed / 1000.0)
                    var maximumcapacity =
                        dfr.format(kotlin.math.ceil(apiResponse.data[0].maximumcapacity))
                    var energytoday =
                        df.format(apiResponse.data[0].energytoday)

                    view.findViewById<TextView>(R.id.tv_energy).text =
                        powerfromsolar
                    view.findViewById<TextView>(R.id.tv_power_now).text =
                        powernow
                    view.findViewById<TextView>(R.id.tv_capacity).text =
                        maximumcapacity
                    view.findViewById<TextView>(R.id.tv_solar_power).text =
                        powerfromsolar
                    view.findViewById<TextView>(R.id.tv_energy_today).text =
                        apiResponse.data[0].energytoday.toString()
                    view.findViewById<TextView>(R.id.tv_total_plants).text =
                        apiResponse.data[0].totalplants.toString()
                    view.findViewById<TextView>(R.id.tv_work_plants).text =
                        apiResponse.data[0].workingplants.toString()
                    view.findViewById<TextView>(R.id.tv_not_work_plants).text =
                        apiResponse.data[0].notworking.toString()
                    view.findViewById<TextView>(R.id.tv_partial_work_plants).text =
                        apiResponse.data[0].partiallyworking.toString()
                    // The first load shows the server's total_alarms count here; the refresh path
                    // shows plantAlarmsList.size instead.
                    view.findViewById<TextView>(R.id.tv_invertor_alarm).text =
                        apiResponse.data[0].total_alarms.toString()
                    view.findViewById<TextView>(R.id.tv_gen_alarm).text =
                        apiResponse.data[0].alarmsgenerator.toString()
                    view.findViewById<TextView>(R.id.tv_con_alarm).text =
                        apiResponse.data[0].controllers.toString()

                    // Example: a totalpower of 10000 gives 12000 / 2204.62 ≈ 5.44, which ceil
                    // turns into 6.
                    val co2: Double =
                        (1.2 * apiResponse.data[0].totalpower) / 2204.62

                    view.findViewById<TextView>(R.id.tv_co2).text =
                        NumberFormat.getNumberInstance(Locale.US).format(kotlin.math.ceil(co2))
                    // Example: a totalpower of 10000 gives 12000 / 56 ≈ 214.29, shown as 215;
                    // Locale.US formatting adds commas from 1,000 upward.
                    val trees: Double = (1.2 * apiResponse.data[0].totalpower) / 56.0
                    view.findViewById<TextView>(R.id.tv_trees).text =
                        NumberFormat.getNumberInstance(Locale.US).format(kotlin.math.ceil(trees))

                }
                Status.LOADING -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view)
                        .playAnimation()
                    // Toasts the enum name, LOADING, while the request is in flight.
                    activity?.toast(Status.LOADING.toString())
                }
                Status.ERROR -> {

                    // The !! requires every ERROR result to carry a message; a null one throws
                    // before the spinner is hidden.
                    activity?.toast(it.message!!)
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view)
                        .setVisibility(View.GONE)
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view)
                        .pauseAnimation()
                    // The analytics event carries the status name and the server message under the
                    // API_STATUS and API_MESSAGE keys.
                    val bundle = Bundle()
                    bundle.putString(API_STATUS, Status.ERROR.toString())
                    bundle.putString(API_MESSAGE, it.message)

                    firebaseAnalytics.logEvent(ADMIN_DASHBOARD_FIREBASE, bundle)


                }

            }

        })


    }

    /**
     * runBlocking holds the main thread only until the inner block returns, which happens right
     * after launch because launch does not wait for the loop.
     */
    override fun onResume() {
        super.onResume()
        // Any exception thrown while the loop is being started is caught and dropped, so resume
        // finishes without a refresh loop.
        try {

            runBlocking {

                withContext(Dispatchers.IO) {
                    // Each resume starts a new loop on the main thread and cancels the one an
                    // earlier resume started; onStop cancels it too, so the loop lives from resume
                    // to stop and stays alive while the fragment is paused but still visible.
                    if (::job.isInitialized) job.cancel()
                    // GlobalScope is not tied to the fragment lifecycle, so this job ends only
                    // through cancel(). Because the delay runs before each call, the first refresh
                    // comes 20 seconds after resume, and until then the screen shows the values
                    // from onViewCreated.
                    job = GlobalScope.launch(Dispatchers.Main) {
                        while (true) {
                            delay(20000) // refresh every 20 seconds
                            callDashboardApi()
                        }
                    }

                }
            }
        }catch (e:Exception){

        }


    }

    override fun onStop() {
        super.onStop()
        // Cancelling here keeps callDashboardApi from running after stop; it calls requireView()
        // and viewLifecycleOwner, and both throw once the view is gone.
        job.cancel()
    }

    /**
     * Fetches the dashboard again and repaints the same TextViews as the first load, with two
     * differences: LOADING is not handled, so the spinner is not shown during refreshes, and the
     * alarm count comes from plantAlarmsList.size.
     */
    fun callDashboardApi() {
        // Each call observes a fresh LiveData bound to the view lifecycle; the observer is removed
        // once the answer arrives, so they do not pile up with each 20-second tick.
        val liveData = adminDashboardViewModel.callAdminDashboard(token)
        liveData.observe(viewLifecycleOwner, Observer {
            // Checked before the when, so the observer is removed even when the SUCCESS branch
            // returns early; removeObservers drops every observer this owner holds on this
            // LiveData.
            if (it.status != Status.LOADING) liveData.removeObservers(viewLifecycleOwner)

            when (it.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view)
                        .setVisibility(View.GONE)
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view)
                        .pauseAnimation()
                    val apiResponse = it.data as ExecutiveDashboardResponse
                    if (apiResponse.data.isNullOrEmpty()) {
                        activity?.toast(getString(R.string.data_not_available))
                        return@Observer
                    }
                    val df = DecimalFormat("#,##0.00")
                    val dfr = DecimalFormat("#,##0")

                    if (!apiResponse.data[0].working_list.isNullOrEmpty()) {
                        workingList = apiResponse.data[0].working_list
                    }
                    plantAlarmsList.clear()
                    plantAlarmsList.addAll(apiResponse.data[0].plant_alarms)

                    var powernow =
                        dfr.format(kotlin.math.ceil(apiResponse.data[0].powernow))

                    var totalpower =
                        df.format(apiResponse.data[0].totalpower / 1000.0)
                    var powerfromsolar =
                        dfr.format(kotlin.math.ceil(apiResponse.data[0].powerfromsolar))

                    var powersold =
                        df.format(apiResponse.data[0].powersold / 1000)
                    var energyconsumed =
                        df.format(apiResponse.data[0].energyconsumed / 1000.0)
                    var maximumcapacity =
                        dfr.format(kotlin.math.ceil(apiResponse.data[0].maximumcapacity))
                    var energytoday =
                        df.format(apiResponse.data[0].energytoday)

                    requireView().findViewById<TextView>(R.id.tv_energy).text =
                        powerfromsolar
                    requireView().findViewById<TextView>(R.id.tv_power_now).text =
                        powernow
                    requireView().findViewById<TextView>(R.id.tv_capacity).text =
                        maximumcapacity
                    requireView().findViewById<TextView>(R.id.tv_solar_power).text =
                        powerfromsolar
                    requireView().findViewById<TextView>(R.id.tv_energy_today).text =
                        apiResponse.data[0].energytoday.toString()
                    requireView().findViewById<TextView>(R.id.tv_total_plants).text =
                        apiResponse.data[0].totalplants.toString()
                    requireView().findViewById<TextView>(R.id.tv_work_plants).text =
                        apiResponse.data[0].workingplants.toString()
                    requireView().findViewById<TextView>(R.id.tv_not_work_plants).text =
                        apiResponse.data[0].notworking.toString()
                    requireView().findViewById<TextView>(R.id.tv_partial_work_plants).text =
                        apiResponse.data[0].partiallyworking.toString()
                    // Counts the alarms just copied into plantAlarmsList, so the figure matches
                    // what the alarm click will pass on.
                    requireView().findViewById<TextView>(R.id.tv_invertor_alarm).text =
                        plantAlarmsList.size.toString()
                    requireView().findViewById<TextView>(R.id.tv_gen_alarm).text =
                        apiResponse.data[0].alarmsgenerator.toString()
                    requireView().findViewById<TextView>(R.id.tv_con_alarm).text =
                        apiResponse.data[0].controllers.toString()

                    val co2: Double =
                        (1.2 * apiResponse.data[0].totalpower) / 2204.62

                    requireView().findViewById<TextView>(R.id.tv_co2).text =
                        NumberFormat.getNumberInstance(Locale.US).format(kotlin.math.ceil(co2))
                    val trees: Double = (1.2 * apiResponse.data[0].totalpower) / 56.0
                    requireView().findViewById<TextView>(R.id.tv_trees).text =
                        NumberFormat.getNumberInstance(Locale.US).format(kotlin.math.ceil(trees))

                }

                // Unlike the first load, an error here only toasts and logs; the spinner is left
                // as it is and the next tick tries again.
                Status.ERROR -> {

                    activity?.toast(it.message!!)

                    val bundle = Bundle()
                    bundle.putString(API_STATUS, Status.ERROR.toString())
                    bundle.putString(API_MESSAGE, it.message)

                    firebaseAnalytics.logEvent(ADMIN_DASHBOARD_FIREBASE, bundle)


                }
            }
        })
    }
}
