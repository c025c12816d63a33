package o

import com.branedex.prism1.phoenix.core.datalayer.model.IssueTypeObject

/**
 * Hears the issue types chosen in o.IssueTypeAdapter's rows (IssueTypeFilterFragment implements it;
 * the adapter names it SelectionListener).
 */
interface IssueTypeSelectionListener {
    fun onSelectionChanged(issueTypes: List<IssueTypeObject>)
}
