/*
 * A CopyableRecord that adds a name, copied along with the base fields.
 */
package app;

public class NamedProperty extends CopyableRecord {
    public String name;

    @Override
    protected final void read(CopyableRecord other) {
        // Throws ClassCastException if other is not a NamedProperty.
        NamedProperty property = (NamedProperty) other;
        // Base fields are copied first, then the name.
        super.read(property);
        this.name = property.name;
    }

    @Override
    protected final CopyableRecord newInstance() {
        return new NamedProperty();
    }
}
