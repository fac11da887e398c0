/*
 * Checks under Robolectric that a push message becomes a posted system notification: a
 * RemoteMessage is built from a bundle and fed straight to onMessageReceived, then the
 * notification is read back from the shadow NotificationManager and its channel, title, text and
 * tap action are compared.
 */
package com.rendania.zerocarbon

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.rendania.zerocarbon.ui.notifications.NotificationsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {
    @Test
    fun pushMessagePostsNotificationOpeningTheList() {
        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Inverter down")
            putString("gcm.notification.body", "INV-1002-C stopped producing AC output.")
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Looks up the notification posted with id 0, which the service is expected to use.
        val notification = shadowOf(manager).getNotification(0)
        assertEquals("Default", notification.channelId)
        assertEquals("Inverter down", shadowOf(notification).contentTitle)
        assertEquals("INV-1002-C stopped producing AC output.", shadowOf(notification).contentText)
        val intent = shadowOf(notification.contentIntent)
        // The tap action must launch an activity through an immutable PendingIntent, and the
        // intent it wraps must target NotificationsActivity.
        assertTrue(intent.isActivity && intent.isImmutable)
        assertEquals(NotificationsActivity::class.java.name, intent.savedIntent.component!!.className)
    }
}
