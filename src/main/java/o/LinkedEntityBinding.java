package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Abstract binding type that adds no members to its base holder.
 */
public abstract class LinkedEntityBinding extends FilterBindingBaseHolder.Base {
}
