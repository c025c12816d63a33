/*
 * Single-method interface that builds a ViewTreeObserver.OnDrawListener from a list of views and
 * two repository objects.
 */
package o;


import com.branedex.kmm.data.SubmitMultipartDataRepository;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.List;

public interface ReadingsUpdatedEvent
{
    ViewTreeObserver.OnDrawListener createDrawListener(final List<? extends View> views, final AllTaskRepositoryImpl taskRepository, final SubmitMultipartDataRepository submitRepository);
}
