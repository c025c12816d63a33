/*
 * Checks that two long-encoded values can be used together: it returns normally, or it throws
 * IllegalArgumentException with a message that names both values.
 */
package o;

public final class CategoryEntityCompanionio_realm_kotlin_fields2 {
   public static final void asShorthand(long first, long second) {
      // A zero from getIconType.RemoteActionCompatParcelizer on either argument is rejected before
      // any comparison is made.
      if (getIconType.RemoteActionCompatParcelizer(first) == 0L || getIconType.RemoteActionCompatParcelizer(second) == 0L) {
         throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
      }
      // The getIconType.write parts of both values must pass the fields3 pairing check. The error
      // text names each part through fields3.read.
      if (!CategoryEntityCompanionio_realm_kotlin_fields3.RemoteActionCompatParcelizer(getIconType.write(first), getIconType.write(second))) {
         String message = new StringBuilder("Cannot perform operation for ")
               .append(CategoryEntityCompanionio_realm_kotlin_fields3.read(getIconType.write(first)))
               .append(" and ")
               .append(CategoryEntityCompanionio_realm_kotlin_fields3.read(getIconType.write(second)))
               .toString();
         throw new IllegalArgumentException(message);
      }
   }
}
