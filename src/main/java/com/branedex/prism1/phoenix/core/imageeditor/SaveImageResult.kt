/*
 * Ends the image editor with a success result by resetting the shared session's progress counter,
 * then handing the saved image's URI back to the caller before the activity finishes.
 */
package com.branedex.prism1.phoenix.core.imageeditor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import shared.ImageSession

/**
 * Set the session's progress to 0, return [imageUri] as the activity result
 * and finish the activity.
 */
internal fun saveImageResult(activity: EditImageActivity, imageUri: Uri) {
    val activityForSession: EditImageActivity = activity
    val session: ImageSession = EditImageActivity.findService(
        arrayOf<Any>(activityForSession),
        -562899417,
        562899418,
        (System.currentTimeMillis() and 0xFFFFFFFFL).toInt()
    ) as ImageSession
    session.progress.set(0)

    val resultIntent = Intent().apply {
        // The URI is stored as a String, so a receiver reads it with getStringExtra rather than as
        // a Parcelable Uri.
        putExtra("imageUri", imageUri.toString())
    }
    activity.setResult(Activity.RESULT_OK, resultIntent)
    activity.finish()
}
