/*
 * setMediumImage.write implementation carrying the priority annotation and holding the Context
 * passed at construction.
 */
package o;

import android.content.Context;

@priority
public final class AddressEntityCompanionio_realm_kotlin_fields7 implements setMediumImage.write {
    private final Context context;
    public AddressEntityCompanionio_realm_kotlin_fields7(Context context) {
        this.context = context;
    }
}
