/*
 * Builds a VisionLogger for a ModelOptions spec. It wires in the registry's context, the
 * registry's ModelNameSource service, and a DetectorConfig that acts as the logger's event
 * consumer.
 */
package o;

import android.content.Context;

final class DetectorFactory extends ServiceFactory {
   DetectorFactory(ProviderTemplate provider) {
      // The provider argument is ignored.
      this();
   }

   private DetectorFactory() {
   }

   @Override
   public final Object create(Object spec) {
      // The spec must be a ModelOptions, or this cast throws ClassCastException.
      ModelOptions options = (ModelOptions)spec;
      ServiceRegistry registry = ServiceRegistry.getInstance();
      DetectorConfig config = new DetectorConfig(ServiceRegistry.getInstance().getContext(), options);
      String modelName = options.getModelName();
      Context context = registry.getContext();
      ModelNameSource modelNameSource = (ModelNameSource)registry.getService(ModelNameSource.class);
      return new VisionLogger(context, modelNameSource, config, modelName);
   }
}
