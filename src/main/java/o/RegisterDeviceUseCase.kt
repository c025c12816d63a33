package o

import com.branedex.kmm.common.params.DeviceParam
import org.koin.core.context.GlobalContext
import com.branedex.kmm.core.domain.usecase.user.RegisterDeviceUseCase as RegisterDevice
import timber.log.Timber

/** Registers this device (its installation id) with the backend. */
object RegisterDeviceUseCase {

    // Whether the offline data download runs now (set when it starts, before its loader runs).
    @Volatile
    private var downloadInProgress = false

    @JvmStatic
    fun isDownloadInProgress(): Boolean = downloadInProgress

    @JvmStatic
    fun setDownloadInProgress(inProgress: Boolean) {
        downloadInProgress = inProgress
    }

    suspend fun execute() {
        val app = ReportedByUserParams.instance()
        val param = DeviceParam().apply {
            appIdentifier = app.packageName
            deviceIdentifier = MessageStatusCompanion("ANDROID-").getValue()
            deviceType = "ANDROID"
        }
        GlobalContext.get().get<RegisterDevice>()(param) { error ->
            Timber.tag("PrismApplication").e(error, "Device registration failed")
        }
    }
}
