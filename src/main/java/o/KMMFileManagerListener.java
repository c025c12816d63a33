/*
 * Declares an interface that adds nothing to FileOperations.Callback.
 */
package o;

public interface KMMFileManagerListener extends FileOperations.Callback {
}
