/*
 * Builds a key descriptor from the base descriptor that Taxable.write returns for a context,
 * combined with that context's night-mode bits. Two keys therefore differ when only the night mode
 * differs. equals, hashCode and the digest all use both parts, so they stay consistent with each
 * other.
 */
package o;

import android.content.Context;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class StatusHistoryItem implements getDescriptor {
    private final getDescriptor baseDescriptor;
    private final int nightMode;

    public static getDescriptor forContext(Context context) {
        getDescriptor descriptor = Taxable.write(context);
        // keep only the night-mode bits of the UI mode
        return new StatusHistoryItem(context.getResources().getConfiguration().uiMode & 48, descriptor);
    }

    /**
     * Private, so instances come only from forContext.
     */
    private StatusHistoryItem(int i, getDescriptor getdescriptor) {
        this.nightMode = i;
        this.baseDescriptor = getdescriptor;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof StatusHistoryItem)) {
            return false;
        }
        StatusHistoryItem statusHistoryItem2 = (StatusHistoryItem) obj;
        if (this.nightMode != statusHistoryItem2.nightMode || !this.baseDescriptor.equals(statusHistoryItem2.baseDescriptor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Workflow.MediaBrowserCompatCustomActionResultReceiver(this.baseDescriptor, this.nightMode);
    }

    @Override // o.getDescriptor
    public final void read(MessageDigest messageDigest) {
        this.baseDescriptor.read(messageDigest);
        // Appends the night mode as four big-endian bytes after the base bytes; for example,
        // uiMode 0x21 gives nightMode 0x20, so the bytes 00 00 00 20 are added.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.nightMode).array());
    }
}
