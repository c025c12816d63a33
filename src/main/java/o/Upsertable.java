/*
 * Callback that receives a key's previous and new key-value pairs on each change.
 */
package o;

public interface Upsertable<S> {

    void onChanged(S prevKey, HasUpdatedByCompanion prevValue, S newKey, HasUpdatedByCompanion newValue);
}
