/*
 * Passes a name and an Intent to BaseFileManager and keeps an int code beside them.
 */
package o;

import android.content.Intent;

public final class PrefixedFileManager extends BaseFileManager {
    private final int code;

    public PrefixedFileManager(int i, String str, Intent intent) {
        super(str, intent);
        this.code = i;
    }
}
