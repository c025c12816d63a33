package o;

import java.io.IOException;

/**
 * Streams a getCommentOfflineHelper to and from JSON as an object of eleven nested fields, each
 * key named by a numeric id rather than a string.
 */
public final class OfflineModuleKtofflineModule14 extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    public OfflineModuleKtofflineModule14(getTickActiveTintList gson, isPasswordVisibilityToggleEnabled fieldNameReader, isProvidingHint fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(RangeSlider out, Object value) throws IOException {
        // A null value goes to out.write() with no object around it, and read turns a JSON null
        // back into null.
        if (value == null) {
            out.write();
            return;
        }
        // A value of any other type fails this cast with a ClassCastException before anything is
        // written.
        getCommentOfflineHelper commentoffline = (getCommentOfflineHelper) value;
        getTickActiveTintList gson = this.gson;
        isProvidingHint fieldNameWriter = this.fieldNameWriter;
        // Opens the object that the call at the end of write closes; every field write must fall
        // between the two.
        out.MediaBrowserCompatCustomActionResultReceiver();
        if (commentoffline != commentoffline.IconCompatParcelizer) {
            // This id comes from fieldNameWriter's table, while read finds the same field under 38
            // in fieldNameReader's table. An id means nothing outside its own side.
            fieldNameWriter.write(out, 12);
            // The class passed here is the same one read resolves for this field, so change both
            // together.
            isHintEnabled.write(gson, MaterialCategoryRepositoryImpl.class, commentoffline.IconCompatParcelizer).write(out, commentoffline.IconCompatParcelizer);
        }
        if (commentoffline != commentoffline.RemoteActionCompatParcelizer) {
            fieldNameWriter.write(out, 205);
            // Fields typed Object use Object.class on both sides.
            isHintEnabled.write(gson, Object.class, commentoffline.RemoteActionCompatParcelizer).write(out, commentoffline.RemoteActionCompatParcelizer);
        }
        if (commentoffline != commentoffline.read) {
            fieldNameWriter.write(out, 0);
            isHintEnabled.write(gson, getMaterialDaoImpl.class, commentoffline.read).write(out, commentoffline.read);
        }
        if (commentoffline != commentoffline.write) {
            fieldNameWriter.write(out, 118);
            isHintEnabled.write(gson, MaterialTemplateRepository.class, commentoffline.write).write(out, commentoffline.write);
        }
        if (commentoffline != commentoffline.MediaBrowserCompatCustomActionResultReceiver) {
            fieldNameWriter.write(out, 168);
            isHintEnabled.write(gson, MaterialTemplateOfflineSyncHelper.class, commentoffline.MediaBrowserCompatCustomActionResultReceiver).write(out, commentoffline.MediaBrowserCompatCustomActionResultReceiver);
        }
        if (commentoffline != commentoffline.MediaBrowserCompatMediaItem) {
            fieldNameWriter.write(out, 298);
            isHintEnabled.write(gson, Object.class, commentoffline.MediaBrowserCompatMediaItem).write(out, commentoffline.MediaBrowserCompatMediaItem);
        }
        if (commentoffline != commentoffline.MediaBrowserCompatSearchResultReceiver) {
            fieldNameWriter.write(out, 234);
            isHintEnabled.write(gson, accessupsertEntitiesToServer.class, commentoffline.MediaBrowserCompatSearchResultReceiver).write(out, commentoffline.MediaBrowserCompatSearchResultReceiver);
        }
        if (commentoffline != commentoffline.MediaBrowserCompatItemReceiver) {
            fieldNameWriter.write(out, 153);
            isHintEnabled.write(gson, OfflineDataProcessingBaseDefaultImpls.class, commentoffline.MediaBrowserCompatItemReceiver).write(out, commentoffline.MediaBrowserCompatItemReceiver);
        }
        if (commentoffline != commentoffline.MediaMetadataCompat) {
            fieldNameWriter.write(out, 367);
            isHintEnabled.write(gson, getInspectionOfflineHelper.class, commentoffline.MediaMetadataCompat).write(out, commentoffline.MediaMetadataCompat);
        }
        if (commentoffline != commentoffline.MediaDescriptionCompat) {
            fieldNameWriter.write(out, 188);
            isHintEnabled.write(gson, getWorkOrderOfflineHelper.class, commentoffline.MediaDescriptionCompat).write(out, commentoffline.MediaDescriptionCompat);
        }
        if (commentoffline != commentoffline.MediaSessionCompatToken) {
            fieldNameWriter.write(out, 219);
            isHintEnabled.write(gson, getPmTaskOfflineSyncHelper.class, commentoffline.MediaSessionCompatToken).write(out, commentoffline.MediaSessionCompatToken);
        }
        out.IconCompatParcelizer();
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection jsonreader) {
        // A JSON null in place of the object is consumed and gives null, not an empty instance.
        if (jsonreader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            jsonreader.PlaybackStateCompatCustomAction();
            return null;
        }
        // Fields missing from the input keep whatever this new instance starts with.
        getCommentOfflineHelper commentoffline = new getCommentOfflineHelper();
        getTickActiveTintList gson = this.gson;
        isPasswordVisibilityToggleEnabled fieldNameReader = this.fieldNameReader;
        jsonreader.MediaBrowserCompatCustomActionResultReceiver();
        // Keys are handled in input order, so a key that appears twice keeps its last value.
        while (jsonreader.MediaDescriptionCompat()) {
            int fieldId = fieldNameReader.write(jsonreader);
            // The next token is peeked, not consumed, so each case can tell a JSON null from a
            // value.
            boolean value = jsonreader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            // Each branch must consume exactly one value. A non-null value is consumed by the
            // nested adapter and skips the null consume below through continue. A null breaks out
            // so that consume takes it. Consuming none or two would misalign every later key.
            switch (fieldId) {
                case 38:
                    if (value) {
                        commentoffline.IconCompatParcelizer = (MaterialCategoryRepositoryImpl) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(MaterialCategoryRepositoryImpl.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.IconCompatParcelizer = null;
                        break;
                    }
                case 66:
                    if (value) {
                        commentoffline.MediaDescriptionCompat = (getWorkOrderOfflineHelper) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(getWorkOrderOfflineHelper.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.MediaDescriptionCompat = null;
                        break;
                    }
                case 70:
                    if (value) {
                        commentoffline.write = (MaterialTemplateRepository) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(MaterialTemplateRepository.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.write = null;
                        break;
                    }
                case 83:
                    if (value) {
                        commentoffline.MediaMetadataCompat = (getInspectionOfflineHelper) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(getInspectionOfflineHelper.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.MediaMetadataCompat = null;
                        break;
                    }
                case 86:
                    if (value) {
                        commentoffline.MediaBrowserCompatCustomActionResultReceiver = (MaterialTemplateOfflineSyncHelper) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(MaterialTemplateOfflineSyncHelper.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.MediaBrowserCompatCustomActionResultReceiver = null;
                        break;
                    }
                case 112:
                    if (value) {
                        commentoffline.MediaSessionCompatToken = (getPmTaskOfflineSyncHelper) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(getPmTaskOfflineSyncHelper.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.MediaSessionCompatToken = null;
                        break;
                    }
                case 144:
                    if (value) {
                        commentoffline.read = (getMaterialDaoImpl) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(getMaterialDaoImpl.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.read = null;
                        break;
                    }
                case 171:
                    if (value) {
                        commentoffline.MediaBrowserCompatItemReceiver = (OfflineDataProcessingBaseDefaultImpls) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(OfflineDataProcessingBaseDefaultImpls.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.MediaBrowserCompatItemReceiver = null;
                        break;
                    }
                case 184:
                    if (value) {
                        commentoffline.MediaBrowserCompatSearchResultReceiver = (accessupsertEntitiesToServer) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(accessupsertEntitiesToServer.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.MediaBrowserCompatSearchResultReceiver = null;
                        break;
                    }
                case 244:
                    if (value) {
                        commentoffline.MediaBrowserCompatMediaItem = gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Object.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.MediaBrowserCompatMediaItem = null;
                        break;
                    }
                case 267:
                    if (value) {
                        commentoffline.RemoteActionCompatParcelizer = gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Object.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.RemoteActionCompatParcelizer = null;
                        break;
                    }
                default:
                    // Ids with no case skip their value, so unknown keys are ignored rather than
                    // rejected.
                    jsonreader.PlaybackStateCompatCustomAction();
                    continue;
            }
            // Consume the JSON null of a field that was set to null above.
            jsonreader.RatingCompat();
        }
        // Closes the object opened before the loop.
        jsonreader.read();
        return commentoffline;
    }

    private getTickActiveTintList gson;
    // Maps field names to numeric ids when reading and writing.
    private isPasswordVisibilityToggleEnabled fieldNameReader;
    private isProvidingHint fieldNameWriter;
}
