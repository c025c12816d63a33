/*
 * Wraps an Android ImageReader behind the ImageReaderHandle interface and makes every reader call
 * while holding one lock. Frames come back as MediaImageFrame objects. A runtime failure whose
 * message says the reader context is not initialized becomes a null result instead of being
 * thrown. Image-available events arrive on a handler from HandlerProvider. They are passed to the
 * caller's executor with this proxy rather than the raw reader, and only while the closed flag is
 * false.
 */
package o;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import java.util.concurrent.Executor;

class ImageReaderProxy implements ImageReaderHandle {
    /**
     * One monitor guards both the reader and the closed flag, so the event callback and
     * clearOnImageAvailableListener cannot interleave.
     */
    private final Object mLock = new Object();
    private final ImageReader mImageReader;
    /**
     * Starts true, so events are dropped until a listener is set; it follows the listener, and
     * close leaves it unchanged.
     */
    private boolean mClosed = true;

    @Override
    public int getHeight() {
        synchronized (mLock) {
            return mImageReader.getHeight();
        }
    }

    @Override
    public int getWidth() {
        synchronized (mLock) {
            return mImageReader.getWidth();
        }
    }

    @Override
    public int getImageFormat() {
        synchronized (mLock) {
            return mImageReader.getImageFormat();
        }
    }

    @Override
    public int getMaxImages() {
        synchronized (mLock) {
            return mImageReader.getMaxImages();
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (mLock) {
            return mImageReader.getSurface();
        }
    }

    @Override
    public void setOnImageAvailableListener(final ImageReaderHandle.OnImageAvailableListener onImageAvailableListener,
                      final Executor executor) {
        synchronized (mLock) {
            // Cleared before registering, so an event arriving right after registration is
            // delivered.
            mClosed = false;
            this.mImageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(final ImageReader imageReader) {
                    synchronized (mLock) {
                        // Checked again under the lock because clearOnImageAvailableListener may
                        // run while an event is in flight; once the flag is set no new task is
                        // posted, though a task already given to the executor can still run.
                        if (!mClosed) {
                            executor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    onImageAvailableListener.onImageAvailable(ImageReaderProxy.this);
                                }
                            });
                        }
                    }
                }
            }, HandlerProvider.getHandler());
        }
    }

    @Override
    public void clearOnImageAvailableListener() {
        synchronized (mLock) {
            // Set before unregistering so that a callback already waiting on the lock sees it and
            // posts nothing.
            mClosed = true;
            mImageReader.setOnImageAvailableListener(null, null);
        }
    }

    private boolean isUninitialized(final RuntimeException runtimeException) {
        // Compares the exact message text; a RuntimeException with any other message, or with a
        // null message, does not match.
        return "ImageReaderContext is not initialized".equals(runtimeException.getMessage());
    }

    ImageReaderProxy(final ImageReader mImageReader) {
        this.mImageReader = mImageReader;
    }

    @Override
    public ImageFrame acquireLatestImage() {
        synchronized (mLock) {
            Image acquireLatestImage;
            try {
                acquireLatestImage = mImageReader.acquireLatestImage();
            } catch (RuntimeException runtimeException) {
                // Only the not-initialized failure is swallowed; every other runtime exception
                // reaches the caller.
                if (!this.isUninitialized(runtimeException)) {
                    throw runtimeException;
                }
                acquireLatestImage = null;
            }
            if (acquireLatestImage != null) {
                return new MediaImageFrame(acquireLatestImage);
            }
        }
        // Reached when no image was available or the failure was swallowed, so the caller gets
        // null instead of a frame.
        return null;
    }

    @Override
    public ImageFrame acquireNextImage() {
        synchronized (this.mLock) {
            Image acquireNextImage;
            try {
                acquireNextImage = this.mImageReader.acquireNextImage();
            } catch (RuntimeException runtimeException) {
                if (!this.isUninitialized(runtimeException)) {
                    throw runtimeException;
                }
                acquireNextImage = null;
            }
            if (acquireNextImage != null) {
                return new MediaImageFrame(acquireNextImage);
            }
        }
        return null;
    }

    @Override
    public void close() {
        synchronized (mLock) {
            // Closes the reader under the lock; the listener registration and the closed flag stay
            // as they were.
            mImageReader.close();
        }
    }
}
