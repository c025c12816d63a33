/*
 * Data-binding base class that holds seven text views from one bound layout, five exposed as
 * public final fields and two kept private. Subclasses pass the binding component, the root view
 * and the seven views to the constructor in a fixed order.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class isMobile extends ViewDataBinding {
    public final TextView MediaBrowserCompatItemReceiver;
    public final TextView MediaBrowserCompatMediaItem;
    public final TextView MediaBrowserCompatSearchResultReceiver;
    public final TextView MediaDescriptionCompat;
    public final TextView MediaMetadataCompat;
    private TextView MediaSessionCompatResultReceiverWrapper;
    private TextView MediaSessionCompatToken;

    protected isMobile(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // The third argument of the ViewDataBinding constructor is its count of observed local
        // fields, so zero means this binding observes none.
        super(obj, view, 0);
        // Argument order differs from field order: the third view becomes MediaMetadataCompat and
        // the fourth MediaBrowserCompatSearchResultReceiver.
        this.MediaBrowserCompatMediaItem = textView;
        this.MediaSessionCompatResultReceiverWrapper = textView2;
        this.MediaMetadataCompat = textView3;
        this.MediaBrowserCompatSearchResultReceiver = textView4;
        this.MediaDescriptionCompat = textView5;
        this.MediaBrowserCompatItemReceiver = textView6;
        this.MediaSessionCompatToken = textView7;
    }
}
