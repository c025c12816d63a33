package o;

final class TaxableRestApi
implements removeOnShrinkAnimationListener {
    /**
     * Stateless, and the constructor is private, so INSTANCE is the only instance.
     */
    static final TaxableRestApi INSTANCE = new TaxableRestApi();
    private static final setExtendMotionSpec confidenceSpec;

    private TaxableRestApi() {
    }

    @Override
    public final void encode(Object valueObject, Object specObject) {
        getFirstDayOfNextMonth value = (getFirstDayOfNextMonth)valueObject;
        setShrinkMotionSpec spec = (setShrinkMotionSpec)specObject;
        throw null;
    }

    static {
        // Describes the "confidence" field with tag 1. It is built once when the class loads.
        setExtendMotionSpec.Builder fieldBuilder = setExtendMotionSpec.builder("confidence");
        AssetRestApiImpl property = new AssetRestApiImpl();
        property.setTag(1);
        confidenceSpec = fieldBuilder.withProperty(property.build()).build();
    }
}
