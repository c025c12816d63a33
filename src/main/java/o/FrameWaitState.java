/*
 * Holds a SineEaseOut, an easing implementation picked at construction and several long counters.
 * Every constructor leads to the private one, which picks ElasticEaseInOut when
 * ElasticEaseInOut.isSupported() is true and OperatorCompanion otherwise.
 */
package o;

public final class FrameWaitState
{
  public final SineEaseOut easeOut;
  public long totalA;
  public long totalB;
  final EaseFunction easing;
  long totalC;
  public long totalD;
  long totalE;
  volatile long totalF;
  public long totalG;
  public long totalH;
  private static final OutHolder DEFAULT_HOLDER = new OutHolder(SineEaseOut.DEFAULT);
  
  /**
   * The byte argument is not used; only easeOut is passed on.
   */
  public FrameWaitState(SineEaseOut easeOut, byte ignored)
  {
    this(easeOut);
  }
  
  public FrameWaitState()
  {
    this(SineEaseOut.DEFAULT);
  }
  
  private FrameWaitState(SineEaseOut easeOut)
  {
    if (ElasticEaseInOut.isSupported()) {
      easing = new ElasticEaseInOut();
    } else {
      easing = new OperatorCompanion();
    }
    this.easeOut = easeOut;
  }
  
  public static OutHolder defaultHolder()
  {
    return DEFAULT_HOLDER;
  }
  
  public static final class OutHolder
  {
    public final SineEaseOut easeOut;
    
    public OutHolder(SineEaseOut easeOut)
    {
      this.easeOut = easeOut;
    }
  }
}
