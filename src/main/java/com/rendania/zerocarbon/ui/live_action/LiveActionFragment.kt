/*
 * Lets the user send power-off, power-on, live-status and MPPT-details commands to an inverter
 * through an Azure IoT Hub direct method, then shows the reply. onCreateView reads the plant id,
 * inverter serial and token from preferences, looks up the device id through DashboardViewModel,
 * and wires four controls. Each control sets the shared action code, starts the loader and runs
 * inverter_action. That background task invokes the method on deviceId and posts the result to the
 * main thread, where answerCallback parses it with Gson into PayloadPojo4, toasts the outcome and
 * navigates. The command inputs, result and callback live in the companion object, so every
 * instance shares them and they outlive any single view.
 */
package com.rendania.zerocarbon.ui.live_action

import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.microsoft.azure.sdk.iot.service.devicetwin.DeviceMethod
import com.microsoft.azure.sdk.iot.service.devicetwin.MethodResult
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.Status
import com.rendania.zerocarbon.model.plant_data_updated.PlantNames
import com.rendania.zerocarbon.ui.dashboard.DashboardViewModel
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.ID
import com.rendania.zerocarbon.util.INVERTER_DATA
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TOKEN
import com.rendania.zerocarbon.util.checkNetworkConnectivity
import com.rendania.zerocarbon.util.toast
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import xdroid.toaster.Toaster

class LiveActionFragment : Fragment(), Injectable {

    /**
     * Must be set by injection before onCreateView, because getplant_name reads it to build
     * DashboardViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LiveActionViewModel
    private lateinit var sharedPreference: SharedPreference
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var toolbar: Toolbar? = null
    var plantId: Int? = null
    var complexPreferences: ComplexPreferences? = null
    lateinit var dashboardViewModel: DashboardViewModel

    companion object {
        /**
         * Service connection string from which inverter_action creates the DeviceMethod client.
         */
        val connString: String = "HostName=iot-hub.example;SharedAccessKeyName=iothubowner;SharedAccessKey=YOUR_SHARED_ACCESS_KEY"
        val ConnectionString = "HostName=iot-hub.example;SharedAccessKeyName=iothubowner;SharedAccessKey=YOUR_SHARED_ACCESS_KEY"
        /**
         * Both timeouts are passed to DeviceMethod.invoke in seconds; converting seconds to
         * seconds leaves them at 200 and 5.
         */
        val responseTimeout = TimeUnit.SECONDS.toSeconds(200)
        val connectTimeout = TimeUnit.SECONDS.toSeconds(5)
        /**
         * Written on the worker thread by inverter_action and read by the runnable it posts to the
         * main thread; it is reset to null before each call.
         */
        var result: MethodResult? = null
        var serial_id: String? = null
        /**
         * Copied from answerCallback just before the reply is posted, so the reply goes to
         * whichever fragment instance last set answerCallback.
         */
        var cb: Callback? = null
        var answerCallback: Callback? = null
        // 1 = power off, 2 = power on, 3 = live status, 4 = MPPT details
        var action: Int? = null
        var loader: LottieAnimationView? = null
        /**
         * Set only when the plant-name lookup succeeds; until then it keeps null or the value an
         * earlier instance stored.
         */
        var deviceId: String? = null
        fun newInstance() = LiveActionFragment()
    }

    var token: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.live_action_fragment, container, false)

        firebaseAnalytics = FirebaseAnalytics.getInstance(activity as AppCompatActivity)
        toolbar = root.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)

        // The up arrow navigates explicitly to the inverter screen instead of popping the back
        // stack.
        toolbar?.setNavigationOnClickListener {
            root!!.findNavController()
                .navigate(R.id.action_LiveActionFragment_to_inverterFragment3)
        }

        complexPreferences = ComplexPreferences.getComplexPreferences(
            context,
            INVERTER_DATA, MODE_PRIVATE
        )
        sharedPreference = SharedPreference(context!!)
        // The plant id read here is the one getplant_name looks up, and the "inverter" string
        // becomes the serial_id sent with every command.
        plantId = sharedPreference.getValueInt(ID)
        serial_id = sharedPreference.getValueString("inverter")
        // The template always yields a non-null String; a missing token becomes the text "null".
        token = "${sharedPreference.getValueString(TOKEN)}"

        // Runs asynchronously: deviceId is filled only when the observed LiveData reports success,
        // which may come after the user taps a command.
        getplant_name(plantId!!)

        loader = root.findViewById<LottieAnimationView>(R.id.animation_view)

        val imgLogout = root.findViewById(R.id.img_logout) as ImageView?
        imgLogout?.setOnClickListener {
            val builder = AlertDialog.Builder(activity as AppCompatActivity)
            builder.setIcon(R.mipmap.ic_launcher)
            builder.setTitle("Zero Carbon")

            builder.setMessage("Are you sure you want to Logout?")
                .setPositiveButton("Yes") { _, _ ->
                    SharedPreference(activity as AppCompatActivity).removeValue(REMEMBER_ME)
                    activity?.let {
                        val intent = Intent(it, MainActivity::class.java)
                        // NEW_TASK with CLEAR_TASK replaces the whole task with MainActivity, so
                        // Back cannot return to this screen.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        it.startActivity(intent)
                        it.finish()
                    }

                }
                .setNegativeButton("No") { dialog, _ ->
                    // Dialog will be dismissed
                    dialog.cancel()
                }
                .show()
        }


        // Runs on the main thread through the handler post in inverter_action, and reads the reply
        // according to the action code current when the reply arrives.
        answerCallback = object : Callback {
            override fun onComplete(response: Any) {
                try {

                    // Clearing "plants" first means only a successful MPPT reply leaves data
                    // stored under that key.
                    sharedPreference.save("plants", "")

                    result = response as MethodResult
                    val json: String = if (result != null) {

                        result!!.payload.toString()
                    } else {

                        ""
                    }
                    if (json == "") Toaster.toast("No Data Found") else {
                        // Gson maps the payload text onto PayloadPojo4: meta holds success and
                        // message, and data holds the fields for each action.
                        val payload: PayloadPojo4 = Gson().fromJson(
                                json,
                                PayloadPojo4::class.java
                            )

                            val status = payload.meta.success
                            if (status) {
                                // For example, action 4 with success true stores the raw JSON and
                                // opens the details screen, action 3 toasts inverter_status, and
                                // actions 2 and 1 check power_on and power_off.
                                if (action == 4) {
                                    sharedPreference.save("plants", json)
                                    Toaster.toast(payload.meta.message)
                                    root!!.findNavController()
                                        .navigate(R.id.action_LiveActionFragment_to_LiveActionDetailsFragment)

                                }
                                else if (action == 3) {
                                    Toaster.toast(payload.data.inverter_status)
                                } else if (action == 2) {
                                    if (payload.data.power_on)
                                        Toaster.toast("Powered On Sucessfully")
                                    else
                                        Toaster.toast("Something went wrong")
                                } else if (action == 1) {
                                    if (payload.data.power_off)
                                        Toaster.toast("Powered Off Sucessfully")
                                    else
                                        Toaster.toast("Something went wrong")
                                }
                            }
                            else {

                                // A reply with success false shows the device's message, whatever
                                // the action.
                                Toaster.toast(payload.meta.message)
                            }


                    }
                    // For every action except MPPT details, the screen navigates to itself, giving
                    // a fresh view after the reply.
                    if(action!=4){
                    root!!.findNavController()
                        .navigate(R.id.action_LiveActionFragment_to_LiveActionFragment)
                    }


                } catch (e: Exception) {
                }
            }

            override fun onCancel() {}
        }


        root.findViewById<CheckBox>(R.id.power_on).setOnClickListener {
            // The code is stored in the companion before execute, because inverter_action reads it
            // from there on its worker thread.
            action = 2

            // view is the root returned by onCreateView, so it exists by the time a click can
            // happen.
            view?.findViewById<LottieAnimationView>(R.id.animation_view)!!
                .setVisibility(View.VISIBLE)
            view?.findViewById<LottieAnimationView>(R.id.animation_view)?.playAnimation()
            inverter_action().execute()
        }
        root.findViewById<CheckBox>(R.id.power_off).setOnClickListener {
            action = 1
            view?.findViewById<LottieAnimationView>(R.id.animation_view)!!
                .setVisibility(View.VISIBLE)
            view?.findViewById<LottieAnimationView>(R.id.animation_view)?.playAnimation()
            inverter_action().execute()
        }
        root.findViewById<Button>(R.id.btn_live_status).setOnClickListener {
            action = 3
            view?.findViewById<LottieAnimationView>(R.id.animation_view)!!
                .setVisibility(View.VISIBLE)
            view?.findViewById<LottieAnimationView>(R.id.animation_view)?.playAnimation()
            inverter_action().execute()

        }



        root.findViewById<Button>(R.id.btn_mptt).setOnClickListener {
            action = 4
            view?.findViewById<LottieAnimationView>(R.id.animation_view)!!
                .setVisibility(View.VISIBLE)
            view?.findViewById<LottieAnimationView>(R.id.animation_view)?.playAnimation()
            inverter_action().execute()

        }

        return root
    }


    fun getplant_name(plantSerialId: Int) {
        // Built with the injected factory, so viewModelFactory must already be set when this runs.
        dashboardViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DashboardViewModel::class.java)
        if (checkNetworkConnectivity(activity as AppCompatActivity)) {
            dashboardViewModel.plantData_names(
                token, plantSerialId
            ).observe(viewLifecycleOwner, Observer {
                // Only a SUCCESS status updates deviceId; any other status is ignored here.
                if (it?.status == Status.SUCCESS) {
                    try {
                        val response = it?.data as PlantNames
                        deviceId=response.data.name
                    } catch (e: Exception) {
                    }
                }

            })
        } else {

            activity!!.toast(getString(R.string.internet_connection))
        }


    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The default provider is used, so LiveActionViewModel needs a constructor that the
        // default factory can call.
        viewModel = ViewModelProviders.of(this).get(LiveActionViewModel::class.java)
        // TODO: Use the ViewModel
    }


    /**
     * Being nested rather than inner, it cannot reach fragment members, so everything it reads
     * comes from the companion object. Each click creates a new task because an AsyncTask can run
     * only once.
     */
    class inverter_action :
        AsyncTask<Void?, Void?, String>() {


        override fun onPreExecute() {
            super.onPreExecute()
        }

     override fun doInBackground(vararg params: Void?): String {

                // For example, action 4 and serial_id S give the map {serial_id=S, action=4}, with
                // the action sent as text.
                val payload: MutableMap<String, String> = object : HashMap<String, String>() {
                    init {
                        put("serial_id", serial_id!!)
                        put("action", "" + action)
                    }
                }
                 // Cleared first, so a failed call is not answered with an earlier command's result.
                 result = null
                 try {

                    // A new client is created for each call from connString; an exception from
                    // creation or from invoke leaves result null.
                    val deviceMethod =
                        DeviceMethod.createFromConnectionString(connString)

                     // Invokes the method named AZURELISTENER on deviceId with the payload map,
                     // blocking this worker thread for up to the response timeout.
                     result = deviceMethod.invoke(
                         deviceId, "AZURELISTENER", responseTimeout,
                         connectTimeout, payload
                     )
                } catch (e: Exception) {

                }

               cb = answerCallback
                // The answer is handled on the main thread, which navigation needs.
                Handler(Looper.getMainLooper()).post {
                    if (result == null) {
                        Toaster.toast("Device is not responding")
                        // An empty string is passed as the response when the device gave no
                        // answer.
                        cb!!.onComplete("")
                    } else {
                        cb!!.onComplete(result!!)
                    }
                }
                // The return value carries nothing; the reply reaches the screen only through the
                // posted runnable.
                return ""

            }




            override fun onPostExecute(result: String) {
            }


    }}
