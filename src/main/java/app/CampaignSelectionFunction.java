/*
 * Turns one eligible-campaigns response into at most one resolved message. Its messages are
 * streamed and filtered by the navigation view and then the tag. Each survivor passes through
 * three caller-supplied Maybe mappers in turn. The results are sorted with MessageComparator, and
 * only the first is handed to MessageResolver.
 */
package app;

import io.reactivex.Flowable;
import o.NavigationBarView;

public final class CampaignSelectionFunction implements io.reactivex.functions.Function {
    private NavigationBarView navigationBarView;
    private String tag;
    private io.reactivex.functions.Function firstMapper;
    private io.reactivex.functions.Function secondMapper;
    private io.reactivex.functions.Function thirdMapper;

    @Override
    public final Object apply(Object obj) {
        // The argument must be an EligibleCampaignsResponse or the cast throws. A mapper returning
        // an empty Maybe drops that message, and if none survive, firstElement completes empty and
        // the resolver never runs.
        return Flowable.fromIterable(((EligibleCampaignsResponse) obj).messages_).filter(new MessageFilter(navigationBarView)).filter(new TagMessageFilter(tag)).flatMapMaybe(firstMapper).flatMapMaybe(secondMapper).flatMapMaybe(thirdMapper).sorted(new MessageComparator()).firstElement().flatMap(new MessageResolver(navigationBarView, tag));
    }

    public CampaignSelectionFunction(NavigationBarView navigationBarView, String tag, io.reactivex.functions.Function firstMapper, io.reactivex.functions.Function secondMapper, io.reactivex.functions.Function thirdMapper) {
        this.navigationBarView = navigationBarView;
        this.tag = tag;
        this.firstMapper = firstMapper;
        this.secondMapper = secondMapper;
        this.thirdMapper = thirdMapper;
    }
}
