/*
 * Keeps an ordered registry of entries, each pairing a model class and a data class with a
 * factory, and turns matching entries into BuildingIssueType loaders. add places an entry at the
 * front or the back; getBuilders, getDataClasses and build scan entries in list order and match
 * when the entry's model class is assignable from the requested class. Factories receive this
 * registry and may call back into it on the same thread, where the reentrant lock lets them in, so
 * inProgress marks entries being built and those entries are skipped to stop endless recursion.
 */
package o;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BusinessObject {
    private static final Token EMPTY_TOKEN = new Token();
    private static final BuildingIssueType<Object, Object> EMPTY_TYPE = new EmptyLoader();
    private final Pools.Pool<List<Throwable>> exceptionPool;
    private final List<Entry<?, ?>> entries;
    /**
     * Entries whose factory is running right now; emptied if any build throws, so one failure
     * cannot leave entries skipped for good.
     */
    private final Set<Entry<?, ?>> inProgress;
    private final Token token;

    private BusinessObject(Pools.Pool<List<Throwable>> pool, Token token) {
        this.entries = new ArrayList<>();
        this.inProgress = new HashSet();
        this.exceptionPool = pool;
        this.token = token;
    }

    public BusinessObject(Pools.Pool<List<Throwable>> pool) {
        this(pool, EMPTY_TOKEN);
    }

    public final synchronized <Model, Data> void add(Class<Model> klass, Class<Data> dataClass, ChargeCode<? extends Model, ? extends Data> factory, boolean append) {
        Entry<?, ?> entry = new Entry<>(klass, dataClass, factory);
        // Appending puts the entry last; otherwise index 0 makes it the first match, so its loader
        // comes first in results.
        this.entries.add(append ? this.entries.size() : 0, entry);
    }

    final <Model> List<BuildingIssueType<Model, ?>> getBuilders(Class<Model> klass) {
        List<BuildingIssueType<Model, ?>> result;
        synchronized (this) {
            try {
                result = new ArrayList<>();
                for (Entry<?, ?> entry : this.entries) {
                    // The model class must be a supertype of klass, so an entry registered for
                    // Object matches every request.
                    if (!this.inProgress.contains(entry) && entry.modelClass.isAssignableFrom(klass)) {
                        this.inProgress.add(entry);
                        result.add(buildBuilder(entry));
                        this.inProgress.remove(entry);
                    }
                }
            } catch (Throwable e) {
                this.inProgress.clear();
                throw e;
            }
        }
        return result;
    }

    final List<Class<?>> getDataClasses(Class<?> klass) {
        List<Class<?>> result;
        synchronized (this) {
            result = new ArrayList<>();
            for (Entry<?, ?> entry : this.entries) {
                // Lists each distinct data class once, in entry order, for entries whose model
                // class accepts klass.
                if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(klass)) {
                    result.add(entry.dataClass);
                }
            }
        }
        return result;
    }

    public final <Model, Data> BuildingIssueType<Model, Data> build(Class<Model> klass, Class<Data> dataClass) {
        BuildingIssueType<Model, Data> result;
        synchronized (this) {
            try {
                List<BuildingIssueType<Model, Data>> loaders = new ArrayList<>();
                boolean filtered = false;
                for (Entry<?, ?> entry : this.entries) {
                    if (this.inProgress.contains(entry)) {
                        // Skipped because its factory is already running higher up this call
                        // stack; remembered so an empty result gives EMPTY_TYPE instead of an
                        // exception.
                        filtered = true;
                    } else if (entry.modelClass.isAssignableFrom(klass) && entry.dataClass.isAssignableFrom(dataClass)) {
                        this.inProgress.add(entry);
                        loaders.add(buildBuilder(entry));
                        this.inProgress.remove(entry);
                    }
                }
                // Example: build(String, InputStream) with entries for Object and String, both
                // with InputStream data, matches both, so the two loaders are combined in a
                // Completed sharing the exception pool.
                if (loaders.size() >= 2) {
                    result = new Completed<>(loaders, this.exceptionPool);
                } else if (loaders.size() == 1) {
                    result = loaders.get(0);
                } else if (filtered) {
                    // Reached only when nothing matched but some entry was skipped; EMPTY_TYPE
                    // handles no model and builds null.
                    result = (BuildingIssueType<Model, Data>) EMPTY_TYPE;
                } else {
                    throw new getInstructions.NoLoaderException((Class<?>) klass, (Class<?>) dataClass);
                }
            } catch (Throwable e) {
                this.inProgress.clear();
                throw e;
            }
        }
        return result;
    }

    private <Model, Data> BuildingIssueType<Model, Data> buildBuilder(Entry<?, ?> entry) {
        // Hands this registry to the factory, which may call build again; a null loader is
        // rejected with a NullPointerException.
        BuildingIssueType loader = entry.factory.build(this);
        if (loader == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return loader;
    }

    static final class Token {
        Token() {
        }
    }

    static final class Entry<Model, Data> {
        final Class<Model> modelClass;
        final Class<Data> dataClass;
        final ChargeCode<? extends Model, ? extends Data> factory;

        public Entry(Class<Model> klass, Class<Data> dataClass, ChargeCode<? extends Model, ? extends Data> factory) {
            this.modelClass = klass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    static final class EmptyLoader implements BuildingIssueType<Object, Object> {
        EmptyLoader() {
        }

        @Override
        public final boolean handles(Object model) {
            return false;
        }

        @Override
        public final BuildingIssueType.LoadResult<Object> build(Object model, int width, int height, serializer options) {
            return null;
        }
    }
}
