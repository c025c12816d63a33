package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branedex.kmm.core.interfaces.data.Space
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.ComponentHolder
import o.DeleteLaborRateListUseCaseImpl
import common.DialogCallbacks
import common.EquipmentCallbacks
import o.GetCommentListUseCase
import o.GetFavBuildingSkipUseCase
import o.GetFavBuildingSkipUseCaseImpl
import o.Priority
import common.ResultLauncher
import o.SaveMaterialTemplateUseCase
import common.SelectionListener
import common.ValueHolder

class CreateEquipmentFragment : BaseFragment(), EquipmentCallbacks.Listener, SelectionListener, DialogCallbacks.Listener, GetFavBuildingSkipUseCase, GetFavBuildingSkipUseCaseImpl {
    private var textValue: String? = null
    private var labelValue: String? = null
    private val primaryComponent: ComponentHolder
    private val secondaryComponent: ComponentHolder
    private val stateHolder: ValueHolder
    private val dataHolder: ValueHolder
    private val configHolder: ValueHolder
    private val sessionHolder: ValueHolder
    private val cameraLauncher: ResultLauncher<CameraActivity.Request>
    private val previewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.Request>
    private var entries: List<String>? = null

    companion object {
        private var decodeKey = 0
        private var decodeTable: CharArray? = null
        private var useTable = false
        private var decodeSeed = 0L
        private var useKey = false
        private val decodeBytes = byteArrayOf()

        // Branch counters updated around the calls below
        private var branchSeed = 0
        private var branchIndex = 0

        fun newInstance(barcode: String?): CreateEquipmentFragment {
            val fragment = CreateEquipmentFragment()
            val args = Bundle()
            args.putString("Barcode_To_Add", barcode)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        private fun relayToggle(args: Array<Any?>): Any? {
            val fragment = args[0] as CreateEquipmentFragment
            val booleanValue = args[1] as Boolean
            val i = 2 % 2
            val i1 = branchSeed + 29
            branchIndex = i1 % 128
            val i2 = i1 % 2
            dispatch(arrayOf<Any?>(fragment, booleanValue), -180726892, 180726899, System.currentTimeMillis().toInt())
            val i3 = branchIndex + 33
            branchSeed = i3 % 128
            val i4 = i3 % 2
            return null
        }

        @JvmStatic
        private fun relayRefresh(args: Array<Any?>): Any? {
            val os1 = arrayOf<Any?>(args[0] as CreateEquipmentFragment)
            val i = 2 % 2
            val i1 = branchIndex + 115
            branchSeed = i1 % 128
            if (i1 % 2 != 0) {
                dispatch(os1, -1898268608, 1898268612, System.currentTimeMillis().toInt())
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            dispatch(os1, -1898268608, 1898268612, System.currentTimeMillis().toInt())
            val i2 = branchSeed + 65
            branchIndex = i2 % 128
            val i3 = i2 % 2
            return null
        }

        @JvmStatic
        private fun relayClose(args: Array<Any?>): Any? {
            val fragment = args[0] as CreateEquipmentFragment
            val i = 2 % 2
            val i1 = branchSeed + 41
            branchIndex = i1 % 128
            val i2 = i1 % 2
            closeScreen(fragment)
            if (i2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            val i3 = branchIndex + 5
            branchSeed = i3 % 128
            if (i3 % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun relaySubmit(args: Array<Any?>): Any? {
            val fragment = args[0] as CreateEquipmentFragment
            val i = 2 % 2
            val i1 = branchSeed + 21
            branchIndex = i1 % 128
            val i2 = i1 % 2
            submitForm(fragment)
            if (i2 == 0) {
                throw NullPointerException()
            }
            val i3 = branchSeed + 7
            branchIndex = i3 % 128
            val i4 = i3 % 2
            return null
        }

        @JvmStatic
        internal fun initDecodeState() {
            decodeTable = charArrayOf()
            decodeKey = -855985639
            useTable = true
            useKey = true
            decodeSeed = 2758164610237102217L
        }

        @JvmStatic
        private fun applyToggle(fragment: CreateEquipmentFragment, z: Boolean) {
            dispatch(arrayOf<Any?>(fragment, z), -180726892, 180726899, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun onDialogResult(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), -1377267584, 1377267596, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun refresh(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), -1898268608, 1898268612, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun dispatchScanAction(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), 1184264970, -1184264969, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun dispatchPhotoAction(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), 1400733483, -1400733478, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun callAddPhoto(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchSeed + 65
            branchIndex = i1 % 128
            val i2 = i1 % 2
            addPhoto(fragment)
            val i3 = branchSeed + 17
            branchIndex = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun callStartScan(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchIndex + 67
            branchSeed = i1 % 128
            val i2 = i1 % 2
            startScan(fragment)
            if (i2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun dispatchDialogResult(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchIndex + 93
            branchSeed = i1 % 128
            val i2 = i1 % 2
            val os = arrayOf<Any?>(fragment)
            val currentTimeMillis = System.currentTimeMillis()
            if (i2 != 0) {
                dispatch(os, -1377267584, 1377267596, currentTimeMillis.toInt())
                val i3 = 37 / 0
            } else {
                dispatch(os, -1377267584, 1377267596, currentTimeMillis.toInt())
            }
        }

        @JvmStatic
        fun callCameraResult(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchSeed + 69
            branchIndex = i1 % 128
            val i2 = i1 % 2
            onCameraResult(fragment)
            val i3 = branchIndex + 45
            branchSeed = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun dispatchBarcodeAction(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), -2030948381, 2030948392, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun callSelectSpace(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchSeed + 91
            branchIndex = i1 % 128
            val i2 = i1 % 2
            selectSpace(fragment)
            val i3 = branchIndex + 23
            branchSeed = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun dispatchSaveAction(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), 1615476038, -1615476035, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun callPreviewResult(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchSeed + 49
            branchIndex = i1 % 128
            val i2 = i1 % 2
            onPreviewResult(fragment)
            if (i2 == 0) {
                val i3 = 73 / 0
            }
        }

        @JvmStatic
        fun callSelectLocation(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchSeed + 125
            branchIndex = i1 % 128
            val i2 = i1 % 2
            selectLocation(fragment)
            val i3 = branchSeed + 63
            branchIndex = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun callHandleBack(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchIndex + 75
            branchSeed = i1 % 128
            val i2 = i1 % 2
            handleBack(fragment)
            val i3 = branchSeed + 3
            branchIndex = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun dispatchCancelAction(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), -1430286547, 1430286562, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun callConfirmDelete(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchIndex + 3
            branchSeed = i1 % 128
            val i2 = i1 % 2
            confirmDelete(fragment)
            val i3 = branchIndex + 33
            branchSeed = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun callRetryLoad(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchSeed + 7
            branchIndex = i1 % 128
            val i2 = i1 % 2
            retryLoad(fragment)
            val i3 = branchIndex + 1
            branchSeed = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun dispatchToggle(fragment: CreateEquipmentFragment, z: Boolean) {
            dispatch(arrayOf<Any?>(fragment, z), -1986755808, 1986755827, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun dispatchClearAction(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), -515468318, 515468335, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun dispatchAttachAction(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), -1485138096, 1485138114, System.currentTimeMillis().toInt())
        }

        // Builds a string from the byte table, one char per byte
        @JvmStatic
        private fun decodeString(i: Int, s: Short, b: Byte, out: Array<Any?>) {
            var i1 = b + 107
            val i2 = i * 4 + 1
            var i3 = s + 4
            val bs = decodeBytes
            val bs1 = ByteArray(i2)
            var i4: Int
            if (bs == null) {
                i4 = 0
                i1 = i3 + -i2
            } else {
                i4 = 0
            }
            while (true) {
                val i5 = i4 + 1
                bs1[i4] = i1.toByte()
                if (i5 == i2) {
                    out[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i3++
                val b1 = bs[i3]
                i4 = i5
                i1 += -b1
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }

    private fun submitComments(list: ArrayList<GetCommentListUseCase>) {
        val i = 2 % 2
        val i1 = branchSeed + 37
        branchIndex = i1 % 128
        val i2 = i1 % 2
        listUseCase().submitList(list, true)
        val i3 = branchSeed + 17
        branchIndex = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun setSpace(space: Space) {
        dispatch(arrayOf<Any?>(this, space), 228940061, -228940053, System.identityHashCode(this))
    }

    override fun onDialogCancelled() {
        val i = 2 % 2
        val i1 = branchIndex + 51
        branchSeed = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onDialogConfirmed() {
        dispatch(arrayOf<Any?>(this), 1994919864, -1994919864, System.identityHashCode(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return dispatch(arrayOf<Any?>(this, inflater, container, savedInstanceState), -629412702, 629412716,
            System.identityHashCode(this)) as View?
    }

    override fun onDialogAction(
        type: AlertMessageDialog.DialogType?,
        priority: Priority
    ) {
        dispatch(arrayOf<Any?>(this, type, priority), -691816474, 691816490, System.identityHashCode(this))
    }

    private fun registerObservers() {
        dispatch(arrayOf<Any?>(this), -1897624339, 1897624348, System.identityHashCode(this))
    }

    private fun selectItem(uuid: Int) {
        dispatch(arrayOf<Any?>(this, uuid), -707768982, 707768984, uuid)
    }

    private fun showAlert(type: AlertMessageDialog.DialogType?, message: String) {
        dispatch(arrayOf<Any?>(this, type, message), 2090317544, -2090317534, System.identityHashCode(this))
    }

    private fun listUseCase(): DeleteLaborRateListUseCaseImpl {
        return dispatch(arrayOf<Any?>(this), -84044775, 84044781,
            System.identityHashCode(this)) as DeleteLaborRateListUseCaseImpl
    }

    private fun templateUseCase(): SaveMaterialTemplateUseCase {
        return dispatch(arrayOf<Any?>(this), -1966137583, 1966137596,
            System.identityHashCode(this)) as SaveMaterialTemplateUseCase
    }
}
