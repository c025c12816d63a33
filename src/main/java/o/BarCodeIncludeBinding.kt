/*
 * Binds a bar-code include layout. The constructor maps nine views, the root scroll view at slot 0
 * and slots 3 to 8 through `sViewsWithIds`. It tags two option views with string resources and
 * gives them `TagClickListener`s with ids 1 and 2. `dirtyFlags` tracks pending work under
 * `synchronized(this)`: bit `0x2` means listeners must be attached and bit `0x1` means the handler
 * changed. `read()` takes and clears those bits. A click on either option passes that view's tag
 * text to the handler's `tagHandler`.
 */
package o

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Each `os` slot is cast to a fixed view type, so the slot order produced by `mapBindings` must
 * match these positions or a `ClassCastException` follows.
 */
class BarCodeIncludeBinding private constructor(
    companion: DataBindingComponent,
    view: View,
    os: Array<Any?>
) : BarCodeIncludeBindingBase(
    companion,
    view,
    os[2] as TextView,
    os[8] as DilatingDotsProgressBar,
    os[7] as TextInputEditText,
    os[6] as TextInputLayout,
    os[5] as TextView,
    os[1] as TextView,
    os[4] as TextView,
    os[3] as ConstraintLayout
), TagClickListener.Listener {

    private val scrollView: NestedScrollView
    private val listener1: View.OnClickListener
    private val listener2: View.OnClickListener
    /**
     * Property initializers run before `init`, so this value is replaced by `0x2` there.
     */
    private var dirtyFlags: Long = -1L

    constructor(companion: DataBindingComponent, view: View)
        : this(companion, view, mapBindings(companion, view, 9, null, sViewsWithIds))

    init {
        optionTwoView.apply {
            // This tag text is the value later passed to `onTagSelected` when the view is clicked.
            tag = getResources().getString(2131951731)
        }
        scrollView = os[0] as NestedScrollView
        scrollView.tag = null
        optionOneView.apply {
            tag = getResources().getString(2131952160)
        }
        // Stores this binding on the root view under a view-tag key so it can be retrieved from
        // the view.
        view.apply { setTag(2131362330, this@BarCodeIncludeBinding) }
        listener1 = TagClickListener(this, 1)
        listener2 = TagClickListener(this, 2)
        // Setting `0x2` makes the first rebind attach both click listeners.
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    companion object {
        /**
         * Maps view ids to `os` slots 3 to 8, which line up with the casts in the primary
         * constructor.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(2131363798, 3)
            put(2131363797, 4)
            put(2131362452, 5)
            put(2131362451, 6)
            put(2131362450, 7)
            put(2131362397, 8)
        }
    }

    override fun invalidateAll() {
        // The flags are overwritten rather than OR-ed, so a pending `0x1` is dropped, though `0x2`
        // already covers the full pass.
        synchronized(this) { dirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean =
        synchronized(this) { dirtyFlags != 0L }

    /**
     * Setting the handler marks bit `0x1` and notifies observers before requesting a rebind.
     */
    override fun read(impl: DeleteMaterialUseCaseImpl?) {
        handler = impl
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        notifyPropertyChanged(67)
        super.requestRebind()
    }

    /**
     * Flags are copied and cleared under the lock, so any change made after the snapshot is kept
     * for the next pass.
     */
    override fun read() {
        var dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0x0L
        }
        handler
        // Listeners are attached only on a full invalidation, since a handler change alone needs
        // no rebinding: clicks read `handler` when they happen.
        if ((dirty and 0x2L) != 0L) {
            optionTwoView.setOnClickListener(listener2)
            optionOneView.setOnClickListener(listener1)
        }
    }

    /**
     * Both ids behave the same, and clicks are ignored while `handler` is null.
     */
    override fun onTagClick(listenerId: Int, view: View) {
        when {
            listenerId == 1 && handler != null ->
                handler!!
                    .tagHandler
                    .onTagSelected(view.tag.toString())

            listenerId == 2 && handler != null ->
                handler!!
                    .tagHandler
                    .onTagSelected(view.tag.toString())

            else -> Unit
        }
    }

    /**
     * Returns false for every id, so no field change triggers a rebind from here.
     */
    override fun write(id: Int, value: Any?, index: Int): Boolean = false
}
