/*
 * A single Kotlin suspend function that fetches an IssueType by string id, wrapped in
 * KmmDataResponse.
 */
package o;

import com.branedex.kmm.core.interfaces.data.IssueType;
import com.branedex.kmm.network.service.KmmDataResponse;

import kotlin.coroutines.Continuation;

public interface EquipmentUseCaseModuleKtequipmentUseCaseModule15 {
    Object getIssueType(String id, Continuation<? super KmmDataResponse<? extends IssueType>> continuation) throws Throwable;
}
