/*
 * Mutable state made of volume info, two decoders, a Tally and an enabled flag. The default
 * constructor creates new volume info and a new decoder and leaves the rest null.
 */
package o;

import io.sentry.protocol.ParcelableVolumeInfo;

public final class FrameListenerState
{
  public ParcelableVolumeInfo volume;
  public ByteDecoder lock;
  ByteDecoder backup;
  public Tally tally;
  Boolean enabled;
  
  public FrameListenerState()
  {
    this(new ParcelableVolumeInfo(), new ByteDecoder(), null, null, null);
  }
  
  /**
   * Shares volume and both decoders with other, but builds a new Tally from other's instead of
   * sharing it.
   */
  public FrameListenerState(FrameListenerState other)
  {
    this(other.volume, other.lock, other.backup, other.tally != null ? new Tally(other.tally) : null, other.enabled);
  }
  
  private FrameListenerState(ParcelableVolumeInfo volume, ByteDecoder lock, ByteDecoder backup, Tally tally, Boolean enabled)
  {
    this.volume = volume;
    this.lock = lock;
    this.backup = backup;
    this.tally = tally;
    this.enabled = enabled;
  }
}
