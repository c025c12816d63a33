package o;

/**
 * Show, dismiss and clear each return a com.google.android.gms.tasks.Task typed on Void, so they carry no result
 * value.
 */
public interface getPaddingRight {
    com.google.android.gms.tasks.Task<Void> show(final TextAppearance appearance);

    com.google.android.gms.tasks.Task<Void> dismiss(final DismissType type);

    com.google.android.gms.tasks.Task<Void> clear();

    enum RenderError {
        UNSPECIFIED_RENDER_ERROR,
        IMAGE_FETCH_ERROR,
        IMAGE_DISPLAY_ERROR,
        IMAGE_UNSUPPORTED_FORMAT,
    }

    enum DismissType {
        UNKNOWN_DISMISS_TYPE,
        AUTO,
        CLICK,
        SWIPE,
    }
}
