/*
 * Singleton listener whose class initializer builds three named field descriptors, each carrying a
 * protobuf tag property numbered 1, 2 and 3 in declaration order.
 */
package o;

/**
 * Holds the descriptors of the tagged fields "inferenceCommonLogEvent", "options" and "imageInfo".
 */
final class ShrinkEventHandler implements ShrinkAnimationListener {

    /**
     * Sole instance; the private constructor stops any other instance from being created.
     */
    static final ShrinkEventHandler INSTANCE = new ShrinkEventHandler();
    private static final FieldDescriptor inferenceCommonLogEvent;
    private static final FieldDescriptor options;
    private static final FieldDescriptor imageInfo;

    static {
        // Each descriptor follows the same steps: start a builder from the field name, set the tag
        // on a fresh property builder, then attach the built property and build the descriptor.
        FieldDescriptor.Builder inferenceBuilder = FieldDescriptor.of("inferenceCommonLogEvent");
        ProtoPropertyBuilder inferenceProperty = new ProtoPropertyBuilder();
        inferenceProperty.setTag(1);
        inferenceCommonLogEvent = inferenceBuilder.withProperty(inferenceProperty.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.of("options");
        ProtoPropertyBuilder optionsProperty = new ProtoPropertyBuilder();
        optionsProperty.setTag(2);
        options = optionsBuilder.withProperty(optionsProperty.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.of("imageInfo");
        ProtoPropertyBuilder imageInfoProperty = new ProtoPropertyBuilder();
        imageInfoProperty.setTag(3);
        imageInfo = imageInfoBuilder.withProperty(imageInfoProperty.build()).build();
    }

    private ShrinkEventHandler() {
    }

    @Override
    public final void onEvent(Object event, Object spec) {
        // Both arguments are cast without a check, so anything other than a TenantEvent and a
        // ShrinkSpec fails with ClassCastException here.
        TenantEvent tenantEvent = (TenantEvent) event;
        ShrinkSpec shrinkSpec = (ShrinkSpec) spec;
        throw null;
    }
}
