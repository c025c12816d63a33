package o

import com.branedex.kmm.common.params.DeviceParam
import org.koin.core.context.GlobalContext
import com.branedex.kmm.core.domain.usecase.user.RegisterDeviceUseCase as RegisterDevice
import timber.log.Timber

/** Registers this device (its installation id) with the backend. */
object RegisterDeviceUseCase {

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
