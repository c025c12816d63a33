/*
 * Reacts to a batch of messages by collecting the campaign id of each one, logging the set at
 * debug level, and then starting an asynchronous clear of those campaigns' impressions in the
 * host's impression store.
 */
package app;

import android.util.Log;

import io.reactivex.functions.Consumer;

import java.util.HashSet;

public final class ImpressionClearer implements Consumer {
    private HeadlessMessagingHost host;

    public ImpressionClearer(HeadlessMessagingHost headlessMessagingHost) {
        this.host = headlessMessagingHost;
    }

    @Override
    public final void accept(Object batch) {
        HeadlessMessagingHost headlessMessagingHost = this.host;
        ImpressionStore impressionStore = headlessMessagingHost.impressionStore;
        final ImpressionBatch impressionBatch = (ImpressionBatch) batch;
        // A set removes duplicates, so several messages from one campaign yield a single id.
        HashSet hashSet = new HashSet();
        // When payloadCase_ does not match the expected tag, the default payload instance is used,
        // so its campaignId_ is added instead of the cast failing.
        for (CampaignMessages.Message next : impressionBatch.messages_) {
            // The campaign id is read from whichever payload the message carries
            hashSet.add(CampaignMessages.Message.PayloadCase.forNumber(next.payloadCase_).equals(CampaignMessages.Message.PayloadCase.VANILLA_PAYLOAD) ? (next.payloadCase_ == 1 ? (CampaignMessages.CampaignPayload) next.payload_ : CampaignMessages.CampaignPayload.getDefaultInstance()).campaignId_ : (next.payloadCase_ == 2 ? (CampaignMessages.ActionPayload) next.payload_ : CampaignMessages.ActionPayload.getDefaultInstance()).campaignId_);
        }
        String valueOf = String.valueOf(hashSet);
        StringBuilder stringBuilder = new StringBuilder("Potential impressions to clear: ");
        stringBuilder.append(valueOf);
        valueOf = stringBuilder.toString();
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the "FIAM.Headless" tag.
        if (Log.isLoggable("FIAM.Headless", 3)) {
            Log.d("FIAM.Headless", valueOf);
        }
        // defaultIfEmpty makes the clear function run even when no campaigns are stored;
        // subscribe() with no callbacks starts the work without watching its result.
        impressionStore.loadCampaigns().defaultIfEmpty(ImpressionStore.EMPTY).flatMapCompletable(new ClearImpressionsFunction(impressionStore, hashSet)).subscribe();
    }
}
