package o;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Wraps {@code android.view.inputmethod.InputContentInfo}.
 */
public final class ContentInfoWrapper {

    /**
     * Interface which provides method to implement.
     */
    interface ContentInfoImpl {
        /**
         * Wraps {@link InputContentInfo#getContentUri()}.
         */
        Uri getContentUri();

        /**
         * Wraps {@link InputContentInfo#getDescription()}.
         *
         * @return the description of content
         */
        ClipDescription getDescription();

        /**
         * Wraps {@link InputContentInfo#getLinkUri()}.
         */
        Uri getLinkUri();

        /**
         * Returns the wrapped {@link InputContentInfo} object.
         */
        Object getInfo();

        /**
         * Wraps {@link InputContentInfo#requestPermission()}.
         */
        void requestPermission();
    }

    /**
     * Implement the ContentInfoImpl interface to define the methods when we call them.
     * e.g in ContentInfoWrapper in getContentUri we call the impl.getContentUri() to
     * return their ContentUri
     */
    static final class InputContentInfoImpl implements ContentInfoImpl {

        final InputContentInfo info;

        InputContentInfoImpl(Object inputContentInfo) {
            // The cast happens once here, so a non-InputContentInfo object makes wrap throw
            // ClassCastException rather than failing on a later call.
            this.info = (InputContentInfo)inputContentInfo;
        }

        @Override
        public final Uri getContentUri() {
            return info.getContentUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return info.getDescription();
        }

        @Override
        public final Uri getLinkUri() {
            return info.getLinkUri();
        }

        @Override
        public final Object getInfo() {
            // Returns the same object handed to wrap, so callers can cast it back to
            // InputContentInfo.
            return info;
        }

        @Override
        public final void requestPermission() {
            info.requestPermission();
        }
    }

    /**
     * Never null: the constructor is private and wrap only calls it with a new
     * InputContentInfoImpl.
     */
    private final ContentInfoImpl impl;

    private ContentInfoWrapper(ContentInfoImpl impl) {
        this.impl = impl;
    }


    /**
     * Wraps {@link InputContentInfo#getContentUri()}.
     */
    public final Uri getContentUri() {
        return impl.getContentUri();
    }

    /**
     * Wraps {@link InputContentInfo#getDescription()}.
     */
    public final ClipDescription getDescription() {
        return impl.getDescription();
    }

    /**
     * Wraps {@link InputContentInfo#getLinkUri()}.
     */
    public final Uri getLinkUri() {
        return impl.getLinkUri();
    }

    /**
     * Constructs a new wrapper for the given {@code inputContentInfo}.
     *
     * @param inputContentInfo The {@link InputContentInfo} to wrap.
     * @return A {@link ContentInfoWrapper} wrapping the {@link InputContentInfo}, or
     * {@code null} if {@code inputContentInfo} is {@code null}.
     */
    public static ContentInfoWrapper wrap(Object inputContentInfo) {
        // A null input gives a null result rather than a wrapper, so callers must check before
        // calling any method.
        if (inputContentInfo == null) {
            return null;
        }
        return new ContentInfoWrapper(new InputContentInfoImpl(inputContentInfo));
    }

    /**
     * Returns the wrapped {@link InputContentInfo} object.
     *
     * @return The wrapped {@link InputContentInfo} object.
     */
    public final Object getInfo() {
        // Same instance that was passed to wrap, not a copy made by this class.
        return impl.getInfo();
    }

    /**
     * Wraps {@link InputContentInfo#requestPermission()}.
     */
    public final void requestPermission() {
        impl.requestPermission();
    }

}
