/*
 * Posts a system notification that opens NotificationMessagesActivity when tapped, and clears
 * every notification of the app on request. showNotification copies the extras into the launch
 * intent, adds a data URI built from the path, wraps the intent in an immutable PendingIntent,
 * makes sure the channel exists, then posts under the given tag with ID 0.
 */
package o

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.branedex.prism1.R
import com.branedex.prismlibpush.activities.NotificationMessagesActivity

class PushNotifier(private val context: Context) : ShowNotifier, CancelNotifier {

    override fun showNotification(
        title: String,
        message: String,
        extras: Map<String, String>,
        channelId: String,
        channelName: String,
        path: String,
        tag: String,
    ) {
        //Intent to onClickNotification
        val intent = Intent(context, NotificationMessagesActivity::class.java)
            .apply {
            extras.keys.forEach { key ->
                putExtra(key, extras[key])
            }
        }
        intent.data = Uri.parse("scheme:///$path")

        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with the
        // new ones.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notifiication_small)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT,
        )

        // Creating a channel whose ID already exists does not add a second channel, so this runs
        // on every call.
        notificationManager.createNotificationChannel(channel)

        // Tag plus ID 0 identifies the notification, so posting again with the same tag replaces
        // the earlier one.
        notificationManager.notify(
            tag,
            0,
            notificationBuilder.build(),
        )
    }

    override fun cancelAll() {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
    }
}
