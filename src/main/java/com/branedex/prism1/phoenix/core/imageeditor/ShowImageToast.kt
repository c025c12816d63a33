/*
 * Reports a finished save by resetting the shared session's progress counter to 0 and showing a
 * short success toast.
 */
package com.branedex.prism1.phoenix.core.imageeditor

import android.widget.Toast
import shared.ImageSession
import o.ReportedByUserParams
import com.branedex.prism1.R

/**
 * Set the session's progress to 0 and show a short toast.
 */
internal fun showImageToast(activity: EditImageActivity) {
    val activityForSession: EditImageActivity = activity
    val session: ImageSession = EditImageActivity.findService(
        arrayOf<Any>(activityForSession),
        -562899417,
        562899418,
        (System.currentTimeMillis() and 0xFFFFFFFFL).toInt()
    ) as ImageSession
    session.progress.set(0)

    // The toast's context comes from ReportedByUserParams.instance(), not the activity, while the
    // message text is read from the activity's resources.
    Toast.makeText(
        ReportedByUserParams.instance(),
        activity.getString(R.string.image_saved_success),
        Toast.LENGTH_SHORT
    ).show()
}
