/*
 * Runnable that asks the ResponseInfo to resolve a region for the fragment and then applies the
 * result, in that order.
 */
package o;

final class OfflineSyncWorker implements Runnable {
    private final IssueTypeFragment fragment;
    private final ResponseInfo info;
    private final RegionData region;

    OfflineSyncWorker(ResponseInfo responseInfo, RegionData regionData, IssueTypeFragment issueTypeFragment) {
        this.region = regionData;
        this.fragment = issueTypeFragment;
        this.info = responseInfo;
    }

    @Override
    public final void run() {
        RegionData resolved = this.info.resolveRegion(this.region, this.fragment);
        // The resolved value is applied, not the region passed to the constructor.
        this.info.applyRegion(resolved, this.fragment);
    }
}
