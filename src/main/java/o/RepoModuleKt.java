/*
 * Callback that receives a string and a boolean flag.
 */
package o;

public interface RepoModuleKt {
    void accept(String str, boolean flag);
}
