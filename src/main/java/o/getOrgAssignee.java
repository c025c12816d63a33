/*
 * getEntityCount implementation that reads both floats, on each call, from the pair returned by
 * the IconCompatParcelizer field's MediaBrowserCompatSearchResultReceiver().
 */
package o;

public final class getOrgAssignee implements getEntityCount {
    public AttachmentDao read;
    /**
     * Starts as getTeamAssignee.INSTANCE. Reassigning it changes what both getters return.
     */
    public AllTaskDaoImplmarkDaoSynced2<Float, Float> IconCompatParcelizer = (AllTaskDaoImplmarkDaoSynced2) getTeamAssignee.INSTANCE;

    @Override // o.getEntityCount
    public final float IconCompatParcelizer() {
        return this.IconCompatParcelizer.MediaBrowserCompatSearchResultReceiver().IconCompatParcelizer().floatValue();
    }

    @Override // o.getEntityCount
    public final float RemoteActionCompatParcelizer() {
        return this.IconCompatParcelizer.MediaBrowserCompatSearchResultReceiver().RemoteActionCompatParcelizer().floatValue();
    }
}
