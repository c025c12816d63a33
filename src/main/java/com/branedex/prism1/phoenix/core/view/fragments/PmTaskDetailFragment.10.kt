package com.branedex.prism1.phoenix.core.view.fragments

import android.text.TextUtils
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.prism1.phoenix.core.view.activities.BaseTaskDetailActivityWithTimer
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import o.ApiModuleKtapiModule116
import o.ApiModuleKtapiModule118
import o.BuildingUseCaseModuleKtbuildingUseCaseModule14
import o.CountEquipmentsUseCase
import o.CreateEquipmentUseCaseImplinvoke1
import o.DeleteBarcodeUseCaseImpl
import o.GetFavBuildingSkipUseCase
import o.LoadLaborRatesUseCaseImplinvoke1
import o.SetFavBuildingSkipUseCase

open class PmTaskDetailFragment : DetailsBaseFragment(),
        ApiModuleKtapiModule118,
        ApiModuleKtapiModule116,
        DeleteBarcodeUseCaseImpl,
        GetFavBuildingSkipUseCase,
        AddBarcodeUseCaseImpl,
        SetFavBuildingSkipUseCase,
        CountEquipmentsUseCase,
        CreateEquipmentUseCaseImplinvoke1,
        AddBarCodeUseCase,
        BuildingUseCaseModuleKtbuildingUseCaseModule14 {
    private var laborRatesUseCase: LoadLaborRatesUseCaseImplinvoke1? = null
    private var noteText: String? = null
    private var currentTask: PMTask? = null
    private var taskDetailActivity: BaseTaskDetailActivityWithTimer? = null

    private val tagList: List<String> = listOf()

    // Opens the camera for the PM task detail screen.
    private fun writeTaskDetail() {
        cameraLauncher().launch(
                CameraActivity.Args(CameraActivity.Origin.PMTaskDetail),
                null)
        // The % 128 keeps the counter in 0..127. For example, activityCounter 100 gives 147,
        // stored as 19.
        val next = activityCounter + 47
        leaveHintCounter = next % 128
    }

    private fun notifyActivityWithEquipmentId() {
        val next = activityCounter + 1
        leaveHintCounter = next % 128
        // Throws whenever activityCounter is even (0 + 1 = 1 is odd), so equipment is opened only
        // after activityCounter has become odd.
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val equipmentId = currentTask?.equipmentId
        // A null or empty equipment id skips the open and leaves activityCounter unchanged.
        if (!TextUtils.isEmpty(equipmentId)) {
            val check = leaveHintCounter + 65
            activityCounter = check % 128
            // An even sum throws. For example, leaveHintCounter 3 gives 68, so openEquipment runs
            // only when leaveHintCounter is even.
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            this.taskDetailActivity?.openEquipment((currentTask?.equipmentId).toString(), null, null)
        }
    }


    companion object {
        // Shared counters that decide which branch the methods take.
        private var activityCounter: Int = 0
        private var leaveHintCounter: Int = 0

        private fun readDetail(fragment: PmTaskDetailFragment) {
            val next = activityCounter + 31
            leaveHintCounter = next % 128
            // writeTaskDetail launches the camera before this parity check, so the camera opens
            // even when the exception below is thrown. It also overwrites the leaveHintCounter set
            // just above.
            fragment.writeTaskDetail()
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

}
