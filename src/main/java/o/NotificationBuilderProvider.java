/*
 * Obtains a Notification.Builder through one method, hiding how the builder is created.
 */
package o;

import android.app.Notification;

public interface NotificationBuilderProvider {
    Notification.Builder createNotificationBuilder();
}
