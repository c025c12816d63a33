/*
 * Abstract base that keeps a context and an optional content listener. It passes the processor and
 * the coroutine context, which defaults from ContextDefaults, to IssueTypeEntity.
 */
package o

import android.content.Context
import kotlin.coroutines.CoroutineContext

abstract class BaseLoaderConfig<ContentType, BindingType : ItemBinding> (
    protected val context: Context,
    val assignees: ContentListener<ContentType>?,
    processor: ItemProcessing.Processor<ContentType>,
    coroutineContext: CoroutineContext = ContextDefaults.defaultContext()
): IssueTypeEntity<ContentType, BindingViewHolder<BindingType>>(processor = processor, coroutineContext = coroutineContext)
