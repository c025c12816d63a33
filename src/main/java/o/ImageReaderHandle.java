package o;

import android.view.Surface;
import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

/**
 * Reader of images with a fixed width, height, format and maximum image count. New images are
 * announced to a listener on a given executor.
 */
public interface ImageReaderHandle {
    /** Listener to be invoked when new images become available.
        @param reader
                The reader where new images became available.
        */
    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderHandle reader);
    }
    ImageProxy getFirstProcessor();

    int getWidth();

    int getHeight();

    int getFormat();

    int getMaxImages();

    ImageProxy getSecondProcessor();

    Surface getSurface();

    void open();

    void close();

    /** Register a listener to be invoked on the executor when a new image becomes available. */
    void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);
}
