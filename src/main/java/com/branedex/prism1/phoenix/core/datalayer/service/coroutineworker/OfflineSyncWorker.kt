/*
 * Pushes locally stored offline data as WorkManager background work, then asks the offline
 * repository whether anything is still pending to pick the work result. doWork runs the push on
 * the IO dispatcher and only logs a thrown exception, so a failed push never fails the work
 * directly. The hasOfflineData check alone decides the result: retry while data remains, success
 * once it is empty. getForegroundInfo gives WorkManager an ongoing notification for running the
 * work in the foreground, and its channel name comes from decodeString in the companion object.
 */
package com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Base64
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.branedex.kmm.data.offline.OfflinePushRepository
import com.branedex.kmm.data.offline.OfflineRepository
import com.branedex.prism1.R
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class OfflineSyncWorker(
    private val offlinePushRepository: OfflinePushRepository,
    private val offlineRepository: OfflineRepository,
    var context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    /**
     * This id matches the one StaleDataRemoverWorker uses, so both workers post into one
     * notification channel.
     */
    private val channelId =
        "fcm_default_channel" // The id of the channel. // $NON-NLS-1$
    /**
     * Evaluated once per worker instance at construction, and intern() returns the pooled copy of
     * the decoded text.
     */
    private val channelName: String =
        decodeString("+Ob858U=").intern() // The user-visible name of the channel. // $NON-NLS-1$

    override suspend fun doWork(): Result {
        Timber.tag("OFFLINE_SYNC").d("pushOfflineData=")
        // A push exception is caught here, so control always reaches the pending-data check below.
        try {
            withContext(Dispatchers.IO) {
                offlinePushRepository.pushOfflineData()
            }
        } catch (exception: Exception) {
            Timber.tag("OFFLINE_SYNC").e(exception, "Error in pushing offline Data")
        }
        // For example, if the push throws but nothing is left offline, the result is still
        // success.
        return if (offlineRepository.hasOfflineData()) {
            // Offline data is still pending, so WorkManager retries the sync
            Timber.tag("OFFLINE_SYNC").d("OfflineSync Retry")
            Result.retry()
        } else {
            Timber.tag("OFFLINE_SYNC").d("OfflineSync Success")
            Result.success()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // Registering a channel whose id already exists keeps that channel, so repeating this on
        // every call is harmless.
        val channel = NotificationChannel(channelId, channelName, importance)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        val title: String = context.getString(R.string.updating_offline_data)
        val text: String = context.getString(R.string.updating_offline_data)

        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_notifiication_small)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()

        // Notification id 10001 differs from the 1000 used by StaleDataRemoverWorker, so the two
        // notifications do not replace each other.
        return ForegroundInfo(10001, notification)
    }

    companion object {
        private const val STRING_KEY: Byte = -107

        // Decodes an encoded string: Base64, reversed byte order, each byte XOR-ed with the key
        private fun decodeString(encoded: String): String {
            val bytes = Base64.decode(encoded, Base64.DEFAULT)
            val decoded = ByteArray(bytes.size)
            for (i in bytes.indices) {
                // Index i reads from the end: with 5 bytes, decoded[0] comes from bytes[4] and
                // decoded[4] from bytes[0]; toByte keeps the low 8 bits of the XOR.
                decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
            }
            return String(decoded, StandardCharsets.UTF_8)
        }
    }

}
