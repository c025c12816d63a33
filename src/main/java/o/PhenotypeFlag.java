/*
 * Typed flag whose value is read from a preferences file or a ContentProvider URI and cached per
 * instance. init must run first: it picks the application context, resets the reader factories and
 * installs one shared ContextProvider. A global generation counter is bumped by init, by
 * invalidate and by the readers' change callbacks. get reloads whenever its own cached generation
 * has fallen behind that counter. Subclasses turn raw stored values into T through convert.
 */
package o;

import android.content.Context;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PhenotypeFlag<T> {
    /**
     * Guards the one-time install of contextProvider in init.
     */
    private static final Object initLock = new Object();
    private static final AtomicReference<Collection<PhenotypeFlag<?>>> allFlags = new AtomicReference<>();
    /**
     * Built from a supplier that returns true; get asks it whether a flag that is not a codegen
     * flag may be read under its name.
     */
    private static FlagSupplier alwaysTrue = new FlagSupplier(() -> true);
    /**
     * Starts at 0 while each flag's cachedGeneration starts at -1, so every flag loads on its
     * first get, and each increment makes all flags reload on their next get.
     */
    private static final AtomicInteger globalGeneration = new AtomicInteger();
    /**
     * Volatile, so get can read the provider that init published without taking initLock.
     */
    private static volatile ContextProvider contextProvider;
    private final boolean codegenEnabled;
    private volatile int cachedGeneration = -1;
    private volatile T cachedValue;
    private final T defaultValue;
    private final String name;
    private final FlagSource source;

    // The factories below always create flags as codegen flags, whatever is passed.
    static PhenotypeFlag access$2300(FlagSource source, String name, Boolean defaultValue, boolean codegenEnabled) {
        return new BooleanFlag(source, name, defaultValue, true);
    }

    static PhenotypeFlag access$3300(FlagSource source, String name, Double defaultValue, boolean codegenEnabled) {
        return new DoubleFlag(source, name, defaultValue, true);
    }

    static PhenotypeFlag access$3400(FlagSource source, String name, Long defaultValue, boolean codegenEnabled) {
        return new LongFlag(source, name, defaultValue, true);
    }

    static PhenotypeFlag access$3500(FlagSource source, String name, String defaultValue, boolean codegenEnabled) {
        return new StringFlag(source, name, defaultValue, true);
    }

    /**
     * Also passed as the change callback to every reader built in getFromUri, so a change reported
     * by a reader makes all flags reload lazily.
     */
    public static void invalidate() {
        globalGeneration.incrementAndGet();
    }

    /**
     * Only the first call with a non-null context installs a provider, because the outer check
     * needs contextProvider to still be null. The check is repeated under initLock so that two
     * concurrent callers cannot both install one.
     */
    public static void init(Context context) {
        if (PhenotypeFlag.contextProvider == null && context != null) {
            Object lock = initLock;
            synchronized (lock) {
                if (PhenotypeFlag.contextProvider == null && context != null) {
                    synchronized (lock) {
                        ContextProvider provider = PhenotypeFlag.contextProvider;
                        // Uses the application context when there is one, and otherwise the
                        // context that was passed in.
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            context = applicationContext;
                        }
                        if (provider == null || provider.getContext() != context) {
                            // The resets run before the new provider is published, and the
                            // generation bump afterwards makes every flag reload against that
                            // provider.
                            UriReaderFactory.reset();
                            ReaderFactory.reset();
                            PrefsProvider.reset();
                            Context appContext = context;
                            // appContext is an unchanging copy because the lambda cannot capture
                            // context, which is reassigned above.
                            FlagGate gate = GateFactory.create(() -> FlagGateLoader.INSTANCE.load(appContext));
                            PhenotypeFlag.contextProvider = new ContextProviderImpl(context, gate);
                            globalGeneration.incrementAndGet();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Exactly one of prefsName and uri must be set; if both are null, or both are set, an
     * IllegalArgumentException is thrown.
     */
    private PhenotypeFlag(FlagSource source, String name, T defaultValue, boolean codegenEnabled) {
        if (source.prefsName == null && source.uri == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        } else if (source.prefsName == null || source.uri == null) {
            this.source = source;
            this.name = name;
            this.defaultValue = defaultValue;
            this.codegenEnabled = codegenEnabled;
        } else {
            throw new IllegalArgumentException("Must pass one of SharedPreferences file name or ContentProvider URI");
        }
    }

    // Flags built through this constructor are always treated as codegen flags.
    PhenotypeFlag(FlagSource source, String name, Object defaultValue, boolean codegenEnabled,
            FlagAccessMarker marker) {
        this(source, name, (T) defaultValue, true);
    }

    /**
     * Flags that are not codegen flags first pass a check on their name. When the global
     * generation has moved past cachedGeneration, the value is reloaded under this flag's lock,
     * and the check is repeated there so that only one thread reloads for each generation.
     */
    public final T get() {
        if (!this.codegenEnabled) {
            Checks.check(alwaysTrue.isAllowed(this.name), "Attempt to access PhenotypeFlag not via codegen. All new PhenotypeFlags must be accessed through codegen APIs. If you believe you are seeing this error by mistake, you can add your flag to the exemption list located at //java/com/google/android/libraries/phenotype/client/lockdown/flags.textproto. Send the addition CL to ph-reviews@. See go/phenotype-android-codegen for information about generated code. See go/ph-lockdown for more information about this error.");
        }
        T value;
        // Read once, so the reload is recorded under the generation seen here; if a bump happens
        // during loading, the recorded generation stays behind and the next get loads again.
        int generation = globalGeneration.get();
        // The cached value is reloaded whenever the global generation has moved on.
        if (this.cachedGeneration < generation) {
            synchronized (this) {
                if (this.cachedGeneration < generation) {
                    ContextProvider contextProvider = PhenotypeFlag.contextProvider;
                    MaybeValue<Paged> page = MaybeValue.absent();
                    String pagedValue = null;
                    if (contextProvider != null) {
                        page = (MaybeValue) contextProvider.pageSource().get();
                        if (page.isPresent()) {
                            pagedValue = page.get().fetchPage(this.source.uri, this.source.prefsName, this.source.suffix, this.name);
                        }
                    }
                    Checks.check(contextProvider != null, "Must call PhenotypeFlagInitializer.maybeInit() first");
                    // When preferUri is true, prefs are read before the URI; when it is false, the
                    // URI is read first. The default applies only when both return null.
                    if (this.source.preferUri) {
                        value = getFromPrefs(contextProvider);
                        if (value == null) {
                            value = getFromUri(contextProvider);
                            if (value == null) {
                                value = this.defaultValue;
                            }
                        }
                    } else {
                        value = getFromUri(contextProvider);
                        if (value == null) {
                            value = getFromPrefs(contextProvider);
                            if (value == null) {
                                value = this.defaultValue;
                            }
                        }
                    }
                    // A present page overrides both sources: its fetched string is converted, or
                    // the default is used when the fetch returned null, even if prefs or the URI
                    // had a value.
                    if (page.isPresent()) {
                        if (pagedValue == null) {
                            value = this.defaultValue;
                        } else {
                            value = convert(pagedValue);
                        }
                    }
                    // cachedValue is written before the volatile cachedGeneration, so a thread
                    // that sees the new generation also sees the value stored for it.
                    this.cachedValue = value;
                    this.cachedGeneration = generation;
                }
            }
        }
        return this.cachedValue;
    }

    /**
     * Returns null, so that the caller falls back, when prefs are skipped, when the gate rejects
     * the context, or when nothing is stored; the key is the flag name after source.prefix.
     */
    private final T getFromPrefs(ContextProvider contextProvider) {
        if (this.source.skipPrefs) {
            return null;
        }
        if (this.source.gate == null || this.source.gate.test(contextProvider.getContext()).booleanValue()) {
            Object raw = PrefsProvider.forContext(contextProvider.getContext())
                    .get(this.source.skipPrefs ? null : prefixedName(this.source.prefix));
            if (raw != null) {
                return convert(raw);
            }
        }
        return null;
    }

    /**
     * With a uri, a reader is used only if UriSupport.exists finds that URI. With
     * useLastPathSegment, the content URI is rebuilt from the resolved last path segment. Without
     * a uri, the reader comes from the prefs file name. The key is getKeyName, and a null result
     * lets the caller fall back.
     */
    private final T getFromUri(ContextProvider contextProvider) {
        Object raw;
        ValueReader reader = null;
        if (this.source.uri != null) {
            if (UriSupport.exists(contextProvider.getContext(), this.source.uri)) {
                if (this.source.useLastPathSegment) {
                    reader = UriReaderFactory.getOrCreate(contextProvider.getContext().getContentResolver(), RestApiService.toContentUri(RestApiService.resolveSegment(contextProvider.getContext(), this.source.uri.getLastPathSegment())), PhenotypeFlag::invalidate);
                } else {
                    reader = UriReaderFactory.getOrCreate(contextProvider.getContext().getContentResolver(), this.source.uri, PhenotypeFlag::invalidate);
                }
            }
        } else {
            reader = ReaderFactory.forPrefs(contextProvider.getContext(), this.source.prefsName, PhenotypeFlag::invalidate);
        }
        if (reader != null) {
            raw = reader.read(getKeyName());
        } else {
            raw = null;
        }
        if (raw != null) {
            return convert(raw);
        }
        return null;
    }

    public final String getKeyName() {
        return prefixedName(this.source.suffix);
    }

    /**
     * An empty prefix yields the bare name, while a non-empty one is placed in front: prefix "abc"
     * and name "flag" give "abcflag".
     */
    private final String prefixedName(String prefix) {
        if (prefix == null || !prefix.isEmpty()) {
            return prefix + this.name;
        }
        return this.name;
    }

    /**
     * Turns a raw stored value, or the fetched page string, into T for every read path.
     */
    abstract T convert(Object obj);
}
