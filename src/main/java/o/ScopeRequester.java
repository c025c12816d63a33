/*
 * Requests scopes for several requests or for one, each result arriving as a Play services Task.
 */
package o;

public interface ScopeRequester {
    com.google.android.gms.tasks.Task<getAssigneeArgumentshared_release> requestScopesArray(KMMFileManagerspecialinlinedinjectdefault1... requests);

    com.google.android.gms.tasks.Task<getBuildingCountsSummaryPath> requestScopes(getBarcodeSearchArgumentshared_release request);
}
