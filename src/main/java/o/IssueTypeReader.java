/*
 * Single-method callback that receives one IssueTypeEntityCompanion value.
 */
package o;

public interface IssueTypeReader {
    void accept(IssueTypeEntityCompanion issueTypeEntityCompanion);
}
