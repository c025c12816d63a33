package o;

// The value map of loadBuildingGroupsUseCase.Matcher.MatchType: a number to its constant.
final class loadFloorsUseCase implements com.google.protobuf.Internal.EnumLiteMap<loadBuildingGroupsUseCase.Matcher.MatchType> {
    @Override
    public final loadBuildingGroupsUseCase.Matcher.MatchType findValueByNumber(int number) {
        return loadBuildingGroupsUseCase.Matcher.MatchType.forNumber(number);
    }
}
