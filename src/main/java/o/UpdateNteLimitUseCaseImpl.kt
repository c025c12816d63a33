/*
 * Abstract contract that lets a dots indicator work with any host type: subclasses fetch the
 * host's adapter, register a refresh callback, and attach an AdapterObserver.
 */
package o

import com.branedex.prism1.phoenix.util.viewpagerdotsindicator.BaseDotsIndicator

abstract class UpdateNteLimitUseCaseImpl<Attachable, Adapter> {
    abstract fun getAdapter(attachable: Attachable): Adapter?

    abstract fun registerAdapter(
        attachable: Attachable,
        adapter: Adapter,
        refresher: () -> Unit
    )

    abstract fun attachObserver(
        attachable: Attachable,
        adapter: Adapter
    ): BaseDotsIndicator.AdapterObserver
}
