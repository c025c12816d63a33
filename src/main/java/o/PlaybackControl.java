package o;

public interface PlaybackControl
{
    void play();

    void pause();

    void reset();

    void seekTo(final long offset);

    void advance(final long offset);

    void resume();
}
