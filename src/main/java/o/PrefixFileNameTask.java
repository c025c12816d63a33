/*
 * Base for client tasks that carry a feature array, an enabled flag and a mode, all fixed at
 * construction. They are made either through a subclass constructor or through the Builder, whose
 * build hands its state and callback to BuiltPrefixFileNameTask. Subclasses do the work in execute
 * and report ResultT through the completion.
 */
package o;

public abstract class PrefixFileNameTask<A extends ApiDefinition.Client, ResultT> {
   private final ApiFeature[] configurations;
   private final boolean enabled;
   private final int mode;

   public final ApiFeature[] getConfigurations() {
      return this.configurations;
   }

   public final int getMode() {
      return this.mode;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public static <A extends ApiDefinition.Client, ResultT> Builder<A, ResultT> builder() {
      return new Builder<>();
   }

   protected PrefixFileNameTask(ApiFeature[] configurations, boolean enabled, int mode) {
      this.configurations = configurations;
      // A task with no configurations is always disabled: the Builder's defaults (enabled true,
      // configurations unset) still give false.
      this.enabled = (this.configurations != null) & enabled;
      this.mode = mode;
   }

   @Deprecated
   public PrefixFileNameTask() {
      // Null configurations, so the task is disabled, with mode 0.
      this((ApiFeature[])null, false, 0);
   }

   protected abstract void execute(A client, CustomCircularProgressBar<ResultT> completion);

   public static final class Builder<A extends ApiDefinition.Client, ResultT> {
      private ApiFeature[] configurations;
      private ClientCall callback;
      private boolean enabled = true;
      private int mode = 0;

      public final PrefixFileNameTask<A, ResultT> build() {
         // A callback must be set before building; configurations, enabled and mode keep their
         // defaults (null, true and 0) if they were never set.
         Checks.read(this.callback != null, "execute parameter required");
         return new BuiltPrefixFileNameTask(this, this.configurations, this.enabled, this.mode);
      }

      public final Builder<A, ResultT> mode(int mode) {
         this.mode = mode;
         return this;
      }

      public final Builder<A, ResultT> configurations(ApiFeature... configurations) {
         this.configurations = configurations;
         return this;
      }

      public final Builder<A, ResultT> enabled(boolean enabled) {
         this.enabled = enabled;
         return this;
      }

      public final Builder<A, ResultT> callback(ClientCall<A, CustomCircularProgressBar<ResultT>> callback) {
         this.callback = callback;
         return this;
      }

      /**
       * Static accessor through which the built task reads the private callback.
       */
      static ClientCall getCallback(Builder builder) {
         return builder.callback;
      }

      private Builder() {
      }
   }
}
