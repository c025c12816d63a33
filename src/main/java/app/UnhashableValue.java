package app;

/**
 * Instances cannot be hashed or compared, because both methods throw.
 */
public final class UnhashableValue
{
  // Always throws a NullPointerException.
  @Override
  public final int hashCode()
  {
    throw null;
  }
  
  // Always throws a NullPointerException.
  @Override
  public final boolean equals(Object paramObject)
  {
    throw null;
  }
}
