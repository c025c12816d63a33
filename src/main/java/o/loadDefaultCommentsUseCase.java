/*
 * Protobuf EnumVerifier singleton: a number is in range exactly when ComparisonType.forNumber maps
 * it to a non-null constant.
 */
package o;

final class loadDefaultCommentsUseCase implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new loadDefaultCommentsUseCase();

    /**
     * Private, so INSTANCE is the only instance this code creates.
     */
    private loadDefaultCommentsUseCase() {
    }

    @Override
    public final boolean isInRange(int items) {
        return loadBuildingGroupsUseCase.Comparison.ComparisonType.forNumber(items) != null;
    }
}
