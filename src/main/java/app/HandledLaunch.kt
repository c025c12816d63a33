/*
 * Starts a task in a WorkScope with a DefaultErrorHandler, and runs the block against a scope that
 * carries that handler. The handler is attached to the task's job before the block runs. It
 * receives errors the block throws unless an enclosing interceptor other than the fallback is
 * present. It is also told when the job completes.
 */
@file:JvmName("HandledLaunch")

package app

import kotlin.coroutines.CoroutineContext

fun launchHandled(
    scope: WorkScope,
    context: CoroutineContext,
    lazy: Boolean,
    block: suspend HandlerScope.() -> Unit
): TaskHandle {
    return scope.launchWithHandler(context, DefaultErrorHandler(lazy), block)
}

private fun <S : WorkScope> WorkScope.launchWithHandler(
    context: CoroutineContext,
    handler: ErrorHandler,
    block: suspend S.() -> Unit
): HandledTask {
    // Interceptor installed by an enclosing scope, if any
    val parentInterceptor = coroutineContext[FailureInterceptor.Key]
    val attachJob = true
    val job = startTask(context, block = {
        if (attachJob) {
            // The !! requires the task's context to hold a TaskJob.
            handler.attach(coroutineContext[TaskJob.Key]!!)
        }
        try {
            @Suppress("UNCHECKED_CAST")
            block(ScopeWithHandler(this, handler) as S)
        } catch (e: Throwable) {
            // An enclosing scope with its own interceptor handles the failure itself
            if (parentInterceptor != FailureInterceptors.fallback() && parentInterceptor != null) {
                throw e
            }
            handler.onError(e)
        }
    })
    // This is registered separately from onError, so the handler also hears of completion when the
    // block fails.
    job.whenCompleted { handler.onCompletion(it) }
    return HandledTask(job, handler)
}
