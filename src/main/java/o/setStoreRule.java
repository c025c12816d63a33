/*
 * Binds one layout to two variables: a text value and a click use case. Setters record pending
 * work as bits in a dirty mask, and read() applies only the views whose bits are set. Bit 1 marks
 * the text and bit 4 the use case. Bit 2 is tested together with the image flag, and bit 8 means a
 * full rebind. The click listener routes back into IconCompatParcelizer(int, View), which reads
 * the use case at click time, not at bind time.
 */
package o;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class setStoreRule extends setPassCountBack implements getReadingId.IconCompatParcelizer {
    /**
     * Dirty-flag mask, guarded by synchronized (this). It is -1 during construction, then reset to
     * 8 to force one full bind.
     */
    private long MediaSessionCompatQueueItem;
    private final View.OnClickListener RatingCompat;

    public setStoreRule(DataBindingComponent dataBindingComponent, View root) {
        // Asks for 3 bound views. views[0] is the root ConstraintLayout, views[1] the ImageView
        // and views[2] the TextView, which must match the casts below.
        this(dataBindingComponent, root, Rh_(dataBindingComponent, root, 3, null, null));
    }

    private setStoreRule(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (ImageView) views[1], (TextView) views[2], (ConstraintLayout) views[0]);
        this.MediaSessionCompatQueueItem = -1;
        this.MediaMetadataCompat.setTag(null);
        this.MediaBrowserCompatItemReceiver.setTag(null);
        this.MediaSessionCompatToken.setTag(null);
        // Tags the root with this binding so that it can be found again from the view.
        root.setTag(2131362330, this);
        // Builds the listener once and reuses it. The id 1 comes back as the int argument of
        // IconCompatParcelizer(int, View).
        this.RatingCompat = new getReadingId(this, 1);
        synchronized (this) {
            this.MediaSessionCompatQueueItem = 8;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override // o.setPassCountBack
    public final void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            this.MediaSessionCompatQueueItem = 8;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override // o.setPassCountBack
    public final boolean MediaBrowserCompatMediaItem() {
        synchronized (this) {
            if (this.MediaSessionCompatQueueItem != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // o.setPassCountBack
    public final void RemoteActionCompatParcelizer(String str) {
        this.MediaBrowserCompatSearchResultReceiver = str;
        synchronized (this) {
            this.MediaSessionCompatQueueItem |= 1;
        }
        MediaBrowserCompatCustomActionResultReceiver(65);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override // o.setPassCountBack
    public final void IconCompatParcelizer(GetMessageDistributionUseCase useCase) {
        this.MediaBrowserCompatMediaItem = useCase;
        synchronized (this) {
            this.MediaSessionCompatQueueItem |= 4;
        }
        MediaBrowserCompatCustomActionResultReceiver(68);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override // o.setPassCountBack
    public final void read() {
        long dirtyFlags;
        boolean flag;
        synchronized (this) {
            dirtyFlags = this.MediaSessionCompatQueueItem;
            this.MediaSessionCompatQueueItem = 0;
        }
        String text = this.MediaBrowserCompatSearchResultReceiver;
        boolean descriptionFlag = this.MediaDescriptionCompat;
        GetMessageDistributionUseCase useCase = this.MediaBrowserCompatMediaItem;
        long maskedFlags = 10 & dirtyFlags;
        if (maskedFlags != 0) {
            flag = descriptionFlag;
        } else {
            flag = false;
        }
        if (maskedFlags != 0) {
            BuildingScope.write(this.MediaMetadataCompat, flag);
        }
        if ((dirtyFlags & 8) != 0) {
            this.MediaMetadataCompat.setOnClickListener(this.RatingCompat);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.MediaBrowserCompatItemReceiver, text);
        }
    }

    @Override // o.getReadingId.IconCompatParcelizer
    public final void IconCompatParcelizer(int i, View view) {
        GetMessageDistributionUseCase useCase = this.MediaBrowserCompatMediaItem;
        if (useCase != null) {
            useCase.MediaMetadataCompat();
        }
    }

    @Override // o.setPassCountBack
    public final boolean write(int localId, Object object, int fieldId) {
        return false;
    }
}
