/*
 * Drives the login screen: it checks that both text fields are filled, asks LoginViewModel to log
 * in, and on success stores the response and token in preferences and opens a screen chosen by the
 * user's first role. Creating the view starts a background task that unregisters this device from
 * an Azure Notification Hub. A successful login fetches notification tags, then the FCM token,
 * then runs a background task that registers the token with the hub under those tags. The fields
 * tags, FCM_token, regID and resultString are shared between the main-thread callbacks and those
 * AsyncTask workers. loginViewModel only exists after onActivityCreated runs, so the button
 * handler and GetNotificationTags depend on it.
 */
package com.rendania.zerocarbon.ui.login

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.microsoft.windowsazure.messaging.NotificationHub
import com.microsoft.windowsazure.messaging.Registration
import com.rendania.zerocarbon.AppExecutors
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.databinding.FragmentLoginBinding
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.Status
import com.rendania.zerocarbon.model.login_with_customers_plants.LoginResponseWithCustomers
import com.rendania.zerocarbon.model.notifications.NotificationTagsModel
import com.rendania.zerocarbon.ui.customers.CustomersActivity
import com.rendania.zerocarbon.ui.dashobard_admin.AdminDashboardActivity
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.LOGIN_OBJECT
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.USERNAME
import com.rendania.zerocarbon.util.PASSWORD
import com.rendania.zerocarbon.util.API_STATUS
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.TOKEN
import com.rendania.zerocarbon.util.ROLE_USER
import com.rendania.zerocarbon.util.FCM_TOKEN
import com.rendania.zerocarbon.util.REG_ID
import com.rendania.zerocarbon.util.hubName
import com.rendania.zerocarbon.util.hubListenConnectionString
import com.rendania.zerocarbon.util.checkNetworkConnectivity
import com.rendania.zerocarbon.util.launchActivity
import java.net.URL
import javax.inject.Inject

/**
 * The two AsyncTask workers are inner classes, so they read and write this fragment's fields
 * directly and reach its context and activity.
 */
class LoginFragment : Fragment(), Injectable {

    private val TAG = "LoginFragment"

    lateinit var loginBinding: FragmentLoginBinding

    lateinit var loginViewModel: LoginViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var complexPreferences: ComplexPreferences? = null
    var notificationHub: NotificationHub? = null
    internal var storedToken: String? = null
    /**
     * Set by FcmtokenNotification after a successful hub registration and otherwise only logged.
     */
    internal var resultString: String? = null
    /**
     * Replaced as a whole by each non-empty tag response, then joined with commas when the device
     * registers with the hub.
     */
    val tags = ArrayList<String>()
    /**
     * Starts empty and is filled by the FCM token listener before FcmtokenNotification is started,
     * so the task registers the newest token.
     */
    private var FCM_token = ""
    /**
     * Holds the stored FCM token first, then the hub's registration id once registration succeeds.
     */
    var regID = ""


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutor: AppExecutors

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        loginBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity as AppCompatActivity)

        complexPreferences = ComplexPreferences.getComplexPreferences(context, PREF_NAME, Context.MODE_PRIVATE)
        // Drop any earlier hub registration before a new login
        val unRegisterFcmTokenTask = UnregisterFcmtokenNotification()
        // execute() is called with no URLs, and the task ignores its urls argument; the hub call
        // runs on a worker thread, not the main thread.
        unRegisterFcmTokenTask.execute()

        return loginBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupConnections()
    }

    private fun setupConnections() {
        // The view model is scoped to this fragment through the injected factory, so the same
        // instance survives configuration changes.
        loginViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LoginViewModel::class.java)

        loginBinding.btnLogin.setOnClickListener {
            verifyLoginData()
        }
    }

    private fun verifyLoginData() {
        when {
            // Username is checked before password, so when both are empty only the username
            // message is shown.
            loginBinding.etUsername.text!!.isEmpty() -> {
                Toast.makeText(activity!!, getString(R.string.empty_username), Toast.LENGTH_SHORT).show()
            }
            loginBinding.etPassword.text!!.isEmpty() -> {
                Toast.makeText(activity!!, getString(R.string.empty_password), Toast.LENGTH_SHORT).show()
            }
            else -> {

                // Without connectivity no request is made and only the toast below is shown.
                if (checkNetworkConnectivity(activity as AppCompatActivity)) {
                    // The observer is bound to viewLifecycleOwner, so callbacks stop once the
                    // fragment's view is destroyed; each status shows or hides the Lottie
                    // animation.
                    loginViewModel.loginWithCustomers(loginBinding.etUsername.text.toString().trim(), loginBinding.etPassword.text.toString().trim()).observe(viewLifecycleOwner
                    ) { loginApiResponseResource: Resource<LoginResponseWithCustomers>? ->

                        when (loginApiResponseResource?.status) {
                            Status.SUCCESS -> {

                                view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                                view!!.findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()
                                loginApiResponseResource?.data?.let { loginData ->
                                    if (loginData.data.customersWithPlants.isEmpty()) {
                                        Toast.makeText(activity, getString(R.string.enter_valid_username_password), Toast.LENGTH_SHORT).show()
                                    } else {

                                        Log.i("abcd", loginData.data.toString())
                                        // The whole response is serialized under LOGIN_OBJECT, and
                                        // commit() persists it before the next screen is opened.
                                        complexPreferences?.putObject(LOGIN_OBJECT, loginData)
                                        complexPreferences?.commit()
                                        val mPreferenceManager = SharedPreference(activity as AppCompatActivity)
                                        // The token is stored under REMEMBER_ME only when the box
                                        // is ticked; an earlier value is left unchanged if it is
                                        // not.
                                        if (view!!.findViewById<CheckBox>(R.id.remember_me).isChecked) {
                                            mPreferenceManager.save(REMEMBER_ME, loginData.data.token)
                                        }

                                        // Starts the notification chain: tags, then FCM token,
                                        // then hub registration on a background thread.
                                        GetNotificationTags(loginData.data.token )


                                        mPreferenceManager.save(USERNAME, loginBinding.etUsername.text.toString())
                                        // The password is not kept; one stored by an earlier version is removed.
                                        mPreferenceManager.removeValue(PASSWORD)
                                        mPreferenceManager.save(TOKEN, loginData.data.token)

                                        // Only the first role is compared: ROLE_USER opens
                                        // CustomersActivity, and any other value opens
                                        // AdminDashboardActivity.
                                        if (loginData.data.roles[0] == ROLE_USER) {
                                            activity?.launchActivity<CustomersActivity> {
                                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            }
                                        } else {
                                            activity?.launchActivity<AdminDashboardActivity> {
                                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            }
                                        }
                                    }
                                }
                                        ?: run {
                                            // Runs when SUCCESS arrives with null data.
                                            Toast.makeText(activity, "No data Found", Toast.LENGTH_SHORT).show()
                                        }
                            }
                            // A failed login shows no message; it only records a "login" analytics
                            // event with the username and the ERROR status, then stops the
                            // animation.
                            Status.ERROR -> {
                                val params = Bundle()
                                params.putString(USERNAME, loginBinding.etUsername.text.toString())
                                params.putString(API_STATUS, Status.ERROR.toString())
                                firebaseAnalytics.logEvent("login", params)

                                view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                                view!!.findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()
                            }
                            // Shows and starts the animation while the request is in flight.
                            Status.LOADING -> {

                                view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
                                view!!.findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()

                            }
                        }
                    }
                } else {
                    Toast.makeText(activity, getString(R.string.internet_connection), Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Registration starts only when the tags call succeeds with at least one tag; an empty list
     * keeps the previous tags and does not register.
     */
    fun GetNotificationTags(token:String) {
        loginViewModel.getNotificationTags(token).observe(viewLifecycleOwner) { tagsResource: Resource<NotificationTagsModel>? ->
            if (tagsResource?.status == Status.SUCCESS) {
                tagsResource?.data?.let { tagsModel ->
                    Log.e(TAG, "GetNotificationTags: "+tagsModel.data.tags.getOrNull(0) )
                    if (tagsModel. data.tags.size > 0) {
                        tags.clear()
                        tags.addAll(tagsModel. data.tags)
                        registerWithNotificationAzureHubs()
                    }
                }
            }
        }
    }

    /**
     * Does nothing when Play Services is unavailable; otherwise it gets the FCM token
     * asynchronously and starts FcmtokenNotification from the success listener.
     */
    fun registerWithNotificationAzureHubs() {
        if (checkPlayServices()) {

            try {

                // This field instance is kept, while FcmtokenNotification builds its own hub
                // object from the same hub name and connection string.
                notificationHub = NotificationHub(hubName, hubListenConnectionString, context);
                // The try only covers creating the hub and adding the listener; exceptions thrown
                // later inside the listener are not caught here.
                FirebaseMessaging.getInstance().token.addOnSuccessListener(OnSuccessListener { s ->

                    FCM_token = s
                    // If the fragment is no longer attached, the listener returns here without
                    // saving the token or starting the task.
                    val mPreferenceManager = SharedPreference(activity ?: return@OnSuccessListener);
                    mPreferenceManager.save(FCM_TOKEN, FCM_token);
                    val fcmTokenNotification = FcmtokenNotification()
                    fcmTokenNotification.execute()

                })
            } catch (e: Exception) {
                Log.e(TAG, "registerWithNotificationAzureHubs: " + e.message)
            }

        }
    }

    /**
     * Runs the same steps as registerWithNotificationAzureHubs: it checks Play Services, fetches
     * the FCM token, saves it and starts FcmtokenNotification.
     */
    fun unregisterWithNotificationAzureHubs() {
        if (checkPlayServices()) {

            try {

                notificationHub = NotificationHub(hubName, hubListenConnectionString, context);
                FirebaseMessaging.getInstance().token.addOnSuccessListener(OnSuccessListener { s ->

                    FCM_token = s
                    val mPreferenceManager = SharedPreference(activity ?: return@OnSuccessListener);
                    mPreferenceManager.save(FCM_TOKEN, FCM_token);
                    val fcmTokenNotification = FcmtokenNotification()
                    fcmTokenNotification.execute()

                })
            } catch (e: Exception) {
                Log.e(TAG, "unregisterWithNotificationAzureHubs: " + e.message)
            }
        }
    }


    /**
     * Only ConnectionResult.SUCCESS counts as available, so a missing, disabled or outdated Play
     * Services returns false.
     */
    private fun checkPlayServices(): Boolean {
        val googleAPI = GoogleApiAvailabilityLight.getInstance()
        val resultCode = googleAPI.isGooglePlayServicesAvailable(context)
        return resultCode == ConnectionResult.SUCCESS
    }

    /**
     * Every path returns 0L, and no onPostExecute is defined, so the result is never used; its
     * effects are the saved token and registration id.
     */
    private inner class FcmtokenNotification : AsyncTask<URL?, Int?, Long?>() {
        override fun doInBackground(vararg urls: URL?): Long? {
            val mPreferenceManager: SharedPreference
            try {
                // A detached fragment has a null activity, so this cast throws and the task
                // returns without registering.
                mPreferenceManager = SharedPreference(activity as AppCompatActivity);
            } catch (e1: Exception) {
                return 0L
            }
            try {
                Log.d(TAG, "FCM Registration Token: " + FCM_token);
                regID = mPreferenceManager.getValueString(FCM_TOKEN).toString();
                Log.d(TAG, "FCM Registration Token: " + regID);
                val hub = NotificationHub(hubName, hubListenConnectionString, context);
                hub.register(FCM_token)
                try {
                    Log.i(TAG, TextUtils.join(",", tags));
                    // The tags are joined into one comma-separated string, for example ["a","b"]
                    // becomes "a,b", and this call's registration id replaces regID.
                    val reg: Registration = hub.register(FCM_token, TextUtils.join(",", tags));
                    regID = reg.getRegistrationId();
                    resultString = "New NH Registration Successfully - RegId : " + regID
                    Log.i(TAG, regID);
                    mPreferenceManager.save(FCM_TOKEN, FCM_token);
                    // The token and registration id are saved together, so both stored values come
                    // from the same successful registration.
                    mPreferenceManager.save(REG_ID, regID);
                } catch (e1: ArrayIndexOutOfBoundsException) {
                    // Fall back to registering with a default tag
                    val reg: Registration = hub.register(FCM_token, "abcd");
                    regID = reg.getRegistrationId();
                    resultString = "New NH Registration Successfully - RegId : " + regID
                    mPreferenceManager.save(FCM_TOKEN, FCM_token);
                    mPreferenceManager.save(REG_ID, regID);
                    Log.d("result fcm", resultString.toString())
                } catch (ex: Exception) {
                    // Any other failure is only logged, and the stored values keep whatever they
                    // held before.
                    Log.e(TAG, "Ex: Exception: " + ex.message);
                }
            } catch (e1: Exception) {
                // The nested try blocks only wrap logging, so a failure while logging cannot
                // escape doInBackground.
                try {
                    Log.e(TAG, "doInBackground 1: " + e1.message);
                } catch (e2: Exception) {
                    try {
                        Log.e(TAG, "doInBackground 2: " + e2.message);
                    } catch (e3: Exception) {
                    }
                }
            }
            return 0L
        }
    }



    /**
     * Takes no input and always returns 0L; it only calls unregister() on a freshly built hub and
     * logs the result.
     */
    private inner class UnregisterFcmtokenNotification : AsyncTask<URL?, Int?, Long?>() {
        override fun doInBackground(vararg urls: URL?): Long? {

            try {
                val hub = NotificationHub(hubName, hubListenConnectionString, context);
                val unregistered = hub.unregister();
                Log.e(TAG, "doInBackground: unregistered: $unregistered");
            } catch (e1: Exception) {
                try {
                    Log.e(TAG, "doInBackground 1: " + e1.message);
                } catch (e2: Exception) {
                    Log.e(TAG, "doInBackground 2: " + e2.message);
                }
            }
            return 0L
        }
    }

}
