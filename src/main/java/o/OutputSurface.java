/*
 * Contract for a closeable output target with a resolution and a pixel format. createSurface
 * yields a Surface from an executor and an Output listener, and updateTransform takes two float
 * arrays.
 */
package o;

import android.util.Size;
import android.view.Surface;

import java.io.Closeable;
import java.util.concurrent.Executor;

import androidx.core.util.Consumer;

public interface OutputSurface extends Closeable {
    // 34 is ImageFormat.PRIVATE
    default int getFormat() {
        return 34;
    }

    @Override
    void close();

    Surface createSurface(Executor executor, Consumer<Output> listener);

    Size getResolution();

    void updateTransform(float [] target, float [] source);

    public static abstract class Output {
        /**
         * The package-private constructor keeps subclasses within package o.
         */
        Output() {}

        public abstract OutputSurface getOutputSurface();

        public abstract int getId();
    }

}
