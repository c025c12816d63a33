/*
 * Fills a section list scope: each section becomes one item keyed by its id, whose content is a
 * SectionItemLambda sharing the same expansion-state list, fragment and expanded flag, and one
 * spacer item always follows the last section.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import common.ComposableBlock
import o.DaoEntityDefaultImpls
import common.InspectionSection
import common.ObservableList
import common.SectionListScope
import common.SpacerContent

internal class SectionsListenerLambda(
    private val sections: List<InspectionSection>,
    private val sectionStates: ObservableList<Boolean>,
    private val fragment: InspectionQuestionOverviewFragment,
    private val isExpanded: Boolean
) : (SectionListScope) -> Unit {

    override fun invoke(it: SectionListScope) {
        sections.forEachIndexed { index, section ->
            val id = section.id
            // The position in the list is passed as index, which the item uses to read and toggle
            // its own entry in sectionStates.
            val item = SectionItemLambda(
                index = index,
                section = section,
                sectionStates = sectionStates,
                fragment = fragment,
                isExpanded = isExpanded
            )
            val content = ComposableBlock(
                -255176715,
                true,
                item
            ) as DaoEntityDefaultImpls

            SectionListScope.write(it, id, content)
        }

        // Extra spacer item after the last section
        SectionListScope.write(it, "sectionsSpacer", SpacerContent.read())
    }
}
