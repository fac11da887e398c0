/*
 * Shows the admin's customer list in a RecyclerView, with a search box, a logout dialog and a
 * notifications shortcut, and keeps the list current by polling. onCreateView reads the saved
 * login object and token, sets up the toolbar and listeners, and sends the user back to
 * MainActivity when no token is stored. onActivityCreated, which runs after onCreateView, loads
 * the list once through LoginViewModel.fetchCustomers. onResume then starts a coroutine loop that
 * calls callCustomersAPI every 20 seconds until onStop cancels it. Each refresh replaces the
 * adapter and applies the text kept in queryText again, so an active filter carries over to the
 * new list.
 */
package com.rendania.zerocarbon.ui.dashobard_admin.customers_fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.Status
import com.rendania.zerocarbon.model.executive_dashoboard.Working_list
import com.rendania.zerocarbon.model.login_with_customers_plants.LoginResponseWithCustomers
import com.rendania.zerocarbon.ui.customers.CustomersAdapter
import com.rendania.zerocarbon.ui.customers.Not_working_plants_Activity
import com.rendania.zerocarbon.ui.login.LoginViewModel
import com.rendania.zerocarbon.ui.notifications.NotificationsActivity
import com.rendania.zerocarbon.ui.plants.PlantsActivity
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TempStorage
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.LOGIN_OBJECT
import com.rendania.zerocarbon.util.TOKEN
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.USERNAME
import com.rendania.zerocarbon.util.PASSWORD
import com.rendania.zerocarbon.util.SERIAL_ID
import com.rendania.zerocarbon.util.API_STATUS
import com.rendania.zerocarbon.util.API_MESSAGE
import com.rendania.zerocarbon.util.CUSTOMER_FIREBASE
import com.rendania.zerocarbon.util.checkNetworkConnectivity
import com.rendania.zerocarbon.util.toast

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class CustomersFragment : Fragment(), Injectable {

    /**
     * Created in onActivityCreated and read again by callCustomersAPI, so a refresh must not run
     * before onActivityCreated, or the lateinit access throws.
     */
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Filled only in onCreateView from the object saved under LOGIN_OBJECT; the !! there throws
     * when nothing was saved.
     */
    private var loginResponse: LoginResponseWithCustomers? = null
    private var complexPreferences: ComplexPreferences? = null
    /**
     * Read once per view creation. When it is null, onCreateView and onActivityCreated both
     * redirect to MainActivity, while callCustomersAPI skips the request without doing anything.
     */
    private var token: String? = null
    /**
     * Assigned in onCreateView. onActivityCreated and the adapter's row-click lambdas read it, and
     * they only run after onCreateView.
     */
    lateinit var sharedPreference: SharedPreference
    /**
     * Holds the polling coroutine and is assigned only in onResume. onStop cancels it.
     */
    lateinit var job: Job

    /**
     * Filled by injection. It must be set before onActivityCreated passes it to
     * ViewModelProviders, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Latest search text. An empty string means no filter. Each refresh builds a new, unfiltered
     * adapter, so callCustomersAPI applies this value again.
     */
    var queryText: String = ""

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_customers, container, false)

        firebaseAnalytics = FirebaseAnalytics.getInstance(activity as AppCompatActivity)

        //Set toolbar as support action bar
        (activity as AppCompatActivity).setSupportActionBar(root.findViewById<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)

        complexPreferences =
            ComplexPreferences.getComplexPreferences(activity as AppCompatActivity, PREF_NAME, Context.MODE_PRIVATE)
        loginResponse = complexPreferences?.getSingleObject(
            LOGIN_OBJECT,
            LoginResponseWithCustomers::class.java
        )!!
        complexPreferences?.commit()

        sharedPreference = SharedPreference(activity as AppCompatActivity)
        token = sharedPreference.getValueString(TOKEN)

        root.findViewById<ImageView>(R.id.img_notifications).setOnClickListener {
            startActivity(Intent(activity, NotificationsActivity::class.java))
        }

        // Without a token, REMEMBER_ME is removed and MainActivity is started. onCreateView still
        // goes on to build and return the view.
        if (token == null) {
            SharedPreference(activity as AppCompatActivity).removeValue(REMEMBER_ME)
            activity?.let {
                val intent = Intent(it, MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK removes every activity in the task,
                // so back does not return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                it.startActivity(intent)
                it.finish()
            }
        }

        //Initialize Recycler View
        val rv_customers =
            root.findViewById<RecyclerView>(R.id.rv_customers_)
        // Tells the RecyclerView that content changes do not change its own size, so it can skip a
        // full relayout on item updates.
        rv_customers.setHasFixedSize(true)
        rv_customers.layoutManager = LinearLayoutManager(activity as AppCompatActivity)

        // "Yes" follows the same path as a missing token: it clears REMEMBER_ME and restarts
        // MainActivity on a cleared task. "No" only closes the dialog.
        root.findViewById<ImageView>(R.id.img_logout).setOnClickListener {
            AlertDialog.Builder(activity as AppCompatActivity)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("Zero Carbon")
                .setMessage("Are you sure you want to Logout?")
                .setPositiveButton("Yes") { _, _ ->
                    SharedPreference(activity as AppCompatActivity).removeValue(REMEMBER_ME)
                    activity?.let {
                        val intent = Intent(it, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        it.startActivity(intent)
                        it.finish()
                    }
                }
                .setNegativeButton("No") { dialog, which -> dialog.cancel() }
                .show()
        }

        root.findViewById<SearchView>(R.id.searchView)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false lets the SearchView take its default submit action. Filtering
                // happens as the text changes.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                // queryText is stored before the adapter check, so text typed before the first
                // list arrives is still applied by the next refresh. With no adapter yet, the
                // method returns early. An exception from the cast or from ApplySearch is caught
                // and ignored.
                override fun onQueryTextChange(newText: String): Boolean {
                    queryText = newText
                    try {
                        if (root.findViewById<RecyclerView>(R.id.rv_customers_).adapter == null) return false
                        val adapter = root.findViewById<RecyclerView>(R.id.rv_customers_).adapter
                        (adapter as CustomersAdapter).ApplySearch(newText)
                    } catch (e: Exception) {

                    }
                    return false
                }

            })
        return root
    }

    /**
     * Runs after onCreateView, so sharedPreference and token are already set here. It loads the
     * first list. The observer is tied to the fragment's lifecycle and is never removed, so it
     * also handles any later value this LiveData emits.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! throws if USERNAME has not been saved in shared preferences; the login keeps no
        // PASSWORD.
        val username = sharedPreference.getValueString(USERNAME)!!
        val password = sharedPreference.getValueString(PASSWORD)
        loginViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
        // Three cases: online with a token fetches customers; online without a token returns to
        // MainActivity; offline only shows the internet_connection toast.
        when {
            checkNetworkConnectivity(activity as AppCompatActivity) -> {
                token?.let {
                    loginViewModel.fetchCustomers(
                        it
                    ).observe(this, Observer
                    {
                        // A null resource matches no branch and is ignored. LOADING shows a toast
                        // of the enum's name.
                        when (it?.status) {
                            Status.LOADING -> {
                                activity!!.toast(Status.LOADING.toString())
                            }
                            Status.SUCCESS -> {
                                if (it.data != null) {
                                    val customers = it.data
                                    // A non-empty list gets a fresh adapter; an empty list or null
                                    // data shows no_data_found. The second adapter callback here
                                    // is empty, so that action does nothing until a refresh
                                    // replaces the adapter. view!! throws if the view has already
                                    // been destroyed.
                                    if (customers.data.isNotEmpty()) {
                                        //Initialize Recycler View
                                        val rv_customers =
                                            view?.findViewById<RecyclerView>(R.id.rv_customers_)!!
                                        rv_customers.setHasFixedSize(true)
                                        rv_customers.layoutManager =
                                            LinearLayoutManager(activity)

                                        //Initialize Adapter and Pass Data to it using lambda function
                                        view?.findViewById<RecyclerView>(R.id.rv_customers_)!!.adapter =
                                            CustomersAdapter(
                                                activity,
                                                customers.data,
                                                { customer ->
                                                    sharedPreference.save(
                                                        SERIAL_ID,
                                                        customer.serialid
                                                    )
                                                    // Runs after the clicked customer's serialid has
                                                    // been saved under SERIAL_ID, so the id is in shared
                                                    // preferences before PlantsActivity starts.
                                                    activity?.let { current ->
                                                        current.startActivity(Intent(current, PlantsActivity::class.java))
                                                    }
                                                },
                                                {

                                                }
                                            )
                                    } else activity!!.toast(getString(R.string.no_data_found))
                                } else {
                                    activity!!.toast(getString(R.string.no_data_found))
                                }
                            }
                            // Besides the toast, logs a CUSTOMER_FIREBASE analytics event whose
                            // bundle carries the status name under API_STATUS and the error text
                            // under API_MESSAGE.
                            Status.ERROR -> {
                                activity!!.toast(it.message.toString())
                                val newBundle = Bundle()
                                newBundle.putString(API_STATUS, Status.ERROR.toString())
                                newBundle.putString(API_MESSAGE, it.message)
                                firebaseAnalytics.logEvent(CUSTOMER_FIREBASE, newBundle)
                            }
                        }
                    })
                } ?: run {
                    // Reached only when token is null (the run block after ?.let). The task is
                    // cleared with the same flags as the logout path.
                    val current = activity!!
                    val intent = Intent(current, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    current.startActivity(intent)
                    current.finish()
                }
            }
            else -> activity!!.toast(getString(R.string.internet_connection))
        }

    }


    /**
     * Restarts polling each time the fragment resumes. Together with onStop, this means the loop
     * runs only between resume and stop.
     */
    override fun onResume() {
        super.onResume()
        // Refresh the customer list every 20 seconds while the fragment is visible
        runBlocking {
            // runBlocking holds the main thread only until launch returns, which happens at once
            // because the loop runs in its own coroutine.
            withContext(Dispatchers.IO) {
                // The refresh loop runs on the main dispatcher in GlobalScope, so it is not tied
                // to the fragment's lifecycle. It stops when onStop cancels the job. Each
                // onResume cancels the loop an earlier one started and starts a new loop.
                if (::job.isInitialized) job.cancel()
                job = GlobalScope.launch(Dispatchers.Main) {
                    while (true) {
                        // The delay comes before the call. For a resume at 0 s, refreshes happen
                        // at about 20 s, 40 s, 60 s and so on. The list shown before the first
                        // refresh comes from onActivityCreated.
                        delay(20000)
                        callCustomersAPI()
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancellation takes effect at the loop's next delay. callCustomersAPI does not suspend,
        // so a call that has already started runs to the end.
        job.cancel()
    }


    /**
     * Follows the same steps as the first load in onActivityCreated, with three differences: the
     * observer is dropped once a final answer arrives, the second adapter callback opens
     * Not_working_plants_Activity, and queryText is applied again. With a null token it does
     * nothing and does not redirect.
     */
    fun callCustomersAPI() {
        when {
            checkNetworkConnectivity(activity as AppCompatActivity) -> {
                token?.let {
                    val liveData = loginViewModel.fetchCustomers(
                        it
                    )
                    // A new LiveData and observer are created on every 20-second tick, and each
                    // observer is bound to the fragment's lifecycle.
                    liveData.observe(this, Observer
                    {
                        // Removed once the answer arrives, so observers do not pile up per refresh.
                        if (it?.status != Status.LOADING) liveData.removeObservers(this)
                        when (it?.status) {
                            Status.LOADING -> {
                                activity!!.toast(Status.LOADING.toString())
                            }
                            Status.SUCCESS -> {
                                if (it.data != null) {
                                    val customers = it.data
                                    if (customers.data.isNotEmpty()) {
                                        //Initialize Recycler View
                                        val rv_customers =
                                            view?.findViewById<RecyclerView>(R.id.rv_customers_)!!
                                        rv_customers.setHasFixedSize(true)
                                        rv_customers.layoutManager =
                                            LinearLayoutManager(activity)

                                        //Initialize Adapter and Pass Data to it using lambda function
                                        view?.findViewById<RecyclerView>(R.id.rv_customers_)!!.adapter =
                                            CustomersAdapter(
                                                activity,
                                                customers.data,
                                                { customer ->
                                                    sharedPreference.save(
                                                        SERIAL_ID,
                                                        customer.serialid
                                                    )
                                                    activity?.let { current ->
                                                        current.startActivity(Intent(current, PlantsActivity::class.java))
                                                    }
                                                },
                                                { data ->
                                                    // The list type Not_working_plants_Activity
                                                    // reads; the customer row carries no plants, so
                                                    // it is handed an empty one.
                                                    val plantList: ArrayList<Working_list> =
                                                        ArrayList<Working_list>()
                                                    // Stores the list in TempStorage under
                                                    // "not_working_plants_list" before starting the
                                                    // activity, so the value is in place when it opens.
                                                    TempStorage.storage.setObject(
                                                        "not_working_plants_list",
                                                        plantList
                                                    )
                                                    // Launched through the fragment's startActivity,
                                                    // while the row-click path uses the host activity.
                                                    val intent = Intent(
                                                        activity,
                                                        Not_working_plants_Activity::class.java
                                                    )
                                                    startActivity(intent)
                                                }
                                            )
                                        try {
                                            // Applies the filter again to the adapter just
                                            // created. For example, with "ab" in the search box
                                            // the new adapter first holds the full list, and
                                            // ApplySearch("ab") then narrows it.
                                            if (queryText != "") {
                                                val adapter =
                                                    view?.findViewById<RecyclerView>(R.id.rv_customers_)?.adapter
                                                (adapter as CustomersAdapter).ApplySearch(queryText)
                                            }
                                        } catch (e: Exception) {

                                        }
                                    } else activity!!.toast(getString(R.string.no_data_found))
                                } else {
                                    activity!!.toast(getString(R.string.no_data_found))
                                }
                            }
                            Status.ERROR -> {
                                activity!!.toast(it.message.toString())
                                val newBundle = Bundle()
                                newBundle.putString(API_STATUS, Status.ERROR.toString())
                                newBundle.putString(API_MESSAGE, it.message)
                                firebaseAnalytics.logEvent(CUSTOMER_FIREBASE, newBundle)
                            }
                        }
                    })
                }
            }
            else -> activity!!.toast(getString(R.string.internet_connection))
        }
    }


}
