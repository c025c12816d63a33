package o;

import android.content.res.Configuration;

/**
 * Paired add and remove of listeners that receive Configuration values.
 */
public interface getSafetyNotes {
    void addOnConfigurationChangedListener(EquipmentEntityCompanionio_realm_kotlin_fields22<Configuration> listener);

    void removeOnConfigurationChangedListener(EquipmentEntityCompanionio_realm_kotlin_fields22<Configuration> listener);
}
