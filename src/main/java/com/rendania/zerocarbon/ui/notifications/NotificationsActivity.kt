/*
 * Shows the user's notifications and offers back and logout buttons. In onCreate it reads a saved
 * token from preferences and asks the view model for notifications. It then observes the returned
 * LiveData, driving a loading animation and a RecyclerView from each resource's status. Tapping a
 * row hands the list and position to the detail screen through TempStorage. Logout asks for
 * confirmation, drops the remember-me flag and restarts MainActivity as a fresh task.
 * viewModelFactory must be injected before onCreate reaches the ViewModelProviders call.
 */
package com.rendania.zerocarbon.ui.notifications

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.Status
import com.rendania.zerocarbon.model.notifications.NotificationModel
import com.rendania.zerocarbon.util.API_MESSAGE
import com.rendania.zerocarbon.util.API_STATUS
import com.rendania.zerocarbon.util.Callback
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.IntentParams
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TOKEN
import com.rendania.zerocarbon.util.TempStorage
import com.rendania.zerocarbon.util.toast
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import kotlinx.android.synthetic.main.activity_notifications.*
import javax.inject.Inject

class NotificationsActivity : AppCompatActivity(), HasSupportFragmentInjector {

    /**
     * injects [androidx.fragment.app.Fragment]s in this Activity
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * returns Fragment Injector, responsible for injecting Fragment dependencies in this Activity
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        // Returns the injected dispatcher; being lateinit, reading it before injection throws
        // UninitializedPropertyAccessException.
        return dispatchingAndroidInjector
    }

    lateinit var viewModel: NotificationsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var sharedPreference: SharedPreference? = null
    /**
     * Stays null when no token is read, in which case token?.let below skips the request and the
     * list is never filled.
     */
    private var token: String? = null
    private var complexPreferences: ComplexPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)

        // MODE_PRIVATE opens the preferences file as private to this app.
        complexPreferences = ComplexPreferences.getComplexPreferences(this, PREF_NAME, MODE_PRIVATE)
        sharedPreference = SharedPreference(applicationContext)
        token = sharedPreference!!.getValueString(TOKEN)

        img_back.setOnClickListener {
            finish()
        }

        img_logout.setOnClickListener {
            AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("Zero Carbon")
                .setMessage("Are you sure you want to Logout?")
                .setPositiveButton(
                    "Yes",
                    DialogInterface.OnClickListener { dialog, whichButton ->

                        var sharedPreferences = SharedPreference(this)
                        // Only the remember-me entry is removed here; the stored token key is not
                        // touched by this handler.
                        sharedPreferences.removeValue(REMEMBER_ME)

                        val intent = Intent(this, MainActivity::class.java)

                        val intentParams: List<IntentParams> =
                            arrayListOf()

                        for (i in intentParams.indices) {
                            val intentParam = intentParams[i]
                            intent.putExtra(intentParam.key, intentParam.value)
                        }

                        // NEW_TASK with CLEAR_TASK discards the current task, so MainActivity
                        // becomes its root and Back cannot return to this screen.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                        finish()
                    })
                .setNegativeButton("No",
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.cancel()
                    }).show()
        }

        // The view model is scoped to this activity, so it survives configuration changes while
        // the factory supplies its repository.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[NotificationsViewModel::class.java]

        token?.let {

            viewModel.getNotifications(
                it
            ).observe(this,
                Observer { resource ->
                    when (resource?.status) {

                        Status.SUCCESS -> {
                            animation_view?.visibility = View.GONE
                            animation_view?.pauseAnimation()
                            // The as cast throws if notifications is null or is not an ArrayList,
                            // which ends this observer call.
                            var notificationList =
                                resource.data?.data?.notifications as ArrayList<NotificationModel.NotificationData.Notification>
                            val adapter = NotificationAdapter(notificationList, Callback { position ->
                                TempStorage.storage.setObject("item_list", resource?.data?.data?.notifications)
                                TempStorage.storage.setObject("item_position", position)
                                startActivity(Intent(this, NotificationDetailActivity::class.java))


                            })

                            // Each SUCCESS emission builds a new adapter and replaces the previous
                            // one, so the list always reflects the latest result.
                            rv_notifications.setHasFixedSize(true)
                            rv_notifications.layoutManager = LinearLayoutManager(this)
                            rv_notifications.adapter = adapter
                        }

                        Status.ERROR -> {
                            // On error, a toast shows the response's data as text only when both
                            // the response and its data are present.
                            val response = resource.data
                            if (response != null) {
                                response.data?.let { data ->
                                    this.toast(
                                        data.toString()
                                    )
                                }
                            }

                            animation_view?.visibility = View.GONE
                            animation_view?.pauseAnimation()

                            val bundle = Bundle()
                            bundle.putString(API_STATUS, Status.ERROR.toString())
                            bundle.putString(API_MESSAGE, resource.message)
                        }

                        // LOADING shows the animation and a toast of the status name; SUCCESS and
                        // ERROR hide and pause the same animation.
                        Status.LOADING -> {
                            this.toast(Status.LOADING.toString())
                            animation_view?.visibility = View.VISIBLE
                            animation_view?.playAnimation()
                        }

                    }
                })
        }
    }
}
