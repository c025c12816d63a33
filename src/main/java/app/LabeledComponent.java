/*
 * Abstract labeled component whose final stop() only resets a private changed flag.
 */
package app;

public abstract class LabeledComponent extends BaseComponent implements Lifecycle {
   private boolean changed = false;

   @Override
   public final void stop() {
      this.changed = false;
   }

   public abstract Label getLabel();
}
