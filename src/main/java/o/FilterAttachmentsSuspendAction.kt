/*
 * Filters the data source's sections by a query and posts the result paired with a flag saying
 * whether filtering happened.
 */
package o

class FilterAttachmentsSuspendAction(
    private val module: InspectionQuestionViewModel,
    private val query: String,
) {

    suspend operator fun invoke() {
        val sections = module.dataSource().getSections()

        if (query.isNotEmpty()) {
            sections.forEach { section ->
                var matched = false

                section.fields?.forEach { field ->
                    field.selected = false

                    // A title match selects the field and skips its children, which keep their
                    // earlier selection.
                    if (TextMatcher.matches(field.title, query, true)) {
                        field.selected = true
                        matched = true
                        return@forEach
                    }

                    field.children?.forEach { child ->
                        if (TextMatcher.matches(child.title, query, true)) {
                            // A parent-only field is not selected by a child match, but its
                            // section still counts as matched.
                            if (!field.isParentOnly) {
                                field.selected = true
                            }
                            if (!matched) matched = true
                            child.selected = true
                        } else {
                            child.selected = false
                        }
                    }
                }

                section.selected = matched
            }

            // Only sections with some matching field or child are posted, so three sections with
            // hits in one yield a one-item list.
            val filtered = sections.filter { it.selected }
            InspectionQuestionViewModel.resultsLiveData(module).postValue(filtered to true)
        } else {
            // An empty query posts every section unfiltered, paired with false.
            InspectionQuestionViewModel.resultsLiveData(module).postValue(sections to false)
        }
    }
}
