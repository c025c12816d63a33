/*
 * Highlights, by list index, each steps section that holds a child whose id equals readingStepId;
 * a null id or null steps list does nothing.
 */
package inspection

import com.branedex.kmm.core.interfaces.data.PMTaskStepsSection

/**
 * Highlights the step section that corresponds to [readingStepId].
 */
suspend fun AddMarkupLocationUseCase.markMatchingStep(
    readingStepId: String?,
    steps: List<PMTaskStepsSection>?,
) {
    readingStepId ?: return
    steps?.forEachIndexed { index, stepsSection ->
        stepsSection.children?.forEach { stepsSectionItem ->
            if (stepsSectionItem.id == readingStepId) {
                // Runs once per matching child, not once per section.
                highlightSection(index)
            }
        }
    }
}
