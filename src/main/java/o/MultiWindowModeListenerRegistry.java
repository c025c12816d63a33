/*
 * Registration contract for Consumers that receive MultiWindowModeChangedInfo when multi-window
 * mode changes. Listeners are added and removed by instance.
 */
package o;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.util.Consumer;

public interface MultiWindowModeListenerRegistry {
    void addOnMultiWindowModeChangedListener(final Consumer<MultiWindowModeChangedInfo> p0);
    
    void removeOnMultiWindowModeChangedListener(final Consumer<MultiWindowModeChangedInfo> p0);
}
