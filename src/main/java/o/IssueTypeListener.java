/*
 * Callback interface whose single method receives an IssueTypeObject.
 */
package o;

import com.branedex.prism1.phoenix.core.datalayer.model.IssueTypeObject;

public interface IssueTypeListener {
    void handleIssueType(IssueTypeObject issueType);
}
