package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.adapters.ParentListItem
import com.branedex.kmm.core.interfaces.data.common.HasLabelAndId
import com.branedex.kmm.core.interfaces.data.common.HasSerdyId

/**
 * Represents the individual steps for a PMTask.
 */
interface PMTaskStepsSection : BusinessObject, HasLabelAndId, ParentListItem, HasSerdyId {

    /**
     * The name of the section.
     */
    val type: String?

    /**
     * A list of all [PMTaskIndividualStep]s in this section of the PMTask.
     */
    val children: List<PMTaskIndividualStep>?
}
