/*
 * IdentifiedEntity with a parent, items and BuiltInDescriptor access by index.
 */
package o;

import java.util.List;

public interface ExportableClass extends IdentifiedEntity {
    ExportableClass getParent();

    List<?> getItems();

    void setItems(BuiltInDescriptor descriptor);

    BuiltInDescriptor get(int index);
}
