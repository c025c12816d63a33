/*
 * Gathers the host app's identity for analytics: package name, installer, version name and code,
 * label, app ids read from resources, measurement status, and a validated list of safelisted event
 * names. initAppIdentity fills the instance fields once, and the getters call ensureReady before
 * reading them. buildIssueFragment then combines those fields with consent, settings, time and
 * token values into one IssueTypeFragment. Several public entry points pass an argument array and
 * three ints to the static dispatch method, which picks the helper to run. The stitching token and
 * the time it was last set are shared between resetSessionToken and buildIssueFragment, which
 * renews the token when it is missing or stale.
 */
package o;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AppIdentity extends AnalyticsBase {
    /**
     * Zero means the install time has not been fetched yet; initAppIdentity resets it to 0 and
     * buildIssueFragment fills it lazily from the config factory.
     */
    private long installTimestamp;
    private String packageName;
    private String installerName;
    private String appVersionName;
    /**
     * Stays at Integer.MIN_VALUE when the package info could not be read, so callers of getAppCode
     * can tell a real version code from a missing one.
     */
    private int appVersionCode;
    private String appName;
    /**
     * Set to an empty string rather than null during initAppIdentity, so the checkNotNull in
     * getGoogleAppIdValue passes once initialization has run.
     */
    private String googleAppId;
    /**
     * Seeded from the config app id in one case, then possibly replaced by a resource value;
     * getAppInstanceIdValue returns this field.
     */
    private String admobAppId;
    /**
     * Filled on first use in buildIssueFragment; while it is null the value is read again on the
     * next build.
     */
    private String firebaseAppId;
    /**
     * Written only by resetSessionToken. It is null when analytics storage consent was not granted
     * at the last reset.
     */
    private String stitchingToken;
    private long sessionStartTime;
    /**
     * Time of the last stitching-token reset, on the same clock as getConfig().read(); 0 means no
     * reset has happened, and buildIssueFragment then skips the age check.
     */
    private long lastTokenTime = 0L;
    /**
     * Last value stored by the compare-and-set in dispatch's default branch. The first store
     * starts from null and therefore reports no change.
     */
    private String sessionTokenValue = null;
    /**
     * Null when no list is configured, the list is empty, or any entry fails validation; otherwise
     * it holds the configured list itself.
     */
    private List<String> safelistedEvents;
    /**
     * 1 or 0, from Measurement.isEnabled when a PackageManager exists; 0 otherwise.
     */
    private int analyticsEnabled;


    /**
     * The start time is stored as given and later passed unchanged into every IssueTypeFragment
     * built by this instance.
     */
    AppIdentity(AnalyticsConfig analyticsConfig, long startTime) {
        super(analyticsConfig);
        this.sessionStartTime = startTime;
    }

    @Override
    public final void onStart() {
        int i = 2 % 2;
        int i1 = callFlagA + 35;
        callFlagB = i1 % 128;
        int i2 = i1 % 2;
        super.onStart();
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = callFlagA + 97;
        callFlagB = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onStop() {
        int i = 2 % 2;
        int i1 = callFlagA + 115;
        callFlagB = i1 % 128;
        int i2 = i1 % 2;
        super.onStop();
        int i3 = callFlagB + 53;
        callFlagA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onInitialize() {
        int i = 2 % 2;
        int i1 = callFlagA + 119;
        callFlagB = i1 % 128;
        int i2 = i1 % 2;
        super.onInitialize();
        int i3 = callFlagB + 119;
        callFlagA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    @Override
    protected final boolean isDeferred() {
        int i = 2 % 2;
        int i1 = callFlagB;
        int i2 = i1 + 109;
        callFlagA = i2 % 128;
        boolean deferred = i2 % 2 == 0;
        i1 += 49;
        callFlagA = i1 % 128;
        int i3 = i1 % 2;
        return deferred;
    }

    @Override
    protected final void initAppIdentity() {
        int i = 2 % 2;
        int i1 = callFlagA + 41;
        callFlagB = i1 % 128;
        int i2 = i1 % 2;
        String appPackageName = getContext().getPackageName();
        PackageManager packageManager = getContext().getPackageManager();
        // Defaults kept when lookups fail: installer "unknown", label and version "Unknown", and
        // version code Integer.MIN_VALUE.
        String str = "unknown";
        String versionName = "Unknown";
        String name = "Unknown";
        int appVersionCode = Integer.MIN_VALUE;

        // Without a PackageManager, all the package-based lookups are skipped, the defaults are
        // stored, and analyticsEnabled ends up 0.
        if (packageManager == null) {
            Object[] os = new Object[1];
            ((Logger) LogHelper.dispatch(os, 1223614933, -1223614929,
                    System.identityHashCode(os[0] = getSessionToken())))
                    .write("PackageManager is null, app identity information might be inaccurate. appId",
                    LogHelper.maskId(appPackageName));
        } else {
            try {
                // The platform throws IllegalArgumentException for a package it does not know; the
                // catch logs this and keeps the "unknown" default.
                str = packageManager.getInstallerPackageName(appPackageName);
            } catch (IllegalArgumentException iae) {
                Object[] os = new Object[1];
                ((Logger) LogHelper.dispatch(os, 1223614933, -1223614929,
                        System.identityHashCode(os[0] = getSessionToken())))
                        .write("Error retrieving app installer package name. appId",
                        LogHelper.maskId(appPackageName));
            }

            // A null installer is recorded as "manual_install".
            if (str == null) {
                int i4 = callFlagB + 13;
                callFlagA = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 22 / 0;
                }
                str = "manual_install";
            } else if ("com.android.vending".equals(str)) {
                str = "";
            }


            try {
                // Queried with flags 0, so only the basic PackageInfo fields are filled. Both the
                // label and the version come from this one result.
                PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence cs = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    // The label replaces "Unknown" only when it is non-empty, so an app with a
                    // blank label keeps the default name.
                    if (!TextUtils.isEmpty(cs)) {
                        int i4 = callFlagB + 111;
                        callFlagA = i4 % 128;
                        if (i4 % 2 != 0) {
                            cs.toString();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        name = cs.toString();
                    }
                    // The platform allows versionName to be null, so appVersionName can end up
                    // null here.
                    versionName = packageInfo.versionName;
                    appVersionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException nnfe) {
                // getPackageInfo throws before the label is read, so the logged name is still
                // "Unknown" at this point.
                Object[] os = new Object[1];
                ((Logger) LogHelper.dispatch(os, 1223614933, -1223614929,
                        System.identityHashCode(os[0] = getSessionToken())))
                        .read("Error retrieving package info. appId, appName", LogHelper.maskId(appPackageName), name);
            }
        }

        // These fields are assigned on every path, including the no-PackageManager path, so later
        // getters see either real values or the defaults above.
        this.packageName = appPackageName;
        this.installerName = str;
        this.appVersionName = versionName;
        this.appVersionCode = appVersionCode;
        this.appName = name;

        // Clearing this forces buildIssueFragment to fetch the install time again after each
        // initialization.
        this.installTimestamp = 0L;
        boolean foundAppInHandler;
        // True only when the config app id is non-empty and the app instance id equals "" exactly.
        // A null instance id fails the equals test, so it also yields false.
        if (!TextUtils.isEmpty(this.config.getAppId()) && "".equals(this.config.getAppInstanceId())) {
            int i5 = callFlagA + 91;
            callFlagB = i5 % 128;
            int i6 = i5 % 2;
            foundAppInHandler = true;
        } else {
            int i5 = callFlagB + 29;
            callFlagA = i5 % 128;
            int i6 = i5 % 2;
            foundAppInHandler = false;
        }

        // Each status code only selects a log message. Codes 1–8 name the reason measurement is
        // off, 0 means enabled, and any other value is logged both as disabled and as an invalid
        // state.
        int statusCode = this.config.getStatusCode();
        switch (statusCode) {
            case 1:
                getSessionToken().getDebugLogger().read("App measurement deactivated via the manifest");
                break;
            case 2: {
                Object[] os = new Object[1];
                ((Logger) LogHelper.dispatch(os, -1046283250, 1046283250,
                        System.identityHashCode(os[0] = getSessionToken())))
                        .read("App measurement deactivated via the init parameters");
                break;
            }
            case 3:
                getSessionToken().getDebugLogger().read("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                getSessionToken().getDebugLogger().read("App measurement disabled via the manifest");
                break;
            case 5: {
                Object[] os = new Object[1];
                ((Logger) LogHelper.dispatch(os, -1046283250, 1046283250,
                        System.identityHashCode(os[0] = getSessionToken())))
                        .read("App measurement disabled via the init parameters");
                break;
            }
            case 6:
                getSessionToken().getWarningLogger().read("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                getSessionToken().getDebugLogger().read("App measurement disabled via the global data collection setting");
                break;
            case 8:
                getSessionToken().getDebugLogger().read("App measurement disabled due to denied storage consent");
                break;
            case 0: {
                Object[] os = new Object[1];
                ((Logger) LogHelper.dispatch(os, -1046283250, 1046283250,
                        System.identityHashCode(os[0] = getSessionToken())))
                        .read("App measurement collection enabled");
                break;
            }
            default:
                getSessionToken().getDebugLogger().read("App measurement disabled");
                getSessionToken().getErrorLogger().read("Invalid scion state in identity");
                break;
        }

        // Only status 0 counts as enabled. It decides whether the app-id success message below is
        // logged.
        boolean state = statusCode == 0;

        // Both ids start empty, so a failed resource read below leaves "" in them instead of a
        // stale value.
        this.googleAppId = "";
        this.admobAppId = "";
        // This seed survives only if the resource read below finds no app id.
        if (foundAppInHandler) {
            int i7 = callFlagA + 47;
            callFlagB = i7 % 128;
            if (i7 % 2 == 0) {
                this.admobAppId = this.config.getAppId();
                int i8 = 1 / 0;
            } else {
                this.admobAppId = this.config.getAppId();
            }
        }


        try {
            android.content.Context context = getContext();
            String apiKey = this.config.getApiKey();
            // The string resource is looked up through a ResourceReader built from the context and
            // the config API key; a fresh reader is created for the second lookup.
            String appId = new ResourceReader(context, apiKey).readString("google_app_id");

            // Empty or null resource values both become "", which keeps googleAppId non-null.
            this.googleAppId = !TextUtils.isEmpty(appId) ? appId : "";


            // A non-empty resource app id causes admobAppId to be re-read from its own resource,
            // overwriting any seed taken from the config.
            if (!TextUtils.isEmpty(appId)) {
                this.admobAppId = new ResourceReader(getContext(), this.config.getApiKey()).readString("admob_app_id");

            }
            // The log prefers googleAppId and falls back to admobAppId when the former is empty.
            if (state) {
                Object[] os = new Object[1];
                ((Logger) LogHelper.dispatch(os, -1046283250, 1046283250,
                        System.identityHashCode(os[0] = getSessionToken())))
                        .read("App measurement enabled for app package, google app id", this.packageName,
                        TextUtils.isEmpty(this.googleAppId) ? this.admobAppId : this.googleAppId);
            }

        } catch (IllegalStateException psine) {
            // Only IllegalStateException is caught. Ids assigned before the throw keep their
            // values, and the rest stay "".
            Object[] os = new Object[1];
            ((Logger) LogHelper.dispatch(os, 1223614933, -1223614929,
                    System.identityHashCode(os[0] = getSessionToken())))
                    .read("Fetching Google App Id failed with exception. appId", LogHelper.maskId(appPackageName), psine);

        }

        // Cleared first, so a repeated initialization that finds no valid list does not keep an
        // earlier one.
        this.safelistedEvents = null;

        // The list comes from the settings key; a null result means nothing is configured.
        List<String> events = getFirebaseOptions().getList("analytics.safelisted_events");
        if (events != null) {
            int i7 = callFlagB + 97;
            callFlagA = i7 % 128;
            if (i7 % 2 != 0) {
                events.isEmpty();
                throw null;
            }
            // An empty list is treated as absent: a warning is logged and the field stays null.
            if (!events.isEmpty()) {
                // The list is only kept when every entry is a valid event name.
                boolean allValid = true;
                Iterator<String> iterator = events.iterator();
                while (iterator.hasNext()) {
                    String object = iterator.next();

                    // Each name is checked through getLaborRates().read with a label for logging.
                    // For example, with ["a", "b"] where "b" fails, the loop stops at "b" and no
                    // list is kept.
                    if (!getLaborRates().read("safelisted event", object)) {
                        allValid = false;
                        break;
                    }
                }
                if (allValid) {
                    this.safelistedEvents = events;
                }

            } else {
                getSessionToken().getWarningLogger().read("Safelisted event list is empty. Ignoring");

            }
        } else {
            // This branch is reached only when events is null, so the field stays null.
            this.safelistedEvents = events;
        }


        // The enabled flag is set after everything else, and only when a PackageManager exists;
        // otherwise it is forced to 0.
        if (packageManager != null) {
            int i7 = callFlagA + 11;
            callFlagB = i7 % 128;
            int i8 = i7 % 2;
            this.analyticsEnabled = Measurement.isEnabled(getContext()) ? 1 : 0;
            return;
        }
        this.analyticsEnabled = 0;
    }

    // Routes to one of the implementations below, chosen by a value mixed from the three ints.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The selector is built from the three ints by combining their bitwise complements with
        // OR, then weighting the two inputs by -919 and the combined terms by 920. Callers pass
        // fixed pairs of constants as the first two ints and an identity hash as the third.
        int notFirst = ~first;
        int notSecond = ~second;
        int notFirstOrNotSecond = notFirst | notSecond;
        int notThird = ~third;
        int selector = first * -919 + second * -919
                + (~(notFirstOrNotSecond | third) | ~(notSecond | notThird | first)) * 920
                + (~notFirstOrNotSecond | ~(notFirst | notThird)) * 920
                + (~(first | notSecond | third) | (~(second | notFirst | third) | ~(notFirstOrNotSecond | notThird))) * 920;
        Object result;
        // Selectors 1 to 5 go to the static helpers. Any other value falls to the default branch,
        // which expects args[0] to be an AppIdentity and args[1] a String.
        switch (selector) {
            case 1:
                result = resolveSettings(args);
                break;
            case 2:
                result = resetSessionToken(args);
                break;
            case 3:
                result = resolveLogHelper(args);
                break;
            case 4:
                result = resolveEventLogger(args);
                break;
            case 5:
                result = buildIssueFragment(args);
                break;
            default: {
                // Compare-and-set on sessionTokenValue that reports whether an earlier non-null
                // token was replaced by a different one.
                boolean changed = false;
                AppIdentity identity = (AppIdentity) args[0];
                String token = (String) args[1];
                int i = 2 % 2;
                int i1 = callFlagB + 103;
                callFlagA = i1 % 128;
                int i2 = i1 % 2;
                String current = identity.sessionTokenValue;
                // Worked cases: current null with "x" returns false; current "x" with "x" returns
                // false; current "x" with "y" returns true; current "x" with null returns true,
                // because "x".equals(null) is false.
                if (current != null && !current.equals(token)) {
                    int i3 = callFlagB + 111;
                    callFlagA = i3 % 128;
                    changed = true;
                } else {
                    int i3 = callFlagA + 7;
                    callFlagB = i3 % 128;
                    if (i3 % 2 == 0) {
                        int i4 = 2 / 5;
                    }
                }
                // The new token is stored on every path, including when it is null or unchanged.
                identity.sessionTokenValue = token;
                result = changed;
            }
        }
        return result;
    }


    /**
     * Returns analyticsEnabled after ensureReady, so the value is the 0 or 1 computed at the end
     * of initAppIdentity.
     */
    final int getStepCount() {
        int i = 2 % 2;
        int i1 = callFlagB + 119;
        callFlagA = i1 % 128;
        int enabled;
        if (i1 % 2 != 0) {
            ensureReady();
            enabled = analyticsEnabled;
            int i3 = 52 / 0;
        } else {
            ensureReady();
            enabled = analyticsEnabled;
        }
        return enabled;
    }

    /**
     * Returns the stored version code after ensureReady; this is Integer.MIN_VALUE when package
     * info was unavailable.
     */
    final int getAppCode() {
        int i = 2 % 2;
        int i1 = callFlagB + 111;
        callFlagA = i1 % 128;
        if (i1 % 2 != 0) {
            ensureReady();
            ((Object) null).hashCode();
            throw null;
        }
        ensureReady();
        int code = appVersionCode;
        int i3 = callFlagB + 55;
        callFlagA = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return code;
    }

    /**
     * Returns the base class context. initAppIdentity and the reflective lookup in
     * getFirebaseInstanceId both rely on it for the package name, PackageManager and class loader.
     */
    @Override
    public final android.content.Context getContext() {
        int i = 2 % 2;
        int i1 = callFlagA + 21;
        callFlagB = i1 % 128;
        if (i1 % 2 == 0) {
            super.getContext();
            throw null;
        }
        return super.getContext();
    }

    @Override
    public final ConfigHolder getConfig() {
        int i = 2 % 2;
        int i1 = callFlagB + 69;
        callFlagA = i1 % 128;
        int i2 = i1 % 2;
        ConfigHolder localConfigHolder = super.getConfig();
        int i3 = callFlagB + 111;
        callFlagA = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return localConfigHolder;
    }

    @Override
    public final ContextHolder getHolder() {
        int i = 2 % 2;
        int i1 = callFlagA + 113;
        callFlagB = i1 % 128;
        int i2 = i1 % 2;
        ContextHolder localContextHolder = super.getHolder();
        int i3 = callFlagB + 55;
        callFlagA = i3 % 128;
        int i4 = i3 % 2;
        return localContextHolder;
    }

    /**
     * Builds the fragment from the identity fields plus live consent, settings and token state.
     * Several steps call onStart or ensureReady first, so the values read come from an initialized
     * identity.
     */
    private static Object buildIssueFragment(Object[] args) {
        AppIdentity identity = (AppIdentity) args[0];
        String sessionToken = (String) args[1];

        int i = 2 % 2;
        identity.onStart();
        InspectionQuestionOverviewFragment consentSettings = identity.getSeparatorHelper().getConsentSettings();
        String storedValue;
        int delay;
        // The stored string and delay are read only when the debug flag is on and the
        // menu-selected flag is set; otherwise they fall back to "" and 100.
        if (DebugFlags.isDebugEnabled()) {
            int k = callFlagA + 37;
            callFlagB = k % 128;
            if (k % 2 == 0) {
                identity.getFirebaseOptions().write(FlagKeys.FLAG_MENU_SELECTED);
                throw null;
            }
            if (identity.getFirebaseOptions().write(FlagKeys.FLAG_MENU_SELECTED)) {
                int k1 = callFlagA + 115;
                callFlagB = k1 % 128;
                int k2 = k1 % 2;
                storedValue = identity.getSeparatorHelper().getCompaniesFragment().getStoredString();
                delay = consentSettings.getDelay();
            } else {
                storedValue = "";
                delay = 100;
            }
        } else {
            storedValue = "";
            delay = 100;
        }
        // Package name and google app id both come through getters that call ensureReady and
        // checkNotNull, so a build before initialization stops here.
        String appPackageName = identity.getAppIdValue();
        String googleAppIdValue = identity.getGoogleAppIdValue();
        identity.ensureReady();
        String versionName = identity.appVersionName;
        long versionCode = identity.getAppCode();
        identity.ensureReady();
        // The installer is never null after initAppIdentity: it is either the platform value,
        // "unknown" or "manual_install".
        Checks.checkNotNull(identity.installerName);
        String installer = identity.installerName;
        identity.ensureReady();
        identity.onStart();
        // Lazy fetch from the config factory for this package. If the factory returns 0, the next
        // build fetches it again.
        if (identity.installTimestamp == 0L) {
            identity.installTimestamp = identity.config.getFactory()
                    .write(identity.getContext(), identity.getContext().getPackageName());
        }
        long installTime = identity.installTimestamp;

        // The same consent flag is read again below to decide whether an instance id is looked up
        // at all.
        boolean consentGranted = identity.config.isConsentGranted();

        boolean admobFlag = identity.getSeparatorHelper().admobAppIdFlag;

        identity.onStart();
        // Without consent, no reflective lookup happens and the instance id is null.
        String firebaseInstanceId = !identity.config.isConsentGranted() ? null : identity.getFirebaseInstanceId();

        AnalyticsConfig config = identity.config;
        // The sample interval comes from the config settings; 0 means it is not set.
        long sampleInterval = config.getSettings().sampleInterval.getValue();
        long interval;
        // With no sample interval, the config timestamp is used as is. Otherwise the smaller value
        // wins; for example, a timestamp of 3600000 and a sample interval of 600000 give 600000.
        if (sampleInterval == 0L) {
            interval = config.timestamp;
        } else {
            interval = Math.min(config.timestamp, sampleInterval);
        }

        int enabled = identity.getStepCount();

        Object[] optionsArgs = new Object[1];
        // The flag comes from SettingsAccess.dispatch, with the options object as the only
        // argument, and is unboxed to a boolean.
        boolean optionsFlag = (Boolean) SettingsAccess.dispatch(optionsArgs, -832052258, 832052264,
                System.identityHashCode(optionsArgs[0] = identity.getFirebaseOptions()));

        DecimalSeparatorHelper separatorHelper = identity.getSeparatorHelper();
        separatorHelper.onStart();
        // A missing preference counts as false.
        boolean deferredCollection = separatorHelper.getSharedPrefs().getBoolean("deferred_analytics_collection", false);

        String admobAppIdValue = identity.getAppInstanceIdValue();

        Boolean allowAdPersonalization = identity.getFirebaseOptions()
                .isFlagSet("google_analytics_default_allow_ad_personalization_signals");
        Boolean adPersonalizationDisabled;
        // Tri-state inversion of the setting: null stays null, true becomes false and false
        // becomes true, so "not configured" stays distinct from either choice.
        if (allowAdPersonalization == null) {
            adPersonalizationDisabled = null;
        } else {
            adPersonalizationDisabled = !allowAdPersonalization;
        }

        long sessionStart = identity.sessionStartTime;

        List<String> events = identity.safelistedEvents;

        String label = consentSettings.getLabel();

        // Cached after the first non-null read, using getLaborRates() as the argument.
        if (identity.firebaseAppId == null) {
            Object[] ratesArgs = new Object[1];
            identity.firebaseAppId = (String) LaborRatesFragment.read(ratesArgs, 1887298155, -1887298147,
                    System.identityHashCode(ratesArgs[0] = identity.getLaborRates()));
        }
        String firebaseAppIdValue = identity.firebaseAppId;

        String token;
        // A token is produced only when consent support exists and the add-context flag is set;
        // otherwise null is passed.
        if (ConsentSupport.isSupported() && identity.getFirebaseOptions().write(FlagKeys.FLAG_ADD_CONTEXT)) {
            identity.onStart();
            // The age check needs a previous reset. For example, with lastTokenTime 1000 and now
            // 86402000, the difference of 86401000 exceeds 86400000, so the token is reset, but
            // only while sessionTokenValue is null.
            if (identity.lastTokenTime != 0L) {
                long now = identity.getConfig().read();
                long lastTime = identity.lastTokenTime;
                // The stitching token is renewed once it is older than a day.
                if (identity.stitchingToken != null && now - lastTime > 86400000L) {
                    int j = callFlagB;
                    int j1 = j + 11;
                    callFlagA = j1 % 128;
                    int j2 = j1 % 2;
                    if (identity.sessionTokenValue == null) {
                        j += 107;
                        callFlagA = j % 128;
                        if (j % 2 != 0) {
                            dispatch(new Object[]{identity}, -25858064, 25858066, System.identityHashCode(identity));
                            ((Object) null).hashCode();
                            throw null;
                        }
                        dispatch(new Object[]{identity}, -25858064, 25858066, System.identityHashCode(identity));
                    }
                }
            }
            // A missing token is always reset here. The reset can still yield null when storage
            // consent is denied, so token may be null afterwards.
            if (identity.stitchingToken == null) {
                dispatch(new Object[]{identity}, -25858064, 25858066, System.identityHashCode(identity));
            }
            token = identity.stitchingToken;
        } else {
            token = null;
        }
        // A setting that is not set counts as false.
        Boolean sgtmFlag = identity.getFirebaseOptions().isFlagSet("google_analytics_sgtm_upload_enabled");
        boolean sgtmUploadEnabled = sgtmFlag == null ? false : sgtmFlag.booleanValue();

        // The minimum delay is looked up per package name, through getAppIdValue.
        long minimumDelay = identity.getLaborRates().getMinimumDelay(identity.getAppIdValue());

        int randomValue;
        // The random value is drawn only when deferral is supported and the config-changed flag is
        // set; otherwise it is 0.
        if (DeferralSupport.isSupported() && identity.getFirebaseOptions().write(FlagKeys.FLAG_ON_CONFIG_CHANGED)) {
            identity.getLaborRates();
            randomValue = ((Integer) LaborRatesFragment.read(new Object[0], -854176091, 854176091,
                    (int) System.currentTimeMillis())).intValue();
        } else {
            randomValue = 0;
        }

        long paintTimestamp;
        // Uses the same support check and flag as the random value, but reads the paint timestamp
        // from getLaborRates instead.
        if (DeferralSupport.isSupported()) {
            int j = callFlagB + 43;
            callFlagA = j % 128;
            boolean configChanged;
            if (j % 2 != 0) {
                configChanged = identity.getFirebaseOptions().write(FlagKeys.FLAG_ON_CONFIG_CHANGED);
                int j1 = 95 / 0;
            } else {
                configChanged = identity.getFirebaseOptions().write(FlagKeys.FLAG_ON_CONFIG_CHANGED);
            }
            if (!configChanged) {
                paintTimestamp = 0L;
            } else {
                int j1 = callFlagA + 65;
                callFlagB = j1 % 128;
                if (j1 % 2 == 0) {
                    paintTimestamp = identity.getLaborRates().getPaintTimestamp();
                    int j2 = 74 / 0;
                } else {
                    paintTimestamp = identity.getLaborRates().getPaintTimestamp();
                }
            }
        } else {
            paintTimestamp = 0L;
        }

        // A positional constructor call: the argument order must match IssueTypeFragment's
        // parameters exactly. admobFlag is passed inverted, and the settings flag value is read
        // last.
        return new IssueTypeFragment(appPackageName, googleAppIdValue, versionName, versionCode, installer, 84002L,
                installTime, sessionToken, consentGranted, !admobFlag, firebaseInstanceId, 0L, interval, enabled,
                optionsFlag, deferredCollection, admobAppIdValue, adPersonalizationDisabled, sessionStart, events, null,
                label, firebaseAppIdValue, token, sgtmUploadEnabled, minimumDelay, delay, storedValue, randomValue,
                paintTimestamp, identity.getFirebaseOptions().getFlagValue());
    }

    // Builds a string of the given length from the char table through reflectively loaded helpers.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Fills values[] with one mixed long per char in a first pass, then narrows each long to a
        // char in a second pass. The index advances only through the reflective advance call, so
        // loop termination depends on that call moving holder.index forward.
        try {
            int i = 2 % 2;
            IndexHolder holder = new IndexHolder();
            // Holds one mixed long per output char until the second pass converts them.
            long[] values = new long[length];
            holder.index = 0;
            Throwable error;
            while (true) {
                if (holder.index >= length) {
                    char[] chars = new char[length];
                    holder.index = 0;
                    while (true) {
                        if (holder.index >= length) {
                            // The finished string is returned through out[0], not as a return
                            // value.
                            String decoded = new String(chars);
                            int i3 = callSequence + 93;
                            callCounter = i3 % 128;
                            if (i3 % 2 != 0) {
                                throw null;
                            }
                            out[0] = decoded;
                            return;
                        }
                        int i3 = callCounter + 57;
                        callSequence = i3 % 128;
                        if (i3 % 2 == 0) {
                            chars[holder.index] = (char) (int) values[holder.index];
                            try {
                                Object[] advanceArgs = {holder, holder};
                                // Reflective methods are cached by int key in
                                // ReflectionCache.methodCache, so class loading and name decoding
                                // run only on a cache miss.
                                Object method = ReflectionCache.methodCache.get(1487226411);
                                if (method == null) {
                                    Class<?> loaded = (Class<?>) ReflectionCache.loadClass(1180
                                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                            22 - KeyEvent.getDeadChar(0, 0));
                                    byte base = (byte) 3;
                                    byte start = (byte) (base - 4);
                                    Object[] name = new Object[1];
                                    decodeMethodName(base, start, (byte) (start + 1), name);
                                    method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1487226411, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // The long is narrowed to its low 16 bits, which become the output char.
                        chars[holder.index] = (char) (int) values[holder.index];
                        try {
                            Object[] advanceArgs = {holder, holder};
                            Object method = ReflectionCache.methodCache.get(1487226411);
                            if (method == null) {
                                int classId = Gravity.getAbsoluteGravity(0, 0) + 1180;
                                char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class<?> loaded = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                                        23 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                byte base = (byte) 3;
                                byte start = (byte) (base - 4);
                                Object[] name = new Object[1];
                                decodeMethodName(base, start, (byte) (start + 1), name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1487226411, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // The index is captured before the reflective calls, so the mixed value is stored
                // at the position it was computed for.
                int current = holder.index;
                // Reads from charTable, starting at offset, so the caller must keep offset +
                // length within the table.
                char tableChar = charTable[offset + holder.index];
                long mapped;
                try {
                    Object[] mapArgs = {(int) tableChar};
                    Object method = ReflectionCache.methodCache.get(-222273921);
                    if (method == null) {
                        int classId = 1372 - ImageFormat.getBitsPerPixel(0);
                        char classKey = (char) View.getDefaultSize(0, 0);
                        float distance = PointF.length(0.0F, 0.0F);
                        Class<?> loaded = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                                21 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                        byte base = (byte) 0;
                        byte start = (byte) (base - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(base, start, (byte) (start + 1), name);
                        method = loaded.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-222273921, method);
                    }
                    // The mapped value is mixed with the position, keySeed and the caller's key by
                    // a second reflective method with parameters (long, long, long, int).
                    mapped = (Long) ((Method) method).invoke(null, mapArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long position = holder.index;
                long seed = keySeed;
                long mixed;
                try {
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seed;
                    mixArgs[1] = position;
                    mixArgs[0] = mapped;
                    Object method = ReflectionCache.methodCache.get(2064621990);
                    if (method == null) {
                        Class<?> loaded = (Class<?>) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 1002,
                                (char) (279 - TextUtils.indexOf("", "", 0)),
                                22 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte base = (byte) 2;
                        byte start = (byte) (base - 3);
                        Object[] name = new Object[1];
                        decodeMethodName(base, start, (byte) (start + 1), name);
                        method = loaded.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(2064621990, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The value is stored before the index is advanced; the following continue starts
                // the next char.
                values[current] = mixed;
                try {
                    Object[] advanceArgs = {holder, holder};
                    Object method = ReflectionCache.methodCache.get(1487226411);
                    if (method == null) {
                        Class<?> loaded = (Class<?>) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 1180,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16), Color.red(0) + 22);
                        byte base = (byte) 3;
                        byte start = (byte) (base - 4);
                        Object[] name = new Object[1];
                        decodeMethodName(base, start, (byte) (start + 1), name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1487226411, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is rethrown when present, and otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow$ lets a checked Throwable leave a method that declares none.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public final TransformDeserializer getTransformDeserializer() {
        int i = 2 % 2;
        int i1 = callFlagB + 107;
        callFlagA = i1 % 128;
        if (i1 % 2 != 0) {
            super.getTransformDeserializer();
            throw null;
        }
        TransformDeserializer deserializer = super.getTransformDeserializer();
        int i2 = callFlagB + 79;
        callFlagA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 50 / 0;
        }
        return deserializer;
    }

    /**
     * Returns the base class options through a private bridge, so a static helper can reach the
     * superclass implementation.
     */
    private static Object resolveSettings(Object[] args) {
        AppIdentity identity = (AppIdentity) args[0];
        int i = 2 % 2;
        int j = callFlagB + 23;
        callFlagA = j % 128;
        if (j % 2 != 0) {
            identity.getSettingsBase();
            ((Object) null).hashCode();
            throw null;
        }
        return identity.getSettingsBase();
    }

    @Override
    public final PMTaskListFragment getResultsFragment() {
        int i = 2 % 2;
        int i1 = callFlagB + 1;
        callFlagA = i1 % 128;
        int i2 = i1 % 2;
        PMTaskListFragment localPMTaskListFragment = super.getResultsFragment();
        if (i2 != 0) {
            int i3 = 94 / 0;
        }
        int i3 = callFlagA + 29;
        callFlagB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 67 / 0;
        }
        return localPMTaskListFragment;
    }

    @Override
    public final AppIdentity getAnalyticsInstance() {
        int i = 2 % 2;
        int i1 = callFlagA + 41;
        callFlagB = i1 % 128;
        if (i1 % 2 == 0) {
            super.getAnalyticsInstance();
            throw null;
        }
        AppIdentity instance = super.getAnalyticsInstance();
        int i2 = callFlagB + 95;
        callFlagA = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }

    /**
     * Same bridge pattern as resolveSettings, for the base event logger.
     */
    private static Object resolveEventLogger(Object[] args) {
        AppIdentity identity = (AppIdentity) args[0];
        int i = 2 % 2;
        int i1 = callFlagB + 99;
        callFlagA = i1 % 128;
        if (i1 % 2 != 0) {
            identity.getEventLoggerBase();
            throw null;
        }
        return identity.getEventLoggerBase();
    }

    @Override
    public final TitleEditor getTitleEditor() {
        int i = 2 % 2;
        int i1 = callFlagA + 69;
        callFlagB = i1 % 128;
        if (i1 % 2 == 0) {
            super.getTitleEditor();
            ((Object) null).hashCode();
            throw null;
        }
        return super.getTitleEditor();
    }

    /**
     * Same bridge pattern, for the base LogHelper; getSessionToken reaches the base value through
     * dispatch.
     */
    private static Object resolveLogHelper(Object[] args) {
        AppIdentity identity = (AppIdentity) args[0];
        int i = 2 % 2;
        int i1 = callFlagB + 31;
        callFlagA = i1 % 128;
        int i2 = i1 % 2;
        LogHelper localLogHelper = identity.getLogHelperBase();
        if (i2 != 0) {
            int i3 = 38 / 0;
        }
        int i3 = callFlagB + 11;
        callFlagA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 41 / 0;
        }
        return localLogHelper;
    }

    @Override
    public final DecimalSeparatorHelper getSeparatorHelper() {
        int i = 2 % 2;
        int i1 = callFlagA + 113;
        callFlagB = i1 % 128;
        int i2 = i1 % 2;
        DecimalSeparatorHelper localDecimalSeparatorHelper = super.getSeparatorHelper();
        int i3 = callFlagA + 7;
        callFlagB = i3 % 128;
        int i4 = i3 % 2;
        return localDecimalSeparatorHelper;
    }

    @Override
    public final IssueTypeObjectCompanion getCompanionId() {
        int i = 2 % 2;
        int i1 = callFlagB + 39;
        callFlagA = i1 % 128;
        if (i1 % 2 != 0) {
            super.getCompanionId();
            ((Object) null).hashCode();
            throw null;
        }
        IssueTypeObjectCompanion localIssueTypeObjectCompanion = super.getCompanionId();
        int i2 = callFlagA + 41;
        callFlagB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 57 / 0;
        }
        return localIssueTypeObjectCompanion;
    }

    @Override
    public final QuestionMultiSelectFragment getQuestionFragment() {
        int i = 2 % 2;
        int i1 = callFlagB + 123;
        callFlagA = i1 % 128;
        if (i1 % 2 != 0) {
            super.getQuestionFragment();
            throw null;
        }
        return super.getQuestionFragment();
    }

    @Override
    public final NumberOfDots getDots() {
        int i = 2 % 2;
        int i1 = callFlagA + 101;
        callFlagB = i1 % 128;
        int i2 = i1 % 2;
        NumberOfDots localNumberOfDots = super.getDots();
        int i3 = callFlagA + 101;
        callFlagB = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return localNumberOfDots;
    }

    @Override
    public final PaintProvider getPaintProvider() {
        int i = 2 % 2;
        int i1 = callFlagB + 47;
        callFlagA = i1 % 128;
        if (i1 % 2 != 0) {
            super.getPaintProvider();
            ((Object) null).hashCode();
            throw null;
        }
        return super.getPaintProvider();
    }

    @Override
    public final AllCompaniesFragment getCompaniesFragment() {
        int i = 2 % 2;
        int i1 = callFlagA + 1;
        callFlagB = i1 % 128;
        int i2 = i1 % 2;
        AllCompaniesFragment localAllCompaniesFragment = super.getCompaniesFragment();
        int i3 = callFlagA + 65;
        callFlagB = i3 % 128;
        int i4 = i3 % 2;
        return localAllCompaniesFragment;
    }

    @Override
    public final LaborRatesFragment getLaborRates() {
        int i = 2 % 2;
        int i1 = callFlagB + 111;
        callFlagA = i1 % 128;
        if (i1 % 2 != 0) {
            super.getLaborRates();
            ((Object) null).hashCode();
            throw null;
        }
        return super.getLaborRates();
    }

    /**
     * Returns admobAppId after ensureReady; it may be "" when no id was found.
     */
    final String getAppInstanceIdValue() {
        int i = 2 % 2;
        int i1 = callFlagB + 25;
        callFlagA = i1 % 128;
        if (i1 % 2 != 0) {
            ensureReady();
            ((Object) null).hashCode();
            throw null;
        }
        ensureReady();
        String str = admobAppId;
        int i2 = callFlagA + 63;
        callFlagB = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    /**
     * Returns packageName after ensureReady, guarded by checkNotNull. The field is assigned on
     * every path of initAppIdentity.
     */
    final String getAppIdValue() {
        int i = 2 % 2;
        int i1 = callFlagB + 13;
        callFlagA = i1 % 128;
        if (i1 % 2 != 0) {
            ensureReady();
            Checks.checkNotNull(packageName);
            ((Object) null).hashCode();
            throw null;
        }
        ensureReady();
        Checks.checkNotNull(packageName);
        return packageName;
    }

    /**
     * Looks up the instance id by reflection, so no compile-time dependency on the analytics class
     * is needed. Each failure path returns null instead of throwing.
     */
    private final String getFirebaseInstanceId() {
        int i = 2 % 2;
        if (DebugSupport.isSupported()) {
            int j = callFlagB + 19;
            callFlagA = j % 128;
            int j1 = j % 2;
            // When debug support exists and the menu-host flag is set, the lookup is skipped and
            // null is returned.
            if (getFirebaseOptions().write(FlagKeys.FLAG_MENU_HOST)) {
                Object[] arrayOfObject = new Object[1];
                arrayOfObject[0] = getSessionToken();
                ((Logger) LogHelper.dispatch(arrayOfObject, -1046283250, 1046283250, System.identityHashCode(arrayOfObject[0]))).read("Disabled IID for tests.");
                return null;
            }
        }
        Class<?> analyticsClass;
        try {
            // The class is loaded through the app's own class loader; if it is absent, null is
            // returned.
            analyticsClass = getContext().getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics");
        } catch (ClassNotFoundException localClassNotFoundException) {
            return null;
        }
        if (analyticsClass == null) {
            int k = callFlagB;
            int k1 = k + 73;
            callFlagA = k1 % 128;
            int k2 = k1 % 2;
            int k3 = k + 31;
            callFlagA = k3 % 128;
            if (k3 % 2 != 0) {
                int k4 = 60 / 0;
            }
            return null;
        }
        Object analyticsInstance;
        try {
            // getInstance is invoked statically with the app context. Any reflective failure is
            // logged and yields null.
            analyticsInstance = analyticsClass.getDeclaredMethod("getInstance", android.content.Context.class).invoke(null, getContext());
        } catch (Exception localException1) {
            Object[] arrayOfObject = new Object[1];
            arrayOfObject[0] = getSessionToken();
            ((Logger) LogHelper.dispatch(arrayOfObject, 1408672255, -1408672253, System.identityHashCode(arrayOfObject[0]))).read("Failed to obtain Firebase Analytics instance");
            return null;
        }
        if (analyticsInstance == null) {
            int k = callFlagB + 31;
            callFlagA = k % 128;
            int k1 = k % 2;
            return null;
        }
        try {
            // The id is read through a no-argument method on the obtained instance; a failure logs
            // a warning and returns null.
            return (String) analyticsClass.getDeclaredMethod("getFirebaseInstanceId").invoke(analyticsInstance);
        } catch (Exception localException2) {
            getSessionToken().getWarningLogger().read("Failed to retrieve Firebase Instance Id");
            return null;
        }
    }

    /**
     * Calls onStart and ensureReady before reading. googleAppId is "" rather than null after
     * initialization, so checkNotNull passes once init has run.
     */
    final String getGoogleAppIdValue() {
        int i = 2 % 2;
        int i1 = callFlagB + 79;
        callFlagA = i1 % 128;
        if (i1 % 2 != 0) {
            onStart();
            ensureReady();
            Checks.checkNotNull(googleAppId);
            throw null;
        }
        onStart();
        ensureReady();
        Checks.checkNotNull(googleAppId);
        return googleAppId;
    }

    /**
     * Unlike the other getters, this one reads the field without calling ensureReady. It returns
     * null when no valid list was kept.
     */
    final List<String> getSafelistedEvents() {
        int i = 2 % 2;
        int i1 = callFlagA + 31;
        int i2 = callFlagB = i1 % 128;
        int i3 = i1 % 2;
        List<String> events = safelistedEvents;
        int i4 = i2 + 15;
        callFlagA = i4 % 128;
        int i5 = i4 % 2;
        return events;
    }

    @Override
    public final LogHelper getSessionToken() {
        return (LogHelper) dispatch(new Object[]{this}, 539212354, -539212351, System.identityHashCode(this));
    }

    @Override
    public final EventLogger getEventLogger() {
        return (EventLogger) dispatch(new Object[]{this}, -1817332523, 1817332527, System.identityHashCode(this));
    }

    @Override
    public final SettingsAccess getFirebaseOptions() {
        return (SettingsAccess) dispatch(new Object[]{this}, 1713467304, -1713467303, System.identityHashCode(this));
    }

    /**
     * Passes the new token as args[1]. The boolean result reports whether a different non-null
     * token was replaced.
     */
    final boolean updateSessionToken(String sessionToken) {
        return (Boolean) dispatch(new Object[]{this, sessionToken}, 1852876023, -1852876023, System.identityHashCode(this));
    }

    /**
     * Triggers a reset through dispatch with only this instance, which sets both the token and its
     * timestamp.
     */
    final void resetStitchingToken() {
        dispatch(new Object[]{this}, -25858064, 25858066, System.identityHashCode(this));
    }

    final IssueTypeFragment buildIssueFragment(String sessionToken) {
        // Passes this instance and the session token, then casts dispatch's result to the built
        // fragment.
        return (IssueTypeFragment) dispatch(new Object[]{this, sessionToken}, -1806665854, 1806665859, System.identityHashCode(this));
    }

    /**
     * Sets stitchingToken and lastTokenTime together, so the age check in buildIssueFragment
     * measures from this reset, even when the token was set to null.
     */
    private static Object resetSessionToken(Object[] args) {
        AppIdentity identity = (AppIdentity) args[0];

        int i = 2 % 2;
        identity.onStart();
        String token;
        // Without analytics storage consent, no random bytes are drawn and the token becomes null.
        if (!identity.getSeparatorHelper().getConsentSettings().write(InspectionQuestionOverviewFragment.ConsentType.ANALYTICS_STORAGE)) {
            int j = callFlagA + 39;
            callFlagB = j % 128;
            int j1 = j % 2;
            identity.getSessionToken().getVerboseLogger().read("Analytics Storage consent is not granted");
            token = null;
        } else {
            Object[] formatArgs = new Object[1];
            // 16 random bytes, taken from the labor-rates random source.
            byte[] arrayOfByte = new byte[16];
            identity.getLaborRates().getRandomSource().nextBytes(arrayOfByte);
            Locale localLocale = Locale.US;
            // Signum 1 makes the BigInteger non-negative whatever the top bit of the bytes; it is
            // the only format argument.
            formatArgs[0] = new BigInteger(1, arrayOfByte);
            token = String.format(localLocale, "", formatArgs);
        }
        Logger logger = identity.getSessionToken().getVerboseLogger();
        Object[] messageArgs = new Object[1];
        String tokenState;
        // The log label for a null token is built by decodeString and interned; a non-null token
        // is logged only as "not null", never by value.
        if (token == null) {
            int j = callFlagA + 63;
            callFlagB = j % 128;
            int j1 = j % 2;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5436);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = 5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int offset = -1 - ImageFormat.getBitsPerPixel(0);
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            tokenState = ((String) decoded[0]).intern();
        } else {
            tokenState = "not null";
        }
        messageArgs[0] = tokenState;
        logger.read(String.format("Resetting session stitching token to %s", messageArgs));

        identity.stitchingToken = token;
        // The timestamp comes from the same clock that buildIssueFragment reads as now.
        identity.lastTokenTime = identity.getConfig().read();
        return null;
    }

    // Rebuilds a method name from the encoded byte table.
    private static void decodeMethodName(short base, int start, short count, Object[] out) {
        // Produces 1 - 3*count bytes. Each step writes the running value and then adds the next
        // table byte, so every char depends on all earlier bytes.
        int scaled = count * 3;
        // The running value starts from 105 minus base, and position starts at start + 4 in the
        // table.
        int value = 105 - base;
        byte[] data = ENCODED_BYTES;
        int position = start + 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int current = -1;
        if (data == null) {
            value += last;
        }
        while (true) {
            current++;
            result[current] = (byte) value;
            position++;
            if (current == last) {
                // This String constructor takes each byte as the low 8 bits of a char with high
                // byte 0, so negative bytes map to chars 128 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value += data[position];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable propagate without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow$(e).
        throw (T) thrown;
    }

    /**
     * Private bridges keep super's implementations reachable from the static helpers, whereas
     * calling the public overrides would go back through dispatch.
     */
    private SettingsAccess getSettingsBase() {
        return super.getFirebaseOptions();
    }

    private EventLogger getEventLoggerBase() {
        return super.getEventLogger();
    }

    private LogHelper getLogHelperBase() {
        return super.getSessionToken();
    }

    private static final byte[] ENCODED_BYTES;
    private static final int ENCODED_LENGTH;
    private static char[] charTable;
    /**
     * Mixed into every char that decodeString produces, together with the position and the
     * caller's key.
     */
    private static long keySeed;
    private static int callCounter;
    private static int callSequence;
    private static int callFlagA;
    private static int callFlagB;

    static {
        ENCODED_BYTES = new byte[]{};
        ENCODED_LENGTH = 252;
        callCounter = 0;
        callSequence = 1;
        callFlagA = 0;
        callFlagB = 1;
        charTable = new char[]{};
        keySeed = -5005211811453848378L;
    }
}
