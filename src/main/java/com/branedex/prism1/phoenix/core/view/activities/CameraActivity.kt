/*
 * Each tap on capture asks CameraDevice for a picture file and records it as an ImageModel with a
 * fresh random id, the file's uri, name and size, and a JPEG type. Done returns the whole list in
 * the result intent and closes the screen. CaptureContract builds the launch intent with the
 * origin's name and reads the list back into a Result.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.camera.CameraDevice
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import java.util.UUID

/**
 * Takes photos for a task, an inspection or new equipment: each capture comes from the camera
 * (CameraDevice), and "done" hands the pictures back under ATTACHMENT_LIST, as the preview does.
 */
class CameraActivity : BaseCameraActivity() {
    /**
     * A plain field, not saved in the instance state, so pictures taken before the activity is
     * recreated are not returned; new ones are appended in capture order.
     */
    private val captured = ArrayList<ImageModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        findViewById<android.view.View>(R.id.btnCapture)!!.setOnClickListener {
            val file = CameraDevice.takePicture(this)
            captured.add(ImageModel(UUID.randomUUID().toString(), Uri.fromFile(file), file.name, file.length(), "image/jpeg", cameraCaptured = true))
        }
        findViewById<android.view.View>(R.id.btnDone)!!.setOnClickListener {
            // An empty list still goes back, but with RESULT_CANCELED, so the caller can tell that
            // no picture was taken.
            setResult(if (captured.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK,
                Intent().putParcelableArrayListExtra(ATTACHMENT_LIST, captured))
            finish()
        }
    }

    /** Where the camera is opened from. */
    enum class Origin { AddWork, CreateEquipment, InspectionDetail, PMTaskDetail }

    data class Request(val origin: Origin)

    /** RESULT_OK with the pictures taken, or RESULT_CANCELED. */
    data class Result(val resultCode: Int, val items: ArrayList<ImageModel>?)

    class CaptureContract : ActivityResultContract<Request, Result>() {
        override fun createIntent(context: Context, input: Request): Intent =
            Intent(context, CameraActivity::class.java).putExtra(EXTRA_ORIGIN, input.origin.name)

        /**
         * With no result intent, for example when the screen is left with back and setResult never
         * ran, items is null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Result = Result(
            resultCode,
            intent?.let { IntentCompat.getParcelableArrayListExtra(it, ATTACHMENT_LIST, ImageModel::class.java) }
        )
    }

    companion object {
        const val ATTACHMENT_LIST = "ATTACHMENT_LIST"
        private const val EXTRA_ORIGIN = "origin"
    }
}
