/*
 * Throttled logger for image-detection events. log maps a DetectionStatus into a log record and
 * wraps it in an EventPayload. A background task then fills in app, locale and model parameters
 * and passes the payload to the consumer. Model names are resolved lazily, the locale list is
 * built once and shared by all instances, and a per-key timestamp map throttles events.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class VisionLogger {
   /**
    * Maps module names to remote package names; only the barcode module is listed, so only that
    * module gets a looked-up version.
    */
   private static final ModuleNameMap MODULE_NAMES;
   private final String appVersion;
   private final EventPayloadConsumer consumer;
   private static ModuleDescriptorList cachedModules;
   private final LazyValue providedModelName;
   private final LazyValue resolvedModelName;
   private final String moduleName;
   private final ModelNameSource modelNameSource;
   private final int moduleVersion;
   private final String packageName;

   // Logs at most once every 30 seconds per key.
   public final void log(DetectionStatus detectionStatus, ModelKey key) {
      long now = SystemClock.elapsedRealtime();
      // A key with no entry logs at once; otherwise more than 30000 ms must have passed, so a last
      // log at 10000 skips now 40000 but logs at 40001. The time is stored before any work is
      // done.
      if (this.lastLogTimes.get(key) == null || now - ((Long)this.lastLogTimes.get(key)) > TimeUnit.SECONDS.toMillis(30L)) {
         this.lastLogTimes.put(key, now);
         int format = detectionStatus.format;
         int sourceType = detectionStatus.sourceType;
         int width = detectionStatus.width;
         int height = detectionStatus.height;
         int rotation = detectionStatus.rotation;
         long durationMs = detectionStatus.durationMs;
         int count = detectionStatus.count;
         // Below, formats matching none of the listed constants become UNKNOWN_FORMAT, and any
         // source type outside 1 to 4 becomes ANDROID_MEDIA_IMAGE.
         LogRecordBuilder builder = new LogRecordBuilder();
         // Maps the raw image format constant to its logged value.
         builder.setImageFormat(format != -1
               ? format != 35
               ? format != 842094169
               ? format != 16
               ? format != 17 ? InputImageFormat.UNKNOWN_FORMAT : InputImageFormat.NV21
               : InputImageFormat.NV16 : InputImageFormat.YV12
               : InputImageFormat.YUV_420_888 : InputImageFormat.BITMAP);
         // Maps the raw input source type to its logged value.
         builder.setInputType(sourceType != 1
               ? sourceType != 2
               ? sourceType != 3
               ? sourceType != 4 ? InputImageSource.ANDROID_MEDIA_IMAGE
               : InputImageSource.FILEPATH : InputImageSource.BYTEBUFFER
               : InputImageSource.BYTEARRAY : InputImageSource.BITMAP);
         builder.setWidth(Integer.valueOf(width));
         builder.setHeight(Integer.valueOf(height));
         builder.setRotation(Integer.valueOf(rotation));
         builder.setDurationMs(Long.valueOf(durationMs));
         builder.setCount(Integer.valueOf(count));
         LogRecord logRecord = builder.build();
         LogRecordHolder holder = new LogRecordHolder();
         holder.setRecord(logRecord);
         // The payload starts with default params; the background task replaces them before the
         // consumer encodes it.
         EventPayload payload = EventPayloadImpl.create(holder);
         // Read on the calling thread: if the lazy name is not present, the name is resolved
         // directly from moduleName.
         String modelName = this.resolvedModelName.isPresent() ? (String)this.resolvedModelName.get() : ModelNameResolver.defaultResolver().resolve(this.moduleName);
         // The rest runs on a background executor, so the caller does not wait for locale lookup,
         // encoding or sending.
         AppExecutors.background()
         .execute(
            () -> {
               payload.setKey(key);
               String encoded = payload.getEncodedRecord();
               LogParams params = new LogParams();
               params.setPackageName(this.packageName);
               params.setAppVersion(this.appVersion);
               params.setModules(loadModuleDescriptors());
               params.setFlag(Boolean.valueOf(true));
               params.setRecord(encoded);
               params.setModelName(modelName);
               // Prefers the lazy value and falls back to asking modelNameSource directly, the
               // same source that value wraps.
               params.setInstanceId(
                  this.providedModelName.isPresent() ? (String)this.providedModelName.get() : this.modelNameSource.getModelName()
               );
               params.setPriority(Integer.valueOf(10));
               params.setDetectorId(Integer.valueOf(this.moduleVersion));
               payload.setParams(params);
               this.consumer.accept(payload);
            }
         );
      }
   }

   static {
      MODULE_NAMES = ModuleNameMap.of("optional-module-barcode", "com.google.android.gms.vision.barcode");
   }

   /**
    * Last log time per ModelKey in elapsedRealtime milliseconds, read and written only by log.
    */
   private final Map lastLogTimes = new HashMap();
   private final Map pendingKeys = new HashMap();

   public VisionLogger(Context context, ModelNameSource modelNameSource, EventPayloadConsumer consumer, String moduleName) {
      this.packageName = context.getPackageName();
      this.appVersion = ContextHelper.getAppVersion(context);
      this.modelNameSource = modelNameSource;
      this.consumer = consumer;
      ProfilingConfig.getInstance();
      this.moduleName = moduleName;
      // Both names are deferred through AppExecutors, so construction does not resolve them.
      this.resolvedModelName = AppExecutors.instance().lazy(() -> ModelNameResolver.defaultResolver().resolve(this.moduleName));
      this.providedModelName = AppExecutors.instance().lazy(modelNameSource::getModelName);
      ModuleNameMap map = MODULE_NAMES;
      // Modules absent from MODULE_NAMES get version -1; listed ones have their version fetched
      // through DynamiteModule.
      this.moduleVersion = map.containsKey(moduleName)
            ? ((Integer)DynamiteModule.RemoteActionCompatParcelizer(new Object[]{context, (String)map.get(moduleName)},
            -853105699, 853105699, (int)System.currentTimeMillis())).intValue() : -1;
   }

   /**
    * The first call builds language tags from the system configuration's locales, and later calls
    * return the cached list.
    */
   private static ModuleDescriptorList loadModuleDescriptors() {
      ModuleDescriptorList modules;
      synchronized(VisionLogger.class) {
         modules = cachedModules;
         if (modules == null) {
            LocaleCollection locales = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration());
            ModuleDescriptorListBuilder builder = new ModuleDescriptorListBuilder();
            for (int i = 0; i < locales.size(); i++) {
               builder.add(ContextHelper.toLanguageTag(locales.get(i)));
            }
            // The cache is filled while the class lock is held, so concurrent first calls build
            // the list only once.
            return cachedModules = builder.build();
         }
      }
      return modules;
   }
}
