package o;

import java.util.Set;

public interface LocalEquipmentEntity extends LocalEntity {
    /**
     * Returned as a Set, so equal items appear only once.
     */
    Set<LocalEntityItem> getEntities();
}
