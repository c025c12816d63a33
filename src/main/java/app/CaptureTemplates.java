/*
 * Maps a capture use case and mode to integer template codes, one for the session and one for
 * single captures.
 */
package app;

public class CaptureTemplates {
    /**
     * For example, IMAGE_CAPTURE with mode 2 gives 5 and with any other mode gives 1. Video and
     * stream sharing give 3, and every other type gives 1.
     */
    public static int sessionTemplateType(CaptureConfigFactory.CaptureType type, int captureMode) {
        int fallback = 1;
        switch (type) {
            case IMAGE_CAPTURE:
                return captureMode == 2 ? 5 : fallback;
            case VIDEO_CAPTURE:
            case STREAM_SHARING:
                return 3;
            default:
                return 1;
        }
    }

    /**
     * Differs from sessionTemplateType only for IMAGE_CAPTURE outside mode 2, which gives 2
     * instead of 1.
     */
    public static int captureTemplateType(CaptureConfigFactory.CaptureType type, int captureMode) {
        int fallback = 2;
        switch (type) {
            case IMAGE_CAPTURE:
                return captureMode == 2 ? 5 : fallback;
            case VIDEO_CAPTURE:
            case STREAM_SHARING:
                return 3;
            default:
                return 1;
        }
    }
}
