/*
 * Wraps a CreateEquipmentFragment. It passes the InspectionData, obtained through the static
 * CreateEquipmentFragment.dispatch, up to the superclass. Each getter delegates to the wrapped
 * fragment, and getAddEquipment goes through the same dispatch.
 */
package o;

class ChooseMaterialCategoryFragment extends InspectionBaseFragment {
    protected final CreateEquipmentFragment createEquipmentFragment;

    ChooseMaterialCategoryFragment(CreateEquipmentFragment createEquipmentFragment) {
        super((InspectionData) CreateEquipmentFragment.dispatch(new Object[]{createEquipmentFragment}, -1718308024, 1718308030, System.identityHashCode(createEquipmentFragment)));
        // This check can only run after super(), so the dispatch call in the super argument sees
        // the argument first.
        NullChecks.checkNotNull(createEquipmentFragment);
        this.createEquipmentFragment = createEquipmentFragment;
    }

    public LoaderSettingsFragment getLoaderSettings() {
        return this.createEquipmentFragment.getLoaderSettings();
    }

    public UUIDGenerator getUuidGenerator() {
        return this.createEquipmentFragment.getUuidGenerator();
    }

    public DrawnState getDrawnSetter() {
        return this.createEquipmentFragment.getDrawnState();
    }

    /**
     * Unlike the other getters, this one uses the static dispatch rather than a direct method.
     */
    public AddEquipmentFragment getAddEquipment() {
        return (AddEquipmentFragment) CreateEquipmentFragment.dispatch(new Object[]{this.createEquipmentFragment}, -538376430, 538376434, System.identityHashCode(this.createEquipmentFragment));
    }

    public CompaniesFragment getCompanies() {
        return this.createEquipmentFragment.getCompanies();
    }

    public EquipmentDetailFragment getEquipmentDetail() {
        return this.createEquipmentFragment.getEquipmentDetail();
    }
}
