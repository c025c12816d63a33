/*
 * Work order operations in the Kotlin suspend-function calling convention: each method takes a
 * Continuation as its last argument and returns Object, which is either the KmmDataResponse
 * wrapping a WorkOrder or the coroutine suspension marker. The operations cover creating, posting,
 * saving and updating an order and looking one up by key, integer id or number.
 */
package common;

import com.branedex.kmm.core.interfaces.data.WorkOrder;
import com.branedex.kmm.network.model.WorkOrderModel;
import com.branedex.kmm.network.service.KmmDataResponse;

import kotlin.coroutines.Continuation;

public interface FloorUseCaseService {
    Object createWorkOrder(WorkOrderModel workOrderModel, String str, Continuation<? super KmmDataResponse<? extends WorkOrder>> continuation) throws Throwable;

    Object fetchWorkOrder(String str, String str2, Continuation<? super KmmDataResponse<? extends WorkOrder>> continuation) throws Throwable;

    Object fetchWorkOrderByNumber(String str, Continuation<? super KmmDataResponse<? extends WorkOrder>> continuation) throws Throwable;

    Object getWorkOrderByKey(String str, String str2, Continuation<? super KmmDataResponse<? extends WorkOrder>> continuation) throws Throwable;

    Object getWorkOrderById(int i, String str, Continuation<? super KmmDataResponse<? extends WorkOrder>> continuation) throws Throwable;

    Object getWorkOrderByNumber(String str, Continuation<? super KmmDataResponse<? extends WorkOrder>> continuation) throws Throwable;

    /**
     * Unlike the other operations, postWorkOrder declares no checked Throwable, so Java callers
     * need no try block for it.
     */
    Object postWorkOrder(WorkOrderModel workOrderModel, String str, Continuation<? super KmmDataResponse<? extends WorkOrder>> continuation);

    Object saveWorkOrder(String str, String str2, Double d, String str3, Continuation<? super KmmDataResponse<? extends WorkOrder>> continuation) throws Throwable;

    Object updateWorkOrder(String str, String str2, Continuation<? super KmmDataResponse<? extends WorkOrder>> continuation) throws Throwable;
}
