/*
 * Destination for single bytes or byte-array ranges that reports its capacity and current size.
 */
package o;

public abstract interface ByteSink
{
  public abstract int capacity();
  
  public abstract int size();
  
  public abstract void writeByte(byte value);
  
  public abstract void write(byte[] bytes, int offset, int length);
}
