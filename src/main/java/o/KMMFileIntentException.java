/*
 * A checked exception carrying a message plus an Intent, which is kept in a private field with no
 * getter.
 */
package o;

import android.content.Intent;

public class KMMFileIntentException extends Exception {
    private final Intent intent;

    public KMMFileIntentException(String str, Intent intent) {
        super(str);
        this.intent = intent;
    }
}
