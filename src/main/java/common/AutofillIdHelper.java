/*
 * Holds an AutofillId in an Object-typed field and casts it back on read, so callers reach the id
 * only through this holder.
 */
package common;

import android.view.autofill.AutofillId;

public class AutofillIdHelper {
    private final Object autofillId;

    private AutofillIdHelper(AutofillId autofillId) {
        this.autofillId = autofillId;
    }

    public static AutofillIdHelper wrap(AutofillId autofillId) {
        return new AutofillIdHelper(autofillId);
    }

    public AutofillId getAutofillId() {
        return (AutofillId) this.autofillId;
    }
}
