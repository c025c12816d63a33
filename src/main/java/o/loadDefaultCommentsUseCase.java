package o;

final class loadDefaultCommentsUseCase implements getIssueTypeCategoryName {
    static final getIssueTypeCategoryName INSTANCE = new loadDefaultCommentsUseCase();

    private loadDefaultCommentsUseCase() {
    }

    @Override
    public final boolean isValid(int items) {
        return loadBuildingGroupsUseCase.Kind.valueMap.findByNumber(items) != null;
    }
}
