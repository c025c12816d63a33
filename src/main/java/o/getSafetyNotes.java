/*
 * Registers and unregisters Consumer callbacks that receive a Configuration.
 */
package o;

import android.content.res.Configuration;
import androidx.core.util.Consumer;

public interface getSafetyNotes {
    void addOnConfigurationChangedListener(Consumer<Configuration> listener);

    void removeOnConfigurationChangedListener(Consumer<Configuration> listener);
}
