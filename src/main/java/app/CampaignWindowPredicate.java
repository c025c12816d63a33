/*
 * Reads the campaign's start and end times from whichever payload case is set on the content, then
 * compares them with the stream's clock.
 */
package app;

import io.reactivex.functions.Predicate;

/**
 * Lets a campaign through when the current time lies inside its start/end window,
 * or always when the stream's options say to ignore the schedule.
 */
public final class CampaignWindowPredicate implements Predicate {
    /**
     * Supplies both the options checked first and the clock used for the window test.
     */
    private CampaignStream stream;

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        CampaignStream campaignStream = this.stream;
        CampaignProtos.Content content = (CampaignProtos.Content) obj;
        long j;
        long j2;
        boolean z;
        // Skipping the schedule passes every content, even one with neither payload set.
        if (campaignStream.options.ignoreSchedule) {
            z = true;
        } else {
            Clock clock = campaignStream.clock;
            // Case 1 is the vanilla payload and case 2 the experimental one; each cast is guarded
            // by its case number, with the default instance as fallback.
            if (CampaignProtos.Content.PayloadCase.forNumber(content.payloadCase_).equals(CampaignProtos.Content.PayloadCase.VANILLA_PAYLOAD)) {
                j2 = (content.payloadCase_ == 1 ? (CampaignProtos.VanillaPayload) content.payload_ : CampaignProtos.VanillaPayload.getDefaultInstance()).campaignStartTimeMillis_;
                j = (content.payloadCase_ == 1 ? (CampaignProtos.VanillaPayload) content.payload_ : CampaignProtos.VanillaPayload.getDefaultInstance()).campaignEndTimeMillis_;
            } else if (CampaignProtos.Content.PayloadCase.forNumber(content.payloadCase_).equals(CampaignProtos.Content.PayloadCase.EXPERIMENTAL_PAYLOAD)) {
                j2 = (content.payloadCase_ == 2 ? (CampaignProtos.ExperimentalPayload) content.payload_ : CampaignProtos.ExperimentalPayload.getDefaultInstance()).campaignStartTimeMillis_;
                j = (content.payloadCase_ == 2 ? (CampaignProtos.ExperimentalPayload) content.payload_ : CampaignProtos.ExperimentalPayload.getDefaultInstance()).campaignEndTimeMillis_;
            } else {
                // Content with any other payload case never passes when the schedule is in force.
                return false;
            }
            long now = clock.now();
            // Both bounds are exclusive: with start 100 and end 200, now 101 through 199 passes,
            // but 100 and 200 fail.
            if (now <= j2 || now >= j) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    public CampaignWindowPredicate(CampaignStream campaignStream) {
        this.stream = campaignStream;
    }
}
