/*
 * Provides a shared base for paged list sources that resolve collaborators through Koin and turn
 * load responses into list states. Page keys come from the primary or fallback key of the closest
 * loaded result. Error responses go to logging, to an error bus and to the metadata holder. The
 * Koin instance comes from ScopeRegistry instead of a global context.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app

import org.koin.core.component.KoinScopeComponent
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse
import java.util.concurrent.CancellationException

abstract class PagedListSource <I : BusinessObject>() : BillableBase<Int, I>(), KoinScopeComponent {

    var itemReceiver = false

    var searchResultReceiver = false

    lateinit var metadata: StateHolder<String>

    /**
     * Resolved once, on first use. It comes from the owner's scope when this source is a
     * ScopedOwner, and otherwise from the root scope of the Koin returned by getKoin. The
     * synchronized lazy prevents two concurrent first calls from both resolving it.
     */
    private val resolver: ErrorEventBus<I> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (if (this is ScopedOwner) getScope() else {
            val scope = getKoin().scopeRegistry.rootScope
            scope
        }).get<ErrorEventBus<I>>(null, null)
    }

    var valueOfOrDefault: Int = 0

    override fun getValue(key: ValueSource<Int, I>): Int? {
        return isValueOfOrDefault(key)
    }

    // Key of the result closest to the current position, shifted by one step of 20
    open fun isValueOfOrDefault(key: ValueSource<Int, I>): Int? {
        val position = key.position()
        return if (position != null) {
            // For example, a closest result whose primary key is 40 gives 60. With no primary key
            // but a fallback of 40 it gives 20. No closest result, or no position, gives null.
            val result = key.closestTo(position)
            result?.primary()?.plus(20) ?: result?.fallback()?.minus(20)
        } else null
    }

    /**
     * Returns Failure only for cancellation errors. Every other response, whether another error or
     * a success, yields Empty, and error details go to side channels instead. metadata must be
     * assigned before any error response arrives, because this lateinit property is read here.
     */
    fun handleResponse(response: KmmDataResponse<*>): ListLoadState {
        var metadataObj: ListLoadState = ListLoadState.Empty
        if (response is KmmDataResponse.Error) {
            if (response.exception is CancellationException) {
                metadataObj = ListLoadState.Failure(response.exception.message)
                ErrorLogger.report(response.exception)
            } else {
                val errorSink = Pair(response, null)
                resolver.errorSink.accept(errorSink)
                ErrorLogger.report(response.exception, "Error in fetching List")
                metadata.post(response.exception.message)
            }
        } else if (response is KmmDataResponse.ErrorWithMessage) {
            ErrorLogger.log("Error in fetching List : " + response.message)
            metadata.post(response.message)
        }
        return metadataObj
    }

    companion object {

        @JvmStatic
        fun emptyResult(): BillableBase.LoadResult.ValueResult<Any?, Any?> {
            return BillableBase.LoadResult.ValueResult<Any?, Any?>(emptyList(), null, null)
        }
    }


    override fun getKoin(): KoinApp {
        return ScopeRegistry.instance().app
    }

}
