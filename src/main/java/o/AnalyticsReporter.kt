/*
 * Starts an analytics session on construction and then forwards every event from the repository's
 * flow to two tracking back ends after adding device properties. The constructor creates a session
 * id and registers it through AnalyticsTracker.dispatch and
 * ExtractWorkOrderDataUseCase.initAnalytics. It then launches an IO coroutine that collects
 * analyticsEventsFlow into an EventFlowCollector, which calls the companion's sendAnalyticsEvent
 * for each emitted event. The companion also sets the current user on both back ends and builds a
 * send intent that zips a log folder and attaches it. The Platform value comes from decrypt, which
 * looks up its per-character steps by reflection and caches them in ReflectionCache.
 */
package o

import app.AppLogger

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.FileProvider
import com.branedex.kmm.core.interfaces.LogMetadata
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.data.analytics.AnalyticsEvents
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.uuid.UUIDGenerator
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import java.io.File
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.zeroturnaround.zip.ZipUtil
import timber.log.Timber

class AnalyticsReporter(
    application: Application,
    analyticsEventRepo: AnalyticsEventsRepo
) {
    /**
     * Created once for each instance and handed to both back ends during init; nothing changes it
     * afterwards.
     */
    private val sessionId: String = UUIDGenerator().randomUUID()
    var application: Application = application

    init {

        println("AppSessionId [${sessionId}]")

        // Both registration calls run synchronously here, so the collection launched below starts
        // only after they have returned.
        initSession(application)


        ExtractWorkOrderDataUseCase.initAnalytics(application, sessionId)

        // The scope is not stored in a field, so collection keeps running until the flow completes
        // or throws.
        CoroutineScope(
            Dispatchers.IO
        )
            .launch {
                analyticsEventRepo.analyticsEventsFlow.collect(EventFlowCollector(this@AnalyticsReporter))
            }
    }

    private fun initSession(application: Application) {
        // Passes the tracker, the application and the session id in one array, along with two
        // numeric arguments and the tracker's identity hash.
        AnalyticsTracker.dispatch(
            arrayOf<Any>(AnalyticsTracker, application, sessionId),
            2018266240,
            -2018266240,
            System.identityHashCode(AnalyticsTracker)
        )
    }


    companion object {

        private val stringKey = 3952866450269563573L

        private val methodNameData = byteArrayOf()

        /**
         * Properties are added before either back end is called, so both receive the same enriched
         * event; the calls run on the caller's thread, which is an IO thread when reached from
         * EventFlowCollector.
         */
        fun sendAnalyticsEvent(event: AnalyticsEvents) {
            addDeviceProps(event)
            AnalyticsTracker.track(event)
            ExtractWorkOrderDataUseCase.dispatchLogEvent(
                arrayOf<Any?>(event),
                193631045,
                -193631045,
                System.currentTimeMillis().toInt()
            )
        }

        fun setCurrentUser(currentUser: CurrentUser) {
            AnalyticsTracker.setUser(currentUser)
            ExtractWorkOrderDataUseCase.setUserProperties(currentUser)
        }

        private fun addDeviceProps(event: AnalyticsEvents) {
            event.addProp("Platform", decrypt((ViewConfiguration.getScrollBarSize() shr 8) + 64123, charArrayOf()).intern())
            event.addProp("VersionName", "3.7.1")
            event.addProp("VersionCode", 20443)

            // A connectivity_type already set by the caller is kept; otherwise it is read from
            // isOnline at send time, giving online or offline.
            if (!event.props.containsKey("connectivity_type")) {
                if (UnRegisterDeviceUseCaseImpl
                        .isOnline()
                ) {
                    event.addProp("connectivity_type", "online")
                } else {
                    event.addProp("connectivity_type", "offline")
                }
            }
        }

        fun sendLogFiles(context: Context, logMetadata: LogMetadata) {
            // With no paths the method shows a message and returns before any zipping or intent
            // work; context must be a BaseActivity, or the cast throws ClassCastException.
            if (logMetadata.filePaths.isEmpty()) {
                (context as BaseActivity).showMessage(context.getString(R.string.nothing_to_share))
                return
            }
            val intent = Intent(Intent.ACTION_SEND)
            val user = ReadingParams.cachedUser()
            // With no cached user this is an empty string, so the line reads "User Email: " with
            // nothing after it.
            val stringEmail: String? = user?.email ?: ""
            val stringSubject = "User Email: $stringEmail"
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val modelName = "Model Name: $manufacturer $model"
            val versionCode = Build.VERSION.SDK_INT
            val androidVer = "Android OS Version: $versionCode"
            // The body ends with device details, for example "Android OS Version: 33" on API level
            // 33.
            val doc = "Could you kindly provide some context as to why you're sending the logs?\n\n" +
                    "\n---------------------------------------------\n" +
                    "$stringSubject\n" +
                    "$modelName\n" +
                    androidVer
            intent.setData(Uri.parse("mailto:"))

            intent.setType("application/zip")

            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                String.format("Application Log (PMO): %s", "")
            )
            intent.putExtra(Intent.EXTRA_TEXT, doc)
            val fileDirectory = "${context.getExternalFilesDir("")}/prism_log.zip"
            val destDirectory = File(fileDirectory)
            val sourceDirectory = File(logMetadata.folderPath)
            // Packing happens only when the source folder exists; otherwise a zip left at
            // destDirectory from an earlier call is still attached below.
            if (context.filesDir.isDirectory && sourceDirectory.exists()) {
                try {
                    // If packing fails, the error is logged and a message is shown, and no intent
                    // is started.
                    ZipUtil.pack(sourceDirectory, destDirectory)
                } catch (e: Exception) {
                    Timber.e(e)
                    (context as BaseActivity).showMessage(context.getString(R.string.temp))
                    return
                }
            }
            if (destDirectory.exists()) {
                //Add Attachment
                val uri = FileProvider.getUriForFile(
                    context,
                    "com.branedex.prism1.provider",
                    destDirectory
                )
                // The receiving app can open the zip only through these URI grants, because the
                // file sits in this app's storage.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                context.startActivity(intent)
            } else {
                (context as BaseActivity).showMessage(context.getString(R.string.temp))
            }
        }

        // Decodes an encrypted string literal through methods loaded at runtime
        private fun decrypt(seed: Int, encrypted: CharArray): String {
            // The state object carries the seed and the running index between the reflective
            // calls; each call gets it as both object arguments.
            val state = DecryptState()
            state.seed = seed
            val length = encrypted.size
            val values = LongArray(length)
            state.index = 0
            // First pass: the transform turns each character code into a long, and that long is
            // XORed with a fixed mask built from stringKey.
            while (state.index < encrypted.size) {
                val position = state.index
                val character = encrypted[state.index]
                val value: Long
                try {
                    // The method is looked up once and cached under this key, so later characters
                    // and later calls reuse it.
                    var transform = ReflectionCache.methodCache[421346221]
                    if (transform == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val classId = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 517
                        val classKey = TextUtils.getTrimmedLength("").toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val loaded = ReflectionCache.loadClass(
                            classId,
                            classKey,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15
                        ) as Class<*>
                        val zero: Byte = 0
                        transform = loaded.getMethod(
                            methodName(zero.toShort(), zero, zero.toShort()),
                            Int::class.java,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[421346221] = transform
                    }
                    // Method.invoke wraps exceptions in InvocationTargetException, so the catch
                    // rethrows the cause to surface the original error.
                    value = (transform as Method).invoke(null, character.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = value xor (stringKey xor 0xbfda57f399f50042uL.toLong())
                try {
                    var advance = ReflectionCache.methodCache[1868794589]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            1892 - Drawable.resolveOpacity(0, 0),
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            22 - Color.alpha(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1868794589] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // Second pass: the index is reset and walked with the same cached advance method, and
            // each long is cut to its low 16 bits to form a char.
            state.index = 0
            while (state.index < encrypted.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var advance = ReflectionCache.methodCache[1868794589]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            1892 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 22
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1868794589] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Builds the name of the reflectively looked-up decoding method
        private fun methodName(s: Short, b: Byte, s1: Short): String {
            // The first character code is s1 * 4 + 66; each later one adds the next byte of
            // methodNameData, starting at offset s * 3 + 4.
            var value = s1 * 4 + 66
            val data = methodNameData
            var position = s * 3 + 4
            // The result has 1 - 4 * b characters, so b must not be positive, or the array size is
            // zero or negative.
            val bytes = ByteArray(1 - b * 4)
            val last = 0 - b * 4
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Bytes are masked with 0xff, so each character falls in the range 0 to 255
                    // rather than being sign-extended.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                val next = data[position]
                position++
                value += next
            }
        }
    }
}
