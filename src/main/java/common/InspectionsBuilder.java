package common;

public final class InspectionsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
{
    private InspectionsBuilder() {
        super(LaborRates.INSTANCE);
    }

    // Package-level entry point so other classes can create a builder.
    InspectionsBuilder(FloorTypeMap floorTypeMap) {
        super(LaborRates.INSTANCE);
    }
}
