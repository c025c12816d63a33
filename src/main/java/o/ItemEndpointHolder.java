/*
 * Turns any input into a task result based on a shared AtomicReference. A non-null held value
 * becomes a success carrying it as a ClientSession; a null one becomes a failure wrapping a status
 * taken from the platform Status class.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class ItemEndpointHolder
        implements StatusButton {

    public final AtomicReference reference;

    public ItemEndpointHolder(final AtomicReference ref) {
        this.reference = ref;
    }

    @Override
    public final com.google.android.gms.tasks.Task apply(final Object value) {
        // reading this static field makes sure RequestPath is initialised
        int methodId = RequestPath.methodId;
        // The held object must be a ClientSession, or the cast throws ClassCastException.
        return reference.get() != null
                ? StatusResults.success(
                (ClientSession) reference.get())
                : StatusResults
                .failure(new ResultStatus(com.google.android.gms.common.api.Status.read));
    }


}
