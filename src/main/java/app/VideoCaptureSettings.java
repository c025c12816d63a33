/*
 * Typed view over an OptionStore for video capture. Two option keys, identified by string ids with
 * null defaults, are read back through retrieveOption, and getConfig exposes the wrapped store.
 */
package app;

import java.util.Objects;

public final class VideoCaptureSettings<T extends VideoOutput> implements UseCaseSettings<VideoCaptureUseCase<T>>, ImageInputSettings, ThreadSettings {
    private final OptionStore delegate;
    public static final OptionConfig.Option<VideoOutput> VIDEO_OUTPUT = new SimpleOption("camerax.video.VideoCapture.videoOutput", VideoOutput.class, null);
    public static final OptionConfig.Option<Lookup<EncoderConfig, EncoderInfo>> VIDEO_ENCODER_INFO_FINDER = new SimpleOption("camerax.video.VideoCapture.videoEncoderInfoFinder", Lookup.class, null);

    public VideoCaptureSettings(OptionStore optionStore) {
        this.delegate = optionStore;
    }

    public final T getVideoOutput() {
        // Unchecked cast to T, so a stored output of a different VideoOutput type fails only where
        // the caller uses it.
        return (T) retrieveOption(VIDEO_OUTPUT);
    }

    public final Lookup<EncoderConfig, EncoderInfo> getVideoEncoderInfoFinder() {
        // Throws NullPointerException when no finder was set.
        return Objects.requireNonNull(retrieveOption(VIDEO_ENCODER_INFO_FINDER));
    }

    @Override
    public final OptionConfig getConfig() {
        return this.delegate;
    }

    @Override
    public final int getInputFormat() {
        // The input format is fixed at 34 whatever options are stored.
        return 34;
    }
}
