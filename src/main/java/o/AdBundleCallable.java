/*
 * Callable that builds a WOLaborMaterialsSerializer from the ad personalization bundle stored
 * under an issue type's key.
 */
package o;

import java.util.concurrent.Callable;

final class AdBundleCallable implements Callable<Object> {
    private final IssueTypeFragment issueType;
    private final ResponseInfo info;

    AdBundleCallable(ResponseInfo responseInfo, IssueTypeFragment issueTypeFragment) {
        this.issueType = issueTypeFragment;
        this.info = responseInfo;
    }

    @Override
    public final Object call() {
        // checkReady runs before the bundle is read, so readiness failures surface first.
        ResponseInfo.getEquipmentFragment(this.info).checkReady();
        return new WOLaborMaterialsSerializer(ResponseInfo.getEquipmentFragment(this.info).getAdPersonalizationBundle(this.issueType.key));
    }
}
