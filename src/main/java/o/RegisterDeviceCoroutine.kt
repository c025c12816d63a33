/*
 * Registers the device through registerDeviceUseCase and reports caught exceptions to
 * CrashReporter instead of letting them propagate. A Success response marks the registrar
 * REGISTERED; an Error response is reported and logged with its stack trace.
 */
package o

import app.AppLogger

import com.branedex.kmm.common.params.DeviceParam
import com.branedex.kmm.network.service.KmmDataResponse

internal suspend fun DeviceRegistrar.registerDevice(deviceParam: DeviceParam) {
  try {
    when (val response =
      registerDeviceUseCase.invoke(deviceParam, RegisterDeviceErrorLogger)) {
      is KmmDataResponse.Success -> {
        try {
          updateRegistrationState(DeviceRegistrar.RegistrationState.REGISTERED)
        } catch (e: Exception) {
          CrashReporter.instance.report(e)
        }
      }
      is KmmDataResponse.Error -> {
        try {
          CrashReporter.instance.report(response.exception)
          AppLogger.log("Error in register device : ${response.exception.stackTraceToString()}", DeviceRegistrar.logTag())
        } catch (e: Exception) {
          CrashReporter.instance.report(e)
        }
      }
    }
  } catch (e: Exception) {
    CrashReporter.instance.report(e)
  }
}
