/*
 * Connects a screen's views to a WorkOrderDetailViewModel. Nine observable text values (text0 to
 * text8) are copied into buttons and labels. Twelve click callbacks either push true into the view
 * model's toggle observables or, for the save button, build an AddWork and pass it to workTarget.
 * onFieldChange and setViewModel record what changed as bits in _dirtyFlags, and invalidateAll
 * resets them to a single full-rebind bit. executeBindings then takes and clears those bits under
 * a lock and refreshes only the views they cover, before rebinding the included offline-message
 * binding.
 */
package o

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.branedex.prism1.phoenix.core.datalayer.model.AddWork
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Each bindings slot is cast to the view type the base class expects, and the index is the slot
 * that mapBindings filled. When a view moves in the layout, these casts must change together with
 * sIncludes and sViewsWithIds. Slot 23 holds the included offline-message binding, matching
 * sIncludes.indexes[2].
 */
class WorkOrderDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    bindings: Array<Any?>
) : WorkOrderDetailBinding(
    bindingComponent, root,
    bindings[20] as Button?, bindings[57] as ConstraintLayout?,
    bindings[62] as TextView?, bindings[58] as TextView?, bindings[106] as RecyclerView?,
    bindings[103] as ConstraintLayout?, bindings[104] as TextView?, bindings[105] as View?,
    bindings[45] as ConstraintLayout?,
    bindings[48] as ConstraintLayout?,
    bindings[51] as DilatingDotsProgressBar?,
    bindings[50] as ConstraintLayout?, bindings[8] as TextView?, bindings[9] as TextView?,
    bindings[46] as TextView?, bindings[49] as TextView?, bindings[47] as View?, bindings[52] as View?,
    bindings[27] as ConstraintLayout?,
    bindings[30] as ConstraintLayout?,
    bindings[32] as ConstraintLayout?, bindings[4] as TextView?, bindings[5] as TextView?,
    bindings[28] as TextView?, bindings[31] as TextView?, bindings[29] as View?, bindings[34] as View?,
    bindings[33] as DilatingDotsProgressBar?,
    bindings[61] as ImageView?, bindings[84] as ConstraintLayout?, bindings[83] as LinearLayout?,
    bindings[87] as ConstraintLayout?,
    bindings[90] as DilatingDotsProgressBar?,
    bindings[89] as ConstraintLayout?, bindings[16] as TextView?, bindings[17] as TextView?,
    bindings[85] as TextView?, bindings[88] as TextView?, bindings[86] as View?, bindings[91] as View?,
    bindings[11] as ConstraintLayout?, bindings[107] as RelativeLayout?, bindings[21] as Button?,
    bindings[56] as TextView?, bindings[53] as ConstraintLayout?, bindings[10] as TextView?,
    bindings[54] as TextView?, bindings[55] as View?, bindings[77] as ConstraintLayout?,
    bindings[14] as TextView?, bindings[78] as TextView?, bindings[79] as View?, bindings[3] as ImageView?,
    bindings[59] as HorizontalScrollView?,
    bindings[60] as LinearLayout?, bindings[64] as FrameLayout?, bindings[65] as FrameLayout?,
    bindings[66] as FrameLayout?,
    bindings[38] as TextView?, bindings[44] as TextView?, bindings[35] as ConstraintLayout?,
    bindings[39] as ConstraintLayout?,
    bindings[42] as DilatingDotsProgressBar?,
    bindings[41] as ConstraintLayout?, bindings[6] as TextView?, bindings[7] as TextView?,
    bindings[36] as TextView?, bindings[40] as TextView?, bindings[37] as View?, bindings[43] as View?,
    bindings[24] as NestedScrollView?, bindings[26] as TextView?, bindings[96] as TextView?,
    bindings[102] as TextView?, bindings[23] as TabsOfflineMessageBinding?, bindings[93] as ConstraintLayout?,
    bindings[92] as LinearLayout?, bindings[97] as ConstraintLayout?,
    bindings[100] as DilatingDotsProgressBar?,
    bindings[99] as ConstraintLayout?, bindings[18] as TextView?, bindings[19] as TextView?,
    bindings[94] as TextView?, bindings[98] as TextView?, bindings[95] as View?, bindings[101] as View?,
    bindings[1] as ShimmerFrameLayout?,
    bindings[80] as ConstraintLayout?, bindings[15] as TextView?, bindings[81] as TextView?,
    bindings[82] as View?, bindings[71] as TextView?, bindings[68] as ConstraintLayout?,
    bindings[67] as LinearLayout?, bindings[72] as ConstraintLayout?,
    bindings[75] as DilatingDotsProgressBar?,
    bindings[74] as ConstraintLayout?, bindings[12] as TextView?, bindings[13] as TextView?,
    bindings[69] as TextView?, bindings[73] as TextView?, bindings[70] as View?, bindings[76] as View?,
    bindings[63] as LinearLayout?,
    bindings[25] as LinearLayout?
), ClickCallback.Listener {

    // Bit n (1 shl n) marks a change from local field id n, for ids 0 to 9. 1024 marks a new view
    // model and 2048 requests a full rebind. The initial -1 sets every bit, but init replaces it
    // with 2048 before any binding pass.
    private var _dirtyFlags: Long = -1L

    private val coordinatorLayout: CoordinatorLayout

    // Stays null when the layout put no view in slot 22.
    private val includedLayout: IncludedLayoutBinding?

    private val linearLayout2: LinearLayout

    // Each listener is a ClickCallback whose number matches a sourceId case in onClick.
    // executeBindings attaches them to buttons only when the full-rebind bit 2048 is set.
    private val listener8: View.OnClickListener

    private val listener9: View.OnClickListener

    private val listener2: View.OnClickListener

    private val listener5: View.OnClickListener

    private val listener7: View.OnClickListener

    private val listener6: View.OnClickListener

    private val listener12: View.OnClickListener

    private val listener3: View.OnClickListener

    private val listener1: View.OnClickListener

    private val listener4: View.OnClickListener

    private val listener10: View.OnClickListener

    private val listener11: View.OnClickListener

    // The 108 is the size of the bindings array, slots 0 to 107, which the primary constructor
    // indexes into.
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 108, sIncludes, sViewsWithIds))

    init {
        // Clears the tags that mapBindings used to locate these bound views.
        toggle11Button.setTag(null)
        text6Button.setTag(null)
        text6Label.setTag(null)
        text7Button.setTag(null)
        text7Label.setTag(null)
        text3Button.setTag(null)
        text3Label.setTag(null)
        toggle3Button.setTag(null)
        saveWorkButton.setTag(null)
        text2Label.setTag(null)
        text0Button.setTag(null)
        toggle2Button.setTag(null)
        text5Button.setTag(null)
        text5Label.setTag(null)
        coordinatorLayout = bindings[0] as CoordinatorLayout
        coordinatorLayout.setTag(null)
        // The slot is checked before binding because the view may be absent, in which case
        // includedLayout stays null.
        val includedView = bindings[22]
        includedLayout = if (includedView != null) IncludedLayoutBinding.bind(includedView as View) else null
        linearLayout2 = bindings[2] as LinearLayout
        linearLayout2.setTag(null)
        // Registers the included binding so that its changes reach onFieldChange as local field id
        // 5.
        setContainedBinding(binding)
        text1Button.setTag(null)
        text1Label.setTag(null)
        staticView.setTag(null)
        text4Label.setTag(null)
        text8Button.setTag(null)
        text8SecondButton.setTag(null)
        // Stores this binding as a keyed tag on the root view, so it can be looked up from that
        // view.
        root.setTag(2131362330, this)
        // The listeners are built before the first rebind is requested, because executeBindings
        // attaches them on that pass.
        listener8 = ClickCallback(this, 8)
        listener9 = ClickCallback(this, 9)
        listener2 = ClickCallback(this, 2)
        listener5 = ClickCallback(this, 5)
        listener7 = ClickCallback(this, 7)
        listener6 = ClickCallback(this, 6)
        listener12 = ClickCallback(this, 12)
        listener3 = ClickCallback(this, 3)
        listener1 = ClickCallback(this, 1)
        listener4 = ClickCallback(this, 4)
        listener10 = ClickCallback(this, 10)
        listener11 = ClickCallback(this, 11)
        // Bit 2048 appears in every mask that executeBindings tests. The first pass therefore
        // reads every text value, registers every observable and attaches all click listeners.
        synchronized(this) {
            _dirtyFlags = 2048
        }
        binding.invalidateAll()
        this.requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assignment replaces any pending bits instead of adding to them. Nothing is
            // lost, because 2048 alone makes executeBindings redo every step.
            this._dirtyFlags = 2048
        }
        binding.invalidateAll()
        this.requestRebind()
    }

    // Pending work here is either unread bits in this binding or pending work inside the included
    // binding.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this._dirtyFlags != 0L) {
                return true
            }
        }
        if (binding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: WorkOrderDetailViewModel?) {
        // The bit is ORed in so that pending changes from other sources survive. 1024 is part of
        // every text mask, so the next pass re-reads all nine observables from the new view model.
        // Click listeners are not reattached, because 2048 is not set.
        this.viewModel = viewModel
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 1024L
        }
        this.notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleHost?) {
        super.setLifecycleOwner(lifecycleOwner)
        binding.setLifecycleOwner(lifecycleOwner)
    }

    // localFieldId is the slot passed to updateLiveDataRegistration or setContainedBinding. It
    // maps to dirty bit 1 shl localFieldId. For example, 8 is text7 and sets 256. Unknown ids
    // return false and mark nothing.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return this.onChangeViewModelText1(`object` as LiveValue<*>?, fieldId)
            1 ->
                return this.onChangeViewModelText4(`object` as MutableObservable<*>?, fieldId)
            2 ->
                return this.onChangeViewModelText5(`object` as MutableObservable<*>?, fieldId)
            3 ->
                return this.onChangeViewModelText8(`object` as MutableObservable<*>?, fieldId)
            4 ->
                return this.onChangeViewModelText2(`object` as MutableObservable<*>?, fieldId)
            5 ->
                return this.onChangeBinding(`object` as TabsOfflineMessageBinding?, fieldId)
            6 ->
                return this.onChangeViewModelText3(`object` as TextObservable?, fieldId)
            7 ->
                return this.onChangeViewModelText6(`object` as TextObservable?, fieldId)
            8 ->
                return this.onChangeViewModelText7(`object` as LiveValue<*>?, fieldId)
            9 ->
                return this.onChangeViewModelText0(`object` as MutableObservable<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelText1(text1: LiveValue<*>?, fieldId: Int): Boolean {
        // Only fieldId 0, a change to the whole value, marks the text dirty; any other field id is
        // ignored and reports no change. The same rule holds for every onChange handler below.
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags = this._dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelText4(text4: MutableObservable<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags = this._dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelText5(text5: MutableObservable<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags = this._dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelText8(text8: MutableObservable<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags = this._dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelText2(text2: MutableObservable<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags = this._dirtyFlags or 16L
            }
            return true
        }
        return false
    }

    private fun onChangeBinding(binding: TabsOfflineMessageBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 32 is tested by no mask in executeBindings. The included binding is
                // refreshed through executeBindingsOn at the end of every pass instead.
                this._dirtyFlags = this._dirtyFlags or 32L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelText3(text3: TextObservable?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags = this._dirtyFlags or 64L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelText6(text6: TextObservable?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags = this._dirtyFlags or 128L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelText7(text7: LiveValue<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags = this._dirtyFlags or 256L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelText0(text0: MutableObservable<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags = this._dirtyFlags or 512L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var text0Value: String? = null
        var text1Value: String? = null
        var text2Value: String? = null
        var text3Value: String? = null
        var text4Value: String? = null
        var text5Value: String? = null
        var text6Value: String? = null
        var text7Value: String? = null
        var text8Value: String? = null
        // The flags are read and zeroed in one locked step. A change arriving while views are
        // being updated sets fresh bits for the next pass instead of being wiped out.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this._dirtyFlags
            this._dirtyFlags = 0
            flags
        }
        val viewModel = this.viewModel
        // 0xFDF covers bits 0 to 11 except 32, so any text change, a new view model or a full
        // rebind enters the block.
        if (dirtyFlags and 0xFDFL != 0L) {
            // Each mask is the source's own bit plus 0x400 (new view model) and 0x800 (full
            // rebind). For example, 0xC01 = 1 + 1024 + 2048. A text1 change therefore re-reads
            // only text1, while setViewModel re-reads all nine.
            if (dirtyFlags and 0xC01L != 0L) {
                val text1 = viewModel?.text1
                // The observable is re-registered every time its bit is set, so a replaced view
                // model's observables are swapped in under the same slot. With no view model, the
                // value stays null and null is written to its views.
                this.updateLiveDataRegistration(0, text1)
                if (text1 != null) {
                    text1Value = text1.getValue()
                }
            }
            if (dirtyFlags and 0xC02L != 0L) {
                val text4 = viewModel?.text4
                this.updateLiveDataRegistration(1, text4)
                if (text4 != null) {
                    text4Value = text4.getValue()
                }
            }
            if (dirtyFlags and 0xC04L != 0L) {
                val text5 = viewModel?.text5
                this.updateLiveDataRegistration(2, text5)
                if (text5 != null) {
                    text5Value = text5.getValue()
                }
            }
            if (dirtyFlags and 0xC08L != 0L) {
                val text8 = viewModel?.text8
                this.updateLiveDataRegistration(3, text8)
                if (text8 != null) {
                    text8Value = text8.getValue()
                }
            }
            if (dirtyFlags and 0xC10L != 0L) {
                val text2 = viewModel?.text2
                this.updateLiveDataRegistration(4, text2)
                if (text2 != null) {
                    text2Value = text2.getValue()
                }
            }
            if (dirtyFlags and 0xC40L != 0L) {
                val text3 = viewModel?.text3
                this.updateLiveDataRegistration(6, text3)
                if (text3 != null) {
                    text3Value = text3.getValue()
                }
            }
            if (dirtyFlags and 0xC80L != 0L) {
                val text6 = viewModel?.text6
                this.updateLiveDataRegistration(7, text6)
                if (text6 != null) {
                    text6Value = text6.getValue()
                }
            }
            // text7 uses local id 8, giving bit 256 = 0x100, and 0x100 + 0x400 + 0x800 = 0xD00.
            if (dirtyFlags and 0xD00L != 0L) {
                val text7 = viewModel?.text7
                this.updateLiveDataRegistration(8, text7)
                if (text7 != null) {
                    text7Value = text7.getValue()
                }
            }
            // text0 uses local id 9, giving bit 512 = 0x200, so its mask is 0xE00.
            if (dirtyFlags and 0xE00L != 0L) {
                val text0 = viewModel?.text0
                this.updateLiveDataRegistration(9, text0)
                if (text0 != null) {
                    text0Value = text0.getValue()
                }
            }
        }
        // Listener numbers map to buttons as follows: toggle11 uses 11, text6 uses 4, text7 uses
        // 2, text3 uses 9, toggle3 uses 5, save uses 12, text0 uses 8, toggle2 uses 1, text5 uses
        // 3, text1 uses 10, text8 uses 6 and the second text8 button uses 7.
        if (dirtyFlags and 0x800L != 0L) {
            this.toggle11Button.setOnClickListener(listener11)
            this.text6Button.setOnClickListener(listener4)
            this.text7Button.setOnClickListener(listener2)
            this.text3Button.setOnClickListener(listener9)
            this.toggle3Button.setOnClickListener(listener5)
            this.saveWorkButton.setOnClickListener(listener12)
            this.text0Button.setOnClickListener(listener8)
            this.toggle2Button.setOnClickListener(listener1)
            this.text5Button.setOnClickListener(listener3)
            this.text1Button.setOnClickListener(listener10)
            this.text8Button.setOnClickListener(listener6)
            this.text8SecondButton.setOnClickListener(listener7)
        }
        // Each block below reuses the mask that read its value above. A view is written only in
        // the same pass that refreshed its value, and never with a stale null from a skipped read.
        if (dirtyFlags and 0xC80L != 0L) {
            TextBindingAdapter.setText(this.text6Button, text6Value)
            TextBindingAdapter.setText(this.text6Label, text6Value)
        }
        if (dirtyFlags and 0xD00L != 0L) {
            TextBindingAdapter.setText(this.text7Button, text7Value)
            TextBindingAdapter.setText(this.text7Label, text7Value)
        }
        if (dirtyFlags and 0xC40L != 0L) {
            TextBindingAdapter.setText(this.text3Button, text3Value)
            TextBindingAdapter.setText(this.text3Label, text3Value)
        }
        if (dirtyFlags and 0xC10L != 0L) {
            TextBindingAdapter.setText(this.text2Label, text2Value)
        }
        if (dirtyFlags and 0xE00L != 0L) {
            TextBindingAdapter.setText(this.text0Button, text0Value)
        }
        if (dirtyFlags and 0xC04L != 0L) {
            TextBindingAdapter.setText(this.text5Button, text5Value)
            TextBindingAdapter.setText(this.text5Label, text5Value)
        }
        if (dirtyFlags and 0xC01L != 0L) {
            TextBindingAdapter.setText(this.text1Button, text1Value)
            TextBindingAdapter.setText(this.text1Label, text1Value)
        }
        if (dirtyFlags and 0xC02L != 0L) {
            TextBindingAdapter.setText(this.text4Label, text4Value)
        }
        if (dirtyFlags and 0xC08L != 0L) {
            TextBindingAdapter.setText(this.text8Button, text8Value)
            TextBindingAdapter.setText(this.text8SecondButton, text8Value)
        }
        // The included binding is rebound on every pass, whatever bits were set here.
        executeBindingsOn(binding)
    }

    // Every case does nothing while no view model is set. Cases 6 and 7 both come from the two
    // text8 buttons and both set toggle7.
    override fun onClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val toggle2 = viewModel.toggle2
                    // The value is set and observers are then notified explicitly, so observers
                    // hear the click even if the value was already true.
                    toggle2.setValue(true)
                    toggle2.notifyObservers(null)
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val toggle10 = viewModel.toggle10
                    toggle10.setValue(true)
                    toggle10.notifyObservers(null)
                }
            }
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val toggle5 = viewModel.toggle5
                    toggle5.setValue(true)
                    toggle5.notifyObservers(null)
                }
            }
            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val toggle6 = viewModel.toggle6
                    toggle6.setValue(true)
                    toggle6.notifyObservers(null)
                }
            }
            5 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // toggle3 is cast to MutableObservable<Boolean> before setValue(true) is
                    // called, unlike the other toggles, which are used as declared.
                    val toggle3 = viewModel.toggle3 as MutableObservable<Boolean>
                    toggle3.setValue(true)
                    toggle3.notifyObservers(null)
                }
            }
            6 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val toggle7 = viewModel.toggle7
                    toggle7.setValue(true)
                    toggle7.notifyObservers(null)
                }
            }
            7 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val toggle7 = viewModel.toggle7
                    toggle7.setValue(true)
                    toggle7.notifyObservers(null)
                }
            }
            8 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val toggle9 = viewModel.toggle9
                    toggle9.setValue(true)
                    toggle9.notifyObservers(null)
                }
            }
            9 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val toggle8 = viewModel.toggle8
                    toggle8.setValue(true)
                    toggle8.notifyObservers(null)
                }
            }
            10 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val toggle4 = viewModel.toggle4
                    toggle4.setValue(true)
                    toggle4.notifyObservers(null)
                }
            }
            11 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // For toggle11, true is passed straight to notifyObservers, with no setValue
                    // beforehand.
                    viewModel.toggle11.notifyObservers(true)
                }
            }
            12 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // saveRequested is set before the AddWork is built and passed to saveWork.
                    viewModel.saveRequested = true

                    // The current values of text5, text2 and text8 are read at click time, not the
                    // values last shown, and may be null.
                    val text5: String? = viewModel.text5.getValue()

                    val text2: String? = viewModel.text2.getValue()

                    val text8: String? = viewModel.text8.getValue()

                    // The constructor arguments are ordered text5, text2, text8.
                    val work = AddWork(text5, text2, text8)

                    viewModel.workTarget.saveWork(work)
                }
            }
        }
    }

    companion object {

        /**
         * Sized to match the 108 binding slots.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(108)

        private val sViewsWithIds: SparseIntArray

        init {
            // Slot 2, linearLayout2, hosts the tabs_offline_message include, and its binding lands
            // in slot 23. That binding is the one registered in init and refreshed through
            // executeBindingsOn.
            sIncludes.layouts[2] = arrayOf("tabs_offline_message")
            sIncludes.indexes[2] = intArrayOf(23)
            sIncludes.layoutIds[2] = intArrayOf(2131558772)
            // Maps each view id to the bindings slot mapBindings should fill, covering slots 24 to
            // 107. A view whose slot is missing here is not found, and its cast in the primary
            // constructor receives null.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362995, 24)
            sViewsWithIds.put(2131363691, 25)
            sViewsWithIds.put(2131363000, 26)
            sViewsWithIds.put(2131362107, 27)
            sViewsWithIds.put(2131362120, 28)
            sViewsWithIds.put(2131362122, 29)
            sViewsWithIds.put(2131362110, 30)
            sViewsWithIds.put(2131362121, 31)
            sViewsWithIds.put(2131362115, 32)
            sViewsWithIds.put(2131362125, 33)
            sViewsWithIds.put(2131362123, 34)
            sViewsWithIds.put(2131362724, 35)
            sViewsWithIds.put(2131362732, 36)
            sViewsWithIds.put(2131362734, 37)
            sViewsWithIds.put(2131362720, 38)
            sViewsWithIds.put(2131362726, 39)
            sViewsWithIds.put(2131362733, 40)
            sViewsWithIds.put(2131362729, 41)
            sViewsWithIds.put(2131362728, 42)
            sViewsWithIds.put(2131362735, 43)
            sViewsWithIds.put(2131362721, 44)
            sViewsWithIds.put(2131361995, 45)
            sViewsWithIds.put(2131362004, 46)
            sViewsWithIds.put(2131362006, 47)
            sViewsWithIds.put(2131361996, 48)
            sViewsWithIds.put(2131362005, 49)
            sViewsWithIds.put(2131362000, 50)
            sViewsWithIds.put(2131361998, 51)
            sViewsWithIds.put(2131362007, 52)
            sViewsWithIds.put(2131362358, 53)
            sViewsWithIds.put(2131362363, 54)
            sViewsWithIds.put(2131362364, 55)
            sViewsWithIds.put(2131362354, 56)
            sViewsWithIds.put(2131361887, 57)
            sViewsWithIds.put(2131361889, 58)
            sViewsWithIds.put(2131362656, 59)
            sViewsWithIds.put(2131362657, 60)
            sViewsWithIds.put(2131362137, 61)
            sViewsWithIds.put(2131361888, 62)
            sViewsWithIds.put(2131363646, 63)
            sViewsWithIds.put(2131362662, 64)
            sViewsWithIds.put(2131362663, 65)
            sViewsWithIds.put(2131362664, 66)
            sViewsWithIds.put(2131363566, 67)
            sViewsWithIds.put(2131363565, 68)
            sViewsWithIds.put(2131363572, 69)
            sViewsWithIds.put(2131363574, 70)
            sViewsWithIds.put(2131363564, 71)
            sViewsWithIds.put(2131363567, 72)
            sViewsWithIds.put(2131363573, 73)
            sViewsWithIds.put(2131363569, 74)
            sViewsWithIds.put(2131363568, 75)
            sViewsWithIds.put(2131363575, 76)
            sViewsWithIds.put(2131362458, 77)
            sViewsWithIds.put(2131362469, 78)
            sViewsWithIds.put(2131362471, 79)
            sViewsWithIds.put(2131363504, 80)
            sViewsWithIds.put(2131363506, 81)
            sViewsWithIds.put(2131363507, 82)
            sViewsWithIds.put(2131362243, 83)
            sViewsWithIds.put(2131362242, 84)
            sViewsWithIds.put(2131362252, 85)
            sViewsWithIds.put(2131362254, 86)
            sViewsWithIds.put(2131362244, 87)
            sViewsWithIds.put(2131362253, 88)
            sViewsWithIds.put(2131362249, 89)
            sViewsWithIds.put(2131362246, 90)
            sViewsWithIds.put(2131362255, 91)
            sViewsWithIds.put(2131363279, 92)
            sViewsWithIds.put(2131363278, 93)
            sViewsWithIds.put(2131363285, 94)
            sViewsWithIds.put(2131363287, 95)
            sViewsWithIds.put(2131363048, 96)
            sViewsWithIds.put(2131363280, 97)
            sViewsWithIds.put(2131363286, 98)
            sViewsWithIds.put(2131363282, 99)
            sViewsWithIds.put(2131363281, 100)
            sViewsWithIds.put(2131363288, 101)
            sViewsWithIds.put(2131363049, 102)
            sViewsWithIds.put(2131361910, 103)
            sViewsWithIds.put(2131361911, 104)
            sViewsWithIds.put(2131361912, 105)
            sViewsWithIds.put(2131361909, 106)
            sViewsWithIds.put(2131362312, 107)
        }
    }
}
