/*
 * Declares a Kotlin suspend-style access check for a string and a ModuleType, delivering a Boolean
 * data response through the continuation.
 */
package o;

import com.branedex.kmm.core.global.ModuleType;
import com.branedex.kmm.network.service.KmmDataResponse;

import kotlin.coroutines.Continuation;

public interface ModuleAccessSource {

    Object checkAccess(String str, ModuleType moduleType, Continuation<? super KmmDataResponse<Boolean>> continuation) throws Throwable;
}
