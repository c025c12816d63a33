package o;

/**
 * Show, dismiss and clear each return a StatusFilterButton typed on Void, so they carry no result
 * value.
 */
public interface getPaddingRight {
    StatusFilterButton<Void> show(final TextAppearance appearance);

    StatusFilterButton<Void> dismiss(final DismissType type);

    StatusFilterButton<Void> clear();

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
