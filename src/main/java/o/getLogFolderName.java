/*
 * Immutable trio of a register method, an unregister method and a callback, assembled by Builder.
 * build requires the register function, the unregister function and a holder with a non-null key.
 * It then passes holder, configurations, enabled flag and flags to a BuilderRegisterMethod and the
 * key to a BuilderUnregisterMethod.
 */
package o;

public final class getLogFolderName<A extends deleteFile.Client, L> {
   public static <A extends deleteFile.Client, L> Builder<A, L> builder() {
      return new Builder<>((byte) 0);
   }

   public final Runnable callback;
   public final setLogMaxFileSize unregister;
   public final setLogConfiguration<A, L> register;

   getLogFolderName(setLogConfiguration register, setLogMaxFileSize unregister, Runnable callback) {
      this.register = register;
      this.unregister = unregister;
      this.callback = callback;
   }

   public static final class Builder<A extends deleteFile.Client, L> {
      private ClientCall unregisterFunction;
      private setImageConfiguration[] configurations;
      private ListenerContainer holder;
      private int flags;
      private ClientCall registerFunction;
      private Runnable callback;
      private boolean enabled;

      /**
       * Defaults the callback to DefaultRunnable.INSTANCE and enabled to true, so build works
       * without setting either.
       */
      private Builder() {
         this.callback = DefaultRunnable.INSTANCE;
         this.enabled = true;
      }

      /**
       * The byte argument is ignored; builder() reaches the private constructor through here.
       */
      Builder(byte marker) {
         this();
      }

      public final getLogFolderName<A, L> build() {
         getBuildingScopeArguments.checkState(this.registerFunction != null, "Must set register function");
         getBuildingScopeArguments.checkState(this.unregisterFunction != null, "Must set unregister function");
         getBuildingScopeArguments.checkState(this.holder != null, "Must set holder");
         ListenerContainer.Key key = getBuildingScopeArguments.checkNotNull(this.holder.key, "Key must not be null");
         // Holder, enabled flag and flags are read at this point, and the configurations are
         // passed as the same array reference that setConfigurations stored.
         ListenerContainer holder = this.holder;
         setImageConfiguration[] configurations = this.configurations;
         boolean enabled = this.enabled;
         int flags = this.flags;
         return new getLogFolderName<>(new BuilderRegisterMethod(this, holder, configurations, enabled, flags), new BuilderUnregisterMethod(this, key), this.callback);
      }

      public final Builder<A, L> setHolder(ListenerContainer<L> holder) {
         this.holder = holder;
         return this;
      }

      public final Builder<A, L> setUnregisterFunction(ClientCall<A, CustomCircularProgressBar<Boolean>> unregisterFunction) {
         this.unregisterFunction = unregisterFunction;
         return this;
      }

      public final Builder<A, L> setFlags(int flags) {
         // Stores the given flags for the register method.
         this.flags = flags;
         return this;
      }

      public final Builder<A, L> setConfigurations(setImageConfiguration... configurations) {
         this.configurations = configurations;
         return this;
      }

      public final Builder<A, L> setEnabled(boolean enabled) {
         this.enabled = enabled;
         return this;
      }

      public final Builder<A, L> setRegisterFunction(ClientCall<A, CustomCircularProgressBar<Void>> registerFunction) {
         this.registerFunction = registerFunction;
         return this;
      }

      /**
       * These static accessors give code holding a builder, such as the objects build passes it
       * to, access to its private functions.
       */
      static ClientCall getUnregisterFunction(Builder builder) {
         return builder.unregisterFunction;
      }

      static ClientCall getRegisterFunction(Builder builder) {
         return builder.registerFunction;
      }
   }
}
