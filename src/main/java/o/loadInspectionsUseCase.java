package o;

// The verifier of loadBuildingGroupsUseCase.Matcher.MatchType: a number is in range when loadBuildingGroupsUseCase.Matcher.MatchType has a constant for it.
final class loadInspectionsUseCase implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier MediaBrowserCompatCustomActionResultReceiver = new loadInspectionsUseCase();

    private loadInspectionsUseCase() {
    }

    @Override
    public final boolean isInRange(int number) {
        return loadBuildingGroupsUseCase.Matcher.MatchType.forNumber(number) != null;
    }
}
