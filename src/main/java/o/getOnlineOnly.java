/*
 * Abstract data-binding base for a layout with one button. It keeps protected slots for a steps
 * section, an offline-data use case and an integer, and subclasses fill these through the three
 * abstract setters.
 */
package o;


import com.branedex.kmm.core.domain.usecase.initialloader.v2.OfflineDataV2UseCase;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import com.branedex.kmm.core.interfaces.data.PMTaskStepsSection;

public abstract class getOnlineOnly extends ViewDataBinding {
    protected PMTaskStepsSection MediaBrowserCompatSearchResultReceiver;
    protected OfflineDataV2UseCase MediaDescriptionCompat;
    protected Integer MediaMetadataCompat;
    public final Button MediaBrowserCompatItemReceiver;

    public abstract void MediaBrowserCompatCustomActionResultReceiver(Integer num);

    public abstract void read(PMTaskStepsSection stepsSection);

    public abstract void read(OfflineDataV2UseCase useCase);

    protected getOnlineOnly(Object obj, View view, Button button) {
        // Passes 0 as the local observable field count, so this binding itself tracks no
        // observable fields.
        super(obj, view, 0);
        this.MediaBrowserCompatItemReceiver = button;
    }
}
