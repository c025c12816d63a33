/*
 * Keeps a process-wide record of Android activities: a list of live activities and a foreground
 * slot, each held in a subject whose current value is read with getValue, plus a stream of
 * lifecycle events pushed in through emitLifecycle. addActivity and removeActivity change the
 * shared list in place and re-emit it, unless suppressNextUpdate has set a one-shot flag, which
 * the next add or remove clears instead of updating. Pause and resume streams feed a visibility
 * watcher that startWatching starts.
 */
package sdk.pendo.io.lifecycle;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import sdk.pendo.io.events.EventBinding;
import sdk.pendo.io.events.LifecycleEvent;
import sdk.pendo.io.filters.EventFilter;
import sdk.pendo.io.functions.Consumer;
import sdk.pendo.io.functions.Function;
import sdk.pendo.io.functions.Predicate;
import sdk.pendo.io.hash.OptionalValue;
import sdk.pendo.io.hash.Signal;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.reactive.Observable;
import sdk.pendo.io.subjects.Subject;
import sdk.pendo.io.visibility.VisibilityWatcher;

public final class ActivityTracker {

    /**
     * Starts false; the constructor's subscription sets it true on each CREATE event.
     */
    private final Subject<Boolean> firstActivityCreated = Subject.createDefault(Boolean.FALSE);
    private final Subject<LifecycleEvent> lifecycleEvents = Subject.create();
    /**
     * One list instance is changed in place and re-emitted, so subscribers and getActivities
     * callers all see the same object; its last element counts as the top activity.
     */
    private final Subject<ArrayList<Activity>> activities = Subject.createDefault(new ArrayList<>());
    /**
     * Empty until removeActivity empties the list, then holds the activity removed last;
     * removeActivityNamed can clear it again.
     */
    private final Subject<OptionalValue<Activity>> foregroundActivity = Subject.createDefault(new OptionalValue<>(null));

    private static volatile ActivityTracker instance;
    /**
     * One-shot: getAndSet(false) in addActivity and removeActivity reads and clears it together,
     * so exactly one following update is dropped.
     */
    private final AtomicBoolean skipUpdate = new AtomicBoolean(false);
    private final VisibilityWatcher visibilityWatcher;

    public final void addActivity(Activity activity) {
        synchronized (this) {
            if (!skipUpdate.getAndSet(false)) {
                ArrayList<Activity> list = activities.getValue();
                list.add(activity);
                activities.onNext(list);
            }
        }
    }

    public final Observable<Signal> observeCreate() {

        return getLifecycleEvents().filter(new EventFilter(LifecycleEvent.CREATE))
                .map(new Function<LifecycleEvent, Signal>() {
                    @Override
                    public Signal apply(final LifecycleEvent event) {
                        return new Signal();
                    }
                });
    }

    public final Observable<LifecycleEvent> observePause() {

        return getLifecycleEvents().filter(new EventFilter(LifecycleEvent.PAUSE));
    }

    public final Observable<LifecycleEvent> observeResume() {

        return getLifecycleEvents().filter(new EventFilter(LifecycleEvent.RESUME));
    }

    /**
     * Returns an observable stream that emits the last {@link Activity} of the {@code activities}
     * list whenever that list is not empty, bound to the given lifecycle event,
     * eg.: RESUME, PAUSE...
     *
     * @param lifecycle Activity lifecycle event
     * @return Observable instance to subscribe for emitted {@link Activity} instance.
     */
    public final Observable<Activity> observeTopActivity(LifecycleEvent lifecycle) {

        // Empty lists are filtered out so the map below never asks for index -1.
        return activities.filter(new Predicate<List<Activity>>() {
            @Override
            public boolean test(final List<Activity> t) {
                return t != null && !t.isEmpty();
            }
        }).map(new Function<List<Activity>, Activity>() {
            @Override
            public Activity apply(final List<Activity> activities) {
                return activities.get(activities.size() - 1);
            }
        }).compose(EventBinding.bindUntilEvent(lifecycleEvents, lifecycle));
    }

    public final void emitLifecycle(LifecycleEvent lifecycle) {
        lifecycleEvents.onNext(lifecycle);
    }

    public final void removeActivity(Activity instance) {
        synchronized (this) {
            if (!skipUpdate.getAndSet(false)) {
                ArrayList<Activity> list = activities.getValue();
                // Only the first matching entry is removed; if none matches, the unchanged list is
                // still re-emitted.
                list.remove(instance);
                // With A then B added, removing B leaves [A] and the slot keeps its value;
                // removing A then empties the list and stores A as the foreground activity.
                if (list.isEmpty()) {
                    foregroundActivity.onNext(new OptionalValue<>(instance));
                }
                activities.onNext(list);
            }
        }
    }

    public final void removeActivityNamed(String numberClass) {
        synchronized (this) {
            OptionalValue<Activity> oActivity = foregroundActivity.getValue();
            // Clears the slot only when the stored activity's local class name equals the given
            // string.
            if (!oActivity.isEmpty() && oActivity.get().getLocalClassName().equals(numberClass)) {
                foregroundActivity.onNext(new OptionalValue<>(null));
            }
        }
    }

    public final void startWatching() {
        visibilityWatcher.start();
    }

    public final void suppressNextUpdate() {
        synchronized (this) {
            skipUpdate.set(true);
        }
    }

    public final Observable<LifecycleEvent> getLifecycleEvents() {
        return lifecycleEvents;
    }

    public final Activity getTopActivity() {
        synchronized (this) {
            // Reads the foreground slot, which is the last activity removed, not the list's last
            // element.
            return foregroundActivity.getValue().get();
        }
    }

    public final Activity getLastActivity() {
        synchronized (this) {
            List<Activity> list = activities.getValue();
            int lastIndex = list.size() - 1;
            // An empty list gives -1 here, so null is returned instead of indexing.
            if (lastIndex < 0) {
                return null;
            }
            return list.get(lastIndex);
        }
    }

    public final String getTopActivityName() {
        // The name comes from the list's last element, not from the foreground slot used by
        // getTopActivity.
        Activity activity = getLastActivity();
        if (activity == null) {
            return null;
        }
        return activity.getLocalClassName();
    }

    public final List<Activity> getActivities() {
        return activities.getValue();
    }

    public static ActivityTracker getInstance() {
        // Locking on the class ensures that concurrent first calls build only one tracker.
        synchronized (ActivityTracker.class) {
            if (instance == null) {
                instance = new ActivityTracker();
            }
            return instance;
        }
    }

    private ActivityTracker() {
        // Both streams are filters on lifecycleEvents, so the watcher only sees events sent
        // through emitLifecycle.
        visibilityWatcher = new VisibilityWatcher(observeResume(), observePause());

        observeCreate().subscribe(new Consumer<Signal>() {
            public void accept(final Signal t) {
                firstActivityCreated.onNext(true);
            }
        }, new Consumer<Throwable>() {
            public void accept(final Throwable throwable) {
                // Stream errors are only logged as warnings.
                PendoLogger.w(throwable, "First Activity on create observable error");
            }
        });
    }
}
