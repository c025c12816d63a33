package o;

public interface ScopeRequester {
    StatusFilterButton<getAssigneeArgumentshared_release> requestScopesArray(KMMFileManagerspecialinlinedinjectdefault1... requests);

    StatusFilterButton<getBuildingCountsSummaryPath> requestScopes(getBarcodeSearchArgumentshared_release request);
}
