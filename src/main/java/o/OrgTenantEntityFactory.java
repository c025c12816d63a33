/*
 * Adds one public string field to setStatuses and keeps copying, equality, hashing and
 * fresh-instance creation consistent with it.
 */
package o;

import java.util.Objects;

@ServiceHistoryEntityCompanionio_realm_kotlin_fields6(read = ServiceHistoryEntityCompanionio_realm_kotlin_fields8.SECOND)
public class OrgTenantEntityFactory extends setStatuses {
    public String read;

    // Copies the state of another instance into this one.
    @Override
    public final void read(setStatuses other) {
        // The cast throws ClassCastException for any other setStatuses subclass, and the
        // superclass copies its own state before this field.
        OrgTenantEntityFactory orgTenantEntityFactory = (OrgTenantEntityFactory) other;
        super.read(orgTenantEntityFactory);
        this.read = orgTenantEntityFactory.read;
    }

    @Override
    public int hashCode() {
        // A null field hashes as Objects.hash(null), which is 31, so the result is superHash * 31
        // + 31.
        return (super.hashCode() * 31) + Objects.hash(this.read);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check means a subclass instance never equals this one.
        if (!super.equals(obj) || getClass() != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.read, ((OrgTenantEntityFactory) obj).read);
    }

    // Creates a new, empty instance of the same type.
    @Override
    public final setStatuses RemoteActionCompatParcelizer() {
        return new OrgTenantEntityFactory();
    }
}
