/*
 * Drives PushNotifier under Robolectric and checks what it posts to the shadowed
 * NotificationManager. Each showNotification call takes a title, a body, a data map, a channel id
 * and name, a task id and a tag. Notifications are looked up by tag with id 0. The PendingIntent
 * behind a tap is opened as NotificationMessagesActivity to read the title and body it shows. The
 * first test shows two tasks side by side and clears them with cancelAll; the second repeats a tag
 * to check that the later message decides what a tap opens.
 */
package o

import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branedex.prism1.R
import com.branedex.prismlibpush.activities.NotificationMessagesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push message shows as a notification whose tap opens NotificationMessagesActivity with the message. */
@RunWith(RobolectricTestRunner::class)
class PushNotifierTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    @Test
    fun aMessageShowsANotificationThatOpensTheMessage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val payload = mapOf("title" to "Work order assigned", "body" to "Leaking valve, floor 2", "task" to "wo-1", "type" to "work_order")

        // The channel id and name, then the task id and tag follow the data map; tag-1 is the key
        // read back below.
        PushNotifier(context).showNotification("Work order assigned", "Leaking valve, floor 2", payload, "fcm_default_channel", "Tasks", "wo-1", "tag-1")
        // a message on another task shows beside it and opens its own message
        val other = mapOf("title" to "Work order assigned", "body" to "Broken window, lobby", "task" to "wo-2", "type" to "work_order")
        PushNotifier(context).showNotification("Work order assigned", "Broken window, lobby", other, "fcm_default_channel", "Tasks", "wo-2", "tag-2")

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Two different tags give two notifications, not one replacing the other.
        assertEquals(2, shadowOf(manager).allNotifications.size)
        // savedIntent is the Intent the shadowed PendingIntent was built from, so building the
        // activity with it opens what a tap would open.
        val otherTap = shadowOf(shadowOf(manager).getNotification("tag-2", 0).contentIntent).savedIntent
        val otherScreen = Robolectric.buildActivity(NotificationMessagesActivity::class.java, otherTap).setup().get()
        assertEquals("Broken window, lobby", otherScreen.requireViewById<TextView>(R.id.notification_body).text.toString())
        val notification = shadowOf(manager).getNotification("tag-1", 0)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotificationMessagesActivity::class.java.name, tap.component?.className)

        val screen = Robolectric.buildActivity(NotificationMessagesActivity::class.java, tap).setup().get()
        assertEquals("Work order assigned", screen.requireViewById<TextView>(R.id.notification_title).text.toString())
        assertEquals("Leaking valve, floor 2", screen.requireViewById<TextView>(R.id.notification_body).text.toString())

        // cancelAll on a fresh PushNotifier is expected to remove the notifications posted through
        // the earlier instances too.
        PushNotifier(context).cancelAll()
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun aNewerMessageOnTheSameTaskOpensTheNewerMessage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val first = mapOf("title" to "Work order assigned", "body" to "Leaking valve, floor 2", "task" to "wo-1", "type" to "work_order")
        PushNotifier(context).showNotification("Work order assigned", "Leaking valve, floor 2", first, "fcm_default_channel", "Tasks", "wo-1", "tag-1")
        val newer = mapOf("title" to "Work order updated", "body" to "Valve replaced, floor 2", "task" to "wo-1", "type" to "work_order")
        // Same task wo-1 and same tag tag-1 as the first message, so the newer one takes the first
        // one's place under tag-1 with id 0.
        PushNotifier(context).showNotification("Work order updated", "Valve replaced, floor 2", newer, "fcm_default_channel", "Tasks", "wo-1", "tag-1")

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(shadowOf(manager).getNotification("tag-1", 0).contentIntent).savedIntent
        val screen = Robolectric.buildActivity(NotificationMessagesActivity::class.java, tap).setup().get()
        // Only the newer body is accepted, so the PendingIntent read here must carry the second
        // message's data.
        assertEquals("Valve replaced, floor 2", screen.requireViewById<TextView>(R.id.notification_body).text.toString())
    }
}
