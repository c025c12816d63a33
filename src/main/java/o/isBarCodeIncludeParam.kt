/*
 * Binds a MaterialListUseCase model to a layout with a spinner, a text field and two clickable
 * labels, using a field of change bits to decide what each binding pass refreshes. Model setters
 * and field-change callbacks only set bits, while read() takes and clears them, pushes model
 * values into the views, and installs listeners on the first pass. Inverse listeners copy the
 * spinner position and edited text back into the model, and both click listeners forward the
 * clicked view's tag string to the model.
 */
package o
import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.InverseBindingListener

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import android.widget.AdapterView
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class isBarCodeIncludeParam : setBarcodeSearchText, getReadingId.IconCompatParcelizer {

    private val scrollView: NestedScrollView
    private val MediaSessionCompatQueueItem: View.OnClickListener
    private val RatingCompat: View.OnClickListener
    private var BackEventCompat: InverseBindingListener
    private var PlaybackStateCompat: InverseBindingListener
    /**
     * Pending-change bits: 0x1, 0x2 and 0x4 for the model's text, position and list fields, 0x8
     * when a new model is set, and 0x10 for a full rebind. Every mask read() tests includes 0x10
     * and 0x8.
     */
    private var ParcelableVolumeInfo: Long = 0

    /**
     * mapBindings fills a 10-slot array, and the private constructor casts each slot to its
     * expected view type.
     */
    constructor(companion: DataBindingComponent, view : View) : this(
        companion,
        view,
        mapBindings(companion,view,10,null,MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver)
    )

    private constructor(_internal: DataBindingComponent, view: View, bindings: Array<Any?>) :
            super(
                _internal,
                view,
                bindings[4] as TextView,
                bindings[9] as TextInputEditText,
                bindings[3] as TextView,
                bindings[6] as TextView,
                bindings[7] as TextView,
                bindings[2] as AppCompatSpinner,
                bindings[8] as TextInputLayout,
                bindings[1] as TextView,
                bindings[5] as ConstraintLayout
            ) {
        // Reverse direction: the spinner's selected position is written into the model, and
        // nothing happens while no model is set.
        BackEventCompat = object : InverseBindingListener {
            override fun onChange() {
                val selectedPlan = `MediaDescriptionCompat`.selectedItemPosition
                val mluc = MediaBrowserCompatItemReceiver
                mluc?.MediaMetadataCompat?.write(selectedPlan)
            }
        }
        // Same for the edit text, whose current text is written into the model's text field.
        PlaybackStateCompat = object : InverseBindingListener {
            override fun onChange() {
                val datumTextView = MediaSessionCompatToken.text.toString()
                val mluc = MediaBrowserCompatItemReceiver
                mluc?.MediaBrowserCompatCustomActionResultReceiver?.write(datumTextView)
            }
        }

        ParcelableVolumeInfo = -1L
        MediaBrowserCompatSearchResultReceiver.tag = MediaBrowserCompatSearchResultReceiver.resources.getString(R.string.cta_add)
        this.scrollView = bindings[0] as NestedScrollView
        this.scrollView.tag = null
        MediaMetadataCompat.tag = MediaMetadataCompat.resources.getString(R.string.cta_pay)
        MediaDescriptionCompat.tag = null
        MediaSessionCompatToken.tag = null
        view.setTag(2131362330, this)
        // Listener ids 2 and 1 come back as sourceId in IconCompatParcelizer(sourceId, view);
        // read() attaches 2 to the view tagged with cta_add and 1 to the view tagged with cta_pay.
        MediaSessionCompatQueueItem = getReadingId(this, 2)

        RatingCompat = getReadingId(this, 1)

        // The initial -1 is replaced by 0x10, so the first pass refreshes everything.
        synchronized(this) {
            ParcelableVolumeInfo = 0x10L
        }
        MediaBrowserCompatItemReceiver()
    }

    /**
     * This overwrites rather than ORs, because 0x10 alone already satisfies every mask in read().
     */
    public override fun MediaBrowserCompatSearchResultReceiver() {
        synchronized(this) {
            ParcelableVolumeInfo = 0x10L
        }
        MediaBrowserCompatItemReceiver()
    }

    /**
     * True while any change bit is waiting for read().
     */
    public override fun MediaBrowserCompatMediaItem(): Boolean {
        synchronized(this) {
            return this.ParcelableVolumeInfo != 0L
        }
    }

    /**
     * Bit 0x8 makes the next read() refresh all three model-derived views.
     */
    public override fun read(model: MaterialListUseCase?) {
        MediaBrowserCompatItemReceiver = model
        synchronized(this) {
            ParcelableVolumeInfo = ParcelableVolumeInfo or 0x8L
        }
        MediaBrowserCompatCustomActionResultReceiver(66)
        super.MediaBrowserCompatItemReceiver()
    }

    /**
     * Maps a change on local field 0, 1 or 2 to bit 0x1, 0x2 or 0x4. Only BR._all is accepted, and
     * any other id returns false without marking.
     */
    override fun write(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return RemoteActionCompatParcelizer(
                fieldId
            )
            1 -> return read(
                fieldId
            )
            2 -> return IconCompatParcelizer(
                fieldId
            )
        }
        return false
    }

    private fun RemoteActionCompatParcelizer(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    ParcelableVolumeInfo = ParcelableVolumeInfo or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun read(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    ParcelableVolumeInfo = ParcelableVolumeInfo or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun IconCompatParcelizer(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    ParcelableVolumeInfo = ParcelableVolumeInfo or 0x4L
                }
                return true
            }
        }
        return false
    }

    public override fun read() {
        var dataMluc: Long
        // Snapshot and clear under the lock, so bits set while binding runs stay for the next
        // pass.
        synchronized(this) {
            dataMluc = ParcelableVolumeInfo
            ParcelableVolumeInfo = 0
        }
        var startDateBirthValue: String? = null
        var datumLabel = 0
        val mluc = MediaBrowserCompatItemReceiver
        var fieldModel: FilterOrgEmployeeAssigneeEntityCompanionio_realm_kotlin_primaryKey1? = null
        // Example: after a text-only change the bits are 0x1, so only the 0x19 mask matches and
        // the spinner is left alone.
        if (dataMluc and 0x1fL != 0L) {
            if (dataMluc and 0x19L != 0L) {
                val text = mluc?.MediaBrowserCompatCustomActionResultReceiver
                // Uses local id 0, the id write() maps to bit 0x1; the position below uses 1 in
                // the same way.
                MediaBrowserCompatCustomActionResultReceiver(0, text)
                startDateBirthValue = text?.write()
            }
            if (dataMluc and 0x1aL != 0L) {
                val position = mluc?.MediaMetadataCompat
                MediaBrowserCompatCustomActionResultReceiver(1, position)
                // A null model or value gives position 0.
                datumLabel = position?.write() ?: 0
            }
            if (dataMluc and 0x1cL != 0L) {
                fieldModel = mluc?.write
                IconCompatParcelizer(fieldModel)
            }
        }
        // Listeners are attached only on a full pass.
        if (dataMluc and 0x10L != 0L) {
            MediaBrowserCompatSearchResultReceiver.setOnClickListener(MediaSessionCompatQueueItem)
            MediaMetadataCompat.setOnClickListener(RatingCompat)
            val onItemSelectedListener: AdapterView.OnItemSelectedListener?
            if (BackEventCompat == null) {
                onItemSelectedListener = null
            } else {
                onItemSelectedListener = AdapterViewBindingAdapter.OnItemSelectedComponentListener(null, null,
                    BackEventCompat)
            }
            `MediaDescriptionCompat`.onItemSelectedListener = onItemSelectedListener
            TextViewBindingAdapter.setTextWatcher(MediaSessionCompatToken, null, null, null,
                PlaybackStateCompat)

        }
        // An existing getPropertyId adapter is updated in place, any other adapter is replaced by
        // a new one, and a null list clears the adapter.
        if (dataMluc and 0x1cL != 0L) {
            val model = fieldModel

            val view2 = `MediaDescriptionCompat`
            if (model != null) {
                val adapter: SpinnerAdapter? = view2.adapter
                if (adapter is getPropertyId) {
                    adapter.IconCompatParcelizer(model)
                } else {
                    view2.adapter = getPropertyId(view2.context, model)
                }
            } else {
                view2.adapter = null
            }
        }
        if (dataMluc and 0x1aL != 0L) {
            val view = `MediaDescriptionCompat`
            // setSelection runs only when the position differs.
            if (view.selectedItemPosition != datumLabel) {
                view.setSelection(datumLabel)
            }
        }
        if (dataMluc and 0x19L != 0L) {
            TextViewBindingAdapter.setText(MediaSessionCompatToken,
                startDateBirthValue)
        }
    }

    /**
     * sourceId 1 comes from the cta_pay view and 2 from the cta_add view. Both pass the clicked
     * view's tag as a string, and a null view throws.
     */
    public override fun IconCompatParcelizer(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val mluc = MediaBrowserCompatItemReceiver
                mluc?.RemoteActionCompatParcelizer.IconCompatParcelizer(callbackArg_0!!.tag.toString())
            }
            2 -> {
                val mluc1 = MediaBrowserCompatItemReceiver
                mluc1?.RemoteActionCompatParcelizer.IconCompatParcelizer(callbackArg_0!!.tag.toString())
            }
        }
    }

    companion object {
        /**
         * Gives mapBindings the slots 5 to 9 for views looked up by layout id.
         */
        private val MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver: SparseIntArray

        init {
            MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = SparseIntArray()
            MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.put(R.id.tvScanQrCode, 5)
            MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.put(R.id.ll_camera, 6)
            MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.put(R.id.tvTotal, 7)
            MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.put(R.id.tvScanBarcode, 8)
            MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.put(R.id.et_barcode, 9)
        }
    }
}
