/*
 * Shows notifications one per page in a ViewPager, each page with a title, a formatted date, a
 * description and a dashboard link. instantiateItem inflates a page and fills it from itemList at
 * that page's position. It also attaches two click listeners, each of which stores the plant's ID
 * and WORKING_STATUS in SharedPreference and opens DashBoadActivity with the plant's details as
 * intent parameters. The sharedPreference field is created in getCount, which the pager calls
 * before building pages, and the listeners read it when tapped. destroyItem and isViewFromObject
 * use the inflated view itself as the page's key object.
 */
package com.rendania.zerocarbon.ui.notifications

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.notifications.NotificationModel
import com.rendania.zerocarbon.ui.dashboard.DashBoadActivity
import com.rendania.zerocarbon.util.IntentParams
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TimeStampToDateNotifications
import com.rendania.zerocarbon.util.redirect
import com.rendania.zerocarbon.util.ID
import com.rendania.zerocarbon.util.WORKING_STATUS
import com.rendania.zerocarbon.util.PLANT_ID
import com.rendania.zerocarbon.util.PLANT_LOCATION
import com.rendania.zerocarbon.util.PLANT_NAME
import com.rendania.zerocarbon.util.IS_VIA_NOTIFICATION
import com.rendania.zerocarbon.util.PLANT_WATT
import com.rendania.zerocarbon.util.PANEL_INSTALLED

/**
 * The context must be an Activity, because both click handlers cast it to Activity to redirect.
 */
class NotifcationsDetailAdapter(private val context: Context, private val itemList: ArrayList<NotificationModel.NotificationData.Notification>, position: Int) : PagerAdapter() {
    var current = -1;
    private lateinit var sharedPreference: SharedPreference

    override fun getCount(): Int {
        // The preference helper is created here so that it exists before any click handler from
        // instantiateItem runs; each call to getCount makes a fresh instance.
        sharedPreference = SharedPreference(context)
        return itemList.size
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false and the view is then added by hand, so the pager holds the exact
        // object that destroyItem later removes.
        val view= inflater.inflate(R.layout.news_events_detail_item, parent, false)
        parent.addView(view)

        val tv_title = view.findViewById<TextView>(R.id.tv_title_news_events_details)
        val tv_date = view.findViewById<TextView>(R.id.tv_date_news_events_details)
        val tv_cont = view.findViewById<TextView>(R.id.tv_content_news_events_details)
        val tv_dashboard = view.findViewById<TextView>(R.id.tvDashBoard)
        // A plant_id of 0 marks a notification without a plant, and its link is hidden with
        // INVISIBLE, so it still takes up its space in the layout.
        if(itemList.get(position).plant_id == 0){
            tv_dashboard.setVisibility(View.INVISIBLE)
        }else{
            tv_dashboard.setVisibility(View.VISIBLE)
        }
        // Both listeners index itemList when tapped rather than when built, so the captured
        // position must still be valid at click time.
        tv_dashboard.setOnClickListener(View.OnClickListener { view: View? ->
            sharedPreference.save(ID, itemList.get(position).plant_id)
            sharedPreference.save(WORKING_STATUS,itemList.get(position).plant_current_status)
            val intentParams = listOf(
                IntentParams(PLANT_ID, itemList.get(position).plant_id.toString()),
                IntentParams(PLANT_LOCATION,  itemList.get(position).plantlocation),
                IntentParams(PLANT_NAME, itemList.get(position).plantname),
                IntentParams(IS_VIA_NOTIFICATION, "yes"),
                IntentParams(PLANT_WATT, itemList.get(position).plantmaximumpower.toString()),
                IntentParams(PANEL_INSTALLED, "00")
            )
            // The preference writes above run before this check, so tapping on a plant_id 0
            // notification still saves ID 0 but does not navigate.
            if(itemList.get(position).plant_id!=0){
                (context as Activity).redirect(intentParams, DashBoadActivity::class.java)

            }

        })
        // Any exception while filling the text views is swallowed, and the page keeps whatever the
        // layout shows by default.
        try {
            val notificationModel: NotificationModel.NotificationData.Notification = itemList[position]
            tv_title.setText(notificationModel.title)
            tv_date.setText(notificationModel.timestamp.TimeStampToDateNotifications())
            // An empty description is replaced by a placeholder in 18sp text instead of leaving
            // the body blank.
            if (notificationModel.description.length == 0) {
                tv_cont.setText("No Content Found")
                tv_cont.textSize=18F
            } else {
                tv_cont.setText(notificationModel.description)
            }
        } catch (e: Exception) {

        }
        // Tapping anywhere on the page does the same as tapping the dashboard link.
        view.setOnClickListener(View.OnClickListener { view: View? ->
            sharedPreference.save(ID, itemList.get(position).plant_id)
            sharedPreference.save(WORKING_STATUS,itemList.get(position).plant_current_status)
            val intentParams = listOf(
                IntentParams(PLANT_ID, itemList.get(position).plant_id.toString()),
                IntentParams(PLANT_LOCATION,  itemList.get(position).plantlocation),
                IntentParams(PLANT_NAME, itemList.get(position).plantname),
                IntentParams(IS_VIA_NOTIFICATION, "yes"),
                IntentParams(PLANT_WATT, itemList.get(position).plantmaximumpower.toString()),
                IntentParams(PANEL_INSTALLED, "00")
            )
            if(itemList.get(position).plant_id!=0){
                (context as Activity).redirect(intentParams, DashBoadActivity::class.java)

            }
        })
        // The returned view is the key object that the pager later passes to destroyItem and
        // isViewFromObject.
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    override  fun isViewFromObject(view: View, o: Any): Boolean {
        // Identity comparison works because instantiateItem returns the page view itself.
        return view === o
    }

}
