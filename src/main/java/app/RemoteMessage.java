/*
 * Wraps an incoming message Bundle and parcels it as a safe-parcel object, with the bundle stored
 * as field 2. RemoteMessageCreator reads that format back into a new instance. The notification
 * view is built lazily from the same bundle, and only when NotificationBundle.isNotification
 * accepts it; once built, the result is cached for later calls.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class RemoteMessage extends AbstractSafeParcelable {
    /**
     * The Creator that Android uses to rebuild instances from a Parcel; it reads field 2 back as
     * the bundle.
     */
    public static final Parcelable.Creator<RemoteMessage> CREATOR = new RemoteMessageCreator();
    public Bundle bundle;
    public Map<String, String> data;
    /**
     * Stays null until getNotification first finds notification content in the bundle.
     */
    private NotificationInfo notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Gets a wrapper of the basic notification information in this {@code RemoteMessage}.
     *
     * @return A wrapper of the notification information, or {@code null} if there is none.
     */

    public final NotificationInfo getNotification() {
        // When the bundle holds no notification, nothing is cached, so every call checks again and
        // returns null.
        if (notification == null && NotificationBundle.isNotification(bundle)) {
            notification = new NotificationInfo(new NotificationBundle(bundle));
        }
        return notification;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // object header: marker followed by a length slot that finishHeader fills in
        dest.writeInt(-45243);
        dest.writeInt(0);
        // This is the position just after the length slot; finishObjectHeader back-fills that slot
        // with the number of bytes written from here on.
        int headerEnd = dest.dataPosition();
        // Because writeNull is false, a null bundle writes no field at all, and the creator then
        // yields a message whose bundle is null.
        SafeParcelWriter.writeBundle(dest, 2, this.bundle, false);
        SafeParcelWriter.finishObjectHeader(dest, headerEnd);
    }

    /**
     * An immutable snapshot of the notification keys in the bundle, read once at construction, so
     * later changes to the bundle do not show here.
     */
    public static final class NotificationInfo {
        public final String title;
        public final String body;

        private final Uri link;
        private final String titleLocKey;
        private final String[] titleLocArgs;
        private final String bodyLocKey;
        private final String[] bodyLocArgs;
        private final String icon;
        private final String messageId;
        private final String tag;
        private final String color;
        private final String clickAction;
        private final String channelId;
        private final String imageUrl;
        private final String ticker;
        private final Integer priority;
        private final Integer visibility;
        private final Integer notificationCount;
        private final boolean sticky;
        private final Long eventTime;
        private final boolean localOnly;
        private final int[] lightSettings;
        private final boolean defaultSound;
        private final boolean defaultVibrateTimings;
        private final boolean defaultLightSettings;
        private final long[] vibrateTimings;

        /**
         * Plain string values go through the static dispatcher, while links, localization data,
         * numbers, flags and the light and vibrate arrays use typed getters. Title and body each
         * get a localization key and argument array taken from the same base key.
         */
        private NotificationInfo(NotificationBundle params) {
            // plain string values are looked up through the bundle's static dispatcher
            this.title = (String) NotificationBundle.invoke(new Object[]{params, "gcm.n.title"}, -1675302806, 1675302810, System.identityHashCode(params));
            this.titleLocKey = params.getLocalizationKey("gcm.n.title");
            this.titleLocArgs = getLocalizedArgs(params, "gcm.n.title");
            this.body = (String) NotificationBundle.invoke(new Object[]{params, "gcm.n.body"}, -1675302806, 1675302810, System.identityHashCode(params));
            this.bodyLocKey = params.getLocalizationKey("gcm.n.body");
            this.bodyLocArgs = getLocalizedArgs(params, "gcm.n.body");
            this.icon = (String) NotificationBundle.invoke(new Object[]{params, "gcm.n.icon"}, -1675302806, 1675302810, System.identityHashCode(params));
            // The message id comes from its own getter rather than from a "gcm.n." key.
            this.messageId = params.getMessageId();
            this.tag = (String) NotificationBundle.invoke(new Object[]{params, "gcm.n.tag"}, -1675302806, 1675302810, System.identityHashCode(params));
            this.color = (String) NotificationBundle.invoke(new Object[]{params, "gcm.n.color"}, -1675302806, 1675302810, System.identityHashCode(params));
            this.clickAction = (String) NotificationBundle.invoke(new Object[]{params, "gcm.n.click_action"}, -1675302806, 1675302810, System.identityHashCode(params));
            this.channelId = (String) NotificationBundle.invoke(new Object[]{params, "gcm.n.android_channel_id"}, -1675302806, 1675302810, System.identityHashCode(params));
            this.link = params.getLink();
            this.imageUrl = (String) NotificationBundle.invoke(new Object[]{params, "gcm.n.image"}, -1675302806, 1675302810, System.identityHashCode(params));
            this.ticker = (String) NotificationBundle.invoke(new Object[]{params, "gcm.n.ticker"}, -1675302806, 1675302810, System.identityHashCode(params));
            this.priority = params.getInteger("gcm.n.notification_priority");
            this.visibility = params.getInteger("gcm.n.visibility");
            this.notificationCount = params.getInteger("gcm.n.notification_count");
            this.sticky = params.getBoolean("gcm.n.sticky");
            this.localOnly = params.getBoolean("gcm.n.local_only");
            this.defaultSound = params.getBoolean("gcm.n.default_sound");
            this.defaultVibrateTimings = params.getBoolean("gcm.n.default_vibrate_timings");
            this.defaultLightSettings = params.getBoolean("gcm.n.default_light_settings");
            this.eventTime = params.getLong("gcm.n.event_time");
            this.lightSettings = params.getLightSettings();
            this.vibrateTimings = params.getVibrateTimings();
        }

        /**
         * Delegates to the private constructor; the byte argument is ignored.
         */
        NotificationInfo(NotificationBundle params, byte b) {
            this(params);
        }

        /**
         * Converts each localization argument with String.valueOf and returns null when the bundle
         * has none. For example, {1, "x"} becomes {"1", "x"}, and a null element becomes the
         * string "null".
         */
        private static String[] getLocalizedArgs(NotificationBundle params, String key) {
            Object[] args = params.getLocalizationArgs(key);
            if (args == null) {
                return null;
            }
            String[] strings = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                strings[i] = String.valueOf(args[i]);
            }
            return strings;
        }
    }
}
