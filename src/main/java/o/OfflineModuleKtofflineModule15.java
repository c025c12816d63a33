package o;

/**
 * Streams a getEquipmentOfflineHelper as an object of eight string fields.
 */
public final class OfflineModuleKtofflineModule15 extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    public OfflineModuleKtofflineModule15(getTickActiveTintList gson, isPasswordVisibilityToggleEnabled fieldNameReader, isProvidingHint fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(RangeSlider out, Object value) {
        if (value == null) {
            out.write();
            return;
        }
        getEquipmentOfflineHelper equipmentoffline = (getEquipmentOfflineHelper) value;
        isProvidingHint fieldNameWriter = this.fieldNameWriter;
        // Every field is written on each call, null or not, in this fixed order.
        out.MediaBrowserCompatCustomActionResultReceiver();
        String str = equipmentoffline.MediaBrowserCompatCustomActionResultReceiver;
        // Writer id 361 names this field. Read finds it under 33 because fieldNameReader keeps its
        // own table.
        fieldNameWriter.write(out, 361);
        out.write(equipmentoffline.MediaBrowserCompatCustomActionResultReceiver);
        String str2 = equipmentoffline.RemoteActionCompatParcelizer;
        fieldNameWriter.write(out, 330);
        out.write(equipmentoffline.RemoteActionCompatParcelizer);
        String str3 = equipmentoffline.IconCompatParcelizer;
        fieldNameWriter.write(out, 100);
        out.write(equipmentoffline.IconCompatParcelizer);
        String str4 = equipmentoffline.read;
        fieldNameWriter.write(out, 25);
        out.write(equipmentoffline.read);
        String str5 = equipmentoffline.write;
        fieldNameWriter.write(out, 148);
        out.write(equipmentoffline.write);
        String str6 = equipmentoffline.MediaBrowserCompatMediaItem;
        fieldNameWriter.write(out, 48);
        out.write(equipmentoffline.MediaBrowserCompatMediaItem);
        String str7 = equipmentoffline.MediaMetadataCompat;
        // Id 201 here belongs to MediaMetadataCompat, while the read branch for 201 fills
        // IconCompatParcelizer. The writer and reader tables are separate.
        fieldNameWriter.write(out, 201);
        out.write(equipmentoffline.MediaMetadataCompat);
        String str8 = equipmentoffline.MediaBrowserCompatSearchResultReceiver;
        fieldNameWriter.write(out, 26);
        out.write(equipmentoffline.MediaBrowserCompatSearchResultReceiver);
        out.IconCompatParcelizer();
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection jsonreader) {
        if (jsonreader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            jsonreader.PlaybackStateCompatCustomAction();
            return null;
        }
        getEquipmentOfflineHelper equipmentoffline = new getEquipmentOfflineHelper();
        isPasswordVisibilityToggleEnabled fieldNameReader = this.fieldNameReader;
        jsonreader.MediaBrowserCompatCustomActionResultReceiver();
        // Unknown ids skip their value, and a repeated key keeps the last value read.
        while (jsonreader.MediaDescriptionCompat()) {
            int fieldId = fieldNameReader.write(jsonreader);
            boolean value = jsonreader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            if (fieldId == 16) {
                if (value) {
                    // A JSON boolean is accepted for a string field and stored as its text, so
                    // true becomes "true". Any other non-null token goes through the string read.
                    equipmentoffline.MediaBrowserCompatSearchResultReceiver = jsonreader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN ? jsonreader.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(jsonreader.MediaBrowserCompatSearchResultReceiver());
                    continue;
                }
                // A JSON null clears the field and is consumed after the chain.
                equipmentoffline.MediaBrowserCompatSearchResultReceiver = null;
            } else if (fieldId == 33) {
                if (value) {
                    equipmentoffline.MediaBrowserCompatCustomActionResultReceiver = jsonreader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN ? jsonreader.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(jsonreader.MediaBrowserCompatSearchResultReceiver());
                    continue;
                }
                equipmentoffline.MediaBrowserCompatCustomActionResultReceiver = null;
            } else if (fieldId == 63) {
                if (value) {
                    equipmentoffline.read = jsonreader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN ? jsonreader.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(jsonreader.MediaBrowserCompatSearchResultReceiver());
                    continue;
                }
                equipmentoffline.read = null;
            } else if (fieldId == 201) {
                if (value) {
                    equipmentoffline.IconCompatParcelizer = jsonreader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN ? jsonreader.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(jsonreader.MediaBrowserCompatSearchResultReceiver());
                    continue;
                }
                equipmentoffline.IconCompatParcelizer = null;
            } else if (fieldId == 247) {
                if (value) {
                    equipmentoffline.write = jsonreader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN ? jsonreader.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(jsonreader.MediaBrowserCompatSearchResultReceiver());
                    continue;
                }
                equipmentoffline.write = null;
            } else if (fieldId == 298) {
                if (value) {
                    equipmentoffline.RemoteActionCompatParcelizer = jsonreader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN ? jsonreader.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(jsonreader.MediaBrowserCompatSearchResultReceiver());
                    continue;
                }
                equipmentoffline.RemoteActionCompatParcelizer = null;
            } else if (fieldId == 107) {
                if (value) {
                    equipmentoffline.MediaMetadataCompat = jsonreader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN ? jsonreader.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(jsonreader.MediaBrowserCompatSearchResultReceiver());
                    continue;
                }
                equipmentoffline.MediaMetadataCompat = null;
            } else if (fieldId == 108) {
                if (value) {
                    equipmentoffline.MediaBrowserCompatMediaItem = jsonreader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN ? jsonreader.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(jsonreader.MediaBrowserCompatSearchResultReceiver());
                    continue;
                }
                equipmentoffline.MediaBrowserCompatMediaItem = null;
            } else {
                jsonreader.PlaybackStateCompatCustomAction();
                continue;
            }
            // Consume the JSON null of a field that was set to null above.
            jsonreader.RatingCompat();
        }
        // Closes the object opened before the loop.
        jsonreader.read();
        return equipmentoffline;
    }

    private getTickActiveTintList gson;
    // Maps field names to numeric ids when reading and writing.
    private isPasswordVisibilityToggleEnabled fieldNameReader;
    private isProvidingHint fieldNameWriter;
}
