package o;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class CustomLinearLayoutManager {
  /**
   * Copies an object by writing it out with Java serialization and reading it back.
   * Returns null when the object is null or the copy fails with an I/O or class error.
   */
  public static Object deepCopy(Object object) {
    if (object == null)
      return null; 
    ObjectOutputStream out = null;
    ObjectInputStream in = null;
    try {
      Object copy;
      try {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        out = new ObjectOutputStream(bytes);
        out.writeObject(object);
        out.flush();
        in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        copy = in.readObject();
      } catch (IOException | ClassNotFoundException e) {
        copy = null;
      } finally {
        if (out != null)
          out.close(); 
        if (in != null)
          in.close(); 
      } 
      return copy;
    } catch (IOException e) {
      return null;
    } 
  }
  
  /** Returns the value paired with the first key equal to the given one, or null. */
  public static String lookup(String key, String[] keys, String[] values) {
    com.google.android.gms.common.internal.Preconditions.checkNotNull(keys);
    com.google.android.gms.common.internal.Preconditions.checkNotNull(values);
    int count = Math.min(keys.length, values.length);
    for (int i = 0; i < count; i++) {
      String candidate = keys[i];
      if (key == null && candidate == null || key != null && key.equals(candidate))
        return values[i]; 
    } 
    return null;
  }
}
