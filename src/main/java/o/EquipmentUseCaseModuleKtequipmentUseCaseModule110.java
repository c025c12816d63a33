/*
 * Creates, updates and deletes markup locations as Kotlin suspend functions; each result comes
 * wrapped in KmmDataResponse, with delete carrying Unit, and every method declares throws
 * Throwable.
 */
package o;

import com.branedex.kmm.core.interfaces.data.MarkupLocation;
import com.branedex.kmm.network.service.KmmDataResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EquipmentUseCaseModuleKtequipmentUseCaseModule110 {
    /**
     * x and y are boxed Floats, so the types allow null.
     */
    Object createMarkupLocation(String id, Float x, Float y, Continuation<? super KmmDataResponse<? extends MarkupLocation>> continuation) throws Throwable;

    Object updateMarkupLocation(String id, MarkupLocation markupLocation, Continuation<? super KmmDataResponse<? extends MarkupLocation>> continuation) throws Throwable;

    Object deleteMarkupLocation(String id, Continuation<? super KmmDataResponse<Unit>> continuation) throws Throwable;
}
