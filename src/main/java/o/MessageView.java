/*
 * Calendar fragment callback that can also display a text message.
 */
package o;

import com.branedex.prism1.phoenix.core.view.fragments.CalendarFragment;

public interface MessageView extends CalendarFragment.Callback {
    void showMessage(String message);
}
