/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * NotificationsActivity. onMessageReceived builds an intent with a marker extra and wraps it in a
 * PendingIntent. It then fills the notification with the message's notification title and body,
 * makes sure the "Default" channel exists on Android O and later, and posts it.
 */
package com.rendania.zerocarbon

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.RemoteMessage
import com.rendania.zerocarbon.ui.notifications.NotificationsActivity

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.i("onMsg", "mesf")
        val intent = Intent(this, NotificationsActivity::class.java)
        intent.putExtra("notification", "Notification")
        // If NotificationsActivity is already on the back stack, activities above it are cleared
        // instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT means every message reuses one PendingIntent and
        // updates its extras; targeting S+ requires the mutability flag.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The channel id "Default" must match the one created below, or the notification is not
        // shown on O and later.
        val notificationBuilder = NotificationCompat.Builder(this, "Default")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)


        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from O on, and one must exist before notify. Calling this again with
        // the same id does not create a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel  = NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id 0 means each new message replaces the notification already shown.
        notificationManager.notify(0, notificationBuilder.build())

    }
}
