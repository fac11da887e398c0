/*
 * Hosts a ViewPager for paging through notification details, built from the list and starting
 * index stored in TempStorage under "item_list" and "item_position". The ivBack and ivNext buttons
 * move the pager one page at a time, and img_back closes the screen. The logout button asks for
 * confirmation, removes REMEMBER_ME and redirects to MainActivity. Fragments get their
 * dependencies through the injected dispatchingAndroidInjector.
 */
package com.rendania.zerocarbon.ui.notifications

import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter

import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.notifications.NotificationModel
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TempStorage
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.redirect

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_notification_detail.*

class NotificationDetailActivity : AppCompatActivity(), HasSupportFragmentInjector {


    // Dagger fills this field, and supportFragmentInjector hands it to fragments that request
    // injection.
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    private lateinit var complexPreferences: ComplexPreferences
    private lateinit var sharedPreference: SharedPreference

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_detail)
        complexPreferences = ComplexPreferences.getComplexPreferences(this, PREF_NAME, MODE_PRIVATE)
        sharedPreference = SharedPreference(applicationContext);
        img_back.setOnClickListener {
            finish()
        }

        // ViewPager clamps the requested index, so pressing back on the first page or next on the
        // last page leaves the page unchanged.
        ivBack.setOnClickListener {
            news_event_vp.currentItem = news_event_vp.currentItem - 1
        }
        ivNext.setOnClickListener {
            news_event_vp.currentItem = news_event_vp.currentItem + 1
        }

        img_logout.setOnClickListener {
            AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("Zero Carbon")
                .setMessage("Are you sure you want to Logout?")
                .setPositiveButton(
                    "Yes"
                ) { dialog, which ->
                    val sharedPreference = SharedPreference(this)
                    // Only the REMEMBER_ME entry is removed, and other stored preference values
                    // are kept.
                    sharedPreference.removeValue(REMEMBER_ME)
                    redirect(emptyList(), MainActivity::class.java, true)
                }
                .setNegativeButton(
                    "No"
                ) { dialog, which -> dialog.cancel() }
                .show()
        }

        // Without a stored list, the pager gets no adapter and stays empty.
        if (TempStorage.storage.hasObject("item_list")) {
            try {
                // Both values stay stored until the screen finishes (see onDestroy), so a
                // recreated screen reads them again.
                val position: Any? = TempStorage.storage.getObject("item_position")
                val itemList: Any? = TempStorage.storage.getObject("item_list")


                // The unchecked casts throw if the stored objects have other types, and the empty
                // catch then leaves the pager without an adapter.
                val adapter: PagerAdapter = NotifcationsDetailAdapter(
                    this,
                    itemList as ArrayList<NotificationModel.NotificationData.Notification>,
                    position as Int
                )
                news_event_vp?.setAdapter(adapter)
                // Opens on the stored index; for example, position 3 shows the fourth
                // notification.
                news_event_vp.setCurrentItem(position);
            } catch (e: Exception) {

            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is destroyed only to be recreated, such as on a
        // configuration change, so the entries are kept for the new instance.
        if (isFinishing) {
            // Free up the memory
            TempStorage.storage.deleteObject("item_list")
            TempStorage.storage.deleteObject("item_position")
        }
    }
}
