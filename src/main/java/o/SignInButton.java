/*
 * Binder interface with one call that delivers a Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

public interface SignInButton extends IInterface {
    void onBundle(Bundle bundle);
}
