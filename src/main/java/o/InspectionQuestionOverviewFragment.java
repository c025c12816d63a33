/*
 * Holds a consent state (granted, denied or unset) for each storage ConsentType, plus an int
 * source code, and converts it to and from compact strings, Bundles and readable text. Instances
 * do not change after construction: intersect and withDefaults build new maps and return new
 * objects. Several entry points (hashCode, allowsAdStorage, parse(String), parseDefault,
 * createFromBundle) go through dispatch, which picks a private implementation from the sum of two
 * int arguments. Most methods also advance the two shared static counters controlState and
 * controlParity, which persist across every instance and call. The separator text in toString
 * comes from decode, which resolves helper methods by reflection and caches them in
 * ReflectionCache.
 */
package o;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Consent state for each storage type, together with the source that set it.
 */
public final class InspectionQuestionOverviewFragment {
    /**
     * Integer passed through a reflected method in decode to get the amount subtracted from every
     * looked-up table entry; initDecodeTables sets it.
     */
    private static int decodeKey;
    /**
     * When true, decode reads its input from the byte array and ignores the char and int arrays;
     * initDecodeTables sets it true, so the byte branch is the one taken.
     */
    private static boolean decodeFromBytes;
    /**
     * Selects char-array input in decode, but it is checked only after decodeFromBytes is false.
     */
    private static boolean decodeFromChars;
    /**
     * Lookup table that decode indexes by input element plus or minus offset; each entry is first
     * remapped through a reflected char function.
     */
    private static char[] decodeTable;
    /**
     * Delta source for decodeName: after the first output byte, each byte is the previous value
     * plus the next entry read from here.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeStep and decodeParity are counters advanced inside decode, each kept in 0..127 by the
     * % 128.
     */
    private static int decodeStep;
    private static int decodeParity;
    /**
     * Shared by all instances: most methods add a constant to one counter, store the result modulo
     * 128 in the other, and some branch on its parity.
     */
    private static int controlState;
    private static int controlParity;
    /**
     * Instance with ad and analytics storage unset and source 100, which sourceName reports as
     * UNKNOWN.
     */
    public static final InspectionQuestionOverviewFragment DEFAULT;
    /**
     * EnumMap keeps keys in ConsentType declaration order, which fixes the order hashCode and
     * toBundle see; a key may be present with a null value for an unset type.
     */
    private final EnumMap<ConsentType, Boolean> states = new EnumMap<>(ConsentType.class);
    /**
     * Origin code of these states; sourceName turns known codes into labels, and both equals and
     * hashCode include it.
     */
    private final int source;

    static {
        nameSeed = 129;
        decodeStep = 0;
        decodeParity = 1;
        controlState = 0;
        controlParity = 1;
        // The tables must be set before DEFAULT is built and before anything can reach decode
        // through toString.
        initDecodeTables();
        DEFAULT = new InspectionQuestionOverviewFragment(null, null, 100);
        int step = controlParity + 25;
        controlState = step % 128;
        int parity = step % 2;
    }

    // Routes to one of the private implementations through an encoded selector.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        int notThird = ~third;
        // The bitwise terms cancel, so selector equals first + second with int overflow, and third
        // never changes it. For example, 218711135 + -218711134 gives 1, which routes to
        // parseBoolean. Sums of 2, 3 and 4 reach createFromBundleImpl, parseDefaultImpl and
        // allowsAdStorageImpl, and any other sum, such as 0, falls to computeHashCode.
        int selector = first * 989 + second * -987
                + (~(notSecond | notThird | first) | ~(first | second | third)) * 988
                + (first | notSecond) * -988
                + (~(first | notThird | second) | (~(third | notSecond) | ~(~first | notSecond))) * 988;
        return selector != 1
                ? selector != 2
                ? selector != 3
                ? selector != 4 ? computeHashCode(args) : allowsAdStorageImpl(args)
                : parseDefaultImpl(args) : createFromBundleImpl(args) : parseBoolean(args);
    }

    /**
     * Single-character code used by serialize: null gives '-', FALSE gives '0', and TRUE gives '1'
     * on the usual path; fromChar reads these back.
     */
    static char toChar(Boolean state) {
        int zero = 2 % 2;
        if (state == null) {
            return '-';
        }
        if (state) {
            int step = controlState + 117;
            controlParity = step % 128;
            return step % 2 == 0 ? 'Z' : '1';
        }
        int step = controlState + 93;
        controlParity = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return '0';
    }

    /**
     * Maps a state to a small int for hashing and comparison: null is 0, TRUE is 1 and FALSE is 2,
     * so unset and denied never share a code.
     */
    private static int toCode(Boolean state) {
        int zero = 2 % 2;
        int step = controlParity + 83;
        int next = step % 128;
        controlState = next;
        if (step % 2 != 0) {
            int trap = 14 / 0;
            if (state == null) {
                next += 11;
                controlParity = next % 128;
                int parity = next % 2;
                return 0;
            }
        } else if (state == null) {
            next += 11;
            controlParity = next % 128;
            int parity = next % 2;
            return 0;
        }
        if (state) {
            int grantedStep = controlState + 113;
            controlParity = grantedStep % 128;
            int parity = grantedStep % 2;
            return 1;
        }
        return 2;
    }

    /**
     * Returns the stored origin code; the counter updates around it do not change the result.
     */
    public final int getSource() {
        int zero = 2 % 2;
        int current = controlParity;
        int step = current + 25;
        controlState = step % 128;
        int parity = step % 2;
        int result = source;
        int next = current + 83;
        controlState = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Reached through dispatch with selector 0; args[0] is the instance being hashed.
     */
    private static Object computeHashCode(Object[] args) {
        InspectionQuestionOverviewFragment fragment = (InspectionQuestionOverviewFragment) args[0];
        int zero = 2 % 2;
        int step = controlState + 61;
        controlParity = step % 128;
        int parity = step % 2;
        // Seeds the hash with the source, then folds in each value in EnumMap order as hash * 31 +
        // toCode. For source 100 with AD_STORAGE TRUE and ANALYTICS_STORAGE FALSE, the hash goes
        // 1700, then 52701, then 1633733.
        int hash = fragment.source * 17;
        // values() includes keys mapped to null, so an explicitly unset type still takes a
        // multiply step and adds 0.
        Iterator<Boolean> iterator = fragment.states.values().iterator();
        while (iterator.hasNext()) {
            int loopStep = controlParity + 5;
            controlState = loopStep % 128;
            Boolean state;
            int shifted;
            if (loopStep % 2 != 0) {
                state = iterator.next();
                shifted = hash << 79;
            } else {
                state = iterator.next();
                shifted = hash * 31;
            }
            hash = shifted + toCode(state);
        }
        return hash;
    }

    /**
     * Writes "granted" or "denied" under each type's storageKey. Unset types are left out of the
     * Bundle, so createFromBundle reads them back as null.
     */
    public final Bundle toBundle() {
        int zero = 2 % 2;
        Bundle bundle = new Bundle();
        Iterator<Map.Entry<ConsentType, Boolean>> iterator = states.entrySet().iterator();
        int step = controlState + 103;
        controlParity = step % 128;
        int parity = step % 2;
        while (iterator.hasNext()) {
            Map.Entry<ConsentType, Boolean> entry = iterator.next();
            Boolean value = entry.getValue();
            // A null state writes no entry at all rather than a placeholder string.
            if (value != null) {
                int entryStep = controlState + 119;
                controlParity = entryStep % 128;
                int entryParity = entryStep % 2;
                ConsentType key = entry.getKey();
                if (entryParity == 0) {
                    bundle.putString(key.storageKey, stateName(value.booleanValue()));
                    int trap = 62 / 0;
                    continue;
                }
                bundle.putString(key.storageKey, stateName(value.booleanValue()));
            }
        }
        int endStep = controlParity + 1;
        controlState = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
        return bundle;
    }

    /**
     * Selector 2 target: args[0] is the Bundle, which may be null, and args[1] is any Number
     * holding the source.
     */
    private static Object createFromBundleImpl(Object[] args) {
        int index = 0;
        Bundle bundle = (Bundle) args[0];
        int sourceValue = ((Number) args[1]).intValue();
        int zero = 2 % 2;
        int step = controlState + 81;
        controlParity = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A missing Bundle yields an instance with ad and analytics storage unset and the given
        // source.
        if (bundle == null) {
            return new InspectionQuestionOverviewFragment(null, null, sourceValue);
        }
        EnumMap<ConsentType, Boolean> map = new EnumMap<>(ConsentType.class);
        ConsentType[] types = InspectionDetailFragment.typesOf(InspectionDetailFragment.STORAGE);
        int length = types.length;
        for (; index < length; index++) {
            int loopStep = controlState + 29;
            controlParity = loopStep % 128;
            int loopParity = loopStep % 2;
            Object[] parseArgs = new Object[1];
            ConsentType type = types[index];
            // getString returns null for an absent key. The selector-1 call below turns "granted"
            // into TRUE, "denied" into FALSE, and null or unknown text into null.
            parseArgs[0] = bundle.getString(type.storageKey);
            // The first two arguments sum to 1, so dispatch runs parseBoolean; the current time
            // goes only into the third argument, which dispatch ignores.
            map.put(type,
                    (Boolean) dispatch(parseArgs, 218711135, -218711134, (int) System.currentTimeMillis()));
        }
        return new InspectionQuestionOverviewFragment(map, sourceValue);
    }

    /**
     * Selector 3 target: parses args[0] as a serialized string, with the source fixed at 100.
     */
    private static Object parseDefaultImpl(Object[] args) {
        String value = (String) args[0];
        int zero = 2 % 2;
        int step = controlParity + 105;
        controlState = step % 128;
        int parity = step % 2;
        InspectionQuestionOverviewFragment fragment = parse(value, 100);
        int next = controlParity + 87;
        controlState = next % 128;
        if (next % 2 != 0) {
            int trap = 26 / 0;
        }
        return fragment;
    }

    /**
     * Reads the format serialize writes: the two leading characters are skipped, and each later
     * character is decoded by fromChar for the type at the same list index. A null value, or a
     * string shorter than the type list, leaves the remaining types absent, and characters past
     * the list are ignored. For a two-type list, "G10" gives the first type FALSE and leaves the
     * second unset.
     */
    public static InspectionQuestionOverviewFragment parse(String value, int source) {
        int zero = 2 % 2;
        EnumMap<ConsentType, Boolean> map = new EnumMap<>(ConsentType.class);
        if (value != null) {
            int step = controlParity + 71;
            controlState = step % 128;
            int parity = step % 2;
            ConsentType[] types = InspectionDetailFragment.STORAGE.types();
            for (int index = 0; index < types.length; index++) {
                ConsentType type = types[index];
                // the states start at the third character
                int position = index + 2;
                // The bounds check keeps short strings from throwing; a type with no character
                // stays out of the map, which reads as null.
                if (position < value.length()) {
                    int loopStep = controlParity + 9;
                    controlState = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        map.put(type, fromChar(value.charAt(position)));
                        ((Object) null).hashCode();
                        throw null;
                    }
                    map.put(type, fromChar(value.charAt(position)));
                }
            }
        }
        return new InspectionQuestionOverviewFragment(map, source);
    }

    /**
     * Combines per type. If this side is unset, the other's state is taken; if both are set, the
     * result is granted only when both are granted; if only this side is set, it is kept. For
     * example, TRUE with FALSE gives FALSE, null with TRUE gives TRUE, and FALSE with null gives
     * FALSE.
     */
    public final InspectionQuestionOverviewFragment intersect(InspectionQuestionOverviewFragment other) {
        int zero = 2 % 2;
        EnumMap<ConsentType, Boolean> map = new EnumMap<>(ConsentType.class);
        ConsentType[] types = InspectionDetailFragment.typesOf(InspectionDetailFragment.STORAGE);
        int length = types.length;
        int step = controlState + 1;
        controlParity = step % 128;
        int parity = step % 2;
        int index = 0;
        while (index < length) {
            int loopStep = controlParity + 105;
            controlState = loopStep % 128;
            int loopParity = loopStep % 2;
            ConsentType type = types[index];
            Boolean own = states.get(type);
            Boolean theirs = other.states.get(type);
            if (own == null) {
                int nullStep = controlState + 11;
                controlParity = nullStep % 128;
                int nullParity = nullStep % 2;
                own = theirs;
            } else if (theirs != null) {
                own = own && theirs;
            }
            map.put(type, own);
            index++;
            int endStep = controlState + 1;
            controlParity = endStep % 128;
            int endParity = endStep % 2;
        }
        // The merged result always gets source 100, whatever the sources of the two inputs.
        return new InspectionQuestionOverviewFragment(map, 100);
    }

    /**
     * Fills each unset type from other and keeps every set state from this instance; the result
     * carries this instance's source, not other's. For example, own null with other TRUE gives
     * TRUE, while own FALSE with other TRUE stays FALSE.
     */
    public final InspectionQuestionOverviewFragment withDefaults(InspectionQuestionOverviewFragment other) {
        int zero = 2 % 2;
        EnumMap<ConsentType, Boolean> map = new EnumMap<>(ConsentType.class);
        for (ConsentType type : InspectionDetailFragment.typesOf(InspectionDetailFragment.STORAGE)) {
            Boolean state = states.get(type);
            if (state == null) {
                int step = controlParity + 53;
                controlState = step % 128;
                int parity = step % 2;
                state = other.states.get(type);
                int next = controlState + 113;
                controlParity = next % 128;
                if (next % 2 == 0) {
                    int one = 4 / 4;
                }
            }
            map.put(type, state);
        }
        return new InspectionQuestionOverviewFragment(map, source);
    }

    /**
     * Selector 1 target: maps exactly "granted" to TRUE and "denied" to FALSE. The match is case
     * sensitive, so text such as "GRANTED" or any other string yields null.
     */
    private static Object parseBoolean(Object[] args) {
        String value = (String) args[0];
        int zero = 2 % 2;
        if (value == null) {
            int current = controlState;
            int step = current + 123;
            controlParity = step % 128;
            int parity = step % 2;
            int next = current + 23;
            controlParity = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return null;
        }
        if (value.equals("granted")) {
            int step = controlParity + 11;
            controlState = step % 128;
            Boolean result;
            if (step % 2 != 0) {
                result = Boolean.TRUE;
                int trap = 12 / 0;
            } else {
                result = Boolean.TRUE;
            }
            int next = controlParity + 91;
            controlState = next % 128;
            int parity = next % 2;
            return result;
        }
        if (value.equals("denied")) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Inverse of toChar: '0' gives FALSE, '1' gives TRUE, and any other character, such as '-',
     * gives null.
     */
    static Boolean fromChar(char c) {
        int zero = 2 % 2;
        int step = controlState + 71;
        int next = step % 128;
        controlParity = next;
        int parity = step % 2;
        if (c != '0') {
            if (c != '1') {
                next += 115;
                controlState = next % 128;
                int nextParity = next % 2;
                return null;
            }
            return Boolean.TRUE;
        }
        Boolean result = Boolean.FALSE;
        int after = controlParity + 81;
        controlState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns the raw ad-storage state, where null means unset; allows treats that same null as
     * permitted.
     */
    public final Boolean getAdStorage() {
        int zero = 2 % 2;
        int step = controlState + 71;
        controlParity = step % 128;
        int parity = step % 2;
        EnumMap<ConsentType, Boolean> map = states;
        if (parity == 0) {
            Boolean state = map.get(ConsentType.AD_STORAGE);
            ((Object) null).hashCode();
            throw null;
        }
        Boolean state = map.get(ConsentType.AD_STORAGE);
        int next = controlParity + 31;
        controlState = next % 128;
        int nextParity = next % 2;
        return state;
    }

    /**
     * Raw analytics-storage state, with null meaning unset.
     */
    public final Boolean getAnalyticsStorage() {
        int zero = 2 % 2;
        int step = controlState + 35;
        controlParity = step % 128;
        int parity = step % 2;
        Boolean state = states.get(ConsentType.ANALYTICS_STORAGE);
        if (parity == 0) {
            throw null;
        }
        return state;
    }

    // Returns the first stored value that is neither "granted" nor "denied", or null.
    public static String fromBundle(Bundle bundle) {
        int zero = 2 % 2;
        int step = controlParity + 81;
        controlState = step % 128;
        int parity = step % 2;
        // Checks types in list order and stops at the first unrecognised value, so when two types
        // hold bad text only the earlier type's text is returned.
        ConsentType[] types = InspectionDetailFragment.typesOf(InspectionDetailFragment.STORAGE);
        int length = types.length;
        int index = 0;
        while (index < length) {
            int loopStep = controlState + 113;
            controlParity = loopStep % 128;
            if (loopStep % 2 == 0) {
                bundle.containsKey(types[index].storageKey);
                throw null;
            }
            ConsentType type = types[index];
            check: {
                // containsKey alone is not enough. A key holding null or a non-String value makes
                // getString return null, and such entries are skipped rather than reported.
                if (bundle.containsKey(type.storageKey)) {
                    int keyStep = controlState + 45;
                    controlParity = keyStep % 128;
                    String value;
                    if (keyStep % 2 == 0) {
                        value = bundle.getString(type.storageKey);
                        int trap = 3 / 0;
                        if (value == null) {
                            break check;
                        }
                    } else {
                        value = bundle.getString(type.storageKey);
                        if (value == null) {
                            break check;
                        }
                    }
                    // Selector 1 runs parseBoolean, so a null result marks text other than
                    // "granted" or "denied", such as "GRANTED", and that text is returned.
                    if (dispatch(new Object[]{value}, 218711135, -218711134,
                            (int) System.currentTimeMillis()) == null) {
                        int foundStep = controlParity + 21;
                        int found = controlState = foundStep % 128;
                        int foundParity = foundStep % 2;
                        int returnStep = found + 51;
                        controlParity = returnStep % 128;
                        if (returnStep % 2 == 0) {
                            throw null;
                        }
                        return value;
                    }
                }
            }
            index++;
            int endStep = controlState + 121;
            controlParity = endStep % 128;
            int endParity = endStep % 2;
        }
        return null;
    }

    /**
     * Builds "G1" followed by one toChar code per type in the storage list, which is the layout
     * parse reads back. For a two-type list with the first type TRUE and the second unset, this
     * gives "G11-".
     */
    public final String serialize() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder("G1");
        ConsentType[] types = InspectionDetailFragment.STORAGE.types();
        int length = types.length;
        int index = 0;
        while (index < length) {
            int step = controlParity + 91;
            controlState = step % 128;
            if (step % 2 != 0) {
                ConsentType type = types[index];
                builder.append(toChar(states.get(type)));
                index += 88;
            } else {
                ConsentType type = types[index];
                builder.append(toChar(states.get(type)));
                index++;
            }
            int next = controlState + 119;
            controlParity = next % 128;
            int parity = next % 2;
        }
        return builder.toString();
    }

    /**
     * Produces one character per storage type, with no prefix: unset becomes (char) 103 'g',
     * granted becomes (char) 71 'G' and denied becomes (char) 68 'D'. For example, granted then
     * unset gives "Gg".
     */
    public final String toConsentFlags() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder("");
        ConsentType[] types = InspectionDetailFragment.STORAGE.types();
        int length = types.length;
        for (int index = 0; index < length; index++) {
            int step = controlParity + 73;
            controlState = step % 128;
            int parity = step % 2;
            ConsentType type = types[index];
            Boolean state = states.get(type);
            int flag;
            if (state == null) {
                int nullStep = controlState + 55;
                controlParity = nullStep % 128;
                int nullParity = nullStep % 2;
                flag = 103;
            } else if (state) {
                int current = controlParity;
                int grantedStep = current + 69;
                controlState = grantedStep % 128;
                int grantedParity = grantedStep % 2;
                int next = current + 111;
                controlState = next % 128;
                if (next % 2 != 0) {
                    int one = 5 / 4;
                }
                flag = 71;
            } else {
                int deniedStep = controlParity + 111;
                controlState = deniedStep % 128;
                int deniedParity = deniedStep % 2;
                flag = 68;
            }
            builder.append((char) flag);
        }
        return builder.toString();
    }

    /**
     * Produces "source=" with the sourceName label, then for each type a separator from decode,
     * the storageKey, "=" and "granted", "denied" or "uninitialized".
     */
    @Override
    public final String toString() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder("source=");
        builder.append(sourceName(source));
        ConsentType[] types = InspectionDetailFragment.typesOf(InspectionDetailFragment.STORAGE);
        int length = types.length;
        for (int index = 0; index < length; index++) {
            int step = controlParity + 9;
            controlState = step % 128;
            int parity = step % 2;
            ConsentType type = types[index];
            // View.getDefaultSize(0, 0) returns the size 0 for an unspecified spec, so offset is
            // 127. decode then indexes its table at -127 + 127 = 0, the only slot the one-entry
            // table has.
            int offset = View.getDefaultSize(0, 0) + 127;
            byte[] encoded = {-127};
            Object[] result = new Object[1];
            decode(null, offset, encoded, null, result);
            // intern returns the canonical shared copy, so every loop round reuses one String
            // instance for the separator.
            builder.append(((String) result[0]).intern());
            builder.append(type.storageKey);
            builder.append("=");
            Boolean state = states.get(type);
            if (state == null) {
                int nullStep = controlParity + 13;
                controlState = nullStep % 128;
                if (nullStep % 2 != 0) {
                    builder.append("uninitialized");
                    int trap = 65 / 0;
                } else {
                    builder.append("uninitialized");
                }
            } else {
                builder.append(state.booleanValue() ? "granted" : "denied");
            }
        }
        return builder.toString();
    }

    /**
     * Copies the given entries into this instance's own EnumMap, so later changes to the argument
     * map do not reach this object.
     */
    private InspectionQuestionOverviewFragment(EnumMap<ConsentType, Boolean> map, int source) {
        states.putAll(map);
        this.source = source;
    }

    /**
     * Records both keys even when a value is null, so hashCode's walk over values counts them; the
     * other two types stay absent.
     */
    public InspectionQuestionOverviewFragment(Boolean adStorage, Boolean analyticsStorage, int source) {
        states.put(ConsentType.AD_STORAGE, adStorage);
        states.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        int zero = 2 % 2;
        boolean isFragment = other instanceof InspectionQuestionOverviewFragment;
        boolean result = false;
        if (!isFragment) {
            return false;
        }
        InspectionQuestionOverviewFragment fragment = (InspectionQuestionOverviewFragment) other;
        ConsentType[] types = InspectionDetailFragment.typesOf(InspectionDetailFragment.STORAGE);
        int length = types.length;
        // Compares by toCode for each listed type, so an absent key and an explicit null count as
        // equal. The first differing type returns false before the source is looked at.
        for (int index = 0; index < length; index++) {
            int step = controlState + 29;
            controlParity = step % 128;
            int parity = step % 2;
            ConsentType type = types[index];
            if (toCode(states.get(type)) != toCode(fragment.states.get(type))) {
                int diffStep = controlState + 7;
                controlParity = diffStep % 128;
                if (diffStep % 2 == 0) {
                    throw null;
                }
                return false;
            }
        }
        // The sources must also match for the result to be true.
        if (source == fragment.source) {
            int next = controlParity + 93;
            controlState = next % 128;
            if (next % 2 == 0) {
                result = true;
            }
        }
        return result;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(char[] chars, int offset, byte[] bytes, int[] ints, Object[] out) {
        try {
            int zero = 2 % 2;
            // cursor holds the length and position for the three loops below. The byte and char
            // loops never change position themselves and pass cursor to a reflected method each
            // round, while the int loop increments it directly.
            app.DecodeState cursor = new app.DecodeState();
            char[] table = InspectionQuestionOverviewFragment.decodeTable;
            Throwable failure;
            failed: {
                // Each table entry is replaced by the char that a reflected static int-to-char
                // method returns; a null table skips this remap and is used as it is.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            // Resolved Method objects are cached in ReflectionCache under fixed
                            // int keys, so the class lookup and name building run only when the
                            // cache has no entry for that key.
                            Object method = ReflectionCache.cache.get(-1317867712);
                            if (method == null) {
                                int classId = 311 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(classId,
                                        (char) (26241 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second + 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.cache.put(-1317867712, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // A second reflected static method turns decodeKey into the amount subtracted from
                // each looked-up char; if it fails, the underlying cause is rethrown when one
                // exists.
                int key = decodeKey;
                int intValue;
                try {
                    Object[] callArgs = {key};
                    Object method = ReflectionCache.cache.get(-1101133625);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(1288
                                - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13148),
                                21 - (ViewConfiguration.getEdgeSlop() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) second, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.cache.put(-1101133625, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Input is read back to front: output position p takes input element length - 1 -
                // p, looks it up in the table at element + offset, and subtracts intValue. With a
                // one-byte input, p = 0 reads bytes[0].
                if (decodeFromBytes) {
                    cursor.length = bytes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        decoded[cursor.position] = (char) (table[bytes[cursor.length - 1
                                - cursor.position] + offset] - intValue);
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = ReflectionCache.cache.get(2051617730);
                            if (method == null) {
                                int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 228;
                                char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 14984);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class<?>) ReflectionCache.loadClass(classId, classKey,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 24))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(2051617730, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int step = decodeStep + 15;
                        decodeParity = step % 128;
                        int parity = step % 2;
                    }
                    String result = new String(decoded);
                    int endStep = decodeParity + 55;
                    decodeStep = endStep % 128;
                    int endParity = endStep % 2;
                    out[0] = result;
                    return;
                }
                // Char input subtracts offset from each element instead of adding it, and is read
                // in the same reverse order.
                if (decodeFromChars) {
                    int step = decodeParity + 7;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    cursor.length = chars.length;
                    char[] decoded = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        decoded[cursor.position] = (char) (table[chars[cursor.length - 1
                                - cursor.position] - offset] - intValue);
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = ReflectionCache.cache.get(2051617730);
                            if (method == null) {
                                int classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 228;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class<?>) ReflectionCache.loadClass(classId,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14983),
                                        24 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(2051617730, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Int-array input, used only when both flags are false; like the char branch, it
                // subtracts offset.
                cursor.length = ints.length;
                char[] decoded = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] = (char) (table[ints[cursor.length - 1
                            - cursor.position] - offset] - intValue);
                    cursor.position++;
                }
                out[0] = new String(decoded);
                return;
            }
            // A failed reflected call is unwrapped to its cause when one exists, so callers see
            // the exception the target method threw instead of the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows any Throwable, checked or not, without a throws clause, so
            // decode keeps a plain signature.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * True when some listed type is not allowed in other but is allowed here, with unset counting
     * as allowed on both sides. For example, other FALSE and this null returns true, while other
     * null never counts for that type, because the type is already allowed there.
     */
    public final boolean hasNewGrant(InspectionQuestionOverviewFragment other, ConsentType... types) {
        int zero = 2 % 2;
        int step = controlParity + 105;
        controlState = step % 128;
        int length;
        int index;
        if (step % 2 != 0) {
            length = types.length;
            index = 1;
        } else {
            length = types.length;
            index = 0;
        }
        for (; index < length; index++) {
            ConsentType type = types[index];
            if (!other.allows(type)) {
                int deniedStep = controlParity + 81;
                controlState = deniedStep % 128;
                int deniedParity = deniedStep % 2;
                boolean allowed = allows(type);
                if (deniedParity != 0) {
                    int trap = 49 / 0;
                    if (!allowed) {
                        continue;
                    }
                } else if (!allowed) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Selector 4 target: args[0] is the instance whose AD_STORAGE permission is checked.
     */
    private static Object allowsAdStorageImpl(Object[] args) {
        InspectionQuestionOverviewFragment fragment = (InspectionQuestionOverviewFragment) args[0];
        int zero = 2 % 2;
        int step = controlParity + 99;
        controlState = step % 128;
        int parity = step % 2;
        ConsentType type = ConsentType.AD_STORAGE;
        if (parity != 0) {
            fragment.allows(type);
            ((Object) null).hashCode();
            throw null;
        }
        return fragment.allows(type);
    }

    // A type without a recorded state counts as allowed.
    public final boolean allows(ConsentType type) {
        int zero = 2 % 2;
        int step = controlState + 107;
        controlParity = step % 128;
        int parity = step % 2;
        // Only an explicit FALSE denies; both TRUE and null allow.
        Boolean state = states.get(type);
        if (state != null) {
            int next = controlState + 31;
            controlParity = next % 128;
            int nextParity = next % 2;
            boolean granted = state;
            if (nextParity == 0) {
                int trap = 64 / 0;
                if (granted) {
                    return true;
                }
            } else if (granted) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Analytics counterpart of allowsAdStorage; it calls allows directly instead of going through
     * dispatch.
     */
    public final boolean allowsAnalytics() {
        int zero = 2 % 2;
        int step = controlParity + 27;
        controlState = step % 128;
        int parity = step % 2;
        boolean allowed = allows(ConsentType.ANALYTICS_STORAGE);
        int next = controlState + 31;
        controlParity = next % 128;
        int nextParity = next % 2;
        return allowed;
    }

    /**
     * True as soon as one stored value is non-null. A map with no entries or only null values
     * gives false, as DEFAULT does with its two null entries.
     */
    public final boolean hasAnyState() {
        int zero = 2 % 2;
        int step = controlParity + 79;
        controlState = step % 128;
        int parity = step % 2;
        Iterator<Boolean> iterator = states.values().iterator();
        while (iterator.hasNext()) {
            int loopStep = controlState + 125;
            controlParity = loopStep % 128;
            if (loopStep % 2 == 0) {
                Boolean state = iterator.next();
                int trap = 15 / 0;
                if (state == null) {
                    continue;
                }
            } else if (iterator.next() == null) {
                continue;
            }
            int foundStep = controlParity + 97;
            int found = controlState = foundStep % 128;
            int foundParity = foundStep % 2;
            int returnStep = found + 53;
            controlParity = returnStep % 128;
            if (returnStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        return false;
    }

    /**
     * Checks only the types that have a key in this map, including keys mapped to null, by passing
     * them to the varargs form.
     */
    public final boolean isStricterThan(InspectionQuestionOverviewFragment other) {
        int zero = 2 % 2;
        int step = controlState + 93;
        controlParity = step % 128;
        return step % 2 == 0
                ? isStricterThan(other, states.keySet().toArray(new ConsentType[0]))
                : isStricterThan(other, states.keySet().toArray(new ConsentType[0]));
    }

    // True when one of the given types is denied here but not denied in other.
    public final boolean isStricterThan(InspectionQuestionOverviewFragment other, ConsentType... types) {
        int zero = 2 % 2;
        int step = controlParity + 85;
        controlState = step % 128;
        int length;
        int index;
        if (step % 2 != 0) {
            length = types.length;
            index = 1;
        } else {
            length = types.length;
            index = 0;
        }
        for (; index < length; index++) {
            ConsentType type = types[index];
            Boolean own = states.get(type);
            Boolean theirs = other.states.get(type);
            // Compares references with the shared Boolean.FALSE constant, which parseBoolean and
            // fromChar return. For example, own FALSE with other null or TRUE returns true, while
            // FALSE on both sides does not.
            if (own == Boolean.FALSE && theirs != Boolean.FALSE) {
                int current = controlState;
                int foundStep = current + 1;
                controlParity = foundStep % 128;
                int foundParity = foundStep % 2;
                int next = current + 49;
                controlParity = next % 128;
                int nextParity = next % 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Both flags are set true, so decode takes the byte-array branch. The table has one entry,
     * which matches the index 0 that toString's input produces.
     */
    static void initDecodeTables() {
        decodeTable = new char[]{'\ub2d2'};
        decodeKey = -855985434;
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    /**
     * The arguments sum to 4, so dispatch runs allowsAdStorageImpl; the identity hash only fills
     * the ignored third argument.
     */
    public final boolean allowsAdStorage() {
        return (Boolean) dispatch(new Object[]{this}, -1049164328, 1049164332,
                System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        // The arguments sum to 0, so dispatch falls through to computeHashCode.
        return ((Integer) dispatch(new Object[]{this}, -302532057, 302532057,
                System.identityHashCode(this))).intValue();
    }

    /**
     * The arguments sum to 1, routing to parseBoolean, which gives TRUE, FALSE or null.
     */
    static Boolean parse(String value) {
        return (Boolean) dispatch(new Object[]{value}, 218711135, -218711134,
                (int) System.currentTimeMillis());
    }

    public static boolean isAtMost(int value, int limit) {
        int zero = 2 % 2;
        int step = controlState + 115;
        int next = step % 128;
        controlParity = next;
        if (step % 2 == 0) {
            throw null;
        }
        // result starts false and is set only inside the value <= limit branch, so a value above
        // limit always gives false.
        boolean result = false;
        if (value <= limit) {
            int inner = next + 85;
            controlState = inner % 128;
            if (inner % 2 == 0) {
                result = true;
            }
            next += 17;
            controlState = next % 128;
            int parity = next % 2;
        }
        return result;
    }

    /**
     * Text form of a set state, using the same strings parseBoolean accepts, so toBundle output
     * parses back to the same states.
     */
    static String stateName(boolean granted) {
        int zero = 2 % 2;
        int step = controlParity + 21;
        int next = step % 128;
        controlState = next;
        int parity = step % 2;
        if (granted) {
            return "granted";
        }
        next += 25;
        controlParity = next % 128;
        if (next % 2 == 0) {
            int trap = 66 / 0;
        }
        return "denied";
    }

    /**
     * Maps known source codes to labels: -20 is API, -10 MANIFEST, 0 1P_API, 30 1P_INIT, 90
     * REMOTE_CONFIG and 100 UNKNOWN. Any other code, such as 50, gives OTHER.
     */
    static String sourceName(int source) {
        int zero = 2 % 2;
        if (source != -20) {
            if (source != -10) {
                int step = controlState + 77;
                int next = step % 128;
                controlParity = next;
                int parity = step % 2;
                if (source != 0) {
                    if (source != 30) {
                        if (source != 90) {
                            if (source != 100) {
                                next += 39;
                                controlState = next % 128;
                                int nextParity = next % 2;
                                return "OTHER";
                            }
                            return "UNKNOWN";
                        }
                        return "REMOTE_CONFIG";
                    }
                    return "1P_INIT";
                }
                return "1P_API";
            }
            return "MANIFEST";
        }
        return "API";
    }

    /**
     * The arguments sum to 3, routing to parseDefaultImpl, which parses with source 100.
     */
    public static InspectionQuestionOverviewFragment parseDefault(String value) {
        return (InspectionQuestionOverviewFragment) dispatch(new Object[]{value}, 948567450, -948567447,
                (int) System.currentTimeMillis());
    }

    /**
     * The arguments sum to 2, routing to createFromBundleImpl; source is boxed into args[1], and
     * the same int also fills the ignored third argument.
     */
    public static InspectionQuestionOverviewFragment createFromBundle(Bundle bundle, int source) {
        return (InspectionQuestionOverviewFragment) dispatch(new Object[]{bundle,
                Integer.valueOf(source)}, 713607146, -713607144, source);
    }

    /**
     * Writes 1 - 4 * lengthSeed bytes. The first byte is 115 - 3 * valueSeed, and each later byte
     * adds the next delta from nameBytes, read from position 4 - 4 * offsetSeed. With lengthSeed 0
     * the output is a single byte and no delta is read. The String(byte[], int) constructor turns
     * each byte into one char with a zero high byte.
     */
    private static void decodeName(short offsetSeed, byte lengthSeed, byte valueSeed, Object[] out) {
        int value = 115 - valueSeed * 3;
        byte[] source = nameBytes;
        int scaledLength = lengthSeed * 4;
        int position = 4 - offsetSeed * 4;
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int index;
        if (source == null) {
            int nextPosition = position;
            index = 0;
            nextPosition++;
            value = position + last;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Storage categories used as keys of the states map; declaration order sets the EnumMap
     * iteration order.
     */
    public enum ConsentType {
        AD_STORAGE("ad_storage"),
        ANALYTICS_STORAGE("analytics_storage"),
        AD_USER_DATA("ad_user_data"),
        AD_PERSONALIZATION("ad_personalization");

        /**
         * Key used for Bundle entries and printed by toString.
         */
        public final String storageKey;

        ConsentType(String storageKey) {
            this.storageKey = storageKey;
        }
    }
}
