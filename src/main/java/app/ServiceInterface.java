/*
 * Empty extension of Android's IInterface that adds no methods of its own.
 */
package app;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
