/*
 * Wraps a saver so each save runs as a named background task on the given executor, linked to
 * target.
 */
package o

import java.util.concurrent.ExecutorService

internal class BaseFilterObj<T : Any>(
    internal val delegate: HasSerdyIdCompanion<T>,
    private val executor: ExecutorService,
    private val target: HasAttachments
) :
    HasSerdyIdCompanion<T> {
    override fun save(item: T) {
        BackgroundTasks.submit(executor, name = "Data writing", target = target, command = {
            delegate.save(item)
        })
    }
}
