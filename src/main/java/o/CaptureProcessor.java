/*
 * Abstract output configuration holding a format, size, timeout and sensor-to-buffer matrix;
 * create builds the CaptureProcessorValue implementation, and applyTo copies only the format onto
 * an OutputSpec builder.
 */
package o;

import android.graphics.Matrix;

public abstract class CaptureProcessor implements OutputConfig {
     public static OutputConfig create(OutputSize size, long displayTargetProcessingTimeout,
             int timeoutActionInt, Matrix sensorToBufferTransform) {
        return new CaptureProcessorValue(size, displayTargetProcessingTimeout, timeoutActionInt,
                sensorToBufferTransform);
    }

    @Override
    public void applyTo(OutputSpec.Builder output) {
        output.setFormat(getFormat());
    }

    @Override
    public abstract int getFormat();

    @Override
    public abstract OutputSize getSize();

    @Override
    public abstract long getTimeout();

    public abstract Matrix getTransform();
}
