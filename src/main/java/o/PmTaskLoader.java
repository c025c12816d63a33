/*
 * Builds and sends results to one listener, with per-key throttling. load and recordSample share
 * one table of per-key last-accepted times, so each key passes at most once per 30 seconds across
 * both paths; report always passes. recordSample collects timing samples per key and, when the key
 * is due, drains them on a background executor into average and percentile summaries. Every result
 * goes through submit, which runs on the executor, fills a request from package, version, locale
 * handle and names, attaches it, and emits it.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Builds a request for each result and passes the result to a {@link BuildingGroupListener},
 * at most once every 30 seconds per key.
 */
public final class PmTaskLoader {

    private static final ModuleMap MODULE_MAP;

    static {
        // Only one model name has a module entry, so only that model gets a real module version.
        MODULE_MAP = ModuleMap.of("optional-module-barcode", "com.google.android.gms.vision.barcode");
    }

    private final String packageName;
    private final String versionName;
    private final BuildingGroupListener sink;
    private final LazyValue localName;
    private final String modelName;
    private final int barcodeVersion;
    private final LazyValue remoteName;
    private final ModuleNameProvider nameProvider;
    /**
     * Maps key to the elapsedRealtime ms of its last accepted call; load and recordSample both
     * read and write it.
     */
    private final Map lastCallTimes=new HashMap();
    /**
     * Maps key to its accumulating SampleStore; every access locks the map itself.
     */
    private final Map pendingSamples=new HashMap();
    /**
     * Built once per process from the system locales and shared by all instances, guarded by the
     * class lock in loadHandle.
     */
    private static ModelHandle cachedHandle;

    public PmTaskLoader(final Context context, final ModuleNameProvider moduleNameProvider, final BuildingGroupListener buildingGroupListener, final String modelName) {
        this.packageName = context.getPackageName();
        this.versionName = ModuleInfo.versionName(context);
        this.nameProvider = moduleNameProvider;
        this.sink = buildingGroupListener;
        ModelWarmup.init();
        this.modelName = modelName;
        this.localName = LazyFactory.create().lazy(() -> ModelNameResolvers.instance().resolve(this.modelName));
        this.remoteName = LazyFactory.create().lazy(moduleNameProvider::fallbackName);
        final ModuleMap moduleMap = PmTaskLoader.MODULE_MAP;
        // Looked up once at construction; models absent from MODULE_MAP get -1.
        this.barcodeVersion = moduleMap.containsKey(modelName)
                ? ((Integer) DynamiteModule.RemoteActionCompatParcelizer(new Object[]{context, (String) moduleMap.get(modelName)}, -853105699, 853105699, (int) System.currentTimeMillis())).intValue()
                : -1;
    }

    private final String resolveName() {
        // Uses the lazy value only if already computed; otherwise it calls the resolver directly
        // and leaves localName untouched.
        if (this.localName.isInitialized()) {
            return (String)this.localName.get();
        }
        return ModelNameResolvers.instance().resolve(this.modelName);
    }

    private final boolean isDue(final PmTaskKey pmTaskKey, final long timeInMs, final long j) {
        if (lastCallTimes.get(pmTaskKey) == null) {
            return true;
        }
        // The gap must exceed 30000 ms. Last 1000, now 31000 is not due; now 31001 is due.
        return timeInMs - (Long)lastCallTimes.get(pmTaskKey) > TimeUnit.SECONDS.toMillis(30L);
    }

    static long percentile(final List sortedValues, final double percentile) {
        // Nearest-rank index ceil(p/100*n)-1, floored at 0. For n=4: p100 gives 3, p75 gives 2,
        // p50 gives 1, p25 gives 0, and p0 gives -1, which is clamped to 0. An empty list throws
        // IndexOutOfBoundsException.
        return (Long) sortedValues.get(Math.max((int) Math.ceil(percentile / 100.0 * sortedValues.size()) - 1, 0));
    }

    private static ModelHandle loadHandle() {
        synchronized (PmTaskLoader.class) {
            final ModelHandle cachedHandle = PmTaskLoader.cachedHandle;
            if (cachedHandle != null) {
                return cachedHandle;
            }
            final LocaleSet wrapLocales = LocaleUtils.wrapLocales(Resources.getSystem().getConfiguration());
            final ModuleListBuilder builder = new ModuleListBuilder();
            // One parsed entry per system locale, in the configuration's order.
            for (int i = 0; i < wrapLocales.size(); ++i) {
                builder.add(ModuleInfo.parse(wrapLocales.get(i)));
            }
            return PmTaskLoader.cachedHandle = builder.build();
        }
    }

    public final void load(final InspectionSource inspectionSource, final PmTaskKey pmTaskKey) {
        final long elapsedRealtime;
        final long n = elapsedRealtime = SystemClock.elapsedRealtime();
        if (!this.isDue(pmTaskKey, elapsedRealtime, 30L)) {
            return;
        }
        // The time is stored before createResult runs, so the window is used up even if creating
        // the result throws.
        this.lastCallTimes.put(pmTaskKey, n);
        this.submit(inspectionSource.createResult(), pmTaskKey, this.resolveName());
    }

    public final void submit(final BuildingGroupResult buildingGroupResult, final PmTaskKey pmTaskKey, final String expected) {
        // All request building, including the first handle load, happens off the caller's thread.
        // The return values of withKey and withRequest are discarded.
        LazyFactory.executor().execute(() -> {
            buildingGroupResult.withKey(pmTaskKey);
            final String name = buildingGroupResult.getName();

            // fill the request and attach it to the result
            final PmTaskRequest pmTaskRequest;
            pmTaskRequest=new PmTaskRequest();
            pmTaskRequest.setPackageName(packageName);
            pmTaskRequest.setAppVersion(versionName);
            pmTaskRequest.setModelHandle(loadHandle());
            pmTaskRequest.setEnabled(true);
            pmTaskRequest.setResultName(name);
            pmTaskRequest.setLabel(expected);
            // As with resolveName, the lazy value is used only if already computed; otherwise
            // fallbackName is called directly.
            pmTaskRequest.setLocalName(this.remoteName.isInitialized() ? (String)this.remoteName.get() : this.nameProvider.fallbackName());
            pmTaskRequest.setMaxCount(Integer.valueOf(10));
            pmTaskRequest.setModuleVersion(Integer.valueOf(barcodeVersion));
            buildingGroupResult.withRequest(pmTaskRequest);
            sink.emit(buildingGroupResult);
        });
    }

    final void recordSample(final PmTaskKey pmTaskKey, final Object o, final long n, final SampleSummarizer sampleSummarizer) {
        // The store for the key is created on its first sample. The lock keeps producers from
        // interleaving with the drain below.
        synchronized (this.pendingSamples) {
            if (!this.pendingSamples.containsKey(pmTaskKey)) {
                this.pendingSamples.put(pmTaskKey, SampleStoreFactory.create());
            }
            ((SampleStore)this.pendingSamples.get(pmTaskKey)).addSample(o, n);
        }
        final long elapsedRealtime;
        final long n2 = elapsedRealtime = SystemClock.elapsedRealtime();
        // The sample is stored before the throttle check, so samples arriving inside the window
        // wait and are summarized in the next drain.
        if (!this.isDue(pmTaskKey, elapsedRealtime, 30L)) {
            return;
        }
        this.lastCallTimes.put(pmTaskKey, n2);
        LazyFactory.executor().execute(() -> {
            final SampleStore sampleStore;
            // The whole store is taken out before summarizing, so the next window starts empty.
            synchronized (this.pendingSamples) {
                sampleStore = (SampleStore) this.pendingSamples.remove(pmTaskKey);
            }
            if (sampleStore != null) {
                for (final Object next : sampleStore.keys()) {
                    // Sorting a copy leaves the store's own list in its original order and gives
                    // the percentile lookups the ascending order they need.
                    final List list = new ArrayList(sampleStore.samplesFor(next));
                    Collections.sort(list);
                    final PercentilesBuilder builder = new PercentilesBuilder();
                    long sum = 0L;
                    for (final Long value : (List<Long>) list) {
                        sum += value;
                    }
                    // Integer division truncates: samples 3 and 4 give an average of 3.
                    builder.setAverage(Long.valueOf(sum / list.size()));
                    builder.setP100(PmTaskLoader.percentile(list, 100.0));
                    builder.setP75(PmTaskLoader.percentile(list, 75.0));
                    builder.setP50(PmTaskLoader.percentile(list, 50.0));
                    builder.setP25(PmTaskLoader.percentile(list, 25.0));
                    builder.setP0(PmTaskLoader.percentile(list, 0.0));
                    final Percentiles build = builder.build();
                    // Each sample key in the store becomes its own result, all under the same task
                    // key, with the sample count passed along.
                    this.submit(sampleSummarizer.summarize(next, list.size(), build), pmTaskKey, this.resolveName());
                }
            }
        });
    }

    /**
     * Skips the throttle and the lastCallTimes update.
     */
    public final void report(final BuildingGroupResult buildingGroupResult, final PmTaskKey pmTaskKey) {
        this.submit(buildingGroupResult, pmTaskKey, this.resolveName());
    }

}
