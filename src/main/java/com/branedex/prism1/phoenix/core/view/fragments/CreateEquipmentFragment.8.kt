package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.text.AndroidCharacter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.branedex.prism1.phoenix.core.datalayer.model.CategoryObject
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CreateEquipmentActivity
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import o.DeleteLaborRateListUseCaseImpl
import shared.FormCallback
import o.FormEntityCompanion
import o.FormEntityFactory
import o.FormFieldEntityFactory
import shared.FormState
import o.GetFavBuildingSkipUseCase
import o.GetFavBuildingSkipUseCaseImpl
import o.Priority
import shared.ResultEvents
import shared.ResultLauncher
import shared.SelectionEvents
import shared.transforms

/**
 * Fragment for creating an equipment record. It listens for selection and result events and routes
 * its dialog work through dispatch.
 */
class CreateEquipmentFragment : BaseFragment(), SelectionEvents.Listener,
    FormCallback,
    ResultEvents.Listener, GetFavBuildingSkipUseCase,
    GetFavBuildingSkipUseCaseImpl {

    /**
     * Barcode that handleDialogResult passes to addBarcode when the dialog result maps to action
     * 2.
     */
    private var barcodeToAdd: String? = null
    /**
     * Barcode waiting to be applied when the dialog result maps to action 3. It is cleared there
     * after that branch runs, whether or not it was set.
     */
    private var pendingBarcode: String? = null
    private val formState: FormState
    private val formTransforms: transforms
    private val attachmentTransforms: transforms
    private val barcodeTransforms: transforms
    private val previewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.PreviewRequest>

    /**
     * Shows the dialog that asks whether to leave with unsaved changes.
     */
    fun showUnsavedProgressDialog() {
        val zero = 2 % 2
        val next = stateFlag + 11
        stateCounter = next % 128
        if (next % 2 != 0) {
            // Asks before leaving with unsaved changes. The user's answer comes back through
            // handleDialogResult, where action 1 closes the form.
            dispatch(
                arrayOf<Any?>(this, AlertMessageDialog.DialogType.EquipmentUnsavedProgress, ""),
                2090317544, -2090317534, System.identityHashCode(this)
            )
            throw NullPointerException()
        }
        dispatch(
            arrayOf<Any?>(this, AlertMessageDialog.DialogType.EquipmentUnsavedProgress, ""),
            2090317544, -2090317534, System.identityHashCode(this)
        )
    }

    /**
     * Tells the host activity which fragment is current, keyed by this class's name. The cast
     * throws if the host is not a CreateEquipmentActivity or if the fragment is detached.
     */
    private fun registerWithActivity() {
        val zero = 2 % 2
        val next = stateCounter + 69
        stateFlag = next % 128
        val parity = next % 2
        (activity as CreateEquipmentActivity).setCurrentFragment(CreateEquipmentFragment::class.java.name)
        val after = stateFlag + 121
        stateCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun showDeletePhotoDialog() {
        val zero = 2 % 2
        val next = stateFlag + 13
        stateCounter = next % 128
        if (next % 2 != 0) {
            dispatch(
                arrayOf<Any?>(this, AlertMessageDialog.DialogType.DeletePhoto, ""),
                2090317544, -2090317534, System.identityHashCode(this)
            )
            throw NullPointerException()
        }
        dispatch(
            arrayOf<Any?>(this, AlertMessageDialog.DialogType.DeletePhoto, ""),
            2090317544, -2090317534, System.identityHashCode(this)
        )
    }

    /**
     * Removes this screen with its animations and tells the activity that it was closed.
     */
    private fun closeForm() {
        val zero = 2 % 2
        // Runs before any of the activity checks below, so it happens even when the fragment has
        // no host.
        transformToggle()
        val hostActivity: FormEntityFactory? = activity
        if (hostActivity != null) {
            val next = stateFlag + 83
            stateCounter = next % 128
            if (next % 2 != 0) {
                hostActivity.supportFragmentManager
                throw NullPointerException()
            }
            // Removal only happens when both the activity and its fragment manager are present.
            // Otherwise the fragment is left in place, but onFragmentRemoved is still called.
            val supportFragmentManager: FragmentManager? = hostActivity.supportFragmentManager
            if (supportFragmentManager != null) {
                val step = stateCounter + 71
                stateFlag = step % 128
                val parity = step % 2
                val transaction: FormFieldEntityFactory = supportFragmentManager.read()
                transaction.enterAnimation = 2130772013
                transaction.exitAnimation = 2130772016
                // Only the enter and exit animations are set. The pop animations stay zero.
                transaction.popEnterAnimation = 0
                transaction.popExitAnimation = 0
                // The removal result may be null. In that case nothing is committed.
                val removal: FormFieldEntityFactory? = transaction.remove(this)
                removal?.commit()
            }
        }
        (activity as CreateEquipmentActivity).onFragmentRemoved()
    }

    /* ------------- Show Hide Views  ------------*/
    /**
     * Displays the equipment views.
     */
    private fun showEquipmentViews() {
        val zero = 2 % 2
        val next = stateFlag + 85
        stateCounter = next % 128
        val parity = next % 2
        // The placeholder is hidden so it never shows at the same time as the form fields.
        views().placeholderView.visibility = View.GONE
        views().nameLabel.visibility = View.VISIBLE
        views().nameInput.visibility = View.VISIBLE
        views().buildingLabel.visibility = View.VISIBLE
        views().buildingInput.visibility = View.VISIBLE

        views().spaceLabel.visibility = View.VISIBLE
        views().spaceInput.visibility = View.VISIBLE
        views().categoryLabel.visibility = View.VISIBLE
        views().categoryInput.visibility = View.VISIBLE
        views().assetTypeLabel.visibility = View.VISIBLE

        views().assetTypeInput.visibility = View.VISIBLE
        views().manufacturerLabel.visibility = View.VISIBLE
        views().manufacturerInput.visibility = View.VISIBLE
        views().modelLabel.visibility = View.VISIBLE
        views().modelInput.visibility = View.VISIBLE
        views().serialNumberLabel.visibility = View.VISIBLE

        views().serialNumberInput.visibility = View.VISIBLE
        views().attachmentsSection.visibility = View.VISIBLE
        views().saveButton.visibility = View.VISIBLE
        val after = stateCounter + 37
        stateFlag = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Validates the required fields and shows the error of each empty one.
     */
    private fun hideEquipmentErrors(): Boolean {
        val zero = 2 % 2
        val next = stateFlag + 5
        stateCounter = next % 128
        if (next % 2 != 0) {
            hideErrorViews()
            val name = (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this))
                    as DeleteLaborRateListUseCaseImpl).equipment.name
            throw NullPointerException()
        }
        // All error views are hidden first, so each call shows only the errors that apply to the
        // current values.
        hideErrorViews()
        val name = (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this))
                as DeleteLaborRateListUseCaseImpl).equipment.name
        var result = false
        var isValid: Boolean
        // A null name and an empty name both count as missing.
        if (!name.isNullOrEmpty()) {
            val step = stateFlag + 77
            stateCounter = step % 128
            val parity = step % 2
            isValid = true
        } else {
            showView(views().nameError)
            isValid = false
        }
        val buildingId = (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this))
                as DeleteLaborRateListUseCaseImpl).equipment.buildingId
        if (buildingId.isNullOrEmpty()) {
            showView(views().buildingError)
            isValid = false
        }
        var categorySet = false
        // A category counts as set only when it exists and its id is neither null nor empty.
        // Example: a category whose id is "" still shows the category error.
        if ((dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this))
                    as DeleteLaborRateListUseCaseImpl).category == null
        ) {
            val step = stateFlag + 87
            stateCounter = step % 128
            val parity = step % 2
        } else {
            val step = stateCounter + 89
            stateFlag = step % 128
            val parity = step % 2
            val categoryObject: CategoryObject? = (dispatch(
                arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)
            ) as DeleteLaborRateListUseCaseImpl).category
            val categoryId = categoryObject?.id
            if (categoryId != null) {
                val check = stateCounter + 59
                stateFlag = check % 128
                val checkParity = check % 2
                if (categoryId.length != 0) {
                    categorySet = true
                }
            }
        }
        if (!categorySet) {
            showView(views().categoryError)
            isValid = false
        }
        // Every check runs even after an earlier one fails, so all missing-field errors appear
        // together instead of one at a time.
        val assetTypeId = (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this))
                as DeleteLaborRateListUseCaseImpl).equipment.assetTypeId
        if (assetTypeId.isNullOrEmpty()) {
            val step = stateCounter + 51
            stateFlag = step % 128
            val parity = step % 2
            showView(views().assetTypeError)
            if (parity == 0) {
                result = true
            }
        } else {
            // When an asset type is present, the result is the combined outcome of the name,
            // building and category checks.
            result = isValid
        }
        return result
    }

    /**
     * Hides all four field errors. The name, building, category and asset-type checks each show
     * their own error again when they fail.
     */
    private fun hideErrorViews() {
        val zero = 2 % 2
        val next = stateCounter + 93
        stateFlag = next % 128
        val parity = next % 2
        views().nameError.visibility = View.GONE
        views().categoryError.visibility = View.GONE
        views().assetTypeError.visibility = View.GONE
        views().buildingError.visibility = View.GONE
        val after = stateCounter + 107
        stateFlag = after % 128
        if (after % 2 == 0) {
            val crash = 4 / 0
        }
    }

    private fun showView(view: TextView) {
        val zero = 2 % 2
        val next = stateFlag + 89
        stateCounter = next % 128
        val parity = next % 2
        view.visibility = View.VISIBLE
    }

    companion object {
        // Branch counters: every step moves them on, and their parity picks the path that runs.
        private var stateIndex: Long = 0L
        private var stateCounter: Int = 0
        private var stateFlag: Int = 0

        /**
         * The barcode is stored in the fragment arguments under "Barcode_To_Add", so it survives
         * recreation of the fragment. A null barcode is stored as null.
         */
        fun newInstance(barcode: String?): CreateEquipmentFragment {
            val fragment = CreateEquipmentFragment()
            val bundle = Bundle()
            bundle.putString("Barcode_To_Add", barcode)
            fragment.arguments = bundle
            return fragment
        }

        private fun forwardToDispatcher(fragment: CreateEquipmentFragment) {
            val zero = 2 % 2
            val next = stateCounter + 55
            stateFlag = next % 128
            val parity = next % 2
            dispatch(arrayOf<Any?>(fragment, 8), -707768982, 707768984, 8)
            val after = stateCounter + 69
            stateFlag = after % 128
            val afterParity = after % 2
        }

        private fun onCloseClicked(fragment: CreateEquipmentFragment) {
            val zero = 2 % 2
            val next = stateFlag + 125
            stateCounter = next % 128
            if (next % 2 != 0) {
                fragment.showUnsavedProgressDialog()
                throw NullPointerException()
            }
            // Closing does not remove the form directly. It shows the unsaved-progress dialog, and
            // removal waits for the user's answer.
            fragment.showUnsavedProgressDialog()
        }

        /**
         * Dispatches actions based on the dialog selection.
         */
        private fun handleDialogResult(args: Array<Any?>): Any? {
            // Arguments are positional: fragment, dialog type, priority. The casts fail if the
            // order or the types differ.
            val fragment = args[0] as CreateEquipmentFragment
            val dialogType = args[1] as AlertMessageDialog.DialogType?
            val priority = args[2] as Priority
            val zero = 2 % 2
            val next = stateCounter + 49
            stateFlag = next % 128
            val action: Int
            if (next % 2 == 0) {
                val crash = 89 / 0
                // A null dialog type maps to -1, which matches no action, so the call returns
                // without effect.
                action = if (dialogType != null) {
                    WhenMappings.`$SwitchMap$com$branedex$prism1$phoenix$core$view$widgets$AlertMessageDialog$DialogType`[dialogType.ordinal]
                } else {
                    -1
                }
            } else {
                // The action number comes from the dialog type's ordinal. Reordering DialogType
                // changes which action runs unless the mapping is updated with it.
                action = if (dialogType != null) {
                    WhenMappings.`$SwitchMap$com$branedex$prism1$phoenix$core$view$widgets$AlertMessageDialog$DialogType`[dialogType.ordinal]
                } else {
                    -1
                }
            }
            // Action 1 closes the form, 2 adds barcodeToAdd, and 3 applies pendingBarcode. Any
            // other value does nothing.
            if (action != 1) {
                if (action == 2) {
                    fragment.addBarcode(fragment.barcodeToAdd)
                    return null
                }
                if (action == 3) {
                    val barcode = fragment.pendingBarcode
                    if (barcode != null) {
                        val step = stateCounter + 5
                        stateFlag = step % 128
                        if (step % 2 == 0) {
                            (dispatch(
                                arrayOf<Any?>(fragment), -84044775, 84044781, System.identityHashCode(fragment)
                            ) as DeleteLaborRateListUseCaseImpl).applyBarcode(barcode)
                            throw NullPointerException()
                        }
                        (dispatch(
                            arrayOf<Any?>(fragment), -84044775, 84044781, System.identityHashCode(fragment)
                        ) as DeleteLaborRateListUseCaseImpl).applyBarcode(barcode)
                        val after = stateCounter + 67
                        stateFlag = after % 128
                        if (after % 2 == 0) {
                            val four = 4 % 4
                        }
                    }
                    // Cleared on every pass through this branch, so a later dialog cannot apply
                    // the same barcode twice.
                    fragment.pendingBarcode = null
                    return null
                }
            } else {
                fragment.closeForm()
            }
            return null
        }

        private fun showAlertDialog(args: Array<Any?>): Any? {
            // Arguments are positional: fragment, dialog type, message. The message may be null.
            val fragment: FormEntityCompanion = args[0] as CreateEquipmentFragment
            val dialogType = args[1] as AlertMessageDialog.DialogType?
            val message = args[2] as String?
            val zero = 2 % 2
            val dialog: DialogFragment = AlertMessageDialog(dialogType, message)
            // The dialog is shown through the child fragment manager, which ties its lifecycle to
            // this fragment rather than to the activity.
            val childFragmentManager: FragmentManager = fragment.childFragmentManager
            val tagBytes = byteArrayOf(-121, -120, -126, -124, -115, -114, -113, -123, -119, -122, -126, -124)
            val offset = 175 - AndroidCharacter.getMirror('0').code
            val decoded = arrayOfNulls<Any>(1)
            decode(tagBytes, null, offset, null, decoded)
            // The decoded tag is interned before it is used as the dialog tag, so every call
            // passes the same String instance.
            dialog.MediaBrowserCompatCustomActionResultReceiver(childFragmentManager, (decoded[0] as String).intern())
            val after = stateFlag + 69
            stateCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
    }

}
