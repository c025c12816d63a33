/*
 * Runs as a WorkManager coroutine job that turns a push payload into a shown notification. doWork
 * reads the JSON string stored under NotificationPayload and parses it into a string map. It then
 * requires a non-empty task id and a known type, and returns failure if any of these checks fails.
 * Next it asks the content API to load that content, passing a callback that shows the
 * notification only for a 2xx status. doWork reports success as soon as that call returns,
 * whatever status reaches the callback.
 */
package com.branedex.prismlibpush.service

import android.content.Context
import android.util.Base64
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.StringReader
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.UUID
import shared.AppLogger
import shared.ErrorReporter
import com.google.gson.Gson
import shared.NotificationContentApi
import shared.NotificationContentApiProvider
import shared.NotificationContentType
import shared.NotificationPresenter
import shared.NotificationPresenterImpl
import shared.ResponseStatus
import com.google.gson.reflect.TypeToken

class NotificationDataLoader(private val loaderContext: Context, params: WorkerParameters): CoroutineWorker(loaderContext, params) {

    private val contentApi: NotificationContentApi
    private val notificationPresenter: NotificationPresenter

    companion object {
        private val loaderTag = "NotificationDataLoader"
        private fun tag():String{
            return loaderTag
        }

        /**
         * Key byte used by decodeString, assigned when the companion object is initialized.
         */
        private var xorKey:Byte = 0
        init {
            initXorKey()
        }

        private fun initXorKey(){
            xorKey = -107
        }
    }

    init {
        // Both are created for each worker instance, before doWork runs.
        contentApi = NotificationContentApiProvider.provide()
        notificationPresenter = NotificationPresenterImpl(loaderContext)
    }

    // base64-decodes the input, reverses the bytes and xors each one with the key
    private fun decodeString(inputString: String): String {
        val bytes = Base64.decode(inputString, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }


    override suspend fun doWork(): Result {
        AppLogger.debug("loader started", NotificationDataLoader.tag())

        // Missing, non-string or blank input ends the job as a failure.
        val payloadJson  = inputData.keyValueMap["NotificationPayload"] as? String
        if(payloadJson == null || payloadJson.isBlank()) {
            AppLogger.error("no payload provided", NotificationDataLoader.tag())
            return Result.failure()
        }


        val typeRef: Type = object: TypeToken<HashMap<String,String>>(){}.type
        val gson = Gson()
        val payloadContent:HashMap<String,String>
        try {
            // Malformed JSON, or a JSON null that fails the cast, is logged and reported, and ends
            // the job as a failure.
            payloadContent = gson.fromJson(StringReader(payloadJson), TypeToken.get(typeRef)) as HashMap<String, String>
        } catch (t:Throwable) {
            AppLogger.error("failed to parse payload json", NotificationDataLoader.tag())
            ErrorReporter.instance.report(t)
            return Result.failure()
        }

        // The task value serves as the content id here and as the button data in showNotification.
        val contentId = payloadContent["task"]
        val contentType = NotificationContentType.fromValue(payloadContent["type"])

        if(contentId.isNullOrEmpty() || contentType == NotificationContentType.Unknown) {
            AppLogger.error("content id & type are not provided", NotificationDataLoader.tag())
            return Result.failure()
        }

        // Callback handed to the content API. It logs the status name and the optional description
        // before the 2xx check.
        val response = { response: ResponseStatus ->
            AppLogger.debug("loadNotificationContent response status ${response.name} ${response.description ?: ""}", NotificationDataLoader.tag())
            // only a 2xx status shows the notification
            if (response.code in ResponseStatus.OK.code until ResponseStatus.MULTIPLE_CHOICE.code) {
                showNotification(payloadContent)
            }
        }

        contentApi.loadNotificationContent(contentId, contentType, response)
        return Result.success()
    }

    /**
     * Needs non-empty title, body and task entries; otherwise it logs and returns without showing
     * anything. It passes on the whole payload map, a fixed channel id, a channel name decoded at
     * runtime and a new random UUID string for each call.
     */
    private  fun showNotification(p0: Map<String, String>){
        val typeStr = p0["type"]
        val idStr = p0["task"]
        AppLogger.debug("showing notification for $typeStr[$idStr]", NotificationDataLoader.tag())
        val title = p0["title"]
        val body = p0["body"]
        val buttonData = p0["task"]

        if(title.isNullOrEmpty() || body.isNullOrEmpty() || buttonData.isNullOrEmpty()) {
            AppLogger.error("not enough info to show notification", NotificationDataLoader.tag())
            return
        }

        val channelId = "fcm_default_channel"
        // The name is decoded on every call, and intern makes equal results share one String
        // instance.
        val channelName = decodeString("+Ob858U=").intern()

        notificationPresenter.showNotification(
            title,
            body,
            p0,
            channelId,
            channelName,
            buttonData,
            UUID.randomUUID().toString()
        )
    }
}
