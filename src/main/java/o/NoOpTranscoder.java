/*
 * Implements Transcoder as a single shared instance whose lifecycle calls and session attachment
 * do nothing. Only getDelegate returns something, the default from TranscoderDelegates.
 */
package o;

public final class NoOpTranscoder implements Transcoder {
    private static final NoOpTranscoder INSTANCE = new NoOpTranscoder();

    public static NoOpTranscoder getInstance() {
        return INSTANCE;
    }

    private NoOpTranscoder() {
    }

    @Override // o.Transcoder
    public void stop() {
    }

    @Override // o.Transcoder
    public void pause() {
    }

    @Override // o.Transcoder
    public void resume() {
    }

    @Override // o.Transcoder
    public void start() {
    }

    @Override // o.Transcoder
    public void attach(TranscodeSession session, TranscodeConfig config) {
    }

    @Override // o.Transcoder
    public TranscoderDelegate getDelegate() {
        // No delegate is stored; each call asks TranscoderDelegates for its default.
        return TranscoderDelegates.getDefault();
    }
}
