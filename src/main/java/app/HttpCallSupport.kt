/*
 * Turns a callback-based network call into a suspending function and gives a flat header list a
 * case-insensitive map view. execute enqueues the call and waits for ContinuationCallback to
 * resume the coroutine. ResponseHeaders reads the alternating name/value array held by a
 * HeaderList.
 */
package app

import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet
import kotlinx.coroutines.suspendCancellableCoroutine

object HttpCallSupport {
    suspend fun execute(client: NetworkClient, request: NetworkRequest, requestContext: RequestContext?): NetworkResponse {
        return suspendCancellableCoroutine { continuation ->
            val call = NetworkCall(
                client,
                request,
                false
            ) as PendingCall
            // Enqueue returns at once, and the coroutine stays suspended until the callback
            // resumes the continuation.
            call.enqueue(
                ContinuationCallback(
                    requestContext,
                    continuation
                ) as CallCallback
            )
            // Cancelling the coroutine is passed on to the call through cancel.
            continuation.invokeOnCancellation {
                call.cancel()
            }
        }
    }

    class ResponseHeaders internal constructor(private var headers: HeaderList) : HeaderValues {

        override val caseInsensitiveName: Boolean = true

        override fun getAll(name: String): List<String>? {
            val list = headers.values(name)
            // Returns null rather than an empty list when the name has no value.
            return if (list.isEmpty()) null else list
        }

        override fun names(): Set<String> {
            val headers = headers
            // Case-insensitive ordering collapses names that differ only in case into one element.
            val treeSet = TreeSet(String.CASE_INSENSITIVE_ORDER)
            run {
                var i = 0
                // namesAndValues alternates name and value, so pair i has its name at 2 * i (i shl
                // 1) and its value at 2 * i + 1.
                val length = headers.namesAndValues.size / 2
                while (i < length) {
                    treeSet.add(headers.namesAndValues[i shl 1])
                    i++
                }
            }
            val unmodifiableSet = Collections.unmodifiableSet(treeSet)
            return unmodifiableSet
        }

        override fun entries(): Set<Map.Entry<String, List<String>>> {
            val headers = headers
            val caseInsensitiveOrder = String.CASE_INSENSITIVE_ORDER
            val treeMap = TreeMap<String, MutableList<String>>(caseInsensitiveOrder)
            run {
                var i = 0
                val length = headers.namesAndValues.size / 2
                while (i < length) {
                    // Names are lowercased in Locale.US so case variants group together; pairs
                    // (Accept, a) and (accept, b) give accept -> [a, b] in header order.
                    val key = headers.namesAndValues[i shl 1].lowercase(Locale.US)
                    var delegateValues = treeMap[key]
                    if (delegateValues == null) {
                        delegateValues = ArrayList(2)
                        treeMap[key] = delegateValues
                    }
                    delegateValues.add(headers.namesAndValues[(i shl 1) + 1])
                    i++
                }
            }
            return treeMap.entries
        }

        override fun isEmpty(): Boolean {
            return headers.namesAndValues.size / 2 == 0
        }
    }
}
