package o;

import com.branedex.kmm.network.representation.PermissionGroupRepr;

/**
 * Converts PermissionGroupRepr, which has three String properties, to and from a JSON object,
 * using the same index scheme as the other representation adapters.
 */
public final class PermissionGroupReprTypeAdapter extends removeOnSliderTouchListener implements isHintAnimationEnabled {

    private getTickActiveTintList gson;
    private isPasswordVisibilityToggleEnabled fieldSelector;
    private isProvidingHint fieldNames;

    public PermissionGroupReprTypeAdapter(getTickActiveTintList gson, isPasswordVisibilityToggleEnabled fieldSelector, isProvidingHint fieldNames) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.fieldNames = fieldNames;
    }

    @Override
    public final void write(RangeSlider writer, Object obj) {
        // A null group is written as a single null value, with no object around it.
        if (obj == null) {
            writer.write();
            return;
        }
        PermissionGroupRepr permissionGroupRepr = (PermissionGroupRepr) obj;
        isProvidingHint fieldNames = this.fieldNames;
        writer.MediaBrowserCompatCustomActionResultReceiver();
        String id = permissionGroupRepr.id;
        // These write-table indices differ from the read-side ones. id is written with 317 but
        // read as 202, and organizationType is written with 103 but read as 231.
        fieldNames.write(writer, 317);
        writer.write(permissionGroupRepr.id);
        String name = permissionGroupRepr.name;
        fieldNames.write(writer, 303);
        writer.write(permissionGroupRepr.name);
        String organizationType = permissionGroupRepr.organizationType;
        fieldNames.write(writer, 103);
        writer.write(permissionGroupRepr.organizationType);
        writer.IconCompatParcelizer();
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection reader) {
        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            reader.PlaybackStateCompatCustomAction();
            return null;
        }
        PermissionGroupRepr permissionGroupRepr = new PermissionGroupRepr();
        isPasswordVisibilityToggleEnabled fieldSelector = this.fieldSelector;
        reader.MediaBrowserCompatCustomActionResultReceiver();
        while (reader.MediaDescriptionCompat()) {
            // index of the property whose name was just read
            int fieldIndex = fieldSelector.write(reader);
            boolean hasValue = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            // Unlike write, read needs no gson field, because all three properties are plain
            // strings.
            if (fieldIndex == 102) {
                if (hasValue) {
                    // A JSON boolean is kept as its text, so false becomes "false".
                    permissionGroupRepr.name = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                    // continue skips the null consumption after the if chain, because the value
                    // has already been read.
                    continue;
                }
                permissionGroupRepr.name = null;
            } else if (fieldIndex == 202) {
                if (hasValue) {
                    permissionGroupRepr.id = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                    continue;
                }
                permissionGroupRepr.id = null;
            } else if (fieldIndex == 231) {
                if (hasValue) {
                    permissionGroupRepr.organizationType = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                    continue;
                }
                permissionGroupRepr.organizationType = null;
            } else {
                // unknown property: skip its value
                reader.PlaybackStateCompatCustomAction();
                continue;
            }
            // the property held an explicit null; consume it
            reader.RatingCompat();
        }
        reader.read();
        return permissionGroupRepr;
    }
}
