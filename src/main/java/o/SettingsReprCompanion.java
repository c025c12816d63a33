package o;

public final class SettingsReprCompanion {
   // Fails on the first null among the first {@code length} elements.
   static Object[] checkNoNulls(Object[] array, int length) {
      // With length 0 the array is returned unchecked.
      for(int index = 0; index < length; ++index) {
         if (array[index] == null) {
            throw new NullPointerException("at index " + index);
         }
      }

      // Returns the same array, so a call can wrap an argument inline.
      return array;
   }
}
