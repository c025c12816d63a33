/*
 * A Kotlin Function0 supplier that can also report, through isInitialized, whether it is
 * initialized.
 */
package o;

import kotlin.jvm.functions.Function0;

public interface LazilyLoadedCtor<T> extends Function0<T> {

    boolean isInitialized();

}
