/*
 * Abstract Base subclass whose subclasses must supply a code and an enabled flag.
 */
package o;

public abstract class getLogTypeannotations extends getMaximumMergeDelayannotations.Base {
   protected abstract int getCode();

   protected abstract boolean isEnabled();
}
