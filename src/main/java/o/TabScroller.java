/*
 * Interface that looks up a tab entry by its string key.
 */
package o;

public interface TabScroller {
    TabEntries.Entry lookup(String str);
}
