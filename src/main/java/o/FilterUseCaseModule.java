/*
 * Coroutine-style data access in which each method takes a Continuation and returns Object,
 * following Kotlin's suspend convention. The three methods fetch a work order, a floor plan or a
 * form, each wrapped in KmmDataResponse.
 */
package o;

import com.branedex.kmm.core.interfaces.data.FloorPlan;
import com.branedex.kmm.core.interfaces.data.FormWrapper;
import com.branedex.kmm.core.interfaces.data.WorkOrder;
import com.branedex.kmm.network.service.KmmDataResponse;

import kotlin.coroutines.Continuation;

public interface FilterUseCaseModule {
    Object getWorkOrder(String id, Continuation<? super KmmDataResponse<? extends WorkOrder>> continuation) throws Throwable;

    Object getFloorPlan(String parentId, String id, Continuation<? super KmmDataResponse<? extends FloorPlan>> continuation) throws Throwable;

    Object getForm(String id, Continuation<? super KmmDataResponse<? extends FormWrapper>> continuation);
}
