/*
 * Holds a FirebaseApp and a Context. get() passes both, keyed by the app's identity hash, through
 * a static dispatch on FirebaseApp and returns the result cast to AppComponent.
 */
package o;

import android.content.Context;
import com.google.firebase.FirebaseApp;

public final class ChipChipTouchHelper implements SearchViewBehavior {
    private FirebaseApp app;
    private Context context;

    public ChipChipTouchHelper(FirebaseApp firebaseApp, Context context) {
        this.app = firebaseApp;
        this.context = context;
    }

    @Override
    public final Object get() {
        return (AppComponent) FirebaseApp.RemoteActionCompatParcelizer(new Object[]{this.app, this.context}, -1554558342, 1554558343, System.identityHashCode(this.app));
    }
}
