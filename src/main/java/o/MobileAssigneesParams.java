/*
 * Abstract data-binding class that holds final references to nine views of one layout. These are
 * an avatar CircleImageView and six TextViews for clock end, clock start, effective-from, error
 * indicator, late indicator and status. It also holds the workingDay ConstraintLayout and its
 * icon. Subclasses supply the views once through the protected constructor.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MobileAssigneesParams extends ViewDataBinding {

    public final CircleImageView ivAvatar;
    public final TextView tvClockEnd;
    public final TextView tvClockStart;
    public final TextView tvEffectiveFrom;
    public final TextView tvErrorIndicator;
    public final TextView tvLateIndicator;
    public final TextView tvStatus;
    public final ConstraintLayout workingDay;
    public final ImageView workingDayIcon;

    protected MobileAssigneesParams(Object dataBindingComponent, View root, CircleImageView ivAvatar, TextView tvClockEnd, TextView tvClockStart, TextView tvEffectiveFrom, TextView tvErrorIndicator, TextView tvLateIndicator, TextView tvStatus, ConstraintLayout workingDay, ImageView workingDayIcon) {
        // Zero is passed to ViewDataBinding as the count of local observable fields, so this
        // binding registers no field observers of its own.
        super(dataBindingComponent, root, 0);
        this.ivAvatar = ivAvatar;
        this.tvClockEnd = tvClockEnd;
        this.tvClockStart = tvClockStart;
        this.tvEffectiveFrom = tvEffectiveFrom;
        this.tvErrorIndicator = tvErrorIndicator;
        this.tvLateIndicator = tvLateIndicator;
        this.tvStatus = tvStatus;
        this.workingDay = workingDay;
        this.workingDayIcon = workingDayIcon;
    }
}
