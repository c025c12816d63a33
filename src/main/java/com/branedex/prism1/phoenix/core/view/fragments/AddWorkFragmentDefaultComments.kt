/*
 * Sends the user to HomeActivity unless the work type is "Inspection" or "PMTask", and for those
 * two types may clear the fragment's default comments.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.prism1.phoenix.core.view.activities.HomeActivity

internal fun AddWorkFragment.resetDefaultComments() {
    if (defaultCommentsUseCase().workType() != "Inspection" && defaultCommentsUseCase().workType() != "PMTask") {
        navigator().navigate(HomeActivity::class.java)
    } else {
        // Example: "PMTask" with empty comments but notes "x" sets defaultComments to ""; if both
        // are empty it stays unchanged.
        if (defaultCommentsUseCase().comments().isNotEmpty() || defaultCommentsUseCase().defaultNotes().isNotEmpty()) {
            defaultComments = ""
        }
    }
}
