package o

import com.branedex.kmm.core.domain.usecase.user.RegisterDeviceUseCase
import com.branedex.kmm.core.domain.usecase.user.UnRegisterDeviceUseCase
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderArriveAtUseCase
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderUpdateUseCase

/**
 * The app's push notifications: the work order use cases they act on, how they are shown, the
 * offline upload events they bring, the encrypted store of the push token and the device
 * (un)registration.
 */
class PushNotificationsManagerImpl(
    private val workOrderArrive: WorkOrderArriveAtUseCase,
    private val workOrderUpdate: WorkOrderUpdateUseCase,
    private val notificationDisplay: AndroidNotificationDisplay,
    private val offlineUploadEventHandler: AndroidOfflineUploadEventHandler,
    private val tokenStorage: AnalyticsConstantsPropName<String>,
    private val registerDevice: RegisterDeviceUseCase,
    private val unRegisterDevice: UnRegisterDeviceUseCase
)
