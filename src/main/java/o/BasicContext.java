/*
 * Holds the shared state of one named runtime context: string properties, object attributes, a
 * lock object, listeners, scheduled futures, a lifecycle flag and two executors. Properties and
 * attributes live in separate maps, and getProperty answers the context name and the hostname
 * specially while taking every other key from the map. The executors and the component registry
 * are created lazily under this instance's monitor. stop shuts the executors down and drops them,
 * so a later getter call builds fresh ones. cleanUp removes a registered shutdown hook, stops
 * active components and empties both maps.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;

public class BasicContext implements RuntimeContext, LifecycleComponent {
    /**
     * Created on first use by getEntities; its components list is what cleanUp stops and clears.
     */
    private PaginatedBuildingCountsEntity entities;
    public List<ScheduledFuture<?>> futures;
    public Map<String, Object> attributes;
    private final List<ContextListener> listeners;
    /**
     * Null until the first getExecutorService call and again after stop; read and written only
     * under this instance's monitor.
     */
    private ThreadPoolExecutor executor;
    /**
     * Set by start and cleared at the end of stop.
     */
    private boolean active;
    /**
     * Both hostname paths store that entry under the upper-case key "HOSTNAME".
     */
    public Map<String, String> properties;
    /**
     * Null until setName; also returned for the "CONTEXT_NAME" property and by toString.
     */
    public String contextName;
    private MonitorLock lock;
    private ValidationRuleEntity validationRule;
    public long creationTime;
    /**
     * Same lazy lifecycle as the thread pool: created by its getter, shut down and nulled by stop.
     */
    private ScheduledExecutorService scheduledExecutor;
    public StatusLog logger;

    public BasicContext() {
        HashMap faFilenamesMap;
        HashMap renamedFilenamePatternCollisionMap;
        // Wall-clock milliseconds at construction, reported by getCreationTime.
        this.creationTime = System.currentTimeMillis();
        this.logger = new BasicStatusLog();
        this.properties = new HashMap<String, String>();
        // Attributes use a concurrent map, unlike the plain property map; ConcurrentHashMap
        // rejects null keys and values, so putObject with a null fails.
        this.attributes = new ConcurrentHashMap<String, Object>();
        this.lock = new MonitorLock();
        this.listeners = new CopyOnWriteArrayList<ContextListener>();
        // Initial capacity of one; cleanUp leaves this list untouched.
        this.futures = new ArrayList<ScheduledFuture<?>>(1);
        // Two empty maps are seeded under fixed attribute keys so they exist from construction;
        // cleanUp removes them along with every other attribute.
        faFilenamesMap = new HashMap<String, String>();
        this.attributes.put("FA_FILENAMES_MAP", faFilenamesMap);
        renamedFilenamePatternCollisionMap = new HashMap<String, String>();
        this.attributes.put("RFA_FILENAME_PATTERN_COLLISION_MAP", renamedFilenamePatternCollisionMap);
    }

    @Override
    public final StatusLog getStatusLog() {
        return this.logger;
    }

    @Override
    public void putProperty(String key, String value) {
        String label;
        // The key is matched ignoring case but stored as "HOSTNAME", so putProperty("hostname",
        // "a") followed by putProperty("HostName", "b") keeps "a".
        if ("HOSTNAME".equalsIgnoreCase(key)) {
            // An existing hostname is never overwritten.
            label = this.properties.get("HOSTNAME");
            if (label == null) {
                this.properties.put("HOSTNAME", value);
            }
        } else {
            this.properties.put(key, value);
        }
    }

    @Override
    public final String getProperty(String key) {
        String label;
        // Matched exactly, so "CONTEXT_NAME" reads the field even if the property map holds that
        // key, while "context_name" falls through to the map.
        if ("CONTEXT_NAME".equals(key)) {
            return this.contextName;
        }
        if ("HOSTNAME".equalsIgnoreCase(key)) {
            // Resolved lazily and cached on first lookup.
            label = this.properties.get("HOSTNAME");
            if (label == null) {
                label = new HostnameResolver(this).resolve();
                // Rechecked after resolving so a hostname that appeared in the map meanwhile is
                // kept; the freshly resolved label is still returned to this caller.
                if (this.properties.get("HOSTNAME") == null) {
                    this.properties.put("HOSTNAME", label);
                }
            }
            return label;
        }
        return this.properties.get(key);
    }

    @Override
    public final Object getObject(String key) {
        return this.attributes.get(key);
    }

    @Override
    public final void putObject(String key, Object value) {
        this.attributes.put(key, value);
    }

    @Override
    public final String getName() {
        return this.contextName;
    }

    @Override
    public void start() {
        this.active = true;
    }

    @Override
    public void stop() {
        // Uses the same monitor as the lazy getters, so a getter cannot hand out an executor while
        // it is being shut down and cleared here.
        synchronized (this) {
            WorkIdEntityFactory.shutdown(this.scheduledExecutor);
            this.scheduledExecutor = null;
            WorkIdEntityFactory.shutdown(this.executor);
            this.executor = null;
        }
        this.active = false;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    public void cleanUp() {
        Iterator<?> iterator;
        PaginatedBuildingCountsEntity result;
        LifecycleComponent component;
        // The hook thread stored under "SHUTDOWN_HOOK", if any, leaves the attributes before the
        // runtime is asked to drop it.
        Thread thread = (Thread) this.attributes.get("SHUTDOWN_HOOK");
        if (thread != null) {
            this.attributes.remove("SHUTDOWN_HOOK");
            try {
                this.logger.add(new StatusMessage(new StringBuilder("Removing shutdownHook ").append(thread).toString(), this));
                // Runtime.removeShutdownHook returns false for an unregistered thread and throws
                // IllegalStateException once the JVM is shutting down; that exception is swallowed
                // so the rest of cleanup still runs.
                boolean result2 = Runtime.getRuntime().removeShutdownHook(thread);
                this.logger.add(new StatusMessage(new StringBuilder("ShutdownHook removal result: ").append(result2).toString(), this));
            } catch (IllegalStateException ignored) {
            }
        }
        // Creates the registry if none exists yet, so cleanUp works even when nothing was ever
        // registered.
        result = this.getEntities();
        iterator = result.components.iterator();
        while (iterator.hasNext()) {
            component = (LifecycleComponent) iterator.next();
            // Only active components are stopped; inactive ones are simply dropped by the clear
            // below.
            if (component.isActive()) {
                component.stop();
            }
        }
        result.components.clear();
        this.properties.clear();
        // This also drops the two filename maps seeded by the constructor; futures and listeners
        // are not cleared.
        this.attributes.clear();
    }

    @Override
    public void setName(String name) {
        // Setting the same non-null name again does nothing. Any other change is allowed only
        // while the current name is null or "default": "default" to "app" succeeds, then "app" to
        // "other", or to null, throws.
        if (name == null || !name.equals(this.contextName)) {
            if (this.contextName != null && !"default".equals(this.contextName)) {
                throw new IllegalStateException("Context has been already given a name");
            }
            this.contextName = name;
        }
    }

    @Override
    public final long getCreationTime() {
        return this.creationTime;
    }

    @Override
    public final Object getLock() {
        return this.lock;
    }

    @Override
    public final ExecutorService getExecutorService() {
        ThreadPoolExecutor result;
        synchronized (this) {
            // Created once and reused until stop clears it.
            if (this.executor == null) {
                this.executor = WorkIdEntityFactory.newThreadPool();
            }
            result = this.executor;
        }
        return result;
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutorService() {
        ScheduledExecutorService result;
        synchronized (this) {
            if (this.scheduledExecutor == null) {
                this.scheduledExecutor = WorkIdEntityFactory.newScheduledExecutor();
            }
            result = this.scheduledExecutor;
        }
        return result;
    }

    /**
     * Lazily creates the component registry under this instance's monitor, so concurrent first
     * calls share one registry.
     */
    private PaginatedBuildingCountsEntity getEntities() {
        PaginatedBuildingCountsEntity paginatedBuildingCountsEntity2;
        synchronized (this) {
            if (this.entities == null) {
                this.entities = new PaginatedBuildingCountsEntity();
            }
            paginatedBuildingCountsEntity2 = this.entities;
        }
        return paginatedBuildingCountsEntity2;
    }

    @Override
    public String toString() {
        // Returns null until a name is set.
        return this.contextName;
    }

    @Override
    public final void addScheduledFuture(ScheduledFuture<?> future) {
        this.futures.add(future);
    }

    @Override
    public ValidationRuleEntity getValidationRule() {
        return this.validationRule;
    }

    @Override
    public void setValidationRule(ValidationRuleEntity validationRule) {
        this.validationRule = validationRule;
    }

    @Override
    public final void notifyListeners(ListenerCallback listener) {
        // The listener list is copy-on-write, so this walks a snapshot; a single
        // PMTaskStepsSectionEntityFactory holding the callback is applied to each listener in
        // turn.
        this.listeners.forEach(new PMTaskStepsSectionEntityFactory(listener));
    }
}
