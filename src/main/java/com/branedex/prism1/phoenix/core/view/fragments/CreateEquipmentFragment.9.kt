package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.network.model.SpaceModel
import com.branedex.prism1.phoenix.core.datalayer.model.CategoryObject
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import o.ApiModule
import o.CameraResultRegistry
import o.DeleteLaborRateListUseCaseImpl
import o.GetFavBuildingSkipUseCase
import o.GetFavBuildingSkipUseCaseImpl
import o.GetFilterUseCase
import o.MessageUseCaseModule
import o.PmTaskUseCaseModule
import o.ReadingParams
import o.SaveMaterialTemplateUseCase
import o.ViewTransforms

class CreateEquipmentFragment : BaseFragment(), PmTaskUseCaseModule.Listener, ApiModule,
    MessageUseCaseModule.Callback, GetFavBuildingSkipUseCase, GetFavBuildingSkipUseCaseImpl {

    private var pendingBarcode: String? = null
    private val filterUseCase: GetFilterUseCase
    private val viewTransforms: ViewTransforms
    private val activityLauncher: CameraResultRegistry<CameraActivity.Input>

    companion object {
        // A null barcode is still stored under the key, so the argument is present but null.
        fun newInstance(barcode: String?): CreateEquipmentFragment {
            val f = CreateEquipmentFragment()
            val args = Bundle()
            args.putString("Barcode_To_Add", barcode)
            f.arguments = args
            return f
        }

        // Opens the detail editor for the equipment field selected by args[1]
        @JvmStatic
        private fun showEditDetails(args: Array<Any?>): Any? {
            val fragment = args[0] as CreateEquipmentFragment
            val category = (args[1] as Number).toInt()
            val title = when (category) {
                1 -> fragment.getString(2131952025)
                2 -> fragment.getString(2131952350)
                3 -> fragment.getString(2131952425)
                4 -> fragment.getString(2131952896)
                5 -> fragment.getString(2131951715)
                6 -> fragment.getString(2131952026)
                7 -> fragment.getString(2131952826)
                8 -> fragment.getString(2131952933)
                else -> ""
            }
            // Only the name field (category 1) is validated, and only it gets a non-empty
            // empty-description error below.
            val validateFields = category == 1
            val description = when (category) {
                1 -> (dispatch(arrayOf(fragment), -84044775, 84044781, System.identityHashCode(fragment))
                        as DeleteLaborRateListUseCaseImpl).equipment.name
                2 -> (dispatch(arrayOf(fragment), -84044775, 84044781, System.identityHashCode(fragment))
                        as DeleteLaborRateListUseCaseImpl).equipment.manufacturer
                3 -> (dispatch(arrayOf(fragment), -84044775, 84044781, System.identityHashCode(fragment))
                        as DeleteLaborRateListUseCaseImpl).equipment.model
                4 -> (dispatch(arrayOf(fragment), -84044775, 84044781, System.identityHashCode(fragment))
                        as DeleteLaborRateListUseCaseImpl).equipment.serialNumber
                5 -> (dispatch(arrayOf(fragment), -84044775, 84044781, System.identityHashCode(fragment))
                        as DeleteLaborRateListUseCaseImpl).equipment.assetTag
                6 -> (dispatch(arrayOf(fragment), -84044775, 84044781, System.identityHashCode(fragment))
                        as DeleteLaborRateListUseCaseImpl).equipment.engineeringNotes
                7 -> (dispatch(arrayOf(fragment), -84044775, 84044781, System.identityHashCode(fragment))
                        as DeleteLaborRateListUseCaseImpl).equipment.safetyNotes
                8 -> (dispatch(arrayOf(fragment), -84044775, 84044781, System.identityHashCode(fragment))
                        as DeleteLaborRateListUseCaseImpl).equipment.locationDetails
                else -> ""
            }
            // Category 8 has no format argument here and falls to "", so its info text is
            // formatted with an empty string.
            val formatArgs = arrayOfNulls<Any>(1)
            formatArgs[0] = when (category) {
                1 -> fragment.getString(2131952508)
                2 -> fragment.getString(2131952351)
                3 -> fragment.getString(2131952424)
                4 -> fragment.getString(2131952895)
                5 -> fragment.getString(2131951714)
                6 -> fragment.getString(2131952561)
                7 -> fragment.getString(2131952825)
                else -> ""
            }
            // The single format argument fills the shared info template; categories outside 1 to 8
            // get "" for title, description and this argument.
            val infoDescription = fragment.getString(2131951976, *formatArgs)
            val emptyDescriptionError = if (category == 1) {
                fragment.getString(2131951973, fragment.getString(2131952508))
            } else {
                ""
            }
            // Descriptions are capped at 100 characters; callId 5 and categoryAux tell the result
            // handler which field to write back.
            val editDetail = EditDetailObject.Builder().callId(5).categoryAux(category).title(title)
                .editTitle(false).validateFields(validateFields).showCheckAux(false).descriptionHint("")
                .infoDescription(infoDescription).showCancel(true).showExpand(true).description(description)
                .emptyDescriptionErrorMessage(emptyDescriptionError).descriptionLength(100).build()
            val bundle = Bundle()
            // Color.blue(0) is 0, so the seed is always 0 here.
            val keySeed = Color.blue(0)
            val keyChars = charArrayOf(
                '\ud6cc', '\uc1a7', '\ud6a9', '\u337f', '\u816e', '\uab9f', '\u647f', '\u1c63', '\u73df', '\u7c6f',
                '\ud472', '\ud08f', '\u434d', '\u4952', '\u1f4b', '\u1db8', '\ub643', '\u9244', '\u2255', '\u4ab1',
                '\ufd69', '\udfb8', '\u7533', '\u7058'
            )
            val key = arrayOfNulls<Any>(1)
            decodeChars(keySeed, keyChars, key)
            // The edit object is stored under the decoded key, which the editor reads back.
            bundle.putParcelable((key[0] as String).intern(), editDetail as Parcelable)
            val editFragment = EditDetailsFragment()
            editFragment.arguments = bundle
            editFragment.show(fragment.childFragmentManager, "EditDetailsFragment")
            return null
        }
    }

    /**
     * Mirrors showEditDetails: each category updates its label and the matching equipment field.
     * Categories outside 1 to 8 change nothing.
     */
    fun applyEditDetail(details: EditDetailObject) {
        val field = details.description
        when (details.category) {
            1 -> {
                // Setting a name also hides the "none" placeholder; other fields leave their
                // placeholders alone.
                views().equipmentNoneTask.visibility = View.GONE; views().equipmentTextViewHeaderName.text =
                field; (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                        as DeleteLaborRateListUseCaseImpl).equipment.name = field
            }

            2 -> {
                views().equipmentTextViewManufacture.text =
                    field; (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                        as DeleteLaborRateListUseCaseImpl).equipment.manufacturer = field
            }

            3 -> {
                views().equipmentTextViewModel.text =
                    field; (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                        as DeleteLaborRateListUseCaseImpl).equipment.model = field
            }

            4 -> {
                views().equipmentTextViewSerialNum.text =
                    field; (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                        as DeleteLaborRateListUseCaseImpl).equipment.serialNumber = field
            }

            5 -> {
                views().equipmentTextViewAssetTag.text =
                    field; (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                        as DeleteLaborRateListUseCaseImpl).equipment.assetTag = field
            }

            6 -> {
                views().equipmentTextViewEngineeringNote.text =
                    field; (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                        as DeleteLaborRateListUseCaseImpl).equipment.engineeringNotes = field
            }

            7 -> {
                views().equipmentTextViewSafety.text =
                    field; (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                        as DeleteLaborRateListUseCaseImpl).equipment.safetyNotes = field
            }

            8 -> {
                views().equipmentTextViewLocation.text =
                    field; (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                        as DeleteLaborRateListUseCaseImpl).equipment.locationDetails = field
            }
        }
    }

    private fun openChooseCategory() {
        val newFragment = ChooseCategoryFragment()
        val args = Bundle()
        val category: CategoryObject? = (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                as DeleteLaborRateListUseCaseImpl).category
        // With no category chosen the id is null, and putString stores null under the key.
        val categoryId = category?.id
        val keyBytes = byteArrayOf(-114, -115, -116, -118, -119, -120, -121, -122, -123, -124, -117)
        // Gravity.getAbsoluteGravity(0, 0) is 0, so the seed is 127.
        val keySeed = 127 - Gravity.getAbsoluteGravity(0, 0)
        val key = arrayOfNulls<Any>(1)
        decodeBytes(keyBytes, null, keySeed, null, key)
        args.putString((key[0] as String).intern(), categoryId)
        newFragment.arguments = args
        newFragment.show(requireActivity().supportFragmentManager, newFragment.tag)
    }

    private fun openAssetTypeChooser() {
        val newFragment = ChooseAssetTypeFragment()
        val args = Bundle()
        // The current asset type id is handed over before the chooser opens, so it can show the
        // existing choice.
        ReadingParams.dispatch(
            arrayOf((dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                    as DeleteLaborRateListUseCaseImpl).equipment.assetTypeId),
            -266684913, 266684946, System.currentTimeMillis().toInt()
        )
        val category: CategoryObject? = (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                as DeleteLaborRateListUseCaseImpl).category
        val categoryId = category?.id
        val keyBytes = byteArrayOf(-114, -115, -116, -118, -119, -120, -121, -122, -123, -124, -117)
        // ImageFormat.getBitsPerPixel(0) is -1, so the seed is 127, as in openChooseCategory. The
        // same bytes therefore yield the same key for the category id.
        val keySeed = 126 - ImageFormat.getBitsPerPixel(0)
        val key = arrayOfNulls<Any>(1)
        decodeBytes(keyBytes, null, keySeed, null, key)
        args.putString((key[0] as String).intern(), categoryId)
        // MeasureSpec.getMode(0) is 0, so the seed is always 0.
        val flagSeed = View.MeasureSpec.getMode(0)
        val flagChars = charArrayOf(
            '\u54b6', '\uc5d5', '\u54c5', '\u3701', '\uf77c', '\uda8a', '\u126b', '\u9e19', '\u02c9', '\u7818',
            '\ua26f', '\ua181'
        )
        val flagKey = arrayOfNulls<Any>(1)
        decodeChars(flagSeed, flagChars, flagKey)
        // This chooser is always opened with the flag off.
        args.putBoolean((flagKey[0] as String).intern(), false)
        newFragment.arguments = args
        newFragment.show(requireActivity().supportFragmentManager, newFragment.tag)
    }

    private fun openSuites() {
        val newFragment = SuitesFragment()
        // The current space id is handed over before the suites list opens.
        ReadingParams.dispatch(
            arrayOf((dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                    as DeleteLaborRateListUseCaseImpl).equipment.spaceId),
            269603011, -269603011, System.currentTimeMillis().toInt()
        )
        newFragment.show(requireActivity().supportFragmentManager, newFragment.tag)
    }

    private fun openBuildings() {
        val newFragment = BuildingsFragment()
        newFragment.arguments = Bundle()
        newFragment.show(requireActivity().supportFragmentManager, newFragment.tag)
    }

    fun applyBuilding(building: Building) {
        // Must run before buildingId is overwritten below, or a building change would never be
        // detected.
        if ((dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                    as DeleteLaborRateListUseCaseImpl).equipment.buildingId != building.id
        ) {
            // A new building invalidates the suite, the space's floor and the asset type, so they
            // are cleared along with their labels.
            views().equipmentTextViewLocationSuite.text = ""
            (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                    as DeleteLaborRateListUseCaseImpl).equipment.spaceId = null
            val space: SpaceModel? = (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                    as DeleteLaborRateListUseCaseImpl).equipment.space
            // With no space set, there is no floor to clear.
            space?.floorId = null
            (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                    as DeleteLaborRateListUseCaseImpl).equipment.assetTypeId = null

            views().equipmentTextViewCatName.text = ""
        }
        // The placeholder is hidden even when the same building is picked again.
        views().equipmentNoneLocationSuite.visibility = View.GONE
        (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                as DeleteLaborRateListUseCaseImpl).equipment.buildingId = building.id
        // A null name leaves the previous building name on screen.
        building.name?.let {
            setBuildingName(it)
        }
        // The new id is pushed to ReadingParams and both sinks so other consumers follow the
        // selection. Each receives the id even when it has not changed.
        ReadingParams.selectBuilding(building.id)
        (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                as DeleteLaborRateListUseCaseImpl).buildingIdSink.write(building.id)
        (dispatch(arrayOf(this), -1966137583, 1966137596, System.identityHashCode(this))
                as SaveMaterialTemplateUseCase).buildingSink.write(building.id)
    }

    private fun setBuildingName(name: String) {
        views().equipmentTextViewMainBuilding.text = name
    }
}
