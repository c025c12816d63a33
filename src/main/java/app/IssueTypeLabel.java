/*
 * String-backed wrapper model whose constructor only hands the string to its parent.
 */
package app;

public final class IssueTypeLabel
extends LaborMaterialWrapperModel {
    public IssueTypeLabel(String string) {
        super(string);
    }
}
