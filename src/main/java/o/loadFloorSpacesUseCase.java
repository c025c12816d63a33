package o;

// The value map of loadBuildingGroupsUseCase.Comparison.ComparisonType: a number to its constant.
final class loadFloorSpacesUseCase implements com.google.protobuf.Internal.EnumLiteMap<loadBuildingGroupsUseCase.Comparison.ComparisonType> {
    @Override
    public final loadBuildingGroupsUseCase.Comparison.ComparisonType findValueByNumber(int number) {
        return loadBuildingGroupsUseCase.Comparison.ComparisonType.forNumber(number);
    }
}
