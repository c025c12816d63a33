package o;

public interface getProgramTargetId {
    /**
     * Unless overridden, every implementer returns the same shared read.INSTANCE.
     */
    default InspectionEntityCompanionio_realm_kotlin_fields18 getDefaultViewModelCreationExtras() {
        return InspectionEntityCompanionio_realm_kotlin_fields18.read.INSTANCE;
    }

    InspectionEntityCompanion.IconCompatParcelizer getDefaultViewModelProviderFactory();
}
