/*
 * Serves video thumbnails for media-store Uris as a pluggable loader. Factory keeps a Context and
 * builds a new EmailRecipient on each build call. read accepts a Uri only when it is a media-store
 * Uri whose path segments include "video". write returns a load result only for thumbnail-sized
 * requests whose frame option is -1; in every other case it returns null, so other loaders can
 * handle the request.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class EmailRecipient implements BuildingIssueType {
    private final Context appContext;

    public static final class Factory implements ChargeCode<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final BuildingIssueType<Uri, InputStream> build(BusinessObject businessObject) {
            return new EmailRecipient(this.context);
        }
    }

    @Override
    public final boolean read(Object obj) {
        Uri uri = (Uri) obj;
        // contains checks for a whole path segment equal to "video", not a substring of a segment.
        return RelatedObjectType.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public final BuildingIssueType.LoadResult write(Object obj, int i, int i2, LoadOptions options) {
        Uri uri = (Uri) obj;
        // Only thumbnail-sized loads whose frame option is -1 are served here
        if (RelatedObjectType.isThumbnailSize(i, i2)) {
            NewVisitorKmmCompanion newVisitorKmmCompanion = InspectionV2.FRAME_OPTION;
            // If the options do not hold FRAME_OPTION, the option's default value is used instead.
            // A null result falls through to return null below.
            Number number = (Long) (!options.values.containsKey(newVisitorKmmCompanion) ? newVisitorKmmCompanion.defaultValue : options.values.get(newVisitorKmmCompanion));
            if (number != null && number.longValue() == -1) {
                return new BuildingIssueType.LoadResult<>(new UserCredentials(uri), ReprFields.videoFetcher(this.appContext, uri, new ReprFields.read(this.appContext.getContentResolver())));
            }
            return null;
        }
        return null;
    }

    public EmailRecipient(Context context) {
        // Keeps the application context rather than the one passed in; it also supplies the
        // content resolver used for fetching.
        this.appContext = context.getApplicationContext();
    }
}
