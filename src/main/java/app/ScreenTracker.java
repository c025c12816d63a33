/*
 * Tracks which screen the user is on, keeping one ScreenInfo per activity and reporting each
 * screen change as an event that carries the previous screen's name, class and id. Lifecycle
 * callbacks and the explicit calls setCurrentScreen and logScreenView move the volatile
 * currentScreen, previousScreen and resumedScreen fields, and post tasks to the task queue. Those
 * tasks later call back into sendScreenViewEvent, notifyScreenChanged or the fallback helpers,
 * which build the event bundle and update the session controller and screen history. Several
 * getters and helpers route through the static dispatch switch, which picks a helper from the sum
 * of its first two keys. Bundle keys that are not literal strings are built at run time by
 * decodeString.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenTracker extends ScreenBase {
  /**
   * Source table that decodeString reads when it does not take the byte path; entries are read
   * from state.index downward, one per output character.
   */
  private static short[] encodedShorts;

  /**
   * Deltas consumed by decodeMethodName; each entry is subtracted from the running byte value to
   * produce the next byte of a method name.
   */
  private static final byte[] methodNameBytes = {};

  private static final int methodNameBase;

  /**
   * Counter pair stepped by decodeString in the same way as branchState and branchSeed: one is
   * read, an odd constant is added, and the result modulo 128 is stored in the other.
   */
  private static int cipherStepLow;

  private static int cipherStepHigh;

  // Counters that every call steps forward; their parity picks the branch taken.
  static int branchState;

  /**
   * Paired with branchState: a method reads one counter, adds an odd constant and stores the sum
   * modulo 128 in the other; for example updateScreen with branchState 0 stores 0 + 21 = 21 here.
   */
  static int branchSeed;

  /**
   * Passed with the start position into the cached reflective index lookup in decodeString, and
   * mixed into the starting index of the character walk.
   */
  private static int cipherOffset;

  /**
   * Passed with the length seed into the reflective length lookup at the start of decodeString.
   */
  private static int cipherKey;

  /**
   * Passed to the reflective call that produces the first character in decodeString.
   */
  private static int cipherMode;

  /**
   * Byte table that decodeString reads instead of encodedShorts when the length lookup returns -1
   * and this reference is not null.
   */
  private static byte[] encodedBytes;

  static {
    // Fixes the starting values of the counters and the decoder parameters once, when the class is
    // loaded.
    methodNameBase = 184;
    cipherStepLow = 0;
    cipherStepHigh = 1;
    branchState = 0;
    branchSeed = 1;
    cipherOffset = -1097853729;
    cipherKey = 1003532810;
    cipherMode = -1239512123;
    encodedBytes = new byte[]{};
  }

  /**
   * Screen that is on display now; updateScreen and logScreenViewImpl set it, onActivityResumed
   * sets it to null, and setCurrentScreen refuses to run while it is null.
   */
  private volatile ScreenInfo currentScreen;
  
  /**
   * Guarded by lock: onActivityStarted sets it true and onActivityResumed sets it false, and
   * logScreenViewImpl rejects calls while it is false.
   */
  private boolean inForeground;
  
  /**
   * One ScreenInfo per live activity, filled by getOrCreateScreenState, restoreScreenState and
   * setCurrentScreen and emptied per activity in onActivityDestroyed; a concurrent map lets the
   * lifecycle callbacks and logScreenViewImpl read and write it without holding lock.
   */
  private final Map<Activity, ScreenInfo> screenInfos = new ConcurrentHashMap<>();
  
  /**
   * Monitor for inForeground, pendingScreenView and resumedActivity; logScreenViewImpl reads all
   * three under it so its checks see one consistent state.
   */
  private final Object lock = new Object();
  
  /**
   * Screen that was current before the last change; used as the previous screen whenever
   * currentScreen is null.
   */
  private volatile ScreenInfo previousScreen;
  
  /**
   * Screen set explicitly by logScreenViewImpl; while it is not null getOrCreateScreenState
   * returns it instead of the activity's own entry, and onActivityStarted clears it when a
   * different activity starts.
   */
  private volatile ScreenInfo resumedScreen;
  
  /**
   * Set by onActivityResumed and cleared by onActivityStarted for a new activity or by
   * logScreenViewImpl; it allows exactly one duplicate check in logScreenViewImpl per resume.
   */
  private volatile boolean pendingScreenView;
  
  /**
   * Activity seen by the last onActivityStarted that switched activities; logScreenViewImpl takes
   * its class name as the default screen class, and onActivityDestroyed clears it for that
   * activity.
   */
  private Activity resumedActivity;
  
  /**
   * Last screen that sendScreenViewEvent reported; when it is set and a call is forced, the
   * session controller is notified about it before it is replaced.
   */
  protected ScreenInfo screenInfo;
  
  /**
   * Last reported screen whose fromApp flag was set; getScreenInfo(true) returns it when
   * screenInfo is null, and clearFallbackImpl resets it.
   */
  private ScreenInfo fallbackScreen;
  
  public ScreenTracker(ListSource listSource) {
    super(listSource);
  }
  
  /**
   * Makes screenInfo the current screen and queues a ScreenChangeTask carrying the screen, the one
   * it replaces, a time snapshot and the force flag, so the event itself is built later when the
   * queue runs the task.
   */
  private void updateScreen(Activity activity, ScreenInfo screenInfo, boolean force) {
    ScreenInfo target = screenInfo;
    int ignored = 2 % 2;
    int step = branchState + 21;
    branchSeed = step % 128;
    int parity = step % 2;
    String className = null;
    if (parity == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    // currentScreen is null between onActivityResumed and the next update, so the screen shown
    // before the resume is still reported as the previous one.
    ScreenInfo previous = (this.currentScreen == null) ? this.previousScreen : this.currentScreen;
    // An entry without a class name is copied with the activity's class name filled in, leaving
    // the stored map entry unchanged; with a null activity the copy keeps a null class name.
    if (screenInfo.className == null) {
      if (activity != null) {
        int check = branchSeed + 79;
        branchState = check % 128;
        if (check % 2 != 0) {
          getScreenClassName(activity.getClass(), "Activity");
          ((Object) null).hashCode();
          throw null;
        }
        className = getScreenClassName(activity.getClass(), "Activity");
        int tail = branchSeed + 31;
        branchState = tail % 128;
        int tailParity = tail % 2;
      } 
      // The copy keeps name, id, fromApp and timestamp, so an explicit timestamp still reaches
      // sendScreenViewEvent.
      target = new ScreenInfo(screenInfo.name, className, screenInfo.id, screenInfo.fromApp, screenInfo.timestamp);
    } else {
      int check = branchSeed + 101;
      branchState = check % 128;
      int checkParity = check % 2;
    }
    // The old current screen must move to previousScreen before currentScreen is overwritten, or
    // the history of one step would be lost.
    this.previousScreen = this.currentScreen;
    this.currentScreen = target;
    // The time is read before posting, so the task carries the moment of the change rather than
    // the moment the queue runs it.
    long time = getTimeSource().getTime();
    getTaskQueue().post(new ScreenChangeTask(this, target, previous, time, force));
  }
  
  /**
   * Logs one screen-view event when the screen differs from previous, notifies the session
   * controller about the last reported screen when force is set, and then records screenInfo as
   * the last reported screen, in the history and, for app-reported screens, as the fallback.
   */
  final void sendScreenViewEvent(ScreenInfo screenInfo, ScreenInfo previous, long time, boolean force, Bundle params) {
    int ignored = 2 % 2;
    boolean changed, reportPrevious;
    // Runs the base start hook before any state is read.
    onStart();
    // A null previous counts as a change; otherwise the screen changed unless id, class name and
    // name all match, e.g. previous (name "A", class "Main", id 5) and current (null, "Main", 5)
    // differ by name and are logged.
    if (previous != null) {
      int step = branchState + 87;
      branchSeed = step % 128;
      int parity = step % 2;
      if (previous.id == screenInfo.id && Objects.equals(previous.className, screenInfo.className)
          && Objects.equals(previous.name, screenInfo.name)) {
        changed = false;
      } else {
        changed = true;
      }
    } else {
      changed = true;
    } 
    // reportPrevious needs both force and an earlier reported screen, so the first event after
    // creation never notifies the session controller about an older screen.
    if (force && this.screenInfo != null) {
      reportPrevious = true;
    } else {
      reportPrevious = false;
    } 
    if (changed) {
      // The caller's params are copied, so adding screen fields does not change the bundle the
      // caller holds.
      Bundle bundle = (params != null) ? new Bundle(params) : new Bundle();
      LaborRatesFragment.addScreenParams(screenInfo, bundle, true);
      if (previous != null) {
        int step = branchState + 35;
        branchSeed = step % 128;
        if (step % 2 == 0) {
          String previousName = previous.name;
          int filler = 89 / 0;
          if (previousName != null)
            bundle.putString("", previous.name);
        } else if (previous.name != null) {
          bundle.putString("", previous.name);
        }
        // The previous screen's name and class are added only when not null; its id is added in
        // every case.
        if (previous.className != null) {
          bundle.putString("", previous.className);
          int tail = branchSeed + 53;
          branchState = tail % 128;
          if (tail % 2 != 0) {
            int filler = 3 / 3;
          }
        }
        bundle.putLong("", previous.id);
      } 
      // Session time for the posted time comes from the session manager and is added only when it
      // passes the threshold check.
      if (reportPrevious) {
        int step = branchState + 1;
        branchSeed = step % 128;
        long sessionTime;
        if (step % 2 == 0) {
          sessionTime = getSessionController().sessionManager.getSessionTime(time);
          if (sessionTime > 1L)
            getLaborRates().putSessionTime(bundle, sessionTime);
        } else {
          sessionTime = getSessionController().sessionManager.getSessionTime(time);
          if (sessionTime > 0L)
            getLaborRates().putSessionTime(bundle, sessionTime);
        }
      } 
      // An extra long value of 1 marks events sent while preferences report the feature as
      // disabled.
      if (!getPreferences().isEnabled())
        bundle.putLong("", 1L); 
      // The origin tells app-reported screens (from logScreenView) apart from screens derived from
      // activity callbacks.
      String origin = screenInfo.fromApp ? "app" : "auto";
      long elapsed = getTimeSource().getElapsed();
      // An app-reported screen with a nonzero timestamp keeps the caller's timestamp; in every
      // other case the event uses the time source's elapsed value, e.g. timestamp 0 falls back to
      // elapsed.
      long eventTime = (screenInfo.fromApp && screenInfo.timestamp != 0L) ? screenInfo.timestamp : elapsed;
      getScreenLogger().logEvent(origin, "", eventTime, bundle);
    } 
    // This must run before the next line overwrites this.screenInfo, because it reports the old
    // screen, not the new one.
    if (reportPrevious)
      notifyScreenChanged(this.screenInfo, true, time); 
    this.screenInfo = screenInfo;
    // Only app-reported screens replace the fallback, so lifecycle-derived screens leave the last
    // explicit screen available to getScreenInfo(true).
    if (screenInfo.fromApp) {
      int step = branchSeed + 121;
      branchState = step % 128;
      if (step % 2 != 0) {
        this.fallbackScreen = screenInfo;
        int filler = 35 / 0;
      } else {
        this.fallbackScreen = screenInfo;
      }
    }
    getScreenHistory().setScreen(screenInfo);
    int tail = branchSeed + 5;
    branchState = tail % 128;
    if (tail % 2 != 0) {
      throw null;
    }
  }
  
  /**
   * resumedActivity is cleared under lock even when the feature is disabled, so logScreenViewImpl
   * cannot take a class name from a destroyed activity; the map entry is removed only when
   * enabled.
   */
  public final void onActivityDestroyed(Activity activity) {
    synchronized (this.lock) {
      if (activity == this.resumedActivity)
        this.resumedActivity = null; 
    } 
    if (!getPreferences().isEnabled())
      return; 
    this.screenInfos.remove(activity);
  }
  
  /**
   * Sets inForeground to false and arms pendingScreenView under lock, then either clears the
   * screen (disabled) or moves currentScreen into previousScreen and queues a ResumeScreenTask for
   * this activity's screen. Until the next update currentScreen stays null, which blocks
   * setCurrentScreen.
   */
  public final void onActivityResumed(Activity activity) {
    ScreenInfo screenInfo;
    synchronized (this.lock) {
      this.inForeground = false;
      this.pendingScreenView = true;
    } 
    long time = getTimeSource().getTime();
    if (!getPreferences().isEnabled()) {
      this.currentScreen = null;
      getTaskQueue().post(new ClearScreenTask(this, time));
      return;
    } 
    screenInfo = getOrCreateScreenState(activity);
    this.previousScreen = this.currentScreen;
    this.currentScreen = null;
    getTaskQueue().post(new ResumeScreenTask(this, screenInfo, time));
  }
  
  /**
   * Runs when an activity starts: under lock it sets inForeground and, for a different activity,
   * records it, clears pendingScreenView and drops resumedScreen so an explicit screen from the
   * earlier activity does not carry over. The inner block re-enters the same monitor, which Java
   * allows.
   */
  public final void onActivityStarted(Activity activity) {
    synchronized (this.lock) {
      this.inForeground = true;
      if (activity != this.resumedActivity) {
        synchronized (this.lock) {
          this.resumedActivity = activity;
          this.pendingScreenView = false;
        } 
        if (getPreferences().isEnabled()) {
          this.resumedScreen = null;
          getTaskQueue().post(new ClearResumedTask(this));
        } 
      } 
    } 
    // With the feature disabled the current screen goes back to resumedScreen and a ResumeTask is
    // queued instead of reporting a change.
    if (!getPreferences().isEnabled()) {
      this.currentScreen = this.resumedScreen;
      getTaskQueue().post(new ResumeTask(this));
      return;
    } 
    // A lifecycle start is never forced, so sendScreenViewEvent logs it without notifying the
    // session controller about the old screen.
    updateScreen(activity, getOrCreateScreenState(activity), false);
    EventExecutor eventExecutor = getExecutor();
    // The executor's own time source stamps the ExecutorTask that is posted on the executor's own
    // queue.
    long time = eventExecutor.getTimeSource().getTime();
    eventExecutor.getTaskQueue().post(new ExecutorTask(eventExecutor, time));
  }
  
  /**
   * Rebuilds an activity's ScreenInfo from the nested bundle that saveScreenState wrote and stores
   * it in screenInfos, replacing any entry. Missing strings come back null and a missing id as 0
   * from Bundle's defaults.
   */
  public final void restoreScreenState(Activity activity, Bundle savedState) {
    int ignored = 2 % 2;
    if (!getPreferences().isEnabled()) {
      int step = branchState + 17;
      branchSeed = step % 128;
      int parity = step % 2;
      return;
    }
    if (savedState == null) {
      int step = branchState + 61;
      branchSeed = step % 128;
      int parity = step % 2;
      return;
    }
    // The nested bundle key must equal the one saveScreenState writes.
    Bundle screenState = savedState.getBundle("com.google.app_measurement.screen_service");
    if (screenState == null)
      return; 
    // The key arguments come from platform calls with fixed inputs; the decoded keys must match
    // those saveScreenState uses, or a restored entry loses its name or id.
    int nameLength = -51 - TextUtils.indexOf("", "", 0);
    short nameShift = (short) (94 - View.getDefaultSize(0, 0));
    long nanos = SystemClock.elapsedRealtimeNanos();
    int nameMode = 1915864693 + (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
    byte nameMask = (byte) TextUtils.getTrimmedLength("");
    int nameStart = 2059360542 + (ViewConfiguration.getPressedStateDuration() >> 16);
    Object[] nameResult = new Object[1];
    decodeString(nameLength, nameShift, nameMode, nameMask, nameStart, nameResult);
    String name = screenState.getString(((String) nameResult[0]).intern());
    // The class name is stored under "referrer_name", the same literal key saveScreenState writes.
    String className = screenState.getString("referrer_name");
    int idLength = TextUtils.getTrimmedLength("") - 53;
    short idShift = (short) (Gravity.getAbsoluteGravity(0, 0) - 38);
    int idMode = 1915864689 - (ViewConfiguration.getJumpTapTimeout() >> 16);
    long idNanos = SystemClock.elapsedRealtimeNanos();
    byte idMask = (byte) ((idNanos < 0L ? -1 : idNanos == 0L ? 0 : 1) - 1);
    int idStart = 2059360545 - ExpandableListView.getPackedPositionGroup(0L);
    Object[] idResult = new Object[1];
    decodeString(idLength, idShift, idMode, idMask, idStart, idResult);
    long id = screenState.getLong(((String) idResult[0]).intern());
    ScreenInfo screenInfo = new ScreenInfo(name, className, id);
    this.screenInfos.put(activity, screenInfo);
  }
  
  /**
   * Writes the activity's id, name and class into a nested bundle inside outState; nothing is
   * written when disabled, when outState is null or when the activity has no entry.
   */
  public final void saveScreenState(Activity activity, Bundle outState) {
    int ignored = 2 % 2;
    int step = branchSeed + 63;
    branchState = step % 128;
    int parity = step % 2;
    if (!getPreferences().isEnabled())
      return; 
    if (outState == null) {
      int check = branchSeed + 71;
      branchState = check % 128;
      int checkParity = check % 2;
      return;
    }
    // Only activities already in screenInfos are saved, so an activity that never started has
    // nothing to restore.
    ScreenInfo screenInfo = this.screenInfos.get(activity);
    if (screenInfo == null)
      return; 
    Bundle bundle = new Bundle();
    int idLength = -54 - TextUtils.lastIndexOf("", '0');
    short idShift = (short) (ExpandableListView.getPackedPositionType(0L) - 38);
    int idMode = 1915864689 - TextUtils.getOffsetAfter("", 0);
    byte idMask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
    int idStart = ExpandableListView.getPackedPositionChild(0L) + 2059360546;
    Object[] idResult = new Object[1];
    decodeString(idLength, idShift, idMode, idMask, idStart, idResult);
    bundle.putLong(((String) idResult[0]).intern(), screenInfo.id);
    int nameLength = -51 - (ViewConfiguration.getPressedStateDuration() >> 16);
    short nameShift = (short) (Gravity.getAbsoluteGravity(0, 0) + 94);
    float maxVolume = AudioTrack.getMaxVolume();
    int nameMode = 1915864693 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
    byte nameMask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
    long nanos = SystemClock.elapsedRealtimeNanos();
    int nameStart = 2059360541 + (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
    Object[] nameResult = new Object[1];
    decodeString(nameLength, nameShift, nameMode, nameMask, nameStart, nameResult);
    bundle.putString(((String) nameResult[0]).intern(), screenInfo.name);
    bundle.putString("referrer_name", screenInfo.className);
    // This key must stay in step with restoreScreenState.
    outState.putBundle("com.google.app_measurement.screen_service", bundle);
  }
  
  /**
   * Returns the ScreenInfo to use for an activity, creating and storing one with a null name, the
   * activity's class name and the current session id on first use. While resumedScreen is set it
   * wins, although the map entry is still created.
   */
  private ScreenInfo getOrCreateScreenState(Activity activity) {
    int ignored = 2 % 2;
    // The activity is checked first; the concurrent map would throw on a null key.
    ActivityChecks.requireActivity(activity);
    ScreenInfo screenInfo = this.screenInfos.get(activity);
    if (screenInfo == null) {
      String className = getScreenClassName(activity.getClass(), "Activity");
      screenInfo = new ScreenInfo(null, className, getLaborRates().getSessionId());
      this.screenInfos.put(activity, screenInfo);
      int step = branchState + 75;
      branchSeed = step % 128;
      if (step % 2 == 0) {
        int filler = 3 / 4;
      }
    } 
    if (this.resumedScreen != null) {
      int step = branchSeed + 57;
      branchState = step % 128;
      if (step % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return this.resumedScreen;
    }
    return screenInfo;
  }
  
  /**
   * Stamps the executor with the current time and asks the session controller to handle the screen
   * change, passing whether screenInfo still has a send pending. When the controller returns true,
   * the flag is cleared so the same pending send is not repeated.
   */
  private void notifyScreenChanged(ScreenInfo screenInfo, boolean force, long time) {
    int ignored = 2 % 2;
    int step = branchState + 19;
    branchSeed = step % 128;
    int parity = step % 2;
    boolean sendPending;
    getExecutor().setLastTime(getTimeSource().getTime());
    // A null screen counts as having nothing pending.
    if (screenInfo != null) {
      int check = branchState + 81;
      branchSeed = check % 128;
      int checkParity = check % 2;
      if (screenInfo.sendPending) {
        int tail = branchState + 59;
        branchSeed = tail % 128;
        int tailParity = tail % 2;
        sendPending = true;
      } else {
        sendPending = false;
      }
    } else {
      sendPending = false;
    } 
    if (getSessionController().onScreenChange(sendPending, force, time)) {
      int done = branchState + 23;
      branchSeed = done % 128;
      int doneParity = done % 2;
      if (screenInfo != null)
        screenInfo.sendPending = false; 
    }
  }
  
  /**
   * Reads the volatile field once, so the caller gets one snapshot; it may be null between a
   * resume and the next update.
   */
  public final ScreenInfo getCurrentScreenInfo() {
    int ignored = 2 % 2;
    int step = branchSeed + 87;
    branchState = step % 128;
    int parity = step % 2;
    ScreenInfo screenInfo = this.currentScreen;
    int tail = branchState + 17;
    branchSeed = tail % 128;
    int tailParity = tail % 2;
    return screenInfo;
  }
  
  /**
   * Returns the last reported screen, or, when includeFallback is set and none has been reported,
   * the last app-reported screen, which may also be null.
   */
  public final ScreenInfo getScreenInfo(boolean includeFallback) {
    int ignored = 2 % 2;
    int step = branchState + 83;
    branchSeed = step % 128;
    int parity = step % 2;
    // Labor rates are prepared and the start hook runs before the fields are read.
    ensureLaborRates();
    onStart();
    if (!includeFallback) {
      int check = branchSeed + 15;
      branchState = check % 128;
      if (check % 2 != 0) {
        ScreenInfo last = this.screenInfo;
        int filler = 42 / 0;
        return last;
      }
      return this.screenInfo; 
    }
    ScreenInfo last = this.screenInfo;
    if (last != null)
      return last;
    ScreenInfo fallback = this.fallbackScreen;
    int tail = branchState + 17;
    branchSeed = tail % 128;
    int tailParity = tail % 2;
    return fallback;
  }
  
  /**
   * Returns the last dot-separated segment of the class's canonical name, cut to the configured
   * maximum length, or fallback when the class has no canonical name, as with anonymous and local
   * classes.
   */
  private String getScreenClassName(Class<?> type, String fallback) {
    int ignored = 2 % 2;
    int step = branchSeed + 117;
    branchState = step % 128;
    if (step % 2 != 0) {
      type.getCanonicalName();
      ((Object) null).hashCode();
      throw null;
    }
    String canonicalName = type.getCanonicalName();
    if (canonicalName == null)
      return fallback; 
    // The pattern escapes the dot; "com.example.MainActivity" splits to three parts and yields
    // "MainActivity".
    String[] parts = canonicalName.split("\\.");
    String simpleName;
    if (parts.length > 0) {
      int check = branchState + 43;
      branchSeed = check % 128;
      int checkParity = check % 2;
      simpleName = parts[parts.length - 1];
    } else {
      simpleName = "";
    }
    // Names longer than the preference limit are cut with substring; with a limit of 8
    // "MainActivity" becomes "MainActi".
    if (simpleName.length() > getPreferences().getMaxLength(null, false)) {
      int check = branchSeed + 5;
      branchState = check % 128;
      return simpleName.substring(0,
          check % 2 != 0 ? getPreferences().getMaxLength(null, true)
          : getPreferences().getMaxLength(null, false));
    } 
    return simpleName;
  }
  
  /**
   * Replaces the current activity's screen with an explicit name and class, then forces a change.
   * It returns early, with a log line, when disabled, when no screen is current, when the activity
   * is not tracked, when class and name both equal the current screen, or when a non-null name or
   * the class has a length outside 1 to the limit.
   */
  @Deprecated
  public final void setCurrentScreen(Activity activity, String screenName, String screenClass) {
    int ignored = 2 % 2;
    if (!getPreferences().isEnabled()) {
      getLogger().getLog().log("setCurrentScreen cannot be called while screen reporting is disabled.");
      return;
    } 
    ScreenInfo current = this.currentScreen;
    if (current == null) {
      getLogger().getLog().log("setCurrentScreen cannot be called while no activity active");
      return;
    } 
    if (this.screenInfos.get(activity) == null) {
      getLogger().getLog().log("setCurrentScreen must be called with an activity in the activity lifecycle");
      return;
    } 
    // A null class defaults to the activity's own class name before the duplicate check runs.
    if (screenClass == null) {
      int step = branchSeed + 85;
      branchState = step % 128;
      if (step % 2 != 0) {
        getScreenClassName(activity.getClass(), "Activity");
        ((Object) null).hashCode();
        throw null;
      }
      screenClass = getScreenClassName(activity.getClass(), "Activity");
    }
    boolean sameClass = Objects.equals(current.className, screenClass);
    boolean sameName = Objects.equals(current.name, screenName);
    if (sameClass) {
      int seed = branchSeed;
      int step = seed + 109;
      branchState = step % 128;
      if (step % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      if (sameName) {
        seed += 53;
        branchState = seed % 128;
        if (seed % 2 != 0) {
          getLogger().getLog().log("setCurrentScreen cannot be called with the same class and name");
          throw null;
        }
        getLogger().getLog().log("setCurrentScreen cannot be called with the same class and name");
        return;
      } 
    } 
    // A null name is allowed; an empty name or one longer than the limit is rejected, e.g. ""
    // gives length 0 and is refused.
    if (screenName != null && (screenName.length() <= 0 || screenName.length() > getPreferences().getMaxLength(null, false))) {
      getLogger().getLog().logWithValue("Invalid screen name length in setCurrentScreen. Length", screenName.length());
      return;
    } 
    // The class is checked in two steps, empty first and then too long, each logging the length it
    // found.
    if (screenClass != null) {
      if (screenClass.length() <= 0) {
        getLogger().getLog().logWithValue("Invalid class name length in setCurrentScreen. Length", screenClass.length());
        return;
      } 
      int step = branchState + 19;
      branchSeed = step % 128;
      int parity = step % 2;
      if (screenClass.length() > getPreferences().getMaxLength(null, false)) {
        getLogger().getLog().logWithValue("Invalid class name length in setCurrentScreen. Length", screenClass.length());
        return;
      } 
    } 
    Object[] logArgs = new Object[1];
    // The log sink comes from LogService's dispatcher with the logger as its argument.
    LogSink logSink = (LogSink) LogService.dispatch(logArgs, -1046283250, 1046283250,
        System.identityHashCode(logArgs[0] = getLogger()));
    String loggedName;
    // When the name is null a run-time string is logged in its place; the stored ScreenInfo still
    // has a null name.
    if (screenName == null) {
      int nameLength = (android.os.Process.myTid() >> 22) - 51;
      short nameShift = (short) ((byte) KeyEvent.getModifierMetaStateMask() - 25);
      long cpuTime = android.os.Process.getElapsedCpuTime();
      int nameMode = 1915864693 + (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
      byte nameMask = (byte) (-1 - TextUtils.indexOf("", '0', 0));
      int nameStart = 2059360546 + (ViewConfiguration.getJumpTapTimeout() >> 16);
      Object[] nameResult = new Object[1];
      decodeString(nameLength, nameShift, nameMode, nameMask, nameStart, nameResult);
      loggedName = ((String) nameResult[0]).intern();
    } else {
      loggedName = screenName;
    } 
    logSink.logScreen("Setting current screen to name, class", loggedName, screenClass);
    // The new entry replaces the activity's map entry, so later resumes of this activity report
    // the explicit screen.
    ScreenInfo screenInfo = new ScreenInfo(screenName, screenClass, getLaborRates().getSessionId());
    this.screenInfos.put(activity, screenInfo);
    updateScreen(activity, screenInfo, true);
  }
  
  /**
   * Returns false to the base class after stepping the counters.
   */
  @Override
  protected final boolean shouldLog() {
    int ignored = 2 % 2;
    int step = branchState + 77;
    int seed = branchSeed = step % 128;
    int parity = step % 2;
    int tail = seed + 69;
    branchState = tail % 128;
    if (tail % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return false;
  }
  
  /**
   * Keys 1992168577 and -1992168576 add to 1, so dispatch runs logScreenViewImpl with these three
   * arguments.
   */
  public final void logScreenView(Bundle params, long timestamp) {
    dispatch(new Object[]{this, params, Long.valueOf(timestamp)}, 1992168577, -1992168576,
        System.identityHashCode(this));
  }
  
  // Routes a call to one of the helpers below, chosen by a value computed from the three keys.
  public static Object dispatch(Object[] args, int first, int second, int third) {
    int notFirst = ~first;
    int notThird = ~third;
    int notSecond = ~second;
    int mixed = ~(first | notSecond | third);
    Object result;
    switch (first * 714 + second * -712 + (~(notFirst | second) | ~(notFirst | notThird) | mixed) * -713
        + mixed * 1426 + ~(notSecond | notThird) * 713) {
      case 1:
        result = logScreenViewImpl(args);
        break;
      case 2:
        {
          // Case 2 returns the base class's tracker through superGetTracker, which avoids
          // re-entering the getTracker override.
          ScreenBase base = (ScreenTracker) args[0];
          int ignored = 2 % 2;
          int step = branchSeed + 45;
          branchState = step % 128;
          int parity = step % 2;
          result = ((ScreenTracker) base).superGetTracker();
          int tail = branchState + 31;
          branchSeed = tail % 128;
          int tailParity = tail % 2;
          break;
        }
      case 3:
        result = getPreferencesImpl(args);
        break;
      case 4:
        result = getScreenLoggerImpl(args);
        break;
      case 5:
        result = clearFallbackImpl(args);
        break;
      case 6:
        result = getHintImpl(args);
        break;
      case 7:
        result = sendScreenImpl(args);
        break;
      default:
        result = getLoggerImpl(args);
        break;
    } 
    return result;
  }
  
  /**
   * Clears the tracker's fallback screen, so getScreenInfo(true) returns null until another
   * app-reported screen is logged.
   */
  private static Object clearFallbackImpl(Object[] args) {
    ScreenTracker tracker = (ScreenTracker) args[0];
    ScreenInfo screenInfo = (ScreenInfo) args[1];
    int ignored = 2 % 2;
    int step = branchState + 77;
    int seed = branchSeed = step % 128;
    int parity = step % 2;
    tracker.fallbackScreen = null;
    int tail = seed + 105;
    branchState = tail % 128;
    if (tail % 2 != 0) {
      throw null;
    }
    return null;
  }
  
  /**
   * Keys 1732517785 and -1732517778 add to 7, so dispatch runs sendScreenImpl; the time-based
   * third key does not change the choice.
   */
  static void sendScreenChange(ScreenTracker tracker, ScreenInfo screenInfo, boolean force, long time) {
    dispatch(new Object[]{tracker, screenInfo, Boolean.valueOf(force), Long.valueOf(time)}, 1732517785,
        -1732517778, (int) System.currentTimeMillis());
  }
  
  /**
   * Delegates to the base stop hook after stepping the counters.
   */
  @Override
  public final void onStop() {
    int ignored = 2 % 2;
    int step = branchSeed + 13;
    branchState = step % 128;
    int parity = step % 2;
    super.onStop();
    int tail = branchState + 23;
    branchSeed = tail % 128;
    int tailParity = tail % 2;
  }
  
  @Override
  public final void onPause() {
    int ignored = 2 % 2;
    int step = branchSeed + 105;
    branchState = step % 128;
    int parity = step % 2;
    super.onPause();
    if (parity != 0) {
      int filler = 48 / 0;
    } 
    int tail = branchSeed + 83;
    branchState = tail % 128;
    if (tail % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }
  
  @Override
  public final void onStart() {
    int ignored = 2 % 2;
    int step = branchState + 85;
    branchSeed = step % 128;
    int parity = step % 2;
    super.onStart();
    int tail = branchSeed + 81;
    branchState = tail % 128;
    int tailParity = tail % 2;
  }
  
  @Override
  public final Context getContext() {
    int ignored = 2 % 2;
    int step = branchState + 81;
    branchSeed = step % 128;
    if (step % 2 == 0) {
      super.getContext();
      ((Object) null).hashCode();
      throw null;
    }
    Context context = super.getContext();
    int tail = branchSeed + 101;
    branchState = tail % 128;
    int tailParity = tail % 2;
    return context;
  }
  
  @Override
  public final TimeSource getTimeSource() {
    int ignored = 2 % 2;
    int step = branchState + 61;
    branchSeed = step % 128;
    int parity = step % 2;
    TimeSource timeSource = super.getTimeSource();
    int tail = branchState + 7;
    branchSeed = tail % 128;
    if (tail % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return timeSource;
  }
  
  @Override
  public final EventExecutor getExecutor() {
    int ignored = 2 % 2;
    int step = branchState + 31;
    branchSeed = step % 128;
    if (step % 2 == 0) {
      super.getExecutor();
      ((Object) null).hashCode();
      throw null;
    }
    return super.getExecutor();
  }
  
  @Override
  public final ScreenTitle getTitle() {
    int ignored = 2 % 2;
    int step = branchSeed + 19;
    branchState = step % 128;
    int parity = step % 2;
    ScreenTitle title = super.getTitle();
    if (parity != 0) {
      int filler = 13 / 0;
    }
    return title;
  }
  
  @Override
  public final Config getConfig() {
    int ignored = 2 % 2;
    int step = branchSeed + 109;
    branchState = step % 128;
    int parity = step % 2;
    Config config = super.getConfig();
    int tail = branchState + 121;
    branchSeed = tail % 128;
    if (tail % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return config;
  }
  
  @Override
  public final TaskList getTaskList() {
    int ignored = 2 % 2;
    int step = branchSeed + 97;
    branchState = step % 128;
    if (step % 2 != 0) {
      super.getTaskList();
      ((Object) null).hashCode();
      throw null;
    }
    return super.getTaskList();
  }
  
  @Override
  public final TaskQueue getTaskQueue() {
    int ignored = 2 % 2;
    int step = branchSeed + 21;
    branchState = step % 128;
    if (step % 2 != 0) {
      super.getTaskQueue();
      ((Object) null).hashCode();
      throw null;
    }
    TaskQueue taskQueue = super.getTaskQueue();
    int tail = branchState + 25;
    branchSeed = tail % 128;
    if (tail % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return taskQueue;
  }
  
  @Override
  public final CategoryService getCategory() {
    int ignored = 2 % 2;
    int step = branchState + 87;
    branchSeed = step % 128;
    int parity = step % 2;
    CategoryService category = super.getCategory();
    int tail = branchSeed + 105;
    branchState = tail % 128;
    int tailParity = tail % 2;
    return category;
  }
  
  @Override
  public final ScreenTracker getDots() {
    int ignored = 2 % 2;
    int step = branchState + 61;
    branchSeed = step % 128;
    int parity = step % 2;
    ScreenTracker tracker = super.getDots();
    int tail = branchState + 81;
    branchSeed = tail % 128;
    if (tail % 2 == 0) {
      int filler = 16 / 0;
    }
    return tracker;
  }
  
  @Override
  public final ScreenHistory getScreenHistory() {
    int ignored = 2 % 2;
    int step = branchSeed + 7;
    branchState = step % 128;
    int parity = step % 2;
    ScreenHistory history = super.getScreenHistory();
    int tail = branchSeed + 97;
    branchState = tail % 128;
    if (tail % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return history;
  }
  
  @Override
  public final AllCompaniesFragment getSessionController() {
    int ignored = 2 % 2;
    int step = branchState + 33;
    branchSeed = step % 128;
    int parity = step % 2;
    AllCompaniesFragment controller = super.getSessionController();
    int tail = branchState + 93;
    branchSeed = tail % 128;
    if (tail % 2 == 0) {
      throw null;
    }
    return controller;
  }
  
  @Override
  public final LaborRatesFragment getLaborRates() {
    int ignored = 2 % 2;
    int step = branchState + 27;
    branchSeed = step % 128;
    if (step % 2 == 0) {
      super.getLaborRates();
      ((Object) null).hashCode();
      throw null;
    }
    return super.getLaborRates();
  }
  
  /**
   * Case 6: returns the base class's hint provider through superGetHint.
   */
  private static Object getHintImpl(Object[] args) {
    ScreenBase base = (ScreenTracker) args[0];
    int ignored = 2 % 2;
    int step = branchState + 59;
    branchSeed = step % 128;
    int parity = step % 2;
    HintProvider hint = ((ScreenTracker) base).superGetHint();
    int tail = branchState + 93;
    branchSeed = tail % 128;
    if (tail % 2 == 0) {
      int filler = 84 / 0;
    } 
    return hint;
  }
  
  /**
   * Validates an app-reported screen view under lock, makes it the current and resumed screen, and
   * queues a ScreenViewTask with the caller's params. It returns null in every case; rejected
   * calls only log a reason.
   */
  private static Object logScreenViewImpl(Object[] args) {
    ScreenTracker tracker = (ScreenTracker) args[0];
    Bundle params = (Bundle) args[1];
    long timestamp = ((Number) args[2]).longValue();
    String screenName;
    String screenClass;
    synchronized (tracker.lock) {
      // Calls made while inForeground is false are refused before any parameter is read.
      if (!tracker.inForeground) {
        tracker.getLogger().getLog().log("Cannot log screen view event when the app is in the background.");
        return null;
      } 
      // Both screen_name and screen_class are optional, but when present each must be 1 to the
      // limit long.
      if (params != null) {
        screenName = params.getString("screen_name");
        if (screenName != null && (screenName.length() <= 0
            || screenName.length() > tracker.getPreferences().getMaxLength(null, false))) {
          tracker.getLogger().getLog().logWithValue("Invalid screen name length for screen view. Length", screenName.length());
          return null;
        } 
        screenClass = params.getString("screen_class");
        if (screenClass != null && (screenClass.length() <= 0
            || screenClass.length() > tracker.getPreferences().getMaxLength(null, false))) {
          tracker.getLogger().getLog().logWithValue("Invalid screen class length for screen view. Length", screenClass.length());
          return null;
        } 
      } else {
        screenClass = null;
        screenName = null;
      } 
      // Without a class the resumed activity's class name is used, or "Activity" when none is
      // recorded.
      if (screenClass == null) {
        Activity activity = tracker.resumedActivity;
        screenClass = activity != null ? tracker.getScreenClassName(activity.getClass(), "Activity")
            : "Activity";
      } 
      ScreenInfo current = tracker.currentScreen;
      // pendingScreenView is cleared before the comparison, so only the first call after a resume
      // can be dropped as a duplicate; a second identical call is logged.
      if (tracker.pendingScreenView && current != null) {
        tracker.pendingScreenView = false;
        boolean sameClass = Objects.equals(current.className, screenClass);
        boolean sameName = Objects.equals(current.name, screenName);
        if (sameClass && sameName) {
          tracker.getLogger().getLog().log("Ignoring call to log screen view event with duplicate parameters.");
          return null;
        } 
      } 
    } 
    // Logging and the field updates below run outside the lock.
    Object[] logArgs = new Object[1];
    LogSink logSink = (LogSink) LogService.dispatch(logArgs, -1046283250, 1046283250,
        System.identityHashCode(logArgs[0] = tracker.getLogger()));
    String loggedName;
    if (screenName == null) {
      int nameLength = -51 - KeyEvent.normalizeMetaState(0);
      short nameShift = (short) (-26 - (ViewConfiguration.getWindowTouchSlop() >> 8));
      float maxVolume = AudioTrack.getMaxVolume();
      int nameMode = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1915864693;
      byte nameMask = (byte) Color.alpha(0);
      int nameStart = 2059360546 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
      Object[] nameResult = new Object[1];
      decodeString(nameLength, nameShift, nameMode, nameMask, nameStart, nameResult);
      loggedName = ((String) nameResult[0]).intern();
    } else {
      loggedName = screenName;
    } 
    String loggedClass;
    if (screenClass == null) {
      int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) - 51;
      short classShift = (short) (-26 - View.resolveSizeAndState(0, 0, 0));
      int classMode = 1915864693 - (byte) KeyEvent.getModifierMetaStateMask();
      byte classMask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
      int classStart = 2059360546 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
      Object[] classResult = new Object[1];
      decodeString(classLength, classShift, classMode, classMask, classStart, classResult);
      loggedClass = ((String) classResult[0]).intern();
    } else {
      loggedClass = screenClass;
    } 
    logSink.logScreen("Logging screen view with name, class", loggedName, loggedClass);
    ScreenInfo previous;
    // The previous screen is chosen the same way as in updateScreen.
    if (tracker.currentScreen == null) {
      previous = tracker.previousScreen;
    } else {
      previous = tracker.currentScreen;
    } 
    // fromApp is true and the caller's timestamp is kept, so sendScreenViewEvent uses it as the
    // event time when it is nonzero.
    ScreenInfo screenInfo = new ScreenInfo(screenName, screenClass,
        tracker.getLaborRates().getSessionId(), true, timestamp);
    tracker.currentScreen = screenInfo;
    tracker.previousScreen = previous;
    // Setting resumedScreen makes getOrCreateScreenState return this screen until a different
    // activity starts.
    tracker.resumedScreen = screenInfo;
    long time = tracker.getTimeSource().getTime();
    tracker.getTaskQueue().post(new ScreenViewTask(tracker, params, screenInfo, previous, time));
    return null;
  }
  
  /**
   * Case 7: notifies the session controller about screenInfo with force false and the posted time.
   */
  private static Object sendScreenImpl(Object[] args) {
    ScreenTracker tracker = (ScreenTracker) args[0];
    ScreenInfo screenInfo = (ScreenInfo) args[1];
    ((Boolean) args[2]).booleanValue();
    long time = ((Number) args[3]).longValue();
    int ignored = 2 % 2;
    int step = branchState + 11;
    branchSeed = step % 128;
    int parity = step % 2;
    tracker.notifyScreenChanged(screenInfo, false, time);
    int tail = branchState + 59;
    branchSeed = tail % 128;
    if (tail % 2 == 0)
      throw null;
    return null;
  }

  /**
   * Case 3: returns the base class's preferences through superGetPreferences, which avoids
   * re-entering the getPreferences override.
   */
  private static Object getPreferencesImpl(Object[] args) {
    ScreenBase base = (ScreenTracker) args[0];
    int ignored = 2 % 2;
    int step = branchState + 89;
    branchSeed = step % 128;
    if (step % 2 == 0) {
      ((ScreenTracker) base).superGetPreferences();
      ((Object) null).hashCode();
      throw null;
    }
    return ((ScreenTracker) base).superGetPreferences();
  }

  /**
   * Default case, reached from getLogger whose keys add to 0: returns the base class's logger.
   */
  private static Object getLoggerImpl(Object[] args) {
    ScreenBase base = (ScreenTracker) args[0];
    int ignored = 2 % 2;
    int step = branchSeed + 105;
    branchState = step % 128;
    int parity = step % 2;
    LogService logger = ((ScreenTracker) base).superGetLogger();
    int tail = branchState + 113;
    branchSeed = tail % 128;
    if (tail % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return logger;
  }

  /**
   * Case 4: returns the base class's screen logger.
   */
  private static Object getScreenLoggerImpl(Object[] args) {
    ScreenBase base = (ScreenTracker) args[0];
    int ignored = 2 % 2;
    int step = branchSeed + 67;
    branchState = step % 128;
    int parity = step % 2;
    QuestionMultiSelectFragment screenLogger = ((ScreenTracker) base).superGetScreenLogger();
    int tail = branchState + 45;
    branchSeed = tail % 128;
    if (tail % 2 == 0) {
      throw null;
    }
    return screenLogger;
  }

  @Override
  public final QuestionMultiSelectFragment getScreenLogger() {
    // Keys add to 4, selecting getScreenLoggerImpl.
    return (QuestionMultiSelectFragment) dispatch(new Object[]{this}, 615315369, -615315365,
        System.identityHashCode(this));
  }

  @Override
  public final Tracker getTracker() {
    // Keys add to 2, selecting the superGetTracker branch.
    return (Tracker) dispatch(new Object[]{this}, 142223060, -142223058,
        System.identityHashCode(this));
  }

  @Override
  public final LogService getLogger() {
    // Keys add to 0, which falls to the default branch.
    return (LogService) dispatch(new Object[]{this}, 1077611826, -1077611826,
        System.identityHashCode(this));
  }

  @Override
  public final HintProvider getHint() {
    // Keys add to 6, selecting getHintImpl.
    return (HintProvider) dispatch(new Object[]{this}, -998499675, 998499681,
        System.identityHashCode(this));
  }

  @Override
  public final StringNumberSerializer getPreferences() {
    // Keys add to 3, selecting getPreferencesImpl.
    return (StringNumberSerializer) dispatch(new Object[]{this}, 1833666104, -1833666101,
        System.identityHashCode(this));
  }

  /**
   * Runs a queued explicit screen view: removes screen_name and screen_class from params, because
   * screenInfo already carries them, then reports a forced change with a "screen_view" event
   * bundle built by labor rates. The removal changes the caller's bundle in place.
   */
  static void logScreenViewFromBundle(ScreenTracker tracker, Bundle params, ScreenInfo screenInfo, ScreenInfo previous, long time) {
    int ignored = 2 % 2;
    if (params != null) {
      int step = branchSeed + 53;
      branchState = step % 128;
      int parity = step % 2;
      params.remove("screen_name");
      params.remove("screen_class");
      int tail = branchState + 81;
      branchSeed = tail % 128;
      int tailParity = tail % 2;
    }
    tracker.sendScreenViewEvent(screenInfo, previous, time, true,
        tracker.getLaborRates().createEventBundle(null, "screen_view", params, null, false));
  }

  /**
   * Runs a queued lifecycle change with no extra params, passing the force flag through.
   */
  static void recordScreenView(ScreenTracker tracker, ScreenInfo screenInfo, ScreenInfo previous, long time, boolean force,
      Bundle params) {
    int ignored = 2 % 2;
    int step = branchSeed + 39;
    branchState = step % 128;
    if (step % 2 != 0) {
      tracker.sendScreenViewEvent(screenInfo, previous, time, force, null);
      throw null;
    }
    tracker.sendScreenViewEvent(screenInfo, previous, time, force, null);
  }

  /**
   * Keys add to 5, selecting clearFallbackImpl.
   */
  static void clearFallbackScreen(ScreenTracker tracker, ScreenInfo screenInfo) {
    dispatch(new Object[]{tracker, screenInfo}, -92698487, 92698492, (int) System.currentTimeMillis());
  }

  /**
   * Returns the tracker's fallback screen for queued tasks.
   */
  static ScreenInfo getFallbackScreen(ScreenTracker tracker) {
    int ignored = 2 % 2;
    int seed = branchState;
    int step = seed + 67;
    branchSeed = step % 128;
    int parity = step % 2;
    ScreenInfo fallback = tracker.fallbackScreen;
    if (parity == 0) {
      throw null;
    }
    seed += 23;
    branchSeed = seed % 128;
    if (seed % 2 == 0) {
      int filler = 37 / 0;
    }
    return fallback;
  }

  // Decodes an encoded string into result[0].
  private static void decodeString(int lengthSeed, short shift, int modeSeed, byte mask, int start, Object[] result) {
    try {
      int ignored = 2 % 2;
      DecoderState state = new DecoderState();
      StringBuilder builder = new StringBuilder();
      int key = cipherKey;
      int length;
      try {
        Object[] callArgs = new Object[2];
        callArgs[1] = key;
        callArgs[0] = lengthSeed;
        // The resolved Method is cached in ClassResolver.methodCache under a fixed key, so class
        // and name resolution happen only on the first call.
        Object method = ClassResolver.methodCache.get(1093652749);
        if (method == null) {
          float complexToFloat = TypedValue.complexToFloat(0);
          Class type = (Class) ClassResolver.resolveClass((complexToFloat > 0.0F ? 1
              : complexToFloat == 0.0F ? 0 : -1) + 295, (char) (48 - AndroidCharacter.getMirror('0')),
              View.getDefaultSize(0, 0) + 16);
          byte nameSeed = (byte) 0;
          byte nameStep = (byte) nameSeed;
          Object[] methodName = new Object[1];
          decodeMethodName(nameSeed, nameStep, (byte) nameStep, methodName);
          method = type.getMethod((String) methodName[0], int.class, int.class);
          ClassResolver.methodCache.put(1093652749, method);
        }
        length = (Integer) ((Method) method).invoke(null, callArgs);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int useBytes;
      if (length == -1) {
        useBytes = 1;
      } else {
        useBytes = 0;
      }
      Throwable failure;
      decode: {
        if (useBytes != 0) {
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int step = cipherStepHigh + 107;
            cipherStepLow = step % 128;
            int count;
            byte[] decoded;
            int pos;
            if (step % 2 != 0) {
              count = bytes.length;
              decoded = new byte[count];
              pos = 1;
            } else {
              count = bytes.length;
              decoded = new byte[count];
              pos = 0;
            }
            // Each byte is converted through a second cached reflective method before use.
            for (; pos < count; pos++) {
              byte value = bytes[pos];
              byte converted;
              try {
                Object[] callArgs = {(int) value};
                Object method = ClassResolver.methodCache.get(360733321);
                if (method == null) {
                  long nanos = SystemClock.elapsedRealtimeNanos();
                  method = ((Class) ClassResolver.resolveClass((nanos < 0L ? -1
                      : nanos == 0L ? 0 : 1) + 1891,
                      (char) (TextUtils.lastIndexOf("", '0') + 1),
                      22 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                      .getMethod("", int.class);
                  ClassResolver.methodCache.put(360733321, method);
                }
                converted = (Byte) ((Method) method).invoke(null, callArgs);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              decoded[pos] = converted;
            }
            bytes = decoded;
          }
          if (bytes != null) {
            int step = cipherStepLow + 59;
            cipherStepHigh = step % 128;
            int parity = step % 2;
            byte[] source = encodedBytes;
            int offset = cipherOffset;
            int index;
            try {
              Object[] callArgs = new Object[2];
              callArgs[1] = offset;
              callArgs[0] = start;
              Object method = ClassResolver.methodCache.get(1093652749);
              if (method == null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                int classId = 296
                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                long elapsed = SystemClock.elapsedRealtime();
                Class type = (Class) ClassResolver.resolveClass(classId, classKey,
                    (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 15);
                byte nameSeed = (byte) 0;
                byte nameStep = (byte) nameSeed;
                Object[] methodName = new Object[1];
                decodeMethodName(nameSeed, nameStep, (byte) nameStep, methodName);
                method = type.getMethod((String) methodName[0], int.class, int.class);
                ClassResolver.methodCache.put(1093652749, method);
              }
              // The index into the byte table comes from the same cached method as the length
              // lookup, called with start and cipherOffset.
              index = (Integer) ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            length = (byte) ((byte) (int) (source[index] ^ 0x69a3025d3bd0b23dL)
                + (int) (cipherKey ^ 0x69a3025d3bd0b23dL));
          } else {
            length = (short) ((short) (int) (encodedShorts[start
                + (int) (cipherOffset ^ 0x69a3025d3bd0b23dL)] ^ 0x69a3025d3bd0b23dL)
                + (int) (cipherKey ^ 0x69a3025d3bd0b23dL));
          }
        }
        // A length of zero or less skips the walk and yields an empty string.
        if (length > 0) {
          // state.index starts at the end of the encoded run and is decremented per character, so
          // entries are read back to front.
          state.index = start + length - 2
              + (int) (cipherOffset ^ 0x69a3025d3bd0b23dL) + useBytes;
          int mode = cipherMode;
          Object appended;
          try {
            Object[] callArgs = new Object[4];
            callArgs[3] = builder;
            callArgs[2] = mode;
            callArgs[1] = modeSeed;
            callArgs[0] = state;
            Object method = ClassResolver.methodCache.get(451210786);
            if (method == null) {
              Class type = (Class) ClassResolver.resolveClass(MotionEvent.axisFromString("") + 1374,
                  (char) View.getDefaultSize(0, 0), Color.red(0) + 21);
              byte nameSeed = (byte) 0;
              byte nameStep = (byte) nameSeed;
              Object[] methodName = new Object[1];
              decodeMethodName(nameSeed, nameStep, (byte) (nameStep + 1), methodName);
              method = type.getMethod((String) methodName[0], Object.class, int.class, int.class, Object.class);
              ClassResolver.methodCache.put(451210786, method);
            }
            // The reflective call fills state.current with the first character and returns the
            // builder it was given.
            appended = ((Method) method).invoke(null, callArgs);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          ((StringBuilder) appended).append(state.current);
          // Each character depends on the one before through state.previous, so the entries must
          // be read in this order.
          state.previous = state.current;
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int step = cipherStepLow + 85;
            cipherStepHigh = step % 128;
            int parity = step % 2;
            int count = bytes.length;
            byte[] decoded = new byte[count];
            int pos = 0;
            while (pos < count) {
              int inner = cipherStepLow + 79;
              cipherStepHigh = inner % 128;
              if (inner % 2 == 0) {
                decoded[pos] = (byte) (int) (bytes[pos] / 7611930394645017149L);
                continue;
              }
              decoded[pos] = (byte) (int) (bytes[pos] ^ 0x69a3025d3bd0b23dL);
              pos++;
            }
            int tail = cipherStepHigh + 21;
            cipherStepLow = tail % 128;
            if (tail % 2 != 0) {
              int filler = 5 % 4;
            }
            bytes = decoded;
          }
          int hasBytes;
          if (bytes != null) {
            hasBytes = 1;
          } else {
            hasBytes = 0;
          }
          state.count = 1;
          // The walk stops after length characters, counting the first one.
          while (state.count < length) {
            int seed = cipherStepLow;
            int step = seed + 93;
            cipherStepHigh = step % 128;
            next: {
              short value;
              if (step % 2 == 0) {
                int filler = 1 / 0;
                if (hasBytes == 0) {
                  value = (short) (int) (encodedShorts[state.index--]
                      ^ 0x69a3025d3bd0b23dL);
                  state.current = (char) (state.previous
                      + ((short) (value + shift) ^ mask));
                  break next;
                }
              } else if (hasBytes != 1) {
                value = (short) (int) (encodedShorts[state.index--]
                    ^ 0x69a3025d3bd0b23dL);
                state.current = (char) (state.previous
                    + ((short) (value + shift) ^ mask));
                break next;
              }
              seed += 61;
              cipherStepHigh = seed % 128;
              int parity = seed % 2;
              byte raw = (byte) (int) (encodedBytes[state.index--]
                  ^ 0x69a3025d3bd0b23dL);
              state.current = (char) (state.previous
                  + ((byte) (raw + shift) ^ mask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        result[0] = builder.toString();
        return;
      }
      // A failure caught inside the decode block is unwrapped the same way as the length lookup's
      // failures.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // rethrow lets the checked Throwable leave a method that declares none.
      throw rethrow(undeclared);
    }
  }

  // Builds a method name from methodNameBytes into result[0].
  private static void decodeMethodName(byte seed, short offset, short step, Object[] result) {
    int value = step * 4 + 97;
    byte[] source = methodNameBytes;
    int index = offset * 4 + 4;
    int doubled = seed * 2;
    byte[] decoded = new byte[1 - doubled];
    int last = 0 - doubled;
    build: {
      int delta;
      int pos;
      if (source == null) {
        delta = last;
        value = index;
        pos = 0;
      } else {
        int current = 0;
        decoded[current] = (byte) value;
        pos = current + 1;
        if (current == last) {
          break build;
        }
        delta = source[index];
      }
      while (true) {
        index++;
        value += -delta;
        int current = pos;
        decoded[current] = (byte) value;
        pos = current + 1;
        if (current == last) {
          break;
        }
        delta = source[index];
      }
    }
    // The high-byte constructor with 0 turns each byte b into the character b & 0xff.
    result[0] = new String(decoded, 0);
  }

  // Throws any Throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Calls ScreenBase directly; the static helpers use these so they do not re-enter the overrides
   * that route back through dispatch.
   */
  private Tracker superGetTracker() {
    return super.getTracker();
  }

  private StringNumberSerializer superGetPreferences() {
    return super.getPreferences();
  }

  private HintProvider superGetHint() {
    return super.getHint();
  }

  private LogService superGetLogger() {
    return super.getLogger();
  }

  private QuestionMultiSelectFragment superGetScreenLogger() {
    return super.getScreenLogger();
  }
}
