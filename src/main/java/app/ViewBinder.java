/*
 * Abstract binder over an item type: subclasses supply the item, readiness and createBinding,
 * while state save and restore default to no-ops.
 */
package app;

import android.os.Bundle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class ViewBinder<D extends BinderItem>
{
   public abstract BinderItem createBinding(D item, Bundle args, BinderOptions options, Listener listener);

   public abstract D getItem();

   public abstract boolean isReady();

   public void restoreState(Bundle state)
   {
   }

   public Bundle saveState()
   {
      return null;
   }

   /**
    * Kept at runtime so the tag value can be read by reflection from a binder class.
    */
   @Target(value={ElementType.TYPE})
   @Retention(RetentionPolicy.RUNTIME)
   public @interface Tag
   {
      java.lang.String value();
   }

   public interface Listener
   {
   }
}
