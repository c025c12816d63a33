/*
 * Maps a seen-campaigns entry to its list of already seen campaigns.
 */
package app;

public final class ImpressionEventBatchMapper implements io.reactivex.functions.Function {

    @Override
    public final Object apply(Object obj) {
        return ((SeenCampaignsEntry) obj).alreadySeenCampaigns_;
    }
}
