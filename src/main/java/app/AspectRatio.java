/*
 * Holds an immutable-by-convention pair of an alignment and a scaling mode, with shared constants
 * for the common combinations. Both enums are nested here, and two ratios are equal when their
 * alignment and scaling are the same enum constants.
 */
package app;

public final class AspectRatio
{
  public final static AspectRatio NONE;
  public final static AspectRatio XMID_YMID_MEET;
  public final static AspectRatio XMID_YMID_SLICE;
  
  
  /**
   * May be null, as in the ratio built first in the static block; equals and toString both accept
   * a null here.
   */
  Alignment alignment;
  
  /**
   * Null for NONE, since that constant sets only an alignment.
   */
  Scaling scaling;
  
  /**
   * Builds every ratio once at class load; only the three constants keep a reference.
   */
  static
  {
    new AspectRatio(null, null);
    NONE = new AspectRatio(Alignment.none, null);
    XMID_YMID_MEET = new AspectRatio(Alignment.xMidYMid, Scaling.meet);
    new AspectRatio(Alignment.xMinYMin, Scaling.meet);
    new AspectRatio(Alignment.xMaxYMax, Scaling.meet);
    new AspectRatio(Alignment.xMidYMin, Scaling.meet);
    new AspectRatio(Alignment.xMidYMax, Scaling.meet);
    XMID_YMID_SLICE = new AspectRatio(Alignment.xMidYMid, Scaling.slice);
    new AspectRatio(Alignment.xMinYMin, Scaling.slice);
  }
  
  AspectRatio(Alignment paramAlignment, Scaling paramScaling)
  {
    this.alignment = paramAlignment;
    this.scaling = paramScaling;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    boolean bool1 = false;
    if (this == paramObject) {
      return true;
    }
    if (paramObject == null) {
      return false;
    }
    if (getClass() != paramObject.getClass()) {
      return false;
    }
    AspectRatio o = (AspectRatio)paramObject;
    boolean bool2 = bool1;
    // Enum constants are singletons, so reference comparison is enough, and two null fields also
    // count as equal.
    if (this.alignment == o.alignment)
    {
      bool2 = bool1;
      if (this.scaling == o.scaling) {
        bool2 = true;
      }
    }
    return bool2;
  }
  
  @Override
  public final String toString()
  {
    // String concatenation prints null fields literally, so XMID_YMID_MEET gives "xMidYMid meet"
    // and NONE gives "none null".
    return this.alignment + " " + this.scaling;
  }
  
  public static enum Alignment
  {
    none,
    xMinYMin,
    xMidYMin,
    xMaxYMin,
    xMinYMid,
    xMidYMid,
    xMaxYMid,
    xMinYMax,
    xMidYMax,
    xMaxYMax;
    
    private Alignment() {}
  }
  
  public static enum Scaling
  {
    meet,  slice;
    
    private Scaling() {}
  }
}
