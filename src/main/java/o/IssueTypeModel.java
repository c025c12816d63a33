/*
 * Declares a single method for implementers to report an integer count.
 */
package o;

public interface IssueTypeModel {
    int count();
}
