/*
 * Fetches a work order or an equipment record by string id as Kotlin suspend functions; each
 * result is wrapped in KmmDataResponse, and either call may throw any Throwable.
 */
package o;

import com.branedex.kmm.core.interfaces.data.Equipment;
import com.branedex.kmm.core.interfaces.data.WorkOrder;
import com.branedex.kmm.network.service.KmmDataResponse;

import kotlin.coroutines.Continuation;

public interface EquipmentUseCaseModuleKtequipmentUseCaseModule13 {
    Object getWorkOrder(String id, Continuation<? super KmmDataResponse<? extends WorkOrder>> continuation) throws Throwable;

    Object getEquipment(String id, Continuation<? super KmmDataResponse<? extends Equipment>> continuation) throws Throwable;
}
