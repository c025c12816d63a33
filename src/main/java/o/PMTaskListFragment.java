/*
 * Subclass of onClick that exposes its superclass accessors, derives a locale tag and a time zone
 * offset, and decides whether the device holds a Google account with the service_HOSTED or
 * service_uca feature. Most overrides call straight into super. handleBack, getSelf and
 * getSerializer instead pass a key pair to the static dispatch, whose sum picks a private helper
 * that reaches super through a bridge method. The account answer is cached in permissionGranted
 * together with lastChecked and reused for one day, and updateLastChecked clears it.
 * initLocaleInfo builds localeTag around a separator produced by decryptString, which resolves its
 * helper methods reflectively and caches them in setPmTaskSteps.methodCache.
 */
package o;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.pm.PackageManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class PMTaskListFragment extends onClick {
    private static final byte[] xorKey = {};
    private static final int keyLength = 233;
    private static int cursorA;
    private static int cursorB;
    private static int sequence;
    private static int sequenceAlt;
    private static int itemKey;
    /**
     * Minutes east of UTC including daylight saving, as stored by initLocaleInfo.
     */
    private long timeZoneOffset;
    /**
     * Created lazily on the first account lookup that gets past the permission check, then reused
     * for later lookups.
     */
    private AccountManager accountManager;
    /**
     * Lowercase language and country joined by the separator decoded in initLocaleInfo.
     */
    private String localeTag;
    /**
     * Time of the last account lookup, taken from getSettings().read() and compared against a
     * window of 86,400,000, one day in milliseconds.
     */
    private long lastChecked;
    /**
     * Cached answer of hasAccountPermission; null means nothing is cached and forces a fresh
     * lookup.
     */
    private Boolean permissionGranted;

    static {
        cursorA = 0;
        cursorB = 1;
        sequence = 0;
        sequenceAlt = 1;
        itemKey = -639442106;
    }

    PMTaskListFragment(getList list) {
        super(list);
    }

    @Override
    public final void refresh() {
        int zero = 2 % 2;
        int step = sequenceAlt + 105;
        sequence = step % 128;
        int parity = step % 2;
        super.refresh();
        int step2 = sequence + 25;
        sequenceAlt = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public final void reset() {
        int zero = 2 % 2;
        int step = sequenceAlt + 125;
        sequence = step % 128;
        int parity = step % 2;
        super.reset();
        if (parity != 0) {
            int trap = 9 / 0;
        }
    }

    /**
     * Its read() result is the clock that hasAccountPermission compares against lastChecked.
     */
    @Override
    public final getPriorityshared_release getSettings() {
        int zero = 2 % 2;
        int step = sequence + 93;
        sequenceAlt = step % 128;
        int parity = step % 2;
        getPriorityshared_release settings = super.getSettings();
        int step2 = sequenceAlt + 85;
        sequence = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 41 / 0;
        }
        return settings;
    }

    /**
     * Supplies the error reporting that hasAccountPermission logs through.
     */
    @Override
    public final emptyTitleErrorMessage getEmptyTitleErrorMessage() {
        int zero = 2 % 2;
        int step = sequence + 69;
        sequenceAlt = step % 128;
        if (step % 2 == 0) {
            super.getEmptyTitleErrorMessage();
            ((Object) null).hashCode();
            throw null;
        }
        emptyTitleErrorMessage message = super.getEmptyTitleErrorMessage();
        int step2 = sequence + 23;
        sequenceAlt = step2 % 128;
        int parity2 = step2 % 2;
        return message;
    }

    /**
     * Used by hasAccountPermission for both the permission query and AccountManager.get.
     */
    @Override
    public final android.content.Context getContext() {
        int zero = 2 % 2;
        int step = sequenceAlt + 41;
        sequence = step % 128;
        int parity = step % 2;
        android.content.Context context = super.getContext();
        int step2 = sequenceAlt + 85;
        sequence = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return context;
    }

    @Override
    public final transformDeserialize getDeserializer() {
        int zero = 2 % 2;
        int step = sequence + 71;
        sequenceAlt = step % 128;
        int parity = step % 2;
        transformDeserialize deserializer = super.getDeserializer();
        int step2 = sequenceAlt + 115;
        sequence = step2 % 128;
        int parity2 = step2 % 2;
        return deserializer;
    }

    @Override
    public final editTitle getTitleEditor() {
        int zero = 2 % 2;
        int step = sequence + 33;
        sequenceAlt = step % 128;
        int parity = step % 2;
        editTitle title = super.getTitleEditor();
        int step2 = sequenceAlt + 19;
        sequence = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return title;
    }

    @Override
    public final replaceInputtedDecimalSeparator getDecimalSeparator() {
        int zero = 2 % 2;
        int step = sequence + 9;
        sequenceAlt = step % 128;
        int parity = step % 2;
        replaceInputtedDecimalSeparator separator = super.getDecimalSeparator();
        int step2 = sequenceAlt + 7;
        sequence = step2 % 128;
        int parity2 = step2 % 2;
        return separator;
    }

    @Override
    public final IssueTypeObjectCompanion getIssueTypeCompanion() {
        int zero = 2 % 2;
        int step = sequence + 31;
        sequenceAlt = step % 128;
        int parity = step % 2;
        IssueTypeObjectCompanion companion = super.getIssueTypeCompanion();
        int step2 = sequenceAlt + 65;
        sequence = step2 % 128;
        int parity2 = step2 % 2;
        return companion;
    }

    @Override
    public final LaborRatesFragment getRatesFragment() {
        int zero = 2 % 2;
        int step = sequenceAlt + 101;
        sequence = step % 128;
        int parity = step % 2;
        LaborRatesFragment fragment = super.getRatesFragment();
        if (parity != 0) {
            int trap = 18 / 0;
        }
        int step2 = sequenceAlt + 69;
        sequence = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return fragment;
    }

    @Override
    protected final boolean initLocaleInfo() {
        int zero = 2 % 2;
        Calendar calendar = Calendar.getInstance();
        // ZONE_OFFSET plus DST_OFFSET gives the current total offset in milliseconds; for example
        // 19,800,000 ms becomes 330 minutes after the conversion below, and zones west of UTC give
        // negative values.
        long offsetMs = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        this.timeZoneOffset = TimeUnit.MINUTES.convert(offsetMs, TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        // Lowercasing with Locale.ENGLISH keeps the result independent of the default locale's own
        // casing rules, such as the Turkish dotless i.
        String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        // These values come from framework calls and are passed to decryptString, whose output
        // becomes the separator placed between language and country.
        int shortVal = TextUtils.indexOf("", '0', 0, 0) + 160;
        int additionalPad = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int rotation = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
        char[] chars = {'\0'};
        Object[] out = new Object[1];
        decryptString(shortVal, additionalPad, false, rotation, chars, out);
        // intern() returns the canonical instance of the separator, so repeated calls share one
        // String object for it.
        this.localeTag = language + ((String) out[0]).intern() + country;
        int step = sequenceAlt + 81;
        sequence = step % 128;
        int parity = step % 2;
        // Returns false on every path, after the fields have been stored.
        return false;
    }

    // Decodes the given characters into out[0], then rotates them by offset and optionally reverses them.
    private static void decryptString(int first, int isPrime, boolean reverse, int offset, char[] indices, Object[] out) {
        try {
            int zero = 2 % 2;
            setBoxBackgroundMode mode = new setBoxBackgroundMode();
            // The output has exactly isPrime characters, and indices must hold at least that many
            // entries or the read below throws ArrayIndexOutOfBoundsException.
            char[] resultChars = new char[isPrime];
            mode.read = 0;
            while (mode.read < isPrime) {
                int step = cursorA + 23;
                cursorB = step % 128;
                int parity = step % 2;
                mode.current = indices[mode.read];
                // Each character is first shifted by first, then replaced by the result of the
                // reflective call below, which also receives itemKey.
                resultChars[mode.read] = (char) (first + mode.current);
                int position = mode.read;
                char value = resultChars[position];
                int key = itemKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // The resolved Method is cached in setPmTaskSteps.methodCache under a fixed
                    // key, so class loading and method lookup happen only on the first miss.
                    Object method = setPmTaskSteps.methodCache.get(-398871381);
                    if (method == null) {
                        int classId = TextUtils.lastIndexOf("", '0') + 1203;
                        char classKey = (char) (7756 - View.resolveSize(0, 0));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class owner = (Class) setPmTaskSteps.loadClass(classId, classKey,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 23);
                        byte seed = (byte) 0;
                        byte seedCopy = seed;
                        Object[] name = new Object[1];
                        buildName(seed, seedCopy, (byte) (seedCopy - 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        setPmTaskSteps.methodCache.put(-398871381, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps the callee's exception in InvocationTargetException;
                    // throwing the cause surfaces the callee's own exception instead of the
                    // wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                resultChars[position] = decoded;
                try {
                    // Nothing else in this loop changes mode.read, so the loop ends only if this
                    // call advances it.
                    Object[] theseArgs = {mode, mode};
                    Object method = setPmTaskSteps.methodCache.get(-468498406);
                    if (method == null) {
                        method = ((Class) setPmTaskSteps.loadClass(3250 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                KeyEvent.keyCodeFromString("") + 20)).getMethod("", Object.class, Object.class);
                        setPmTaskSteps.methodCache.put(-468498406, method);
                    }
                    ((Method) method).invoke(null, theseArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // Rotates left by offset: with "abcde" and offset 2 the first copy puts "ab" at the
            // end and the second puts "cde" at the front, giving "cdeab". An offset larger than
            // isPrime makes arraycopy throw.
            if (offset > 0) {
                int step = cursorA + 95;
                cursorB = step % 128;
                int parity = step % 2;
                mode.rotation = offset;
                char[] secondaryAnswer = new char[isPrime];
                System.arraycopy(resultChars, 0, secondaryAnswer, 0, isPrime);
                System.arraycopy(secondaryAnswer, 0, resultChars, isPrime - mode.rotation, mode.rotation);
                System.arraycopy(secondaryAnswer, mode.rotation, resultChars, 0, isPrime - mode.rotation);
            }

            // Builds a reversed copy, last character first; as in the first loop, mode.read
            // advances only through the reflective call on mode.
            if (reverse) {
                char[] acceptedLetter = new char[isPrime];
                mode.read = 0;
                while (mode.read < isPrime) {
                    acceptedLetter[mode.read] = resultChars[isPrime - mode.read - 1];
                    try {
                        Object[] theseArgs = {mode, mode};
                        Object o = setPmTaskSteps.methodCache.get(-468498406);
                        if (o == null) {
                            o = ((Class) setPmTaskSteps.loadClass(3251 - Gravity.getAbsoluteGravity(0, 0),
                                    (char) TextUtils.getOffsetBefore("", 0),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 20)).getMethod("", Object.class, Object.class);
                            setPmTaskSteps.methodCache.put(-468498406, o);
                        }
                        ((Method) o).invoke(null, theseArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                resultChars = acceptedLetter;
            }

            out[0] = new String(resultChars);
        } catch (Throwable undeclared) {
            // rethrow lets any checked Throwable escape even though this method declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void handleBack() {
        // Keys sum to 1, so dispatch reaches invokeSuperBack and thus super.handleBack.
        Object[] args = new Object[]{this};
        PMTaskListFragment.dispatch(args, -51684752, 51684753, System.identityHashCode(this));
    }

    @Override
    public final PMTaskListFragment getSelf() {
        // Keys sum to 2, so dispatch reaches invokeSuperFragment and thus super.getSelf.
        Object[] args = new Object[]{this};
        return (PMTaskListFragment) PMTaskListFragment.dispatch(args, -2053787417, 2053787419, System.identityHashCode(this));
    }

    @Override
    public final StringNumberSerializer getSerializer() {
        // Keys sum to 0, which falls to the default branch and reaches super.getSerializer.
        Object[] args = new Object[]{this};
        return (StringNumberSerializer) PMTaskListFragment.dispatch(args, 879503747, -879503747, System.identityHashCode(this));
    }

    // Picks the super accessor to run from the three keys.
    public static Object dispatch(Object[] args, int x, int y, int z) {
        // For every z the bitwise terms cancel bit by bit, so selector equals x + y with int
        // wraparound. For example, -51684752 + 51684753 = 1 and -2053787417 + 2053787419 = 2.
        int notY = ~y;
        int mixed = notY | ~z;
        int either = y | x;
        int neither = ~(z | either);
        int selector = x * 253 + y * 253 + (~(~x | notY) | ~mixed | neither) * -252 + either * -252
                + (~(x | mixed) | neither) * 252;
        switch (selector) {
            case 1:
                return PMTaskListFragment.invokeSuperBack(args);
            case 2:
                return PMTaskListFragment.invokeSuperFragment(args);
            // Any sum other than 1 or 2 lands here.
            default:
                return PMTaskListFragment.invokeSuperMediaItem(args);
        }
    }

    /**
     * args[0] must be a PMTaskListFragment, or the cast throws ClassCastException; the same holds
     * for the two helpers below.
     */
    private static Object invokeSuperMediaItem(Object[] args) {
        PMTaskListFragment fragment = (PMTaskListFragment) args[0];
        int zero = 2 % 2;
        int step = sequenceAlt + 65;
        sequence = step % 128;
        int parity = step % 2;
        StringNumberSerializer serializer = fragment.superGetSerializer();
        int step2 = sequenceAlt + 55;
        sequence = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return serializer;
    }

    private static Object invokeSuperFragment(Object[] args) {
        PMTaskListFragment fragment = (PMTaskListFragment) args[0];
        int zero = 2 % 2;
        int step = sequenceAlt + 17;
        sequence = step % 128;
        int parity = step % 2;
        PMTaskListFragment self = fragment.superGetSelf();
        if (parity != 0) {
            int trap = 33 / 0;
        }
        int step2 = sequence + 11;
        sequenceAlt = step2 % 128;
        int parity2 = step2 % 2;
        return self;
    }

    private static Object invokeSuperBack(Object[] args) {
        PMTaskListFragment fragment = (PMTaskListFragment) args[0];
        int zero = 2 % 2;
        int step = sequence + 53;
        sequenceAlt = step % 128;
        int parity = step % 2;
        fragment.superHandleBack();
        if (parity == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Runs reset() before each read, so the superclass reset happens on every call.
     */
    final long getLastChecked() {
        int zero = 2 % 2;
        int step = sequence + 17;
        sequenceAlt = step % 128;
        int parity = step % 2;
        reset();
        long checked = this.lastChecked;
        int step2 = sequenceAlt + 119;
        sequence = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return checked;
    }

    /**
     * Clearing permissionGranted makes the next hasAccountPermission call do a fresh lookup
     * instead of returning the cache. lastChecked ends at 0 or 1 depending on the counter's
     * parity.
     */
    final void updateLastChecked() {
        int zero = 2 % 2;
        int step = sequenceAlt + 65;
        sequence = step % 128;
        long checked;
        if (step % 2 != 0) {
            reset();
            this.permissionGranted = null;
            checked = 1L;
        } else {
            reset();
            this.permissionGranted = null;
            checked = 0L;
        }
        this.lastChecked = checked;
    }

    public final long getTimeZoneOffset() {
        int zero = 2 % 2;
        int step = sequence + 113;
        sequenceAlt = step % 128;
        int parity = step % 2;
        // The value returned is whatever initLocaleInfo last stored, or 0 if nothing has stored
        // one.
        checkInitialized();
        long offset = this.timeZoneOffset;
        int step2 = sequenceAlt + 113;
        sequence = step2 % 128;
        int parity2 = step2 % 2;
        return offset;
    }

    public final String getLocaleTag() {
        int zero = 2 % 2;
        int step = sequenceAlt + 103;
        sequence = step % 128;
        int parity = step % 2;
        // Returns null if nothing has stored a tag yet.
        checkInitialized();
        String tag = this.localeTag;
        int step2 = sequenceAlt + 69;
        sequence = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return tag;
    }

    /**
     * Looks for a Google account with the service_HOSTED or service_uca feature and caches the
     * answer together with the time it was found.
     */
    final boolean hasAccountPermission() {
        int zero = 2 % 2;
        int step = sequenceAlt + 113;
        sequence = step % 128;
        long now;
        boolean stale;
        if (step % 2 != 0) {
            reset();
            now = getSettings().read();
            stale = this.lastChecked * now > 24 * 60 * 60 * 1000;
        } else {
            reset();
            now = getSettings().read();
            stale = now - this.lastChecked > 24 * 60 * 60 * 1000;
        }
        // An answer older than one day is discarded here, forcing a fresh lookup.
        if (stale) {
            int step2 = sequence + 37;
            sequenceAlt = step2 % 128;
            int parity2 = step2 % 2;
            this.permissionGranted = null;
        }
        // An answer cached within the window is returned without touching AccountManager.
        if (this.permissionGranted != null) {
            return this.permissionGranted;
        }
        // Any result other than PERMISSION_GRANTED logs the failure and caches false with the
        // current time, so the query is not repeated for a day unless the cache is cleared.
        if (getModel.write(getContext(), Manifest.permission.GET_ACCOUNTS)
                != PackageManager.PERMISSION_GRANTED) {
            Object[] args = new Object[1];
            ((infoDescription) emptyTitleErrorMessage.dispatch(args, 1408672255, -1408672253,
                    System.identityHashCode(args[0] = getEmptyTitleErrorMessage())))
                    .read("Permission error checking for dasher/unicorn accounts");
            this.lastChecked = now;
            this.permissionGranted = false;
            return false;
        }
        if (this.accountManager == null) {
            this.accountManager = AccountManager.get(getContext());
            int step2 = sequence + 121;
            sequenceAlt = step2 % 128;
            int parity2 = step2 % 2;
        }
        try {
            // getResult() blocks until the lookup finishes, so this must not run on the main
            // thread. Hosted accounts are tried first, and a non-empty result caches true and
            // returns at once.
            Account[] accounts = this.accountManager.getAccountsByTypeAndFeatures("com.google",
                    new String[]{"service_HOSTED"}, null, null).getResult();
            if (accounts != null) {
                int step2 = sequenceAlt + 9;
                sequence = step2 % 128;
                int parity2 = step2 % 2;
                if (accounts.length > 0) {
                    this.permissionGranted = true;
                    this.lastChecked = now;
                    return true;
                }
            }
            // Reached only when no hosted account was found; the same test is repeated for the
            // service_uca feature.
            accounts = this.accountManager.getAccountsByTypeAndFeatures("com.google",
                    new String[]{"service_uca"}, null, null).getResult();
            if (accounts != null) {
                int step3 = sequenceAlt + 7;
                sequence = step3 % 128;
                if (step3 % 2 != 0) {
                    int length = accounts.length;
                    throw null;
                }
                if (accounts.length > 0) {
                    this.permissionGranted = true;
                    this.lastChecked = now;
                    return true;
                }
            }
        } catch (AuthenticatorException | IOException | OperationCanceledException ex) {
            getEmptyTitleErrorMessage().getErrorLog()
                    .write("Exception checking account types", ex);
        }
        // Empty results and logged exceptions both end here and record false with the current
        // time.
        this.lastChecked = now;
        this.permissionGranted = false;
        return false;
    }

    // Builds a reflective method name from the byte table into data[0].
    private static void buildName(short lengthSeed, short valueSeed, short indexSeed, Object[] data) {
        int seed = lengthSeed * 2;
        byte[] k = PMTaskListFragment.xorKey;
        int index = indexSeed + 4;
        int value = 120 - valueSeed * 2;
        // The output length is 1 - 2*lengthSeed bytes and limit is its last index; a positive
        // lengthSeed gives a negative size and NegativeArraySizeException.
        byte[] myData = new byte[1 - seed];
        int limit = 0 - seed;
        int position;
        if (k == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        // The first byte is the starting value, and each later byte is the previous one minus the
        // next table entry, beginning at index indexSeed + 5.
        while (true) {
            index++;
            myData[position] = (byte) value;
            if (position == limit) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to one char
                // in the range 0 to 255.
                data[0] = new String(myData, 0);
                return;
            }
            position++;
            value += -k[index];
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown unchanged; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These private bridges let the static helpers reach the superclass implementations, which
     * static code cannot call through super.
     */
    private StringNumberSerializer superGetSerializer() {
        return super.getSerializer();
    }

    private PMTaskListFragment superGetSelf() {
        return super.getSelf();
    }

    private void superHandleBack() {
        super.handleBack();
    }
}
