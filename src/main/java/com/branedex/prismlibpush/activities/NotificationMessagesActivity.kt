package com.branedex.prismlibpush.activities

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.branedex.prism1.R

/**
 * Opened by a tap on a push notification (PushNotifier): shows the message that the notification
 * carried, whose payload fields (title, body) come as the intent's extras.
 */
class NotificationMessagesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_messages)
        requireViewById<TextView>(R.id.notification_title).text = intent.getStringExtra("title")
        requireViewById<TextView>(R.id.notification_body).text = intent.getStringExtra("body")
    }
}
