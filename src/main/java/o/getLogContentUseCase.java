/*
 * Client facade that turns most public calls into a Task handed to one executor. Each task records
 * the clock when it is created, is skipped once collection has been disabled, and sends its
 * exceptions to reportError. Getters give their task a fresh receiver and read the reply with a
 * per-call limit, using a default when no reply comes. The single instance is built through
 * initialize with double-checked locking. Construction picks the log tag and origin, may disable
 * collection at once, queues the setup task and hooks activity lifecycle events. The service, set
 * from outside through setService, lets listener registration try a direct path first.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;

public class getLogContentUseCase {
   /**
    * Volatile, so the unlocked first check in initialize sees a fully built instance.
    */
   private static volatile getLogContentUseCase instance;

   protected final getPriorityshared_release clock;

   private final String tag;

   private final List<Pair<QuestionDoneFragment, ListenerProxy>> eventListeners;

   private final getDueDateTypeBasedOnName api;

   /**
    * Volatile. It is written through setService and read without a lock in registerEventListener,
    * where null means the direct registration path is skipped.
    */
   private volatile getInspSerdyFormUseCase service;

   private String origin;
   /**
    * Once true it stays true, because reportError only ORs into it. Every Task checks it when it
    * runs, not when it is queued.
    */
   private boolean collectionDisabled;
   /**
    * Counts fallbacks in getLongValue. Each fallback adds the new count to its random value, so
    * the first adds 1 and the second adds 2.
    */
   private int fallbackCounter;
   private final ExecutorService executor;

   /**
    * Base of all queued work. The constructor takes both clock readings when the task is created,
    * so they reflect the caller's moment even if the executor runs the task later.
    */
   abstract class Task implements Runnable {
      final long timestamp;
      /**
       * When false, a failure in performTask is logged locally but not passed on to logError.
       */
      private final boolean reportErrors;
      final long elapsedRealtime;

      Task() {
         this(true);
      }

      Task(boolean reportErrors) {
         this.timestamp = getLogContentUseCase.this.clock.currentTimeMillis();
         this.elapsedRealtime = getLogContentUseCase.this.clock.elapsedRealtime();
         this.reportErrors = reportErrors;
      }

      @Override
      public void run() {
         // onFinished runs on both the skip path and the failure path but not after a normal
         // performTask, so an override gets exactly one call whenever performTask does not
         // complete.
         if (getLogContentUseCase.isCollectionDisabled(getLogContentUseCase.this)) {
            this.onFinished();
         } else {
            try {
               this.performTask();
            } catch (Exception e) {
               // This is a non-fatal report, so collection stays enabled; reportErrors decides
               // whether logError is also queued.
               getLogContentUseCase.this.reportError(e, false, this.reportErrors);
               this.onFinished();
            }

         }
      }

      abstract void performTask();

      protected void onFinished() {
      }
   }

   /**
    * Adapts a QuestionDoneFragment to the getIssueTypeListUseCase type handed to the service,
    * forwarding each event unchanged.
    */
   static final class ListenerProxy extends getIssueTypeListUseCase {
      private final QuestionDoneFragment listener;

      ListenerProxy(QuestionDoneFragment listener) {
         this.listener = listener;
      }

      @Override
      public final int id() {
         // Uses the identity hash of the wrapped listener, not of the proxy, so two distinct
         // listeners that are equals() still get different ids.
         return System.identityHashCode(this.listener);
      }

      @Override
      public final void sendEvent(String origin, String name, Bundle params, long timestamp) {
         this.listener.onEvent(origin, name, params, timestamp);
      }
   }

   /**
    * Registered by the constructor. Every callback queues a task, and only
    * onActivitySaveInstanceState then waits for a reply.
    */
   final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
      @Override
      public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
         getLogContentUseCase.this.runTask(new getSyncModuleUseCase(this, savedInstanceState, activity));
      }

      @Override
      public final void onActivityDestroyed(Activity activity) {
         getLogContentUseCase.this.runTask(new loadBuildingsUseCase(this, activity));
      }

      @Override
      public final void onActivityPaused(Activity activity) {
         getLogContentUseCase.this.runTask(new loadAssigneesUseCase(this, activity));
      }

      @Override
      public final void onActivityResumed(Activity activity) {
         getLogContentUseCase.this.runTask(new getWorkOrderListUseCase(this, activity));
      }

      @Override
      public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
         getInspectionRequiredUseCase receiver = new getInspectionRequiredUseCase();
         getLogContentUseCase.this.runTask(new isOfflineSyncPendingUseCase(this, activity, receiver));
         // Waits on the receiver with a limit of 50; if no bundle comes back, outState is left
         // unchanged.
         Bundle state = receiver.getBundle(50L);
         if (state != null) {
            outState.putAll(state);
         }

      }

      @Override
      public final void onActivityStarted(Activity activity) {
         getLogContentUseCase.this.runTask(new getTaxableUseCase(this, activity));
      }

      @Override
      public final void onActivityStopped(Activity activity) {
         getLogContentUseCase.this.runTask(new getWorkOrderRepo(this, activity));
      }
   }

   private getLogContentUseCase(Context context, String logTag, String origin, String customAppId, Bundle parameters) {
      // logTag is used only when shouldDeferToAnalytics holds: origin and customAppId are both
      // non-null and the Firebase Analytics class is absent. In every other case, including
      // getInstance's all-null call, the tag is "FA".
      if (logTag != null && this.shouldDeferToAnalytics(origin, customAppId)) {
         this.tag = logTag;
      } else {
         this.tag = "FA";
      }

      // All final fields are assigned before the early return below, so a disabled client still
      // has a clock, executor and api.
      this.clock = getSpacesSearch.getInstance();
      this.executor = getConnectivityProfileUseCase.getInstance().newExecutor(new getOffLineRepo(this), getInspectionListUseCase.DEFAULT);
      this.api = new getDueDateTypeBasedOnName(this);
      this.eventListeners = new ArrayList<>();
      // A google_app_id resource without the Firebase Analytics class disables collection at once.
      // No setup task is queued and no lifecycle callbacks are registered, so every later Task
      // only calls onFinished.
      if (hasGoogleAppId(context) && !this.isFirebaseAnalyticsAvailable()) {
         this.origin = null;
         this.collectionDisabled = true;
         Log.w(this.tag, "Disabling data collection. Found google_app_id in strings.xml but Google Analytics for Firebase is missing. Remove this value or add Google Analytics for Firebase to resume data collection.");
         return;
      }

      // For example, origin "x" with customAppId null gives origin "fa" plus the warning, since
      // exactly one is null. Both non-null with Firebase Analytics present gives "fa" and the
      // verbose message. Both non-null with it absent keeps "x".
      if (!this.shouldDeferToAnalytics(origin, customAppId)) {
         this.origin = "fa";
         if (origin != null && customAppId != null) {
            Log.v(this.tag, "Deferring to Google Analytics for Firebase for event data collection. https://firebase.google.com/docs/analytics");
         } else if ((origin == null) ^ (customAppId == null)) {
            Log.w(this.tag, "Specified origin or custom app id is null. Both parameters will be ignored.");
         }
      } else {
         this.origin = origin;
      }

      // The setup task gets the caller's raw origin and customAppId, not the resolved this.origin.
      this.runTask(new getMaterialCategoryRepo(this, origin, customAppId, context, parameters));
      // If the application context is null, lifecycle registration is skipped, but the setup task
      // above is already queued.
      Application application = (Application) context.getApplicationContext();
      if (application == null) {
         Log.w(this.tag, "Unable to register lifecycle notifications. Application null.");
         return;
      }
      application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
   }

   public static getLogContentUseCase getInstance(Context context) {
      return initialize(context, null, null, null, null);
   }

   /**
    * Only the first call builds the client; later calls return it and ignore their own arguments.
    * The context is checked for non-null on every call, even after the client exists.
    */
   public static getLogContentUseCase initialize(Context context, String logTag, String origin, String customAppId, Bundle parameters) {
      getBuildingScopeArguments.requireNonNull(context);
      // The outer check avoids the lock once the client is built; the inner one stops two threads
      // that both saw null from building it twice.
      if (instance == null) {
         synchronized (getLogContentUseCase.class) {
            if (instance == null) {
               instance = new getLogContentUseCase(context, logTag, origin, customAppId, parameters);
            }
         }
      }

      return instance;
   }

   /**
    * Every task goes to the executor created in the constructor, so its work can happen after the
    * calling method has returned.
    */
   private final void runTask(getLogContentUseCase.Task task) {
      this.executor.execute(task);
   }

   public final getDueDateTypeBasedOnName getApi() {
      return this.api;
   }

   /**
    * Like the other getters, this queues a task with a fresh receiver and reads the reply with a
    * limit, here 120000. Null means no value came back.
    */
   public final Long getSessionId() {
      getInspectionRequiredUseCase receiver = new getInspectionRequiredUseCase();
      this.runTask(new getPmTaskWorkOrderUseCase(this, receiver));
      return receiver.getLong(120000L);
   }

   public final String getAppInstanceId() {
      getInspectionRequiredUseCase receiver = new getInspectionRequiredUseCase();
      this.runTask(new getSpaceRepo(this, receiver));
      return receiver.getString(120000L);
   }

   public final String getGmpAppId() {
      getInspectionRequiredUseCase receiver = new getInspectionRequiredUseCase();
      this.runTask(new getPMTaskRepo(this, receiver));
      return receiver.getString(50L);
   }

   public final String getCurrentScreenName() {
      getInspectionRequiredUseCase receiver = new getInspectionRequiredUseCase();
      this.runTask(new getPmTaskListUseCase(this, receiver));
      return receiver.getString(500L);
   }

   public final String getCurrentScreenClass() {
      getInspectionRequiredUseCase receiver = new getInspectionRequiredUseCase();
      this.runTask(new getOrgTenantSearchUseCase(this, receiver));
      return receiver.getString(500L);
   }

   public final String getUserId() {
      getInspectionRequiredUseCase receiver = new getInspectionRequiredUseCase();
      this.runTask(new getPMTaskDetailUseCase(this, receiver));
      return receiver.getString(500L);
   }

   /**
    * If no Integer comes back, the result is the default 25.
    */
   public final int getIntValue(String name) {
      getInspectionRequiredUseCase receiver = new getInspectionRequiredUseCase();
      this.runTask(new getPmTaskStepUseCase(this, name, receiver));
      Integer value = getInspectionRequiredUseCase.unwrap(receiver.getBundle(10000L), Integer.class);
      return value == null ? 25 : value;
   }

   /**
    * The fallback seeds Random from nanoTime XOR currentTimeMillis and adds the incremented
    * fallbackCounter, so repeated fallbacks add 1, 2, 3 and so on.
    */
   public final long getLongValue() {
      getInspectionRequiredUseCase receiver = new getInspectionRequiredUseCase();
      this.runTask(new getOrganizationTenantUseCase(this, receiver));
      Long value = receiver.getLong(500L);
      if (value == null) {
         // Fall back to a locally generated value when none arrives in time
         return new Random(System.nanoTime() ^ this.clock.currentTimeMillis()).nextLong() + ++this.fallbackCounter;
      }
      return value;
   }

   /**
    * Loads the measurement dynamite module, instantiates the service class and converts it through
    * asInterface. A LoadingException is reported as fatal, which disables collection for the rest
    * of the client's life, and the method returns null.
    */
   protected final getInspSerdyFormUseCase createService(Context context, boolean unusedFlag) {
      try {
         return getInspectionRepo.asInterface(DynamiteModule.load(context, DynamiteModule.write, "com.google.android.gms.measurement.dynamite").instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
      } catch (DynamiteModule.LoadingException e) {
         this.reportError(e, true, false);
         return null;
      }
   }

   public final List<Bundle> getUserProperties(String origin, String name) {
      getInspectionRequiredUseCase receiver = new getInspectionRequiredUseCase();
      this.runTask(new getMaterialListingUseCase(this, origin, name, receiver));
      // A missing reply gives an empty, immutable list rather than null.
      List list = getInspectionRequiredUseCase.unwrap(receiver.getBundle(5000L), List.class);
      return list == null ? Collections.emptyList() : list;
   }

   public final Map<String, Object> getUserPropertiesMap(String origin, String name, boolean includeInternal) {
      getInspectionRequiredUseCase receiver = new getInspectionRequiredUseCase();
      this.runTask(new getOrgTenantRepo(this, origin, name, includeInternal, receiver));
      Bundle bundle = receiver.getBundle(5000L);
      // Only Double, Long and String values are copied: {a: 3L, b: true, c: "x"} becomes {a: 3, c:
      // "x"}. A null or empty bundle returns the immutable empty map.
      if (bundle != null && bundle.size() != 0) {
         Map<String, Object> map = new HashMap<>(bundle.size());
         for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Double || value instanceof Long || value instanceof String) {
               map.put(key, value);
            }
         }
         return map;
      }

      return Collections.emptyMap();
   }

   /**
    * fatal is ORed into collectionDisabled, so a fatal error disables collection permanently and a
    * later non-fatal one cannot undo it. Fatal errors are only logged locally; non-fatal ones are
    * also queued through logError when logRemotely is true.
    */
   final void reportError(Exception e, boolean fatal, boolean logRemotely) {
      this.collectionDisabled |= fatal;
      if (fatal) {
         Log.w(this.tag, "Data collection startup failed. No data will be collected.", e);
      } else {
         if (logRemotely) {
            this.logError(5, "Error with data collection. Data lost.", e, null, null);
         }

         Log.w(this.tag, "Error with data collection. Data lost.", e);
      }
   }

   public final void setUserId(String userId) {
      this.runTask(new getOffLinePushRepo(this, userId));
   }

   /**
    * Like the setters below, this only queues a task: the call returns before the work happens,
    * and a disabled client drops the work.
    */
   public final void logEvent(String origin, String name, Bundle params) {
      this.runTask(new getMaterialRepo(this, origin, name, params));
   }

   public final void setUserIdInternal(String userId) {
      this.runTask(new getMobileAssigneesRepo(this, userId));
   }

   /**
    * Dispatches with a null origin and hasOrigin false, whereas logEventWithOrigin passes the
    * caller's origin with hasOrigin true. Both leave the timestamp null.
    */
   public final void logInternalEvent(String name, Bundle params) {
      this.dispatchEvent(null, name, params, false, true, null);
   }

   public final void logEventWithOrigin(String origin, String name, Bundle params) {
      this.dispatchEvent(origin, name, params, true, true, null);
   }

   private final void dispatchEvent(String origin, String name, Bundle params, boolean hasOrigin, boolean enabled, Long timestamp) {
      this.runTask(new getSavedFilterUseCase(this, timestamp, origin, name, params, hasOrigin, enabled));
   }

   public final void logError(int level, String message, Object arg1, Object arg2, Object arg3) {
      this.runTask(new getReportedByUserRepo(this, false, 5, message, arg1, null, null));
   }

   /**
    * Duplicates are found by equals() against the stored listeners under the list lock and
    * rejected with a warning. The proxy is stored before any registration attempt, so it stays in
    * the list whichever path follows.
    */
   public final void registerEventListener(QuestionDoneFragment listener) {
      getBuildingScopeArguments.requireNonNull(listener);
      ListenerProxy proxy;
      synchronized (this.eventListeners) {
         for (int i = 0; i < this.eventListeners.size(); i++) {
            if (listener.equals(this.eventListeners.get(i).first)) {
               Log.w(this.tag, "OnEventListener already registered.");
               return;
            }
         }

         proxy = new ListenerProxy(listener);
         this.eventListeners.add(new Pair<>(listener, proxy));
      }

      // With a service already set, registration is tried on the calling thread. A null service or
      // any of the listed exceptions falls through to queueing the same proxy as a task.
      if (this.service != null) {
         try {
            this.service.registerOnMeasurementEventListener(proxy);
            return;
         } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
            Log.w(this.tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
         }
      }

      this.runTask(new getSerdyFormRepo(this, proxy));
   }

   public final void resetData() {
      this.runTask(new getMessageDetailUseCase(this));
   }

   public final void setConditionalUserProperty(Bundle property) {
      this.runTask(new getMarkupLocationRepo(this, property));
   }

   public final void setConsent(Bundle consent) {
      this.runTask(new getMobileAssigneesListUseCase(this, consent));
   }

   public final void setCurrentScreen(Activity activity, String screenName, String screenClass) {
      this.runTask(new getMessageDistributionUseCase(this, activity, screenName, screenClass));
   }

   public final void setDataCollectionEnabled(boolean enabled) {
      this.runTask(new getReportedByUsersUseCase(this, enabled));
   }

   public final void setDefaultEventParameters(Bundle parameters) {
      this.runTask(new getSpaceListUseCase(this, parameters));
   }

   public final void setMeasurementEnabled(Boolean enabled) {
      this.runTask(new getMessageAudienceRepo(this, enabled));
   }

   public final void setSessionTimeout(long duration) {
      this.runTask(new getMessageRepo(this, duration));
   }

   public final void setAppInstanceId(String id) {
      this.runTask(new getMessageAudienceUseCase(this, id));
   }

   public final void setUserProperty(String name, String value) {
      this.setUserPropertyInternal(null, name, value, false);
   }

   public final void setUserPropertyInternal(String origin, String name, Object value, boolean force) {
      this.runTask(new getTaskListUseCase(this, origin, name, value, force));
   }

   /**
    * True only when both values are non-null and Firebase Analytics cannot be found; this result
    * drives both the tag and the origin choice in the constructor.
    */
   final boolean shouldDeferToAnalytics(String origin, String customAppId) {
      return customAppId != null && origin != null && !this.isFirebaseAnalyticsAvailable();
   }

   private final boolean isFirebaseAnalyticsAvailable() {
      try {
         // The initialize argument is false, so the class is looked up without being initialized;
         // its presence alone decides the result.
         Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, this.getClass().getClassLoader());
         return true;
      } catch (ClassNotFoundException e) {
         return false;
      }
   }

   /**
    * An IllegalStateException from resolving the package name or reading the resource counts as no
    * app id.
    */
   private static boolean hasGoogleAppId(Context context) {
      try {
         String packageName = MaterialTemplateObject.resolvePackageName(context);
         if (new MaterialTemplateObject(context, packageName).getString("google_app_id") != null) {
            return true;
         }
      } catch (IllegalStateException e) {
         // Treated as if no app id were present.
      }

      return false;
   }

   /**
    * These static accessors let other code holding a client reach its private disabled flag, tag
    * and service.
    */
   static boolean isCollectionDisabled(getLogContentUseCase client) {
      return client.collectionDisabled;
   }

   static String getTag(getLogContentUseCase client) {
      return client.tag;
   }

   static void setService(getLogContentUseCase client, getInspSerdyFormUseCase service) {
      client.service = service;
   }

   static getInspSerdyFormUseCase getService(getLogContentUseCase client) {
      return client.service;
   }
}
