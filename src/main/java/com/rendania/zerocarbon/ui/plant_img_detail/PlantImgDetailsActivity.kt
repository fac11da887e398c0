/*
 * Shows a full-screen pager of images whose URLs arrive as a JSON string array in the item_list
 * intent extra, and blocks screenshots of it. setupConnections parses that array with Gson and
 * PlantImgDetailsTypeToken, then hands the result to a VocabularytDetailAdapter. It also wires the
 * adapter's Callback so that each page's next and previous buttons scroll the ViewPager right or
 * left. A page-change listener reports each settled position back to the adapter. A logout icon
 * clears the REMEMBER_ME preference and restarts MainActivity in a fresh task.
 */
package com.rendania.zerocarbon.ui.plant_img_detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.util.Callback
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.SharedPreference

class PlantImgDetailsActivity : AppCompatActivity() {

    var st: String? = null
    /**
     * Stays null when the extra is missing or empty; then no adapter is created and the pager
     * shows nothing.
     */
    var items: List<String>? = null
    var adapter: VocabularytDetailAdapter? = null

    private lateinit var sharedPreference: SharedPreference


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both flags are set before setContentView, so the window starts full screen. FLAG_SECURE
        // keeps its content out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setContentView(R.layout.vocabular_detail_layout)

        setupConnections()
    }

    private fun setupConnections() {
        val activity = this

        val item_list = intent.getStringExtra("item_list")

        sharedPreference = SharedPreference(applicationContext)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity.onBackPressed() }

        val gson = Gson()
        // A missing or empty extra skips all pager setup. Text that is not a JSON string array
        // makes fromJson throw here.
        if (item_list != null && item_list != "") {
            items = gson.fromJson(item_list, PlantImgDetailsTypeToken().type)

            items?.let {
                // The adapter passes true from a page's next button and false from its previous
                // button. arrowScroll then moves one page that way, e.g. from page 2 of 5 to page
                // 3 on true.
                val callback = Callback { response ->
                    val isNext = response as Boolean;
                    if (isNext) findViewById<ViewPager>(R.id.plants_vp).arrowScroll(View.FOCUS_RIGHT)
                    else findViewById<ViewPager>(R.id.plants_vp).arrowScroll(View.FOCUS_LEFT)
                };

                adapter = VocabularytDetailAdapter(activity, it, 0, callback);

                findViewById<ViewPager>(R.id.plants_vp).setAdapter(adapter);

                // Keeps one page inflated on each side of the current page, so at most three page
                // views exist at once.
                findViewById<ViewPager>(R.id.plants_vp).offscreenPageLimit = 1

                findViewById<ViewPager>(R.id.plants_vp).setCurrentItem(0)

                val pageChangeListener = object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                        // positionOffsetPixels is 0 only when a page rests fully in place, so
                        // setPos is called at rest, not mid-swipe. Resting on page 0 also selects
                        // page 0 again.
                        if (positionOffsetPixels == 0 && adapter != null) {
                            adapter!!.setPos(position)
                            if (position == 0) {
                                findViewById<ViewPager>(R.id.plants_vp).setCurrentItem(0)
                            }
                        }
                    }

                    override fun onPageSelected(position: Int) {

                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                }

                findViewById<ViewPager>(R.id.plants_vp).addOnPageChangeListener(pageChangeListener)
            }
        }

        // On confirm, only REMEMBER_ME is removed. MainActivity then starts with NEW_TASK,
        // CLEAR_TASK and CLEAR_TOP, which clears the existing task, and this activity finishes.
        findViewById<ImageView>(R.id.img_logout_).setOnClickListener {
            AlertDialog.Builder(activity)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("Zero Carbon")
                .setMessage("Are you sure you want to Logout?")
                .setPositiveButton(
                    "Yes"
                ) { dialog, which ->
                    SharedPreference(activity.applicationContext)

                    sharedPreference.removeValue(REMEMBER_ME)

                    activity.startActivity(
                        Intent(
                            activity,
                            MainActivity::class.java
                        )
                            .apply {
                                flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

                            })
                    activity.finish()
                }
                .setNegativeButton(
                    "No"
                ) { dialog, which ->
                    dialog.cancel()
                }
                .show()
        }
    }



    /**
     * The toolbar's navigation arrow also routes here, so both it and the system back key close
     * this activity.
     */
    override fun onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
