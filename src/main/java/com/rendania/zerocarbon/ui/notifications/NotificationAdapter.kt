/*
 * Binds notifications to RecyclerView rows that show a title, a description, a date and a circular
 * text badge. onBindViewHolder fills the text and picks a random color from the colors list. That
 * color is used both for the title text and for an oval badge holding the title's first two
 * characters. Taps are reported through callback with the position the row was bound at. Errors
 * while filling the row are swallowed, so a row may be left partly filled, but its click listener
 * is still set.
 */
package com.rendania.zerocarbon.ui.notifications

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.notifications.NotificationModel
import com.rendania.zerocarbon.util.Callback
import com.rendania.zerocarbon.util.TimeStampToDateNotifications

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Random

class NotificationAdapter(
    private var list: ArrayList<NotificationModel.NotificationData.Notification>,
    private val callback: Callback
) :
    RecyclerView.Adapter<NotificationAdapter.childViewHolder>() {
    /**
     * This is the hex color palette that onBindViewHolder appends to and then indexes into.
     */
    var colors: ArrayList<String> = arrayListOf()

    inner class childViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title = itemView.findViewById<TextView>(R.id.title)
        var desc = itemView.findViewById<TextView>(R.id.message)
        var date = itemView.findViewById<TextView>(R.id.date)
        // These casts assume that the item layout uses a CircleImageView for img and a TextView
        // for img2.
        var img: CircleImageView = itemView.findViewById<View>(R.id.img) as CircleImageView
        var img2: TextView = itemView.findViewById<View>(R.id.img2) as TextView

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): childViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
        return childViewHolder(view)
    }

    override fun onBindViewHolder(holder: childViewHolder, position: Int) {
        val notificationModel: NotificationModel.NotificationData.Notification = list.get(position)
        try{
            holder.title.text = notificationModel.title
            holder.desc.text = notificationModel.description
            holder.date.text = notificationModel.timestamp.TimeStampToDateNotifications()

            colors.add("#5E97F6")
            colors.add("#9CCC65")
            colors.add("#FF8A65")
            colors.add("#9E9E9E")
            colors.add("#9FA8DA")
            colors.add("#90A4AE")
            colors.add("#AED581")
            colors.add("#F6BF26")
            colors.add("#FFA726")
            colors.add("#4DD0E1")
            colors.add("#BA68C8")
            colors.add("#A1887F")
            // Yields an index from 0 through 10; for example, 2 selects "#FF8A65".
            val color_random = Random().nextInt(11 - 0) + 0

            // The same color fills the oval badge and tints the title text, so the two match.
            val gd = GradientDrawable()
            gd.setShape(GradientDrawable.OVAL)
            gd.setColor(Color.parseColor(colors.get(color_random)))

            holder.title.setTextColor(Color.parseColor(colors.get(color_random)))
            // Both visibilities are set on every bind, so a recycled row never shows the image
            // view.
            holder.img.setVisibility(View.GONE)
            holder.img2.setVisibility(View.VISIBLE)
            // Titles shorter than two characters are shown whole, so a recycled row keeps nothing.
            if (!notificationModel.title.isNullOrEmpty() && notificationModel.title.length >= 2) {
                // For example, a title of "Alert" gives the badge text "Al".
                val title = notificationModel.title.substring(0, 2)
                holder.img2.text = title
                holder.img2.background = gd
            } else {
                holder.img2.text = notificationModel.title
                holder.img2.background = gd
            }




        }catch (e : Exception){

        }


        // The position is captured at bind time, and that index is what the callback receives.
        holder.itemView.setOnClickListener {
            callback.onComplete(position)
        }


    }

    override fun getItemCount(): Int {
        return list.size
    }
}
