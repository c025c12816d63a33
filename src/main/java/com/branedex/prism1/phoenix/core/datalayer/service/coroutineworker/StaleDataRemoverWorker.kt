/*
 * Runs the stale-data wipe use case as WorkManager work. On a Success response it enqueues a new
 * one-time copy of itself, delayed until the next 19:00 local time, which chains the runs into a
 * daily schedule. Any other response returns retry and enqueues nothing, so the chain then
 * continues only through WorkManager retrying this run. getForegroundInfo and decodeString follow
 * the same pattern as OfflineSyncWorker. The notification channel is shared between the two
 * workers, but this worker uses its own notification id.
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
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.branedex.kmm.core.domain.usecase.wipedata.WipeStaleDataUseCase
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.R
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * This StaleDataRemoverWorker is used to schedule to remove old and stale data
 */

class StaleDataRemoverWorker(
    private val wipeStaleDataUseCase: WipeStaleDataUseCase,
    var context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    /**
     * Same channel id as OfflineSyncWorker, so the name decoded below applies to the one shared
     * channel.
     */
    private val channelId: String = "fcm_default_channel" // The id of the channel. // $NON-NLS-1$
    private val channelName: String =
        decodeString("+Ob858U=").intern() //// The user-visible name of the channel. // $NON-NLS-1$

    override suspend fun doWork(): Result {
        // If the work itself fails, it will be automatically re-scheduled.
        val response = wipeStaleDataUseCase.invoke()

        // Any response type other than KmmDataResponse.Success falls through to the retry branch.
        if (response is KmmDataResponse.Success) {
            Timber.tag("StaleDataRemoverWorker").d("StaledDataRemoverWorker  : success ")

            //Schedule the remover task everyday at 7 PM
            val now = Calendar.getInstance()
            // Starts at the current instant, and only hour, minute and second are overwritten, so
            // the milliseconds field keeps its current value.
            val target = Calendar.getInstance()
            target[Calendar.HOUR_OF_DAY] = 19
            target[Calendar.MINUTE] = 0
            target[Calendar.SECOND] = 0
            // For example, at 20:15 the target of 19:00 today has passed, so it moves to 19:00
            // tomorrow; at 10:00 it stays today, which gives a 9-hour delay.
            if (target.before(now)) {
                target.add(Calendar.HOUR_OF_DAY, 24)
            }
            val time: Long = now.timeInMillis
            // Because of the roll-forward above, this delay is never negative and is at most about
            // 24 hours.
            val timeDiffTargetAndNow: Long = target.timeInMillis - time

            // The tag lets the scheduled request be looked up or cancelled as a group with other
            // runs of this worker.
            val request: OneTimeWorkRequest = OneTimeWorkRequestBuilder<StaleDataRemoverWorker>()
                .setInitialDelay(timeDiffTargetAndNow, TimeUnit.MILLISECONDS)
                .addTag("StaleDataRemoverWorker")
                .build()

            // This is a plain enqueue rather than unique work, so each successful run adds exactly
            // one new request.
            WorkManager.getInstance(applicationContext).enqueue(listOf(request))
            return Result.success()
        } else {
            Timber.tag("StaleDataRemoverWorker").d("StaledDataRemoverWorker  : failed ")
            // No follow-up request is scheduled here, so the daily chain resumes only after a
            // later run succeeds.
            return Result.retry()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val importance = NotificationManager.IMPORTANCE_DEFAULT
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

        // This id is distinct from the 10001 used by OfflineSyncWorker, so both notifications can
        // be shown at the same time.
        return ForegroundInfo(1000, notification)
    }

    companion object {
        private const val STRING_KEY: Byte = -107

        // Decodes an encoded string: Base64, reversed byte order, each byte XOR-ed with the key
        private fun decodeString(encoded: String): String {
            val bytes = Base64.decode(encoded, Base64.DEFAULT)
            val decoded = ByteArray(bytes.size)
            for (i in bytes.indices) {
                // Same reversal as in OfflineSyncWorker: output byte i is input byte size-1-i,
                // XOR-ed with the key.
                decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
            }
            return String(decoded, StandardCharsets.UTF_8)
        }
    }
}
