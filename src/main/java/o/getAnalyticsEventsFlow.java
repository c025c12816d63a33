/*
 * Single-method interface whose implementations build a StepsUpdatedEvent from a REST API, two
 * managers and the Android Application.
 */
package o;

import android.app.Application;

public interface getAnalyticsEventsFlow {
    StepsUpdatedEvent createEvent(
            setRestApi restApi,
            AttachmentRepositoryImplloadNonPagedItemList1 mediaManager,
            AttachmentRepositoryImplsaveAttachmentLocally2 taggedAssetsManager,
            Application application
    );
}
