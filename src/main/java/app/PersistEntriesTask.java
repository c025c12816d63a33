/*
 * Builds the whole delimited string from the store's current entries and commits it under the
 * store's preference key in one write.
 */
package app;

import android.content.SharedPreferences;

/** Writes the entries of a {@link DelimitedPreferenceStore} to its preferences as one delimited string. */
public final class PersistEntriesTask implements Runnable {
    private DelimitedPreferenceStore store;

    @Override // java.lang.Runnable
    public final void run() {
        DelimitedPreferenceStore store2 = this.store;
        // Holds the entries lock for the whole pass so another thread that also locks it cannot
        // change the list mid-iteration.
        synchronized (store2.entries) {
            SharedPreferences.Editor editor = store2.preferences.edit();
            String key = store2.preferenceKey;
            StringBuilder sb = new StringBuilder();
            for (String entry : store2.entries) {
                sb.append(entry);
                // The separator follows every entry, the last included: entries a and b with
                // separator ";" give "a;b;", and no entries give an empty string.
                sb.append(store2.separator);
            }
            // commit writes synchronously, so the thread running this task blocks until the value
            // is stored.
            editor.putString(key, sb.toString()).commit();
        }
    }

    public PersistEntriesTask(DelimitedPreferenceStore store2) {
        this.store = store2;
    }
}
