/*
 * Tracer built from a TraceConfig. The public constructor chooses the sampler, header injector and
 * extractor, and scope manager. The private constructor stores them, registers a shutdown hook,
 * groups the enabled tag rules by tag, and loads prioritized specs through ServiceLoader. close
 * notifies TraceHooks and closes the span writer. The shutdown hook holds the tracer only weakly,
 * so the runtime's reference to the hook does not keep the tracer alive.
 */
package common;

import android.os.StrictMode;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public class TraceClient implements BitmapTransformation, Closeable {
    public static final BigInteger UINT64_MAX;

    static {
        BigInteger.valueOf(2).pow(128).subtract(BigInteger.ONE);
        // 2^64 - 1, the largest unsigned 64-bit value.
        UINT64_MAX = BigInteger.valueOf(2).pow(64).subtract(BigInteger.ONE);
    }

    /**
     * Tag rules keyed by tag; one tag can map to several rules, kept in the order they were added.
     */
    private final Map<String, List<TagRule>> repositoriesByName;
    /**
     * Specs ordered by ascending priority.
     */
    private final SortedSet<PrioritizedSpec> prioritizedSpecs;
    private final NamedProvider secureRandomHolder;
    private final Random random;
    private String serviceName;
    private SpanWriter writer;
    private TraceSampler sampler;
    private final HeaderCodec.Injector traceIdGenerator;
    private final HeaderCodec.Extractor receiver;
    public final BitmapTransitionOptions options;
    private final Map<String, String> defaultSpanTags;
    private final Map<String, String> defaultTags;
    private final Map<String, String> headers;
    private final int priority;
    private final Thread shutdownHook;

    /**
     * Thread given to the runtime that closes the tracer at JVM exit if the tracer has not yet
     * been collected.
     */
    static final class ShutdownHook extends Thread {
        private final WeakReference<TraceClient> tracerRef;

        /**
         * The byte argument only selects this package-visible overload; its value is ignored.
         */
        ShutdownHook(TraceClient traceClient, byte b) {
            this(traceClient);
        }

        private ShutdownHook(TraceClient traceClient) {
            super("dd-tracer-shutdown-hook");
            this.tracerRef = new WeakReference<>(traceClient);
        }

        @Override
        public final void run() {
            TraceClient traceClient = (TraceClient) this.tracerRef.get();
            if (traceClient != null) {
                traceClient.close();
            }
        }
    }

    /**
     * Instantiates a named scope event factory by reflection; if the class is missing, fails to
     * load or cannot be instantiated, a NoOpScopeEventSource is returned so construction still
     * succeeds.
     */
    private static ScopeEventSource createScopeEventSource() {
        try {
            return (ScopeEventSource) Class.forName("com.datadog.opentracing.jfr.openjdk.ScopeEventFactory").newInstance();
        } catch (ClassFormatError | ReflectiveOperationException | NoClassDefFoundError unused) {
            return new NoOpScopeEventSource();
        }
    }

    public TraceClient(TraceConfig traceConfig, SpanWriter spanWriter, Random random) {
        // Sampler choice: sampling enabled with a rate gives RateTraceSampler(rate), enabled
        // without a rate gives a default RateTraceSampler, and disabled gives DefaultTraceSampler.
        // The scope depth limit comes from the global TraceConfig.get(), not from traceConfig.
        this(traceConfig.serviceName(), spanWriter,
                traceConfig != null ? traceConfig.samplingEnabled()
                        ? traceConfig.sampleRate() != null
                                ? new RateTraceSampler(traceConfig.sampleRate())
                                : new RateTraceSampler()
                        : new DefaultTraceSampler() : new DefaultTraceSampler(),
                HeaderCodec.createInjector(traceConfig),
                HeaderCodec.createExtractor(traceConfig,
                        traceConfig.headerTags()),
                new ContextScopeManager(TraceConfig.get().scopeDepthLimit().intValue(),
                        createScopeEventSource()), random, traceConfig.defaultSpanTags(), traceConfig.defaultTags(),
                traceConfig.headers(),
                traceConfig.priority().intValue());
    }

    private TraceClient(String str, SpanWriter spanWriter,
            TraceSampler traceSampler,
            HeaderCodec.Injector injector,
            HeaderCodec.Extractor extractor,
            BitmapTransitionOptions bitmapTransitionOptions, Random random, Map<String, String> map, Map<String, String> map2,
            Map<String, String> map3, int i) {
        this.repositoriesByName = new ConcurrentHashMap();
        this.prioritizedSpecs = new ConcurrentSkipListSet(new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                PrioritizedSpec code = (PrioritizedSpec) obj;
                PrioritizedSpec code2 = (PrioritizedSpec) obj2;
                // Two specs with equal priority compare as equal, so the set keeps only the first
                // one added.
                return Integer.compare(code.priority(), code2.priority());
            }
        });
        this.secureRandomHolder = NamedProvider.of("SECURE_RANDOM", true);
        this.random = random;
        this.serviceName = str;
        // A null writer is replaced with DefaultSpanWriter, so writer is set by the end of
        // construction.
        if (spanWriter == null) {
            spanWriter = new DefaultSpanWriter();
        }
        this.writer = spanWriter;
        this.sampler = traceSampler;
        this.traceIdGenerator = injector;
        this.receiver = extractor;
        this.options = bitmapTransitionOptions;
        this.defaultSpanTags = map;
        this.defaultTags = map2;
        this.headers = map3;
        this.priority = i;
        this.shutdownHook = new ShutdownHook(this, (byte) 0);
        // addShutdownHook throws IllegalStateException once the JVM is shutting down; the tracer
        // is then built without a registered hook.
        try {
            Runtime.getRuntime().addShutdownHook(this.shutdownHook);
        } catch (IllegalStateException unused) {
        }
        ArrayList arrayList = new ArrayList();
        // Two of the five built-in rules are InspectionRepository instances, so they share a
        // simple name and are enabled or skipped together.
        for (TagRule tagRule : Arrays.asList(new TagRule[]{new InspectionOfflineSyncHelper(), new deleteInspQuestionAttachment(), new mapInspQuestionAnsNoteFunction(), new InspectionRepository(), new InspectionRepository("service", false)})) {
            TraceConfig.get();
            // Rules are enabled by their class's simple name.
            if (TraceConfig.isEnabled(tagRule.getClass().getSimpleName())) {
                arrayList.add(tagRule);
            }
        }
        // Each extra tag name from the global config becomes an InspectionRepository rule, added
        // without the enable check.
        Iterator<String> it = TraceConfig.get().extraTagNames().iterator();
        while (it.hasNext()) {
            arrayList.add(new InspectionRepository(it.next(), true));
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            TagRule tagRule2 = (TagRule) it2.next();
            // Appends the rule to the list for its tag, creating the list on first use and storing
            // it back in the map.
            List list = this.repositoriesByName.get(tagRule2.tag);
            if (list == null) {
                list = new ArrayList();
            }
            list.add(tagRule2);
            this.repositoriesByName.put(tagRule2.tag, list);
        }
        ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
        // Disk reads are allowed while ServiceLoader reads provider files; the earlier thread
        // policy is restored in finally, even if loading fails.
        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        try {
            for (PrioritizedSpec add : ServiceLoader.load(PrioritizedSpec.class, systemClassLoader)) {
                this.prioritizedSpecs.add(add);
            }
        } catch (ServiceConfigurationError unused2) {
        } finally {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
        }
        // Signalled once construction completes, and paired with onClosed in close.
        TraceHooks.onCreated();
    }

    @Override
    public void finalize() {
        try {
            // Unregisters the hook so it will not run at exit, then runs it inline; if removal
            // fails because shutdown has begun, the exception is swallowed and the hook is not run
            // here.
            Runtime.getRuntime().removeShutdownHook(this.shutdownHook);
            this.shutdownHook.run();
        } catch (Exception unused) {
        }
    }

    @Override
    public void close() {
        // TraceHooks is notified before the writer is closed.
        TraceHooks.onClosed();
        this.writer.close();
    }

    @Override
    public String toString() {
        // Labels the instance with its hash code in hex; for example, hashCode 255 appears as ff.
        return "DDTracer-".concat(String.valueOf(Integer.toHexString(hashCode()))) + "{ serviceName=" + this.serviceName + ", writer=" + this.writer + ", sampler=" + this.sampler + ", defaultSpanTags=" + this.defaultTags + '}';
    }
}
