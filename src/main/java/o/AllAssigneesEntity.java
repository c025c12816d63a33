/*
 * ContextComponent that only stores the Context given to its constructor.
 */
package o;

import android.content.Context;

public final class AllAssigneesEntity implements ContextComponent {
    private final Context context;

    public AllAssigneesEntity(Context context) {
        this.context = context;
    }
}
