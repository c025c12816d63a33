/*
 * Adds per-row action buttons that appear when a RecyclerView item is swiped sideways, and serves
 * as the swipe callback for a touch helper that the init block binds to the given RecyclerView.
 * During a swipe, akb_ asks the subclass's setupSlots for a row's buttons the first time, caches
 * them by adapter position, paints them into the revealed strip and records each button's click
 * region. A touch listener on the RecyclerView sends events through handleTouch to a
 * GestureDetector, whose single-tap handler offers the touched row's captured item to the buttons'
 * handleClick. lastPosition is shared state: read and akb_ set it, handleTouch reads it, and
 * leaving a row queues it in pendingPositions so that processPending refreshes the adapter.
 */
package ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.Material
import o.setBillToOrganizationId
import o.setPerformedOn
import java.util.LinkedList

/**
 * A callback class for creating [SwipeButton] buttons for each RecyclerView item that's held to the right
 * side of viewholders and can be shown by swiping view holders to the left.
 *
 * <ol>
 *   <li>create an instance of this class
 *   <li>override [setupSlots] to create one or more [SwipeButton] instances
 * </ol>
 */
@Suppress("unused")
abstract class SwipeHelper(
    context: Context,
    private val recyclerView: RecyclerView,
    private var swipeDirection: Int,
) : setBillToOrganizationId.read() {
    /**
     * Queue of adapter positions that processPending drains; contains reports false for every
     * element, so add appends each value it is given.
     */
    class UniqueIntList : LinkedList<Int>() {
        override val size: Int
            get() = super.size

        override fun indexOf(element: Int) = element
        override fun contains(element: Int) = false
        override fun lastIndexOf(element: Int) = element
        override fun remove(element: Int) = false
        override fun add(element: Int) = if (contains(element)) false else super.add(element)
    }

    /**
     * Adapter position of the row whose buttons are in use; -1 means none, and processPending
     * drops negative entries without a refresh.
     */
    private var lastPosition = -1
    /**
     * Recomputed in read from the button count and swipeDirection, and returned as the escape
     * velocity for that row.
     */
    private var swipeEscapeVelocity = 0.5f
    /**
     * One rect reused for every button's background, so drawing allocates no new RectF per button.
     */
    private val bounds = RectF()

    /**
     * Item data captured in handleTouch from the row under the finger and offered to a tapped
     * button in onSingleTapUp; each field is overwritten only when a holder of its own kind is
     * touched.
     */
    private var loaderKey: String? = null
    private var attachment: Attachment? = null
    private var labor: Labor? = null
    private var material: Material? = null
    private var realmField: RealmField? = null

    private val gestureListener: GestureDetector.SimpleOnGestureListener
    private val touchListener: View.OnTouchListener

    /**
     * Buttons of the row chosen in read; onSingleTapUp tests taps against this list.
     */
    private var slotList: MutableList<SwipeButton>? = mutableListOf()
    /**
     * Buttons built by setupSlots, keyed by adapter position so each row is set up once until read
     * empties the map.
     */
    private val slotsByPosition: MutableMap<Int, MutableList<SwipeButton>> = HashMap()

    private var gestureDetector: GestureDetector

    private var pendingPositions = UniqueIntList()

    /**
     * Drains the queue under the instance lock, calling notifyDataSetChanged once per non-negative
     * entry so that swiped rows redraw without buttons.
     */
    private fun processPending() {
        synchronized(this) {
            while (pendingPositions.isNotEmpty()) {
                val pendingPosition = pendingPositions.poll()
                // For example, a queue of -1 then 3 gives one refresh, for 3.
                if (pendingPosition == null || pendingPosition >= 0) {
                    val adapter = recyclerView.IconCompatParcelizer()
                    if (adapter != null) {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun IconCompatParcelizer(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ) = super.IconCompatParcelizer(recyclerView, viewHolder)

    override fun write(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ) = false

    /**
     * Runs when a row is handed to this callback; queues the previous row for a refresh if the
     * position changed, then keeps the new row's cached buttons before the cache is emptied.
     */
    override fun read(viewHolder: RecyclerView.ViewHolder) {
        val adapterPosition = viewHolder.MediaBrowserCompatCustomActionResultReceiver()
        if (lastPosition != adapterPosition) {
            pendingPositions.add(lastPosition) // force pending process
        }
        lastPosition = adapterPosition
        if (slotsByPosition.containsKey(adapterPosition)) {
            slotList = slotsByPosition[lastPosition]
        } else {
            // No buttons were drawn for this row, so the current list is emptied and later taps
            // match nothing.
            slotList?.clear()
        }
        slotsByPosition.clear()

        // Three buttons with a swipeDirection of 4 give 0.5 * 3 * 4 = 6.
        swipeEscapeVelocity = 0.5f * (slotList?.size?.toFloat() ?: 0f) * swipeDirection
        processPending()
    }

    override fun MediaBrowserCompatCustomActionResultReceiver(viewHolder: RecyclerView.ViewHolder) = swipeEscapeVelocity

    /**
     * Returns a tenth of the given default; the overload below returns five times its default.
     */
    override fun write(defaultValue: Float) = defaultValue * 0.1f
    override fun MediaBrowserCompatCustomActionResultReceiver(defaultValue: Float) = defaultValue * 5f
    override fun akb_(
        canvas: Canvas, recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
        actionState: Int, isCurrentlyActive: Boolean,
    ) {
        val position = viewHolder.MediaBrowserCompatCustomActionResultReceiver()
        val itemView = viewHolder.itemView
        var dx = dX
        // A holder with no adapter position is recorded and the method returns without calling
        // super, so nothing is drawn for it.
        if (position < 0) {
            lastPosition = position
            return
        }
        // Buttons are painted only for action state 1 and a swipe toward negative x; in other
        // cases the raw dX goes to super.
        if (actionState == 1) {
            if (dx < 0) {
                var buffer = slotsByPosition[position]
                if (buffer == null) {
                    buffer = mutableListOf()
                    setupSlots(viewHolder, buffer)
                    slotsByPosition[position] = buffer
                }
                // For example dX = -200 with 2 buttons, swipeDirection 4 and width 800 gives -200
                // * 2 * 4 / 800 = -2.
                dx = dx * buffer.size * swipeDirection / itemView.width

                var right = itemView.right.toFloat()
                // Each button gets an equal share of the scaled offset; with dx = -2 and 2 buttons
                // that is 1 each, laid out leftward from the item's right edge.
                val dwButtonWidth = -1 * dx / buffer.size

                for (slot in buffer) {
                    val left = right - dwButtonWidth
                    bounds[left, itemView.top.toFloat(), right] = itemView.bottom.toFloat()
                    slot.paint.color = slot.backgroundColor
                    canvas.drawRect(bounds, slot.paint)

                    var pad = 0
                    var halfIconSize = 35

                    // A button with text gets a larger vertical region (70 instead of 35) and the
                    // icon shifts 30 left of centre.
                    if (slot.textResId != 0 && slot.text.isNotEmpty()) {
                        val text = slot.text
                        halfIconSize += 35
                        pad += 30
                        slot.paint.color = slot.textColor
                        slot.paint.textSize = slot.textSize
                        val height = bounds.height()
                        val width = bounds.width()
                        slot.paint.textAlign = Paint.Align.LEFT
                        slot.paint.getTextBounds(
                            text, 0, text.length,
                            slot.textBounds,
                        )
                        val textX = bounds.left + (width /
                                2f - slot.textBounds.width() /
                                2f - slot.textBounds.left)
                        // The text is centred in the button and then moved 50 down, below the
                        // icon.
                        val textY = bounds.top + (height /
                                2f + slot.textBounds.height() /
                                2f - slot.textBounds.bottom) + 50f
                        canvas.drawText(
                            slot.text,
                            textX,
                            textY, slot.paint,
                        )
                    }

                    val x = (bounds.left + bounds.right) / 2f
                    val y = (bounds.top + bounds.bottom) / 2f

                    // The icon's top-left corner sits at the centre, moved left by pad and up by
                    // halfIconSize.
                    canvas.drawBitmap(
                        slot.icon, x - pad, (y - halfIconSize),
                        slot.paint,
                    )

                    // With text, the region spans 60 either side of the centre and 70 above and
                    // below it; without text, it spans the button's full width.
                    val clickLeft = if (pad == 0) bounds.left else x - (pad shl 1)
                    val clickRight = if (pad == 0) bounds.right else x + (pad shl 1)
                    slot.clickRegion[clickLeft, y - halfIconSize, clickRight] =
                        y + halfIconSize
                    // Records the row for this button, and the next button's right edge becomes
                    // this one's left edge.
                    slot.position = position
                    right -= dwButtonWidth
                }
            }
        }
        // Once buttons are painted, super receives the scaled dx, so the item moves by that amount
        // rather than by the raw finger offset.
        super.akb_(
            canvas, recyclerView, viewHolder, dx, dY,
            actionState, isCurrentlyActive,
        )
    }

    /**
     * Fills buffer with the row's buttons, in the order they are laid out from the right edge
     * leftward; called only when no buttons are cached for that position.
     */
    abstract fun setupSlots(viewHolder: RecyclerView.ViewHolder?, buffer: MutableList<SwipeButton>)

    companion object {
        // Routes a RecyclerView touch: when a row is selected, its holder's item is captured by
        // holder type and down, move and up events go to the gesture detector. Returning false
        // lets the RecyclerView handle the event as well.
        @JvmStatic
        fun handleTouch(slider: SwipeHelper, event: MotionEvent?): Boolean {
            val pos = slider.lastPosition

            if (pos >= 0) {
                val viewHolder = slider.recyclerView.write(pos)
                if (viewHolder is KeyedViewHolder) {
                    slider.loaderKey = viewHolder.key()
                } else if (viewHolder is AttachmentAdapter.AttachmentViewHolder) {
                    slider.attachment = viewHolder.item.toAttachment()
                } else if (viewHolder is MaterialAdapter.MaterialViewHolder) {
                    slider.material = viewHolder.item.toMaterial()
                } else if (viewHolder is LaborAdapter.LaborViewHolder) {
                    slider.labor = viewHolder.item.toLabor()
                }

                val item = viewHolder?.itemView
                val tag = item?.tag

                val rect = Rect()
                item?.getGlobalVisibleRect(rect)

                if (event!!.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP) {
                    slider.gestureDetector.onTouchEvent(event)
                }
            }
            return false
        }
    }

    init {
        gestureListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                val args = listOf(
                    realmField,
                    attachment,
                    material,
                    loaderKey,
                    labor,
                )
                // Each button is tried with each non-null item in the listed order; the first
                // handleClick returning true ends both loops.
                I@ for (buffer in slotList!!) {
                    A@ for (arg in args) {
                        if (arg != null && buffer.handleClick(event.x, event.y, arg)) {
                            break@I
                        }
                    }
                }

                // Every tap, hit or miss, queues the row for a refresh and clears the selection,
                // which removes the buttons.
                pendingPositions.add(lastPosition)
                lastPosition = -1
                processPending()
                return true
            }
        }

        // Every touch on the RecyclerView passes through handleTouch before the view's own
        // handling.
        touchListener = View.OnTouchListener { _, event -> handleTouch(this, event) }

        gestureDetector = GestureDetector(context, gestureListener)
        recyclerView.setOnTouchListener(touchListener)

        // attach a touch helper driven by this callback to the recycler view
        val touchHelper = setBillToOrganizationId(this)
        val attachedView = touchHelper.PlaybackStateCompat
        // Binding happens only when the helper is not already attached to this RecyclerView; a
        // helper attached elsewhere first has its listeners removed, its pending entries cancelled
        // and cleared, and its tracker and detector dropped.
        if (attachedView !== recyclerView) {
            if (attachedView != null) {
                touchHelper.PlaybackStateCompat.IconCompatParcelizer(touchHelper as RecyclerView.MediaBrowserCompatMediaItem)
                touchHelper.PlaybackStateCompat.IconCompatParcelizer(touchHelper.MediaSessionCompatResultReceiverWrapper)
                touchHelper.PlaybackStateCompat.IconCompatParcelizer(touchHelper as RecyclerView.MediaSessionCompatToken)
                for (i in touchHelper.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI.size - 1 downTo 0) {
                    val recoverAnimation = touchHelper.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI[0]
                    recoverAnimation.RatingCompat.cancel()
                    setPerformedOn.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer(
                        recoverAnimation.MediaSessionCompatToken.itemView,
                    )
                }
                touchHelper.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI.clear()
                touchHelper.MediaSessionCompatQueueItem = null
                touchHelper.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = -1
                val velocityTracker = touchHelper.accessaddObserverForBackInvoker
                if (velocityTracker != null) {
                    velocityTracker.recycle()
                    touchHelper.accessaddObserverForBackInvoker = null
                }
                val gestureCallback = touchHelper.MediaBrowserCompatMediaItem
                if (gestureCallback != null) {
                    gestureCallback.RemoteActionCompatParcelizer = false
                    touchHelper.MediaBrowserCompatMediaItem = null
                }
                if (touchHelper.MediaMetadataCompat != null) {
                    touchHelper.MediaMetadataCompat = null
                }
            }
            // Attaches to the new view: reads two dimensions and the touch slop, registers the
            // helper with the view, and builds a fresh gesture detector from the callback returned
            // on the line below.
            touchHelper.PlaybackStateCompat = recyclerView
            val resources = recyclerView.resources
            touchHelper.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI = resources.getDimension(2131165488)
            touchHelper.MediaSessionCompatToken = resources.getDimension(2131165487)
            touchHelper.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE =
                ViewConfiguration.get(touchHelper.PlaybackStateCompat.context).scaledTouchSlop
            touchHelper.PlaybackStateCompat.read(touchHelper)
            touchHelper.PlaybackStateCompat.write(touchHelper.MediaSessionCompatResultReceiverWrapper)
            touchHelper.PlaybackStateCompat.write(touchHelper)
            touchHelper.MediaBrowserCompatMediaItem = touchHelper.MediaBrowserCompatCustomActionResultReceiver()
            touchHelper.MediaMetadataCompat = GestureDetectorCompat(
                touchHelper.PlaybackStateCompat.context,
                touchHelper.MediaBrowserCompatMediaItem,
            )
        }
    }
}
