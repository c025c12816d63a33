/*
 * Validates campaign event records and converts them to and from Android Bundles. isValidEvent
 * checks the origin, the value, the origin/name pair and each optional expired, triggered and
 * timed-out follow-up event, using the name and key checks defined here. toBundle and fromBundle
 * copy the same fields under matching keys, and decodeString supplies the name key through methods
 * it loads by reflection and caches in ReflectionCache.METHOD_CACHE. Most methods also update the
 * shared static counters sequenceA/sequenceB, and decodeString updates stateA/stateB.
 */
package o;

import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class CampaignEventUtils {
    /**
     * Set by initDecodeTable during class initialisation. When it is non-null, decodeString maps
     * each of its chars through a reflected method before taking the requested slice.
     */
    private static char[] decodeTable;
    /**
     * Source bytes for decodeLiteral, which adds them one at a time as running deltas onto a
     * starting byte.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Masked with 0x28 or with 3 inside decodeString to derive the first argument passed to
     * decodeLiteral.
     */
    private static final int key = 158;
    /**
     * stateA and stateB are updated only by decodeString. Each update stores (other + positive
     * constant) % 128, so both stay in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * sequenceA and sequenceB are shared by most methods here. They are updated the same way as
     * stateA/stateB, so from their start values of 0 and 1 they stay in 0..127.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Checked by isReservedKey. A key contained here never yields true.
     */
    private static final EventKeySet<String> RESERVED_KEYS;
    /**
     * Checked by isUniqueParam. A follow-up event name contained here is rejected whatever its
     * params.
     */
    private static final ItemList<String> RESERVED_PREFIXES;
    /**
     * Checked by isNotReservedPrefix. validateEvent and isValidEvent use it to reject an origin.
     */
    private static final ItemList<String> RESERVED_NAMES;
    /**
     * Bundle keys that a follow-up event's params must not already contain. Both isUniqueParam and
     * validateEvent scan for them.
     */
    private static final ItemList<String> PARAM_KEYS;
    /**
     * Names that checkReserved always answers false for, before any pattern is tried.
     */
    private static final ItemList<String> ALLOWED_PARAMS;
    /**
     * Regular expressions checked by checkReserved with String.matches, so a pattern must match
     * the whole name.
     */
    private static final ItemList<String> BLOCKED_PATTERNS;

    static {
        // Fills decodeTable before any static method can reach decodeString.
        initDecodeTable();
        RESERVED_KEYS = EventKeySet.create("", "", "", "", "", "",
                new String[]{"", "campaign_details", "", "", "_exp_set", "_exp_clear", "_exp_activate",
                "_exp_timeout", "_exp_expire"});
        RESERVED_PREFIXES = ItemList.of("", "", "", "", "", "", "");
        RESERVED_NAMES = ItemList.ofPrefixed("auto", "app", "");
        PARAM_KEYS = ItemList.of("", "");
        // ALLOWED_PARAMS is the concatenation of the two ReservedConstants lists, built from the
        // builder's backing array and its first size entries.
        ItemCollection.Builder builder = new ItemList.Builder<>()
                .addAll(ReservedConstants.RESERVED_NAMES)
                .addAll(ReservedConstants.RESERVED_PARAMS);
        builder.shared = true;
        ALLOWED_PARAMS = ItemList.fromArray(builder.contents, builder.size);
        BLOCKED_PATTERNS = ItemList.of("", "");
        int i = sequenceB + 89;
        sequenceA = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void initDecodeTable() {
        decodeTable = new char[]{};
    }

    /**
     * Delegates to NameMappings.resolveName. A null result means there is no mapping, and the
     * input is then returned unchanged.
     */
    public static String resolveName(String str) {
        int i = 2 % 2;
        int i1 = sequenceA + 5;
        sequenceB = i1 % 128;
        if (i1 % 2 == 0) {
            NameMappings.resolveName(str);
            throw null;
        }
        // Only a non-null mapping replaces the input. Any other result falls through to return
        // str.
        String resolveName = NameMappings.resolveName(str);
        if (resolveName != null) {
            return resolveName;
        }
        int i2 = sequenceB + 7;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    /**
     * Same pattern as resolveName but uses NameMappings.resolveParam. An unmapped parameter name
     * comes back as given.
     */
    public static String resolveParam(String str) {
        int i = 2 % 2;
        String resolveParam = NameMappings.resolveParam(str);
        if (resolveParam != null) {
            int i1 = sequenceB + 37;
            sequenceA = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return resolveParam;
        }
        int i1 = sequenceB + 77;
        sequenceA = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return str;
    }

    public static boolean isReservedPrefix(String str) {
        // Wraps str in a one-element array. invokeGuarded picks its target from i + i2, and
        // -1499939449 + 1499939449 is 0, not 1, so this routes to isValidNameChars, which reads
        // only objArr[0]. The current time, cast to int, does not affect the choice.
        return (Boolean) invokeGuarded(new Object[]{str}, -1499939449, 1499939449, (int) System.currentTimeMillis());
    }

    /**
     * Receives objArr[0] as the origin and objArr[1] as the event name, as passed by
     * isAllowedParam and isValidEvent. The answer depends on the name first and falls back to the
     * origin only when the name equals one of the first two compared literals.
     */
    private static Object checkReserved(Object[] objArr) {
        int i = 0;
        Boolean bool = false;
        String str = (String) objArr[0];
        Boolean bool2 = true;
        String str2 = (String) objArr[1];
        int i1 = 2 % 2;
        // The branch is taken only when the name differs from both literals here. Otherwise
        // control jumps to the origin-only test at the bottom.
        if (!"".equals(str2) && !"".equals(str2)) {
            int i2 = sequenceB + 97;
            sequenceA = i2 % 128;
            int i3 = i2 % 2;
            // For this literal name, the result is true only when the origin equals the compared
            // literal or "fiam". Any other origin gives false.
            if ("".equals(str2)) {
                if (!str.equals("")) {
                    int i4 = sequenceA + 103;
                    sequenceB = i4 % 128;
                    int i5 = i4 % 2;
                    if (!str.equals("fiam")) {
                        return bool;
                    }
                }
                return bool2;
            }
            // An explicitly listed name is refused before the pattern scan runs. This means a
            // listed name never reaches the final true.
            if (ALLOWED_PARAMS.contains(str2)) {
                int i4 = sequenceB + 97;
                sequenceA = i4 % 128;
                int i5 = i4 % 2;
                return bool;
            }
            // Index-based loop over BLOCKED_PATTERNS. The first full-string regex match returns
            // false, and a name matching none of them returns true.
            ItemList<String> itemList = BLOCKED_PATTERNS;
            int size = itemList.size();
            while (i < size) {
                Object obj = itemList.get(i);
                i++;
                if (str2.matches((String) obj)) {
                    int i4 = sequenceB + 89;
                    sequenceA = i4 % 128;
                    int i5 = i4 % 2;
                    return bool;
                }
            }
            int i4 = sequenceB + 23;
            sequenceA = i4 % 128;
            int i5 = i4 % 2;
            return bool2;
        }
        // Origin-only fallback. The result is true only when the origin equals one of the two
        // compared literals, and false for any other origin.
        if (!str.equals("")) {
            int i2 = sequenceA + 103;
            sequenceB = i2 % 128;
            int i3 = i2 % 2;
            if (!str.equals("")) {
                return bool;
            }
        }
        return bool2;
    }

    public static boolean isAllowedParam(String str, String str2) {
        // Packs origin and name as objArr[0] and objArr[1]. The selector arguments -164183152 +
        // 164183153 sum to 1, so invokeGuarded calls checkReserved.
        return (Boolean) invokeGuarded(new Object[]{str, str2}, -164183152, 164183153, (int) System.currentTimeMillis());
    }

    public static boolean isReservedKey(String str) {
        int i = 2 % 2;
        int i1 = sequenceA + 29;
        sequenceB = i1 % 128;
        int i2 = i1 % 2;
        // A key found in RESERVED_KEYS always makes this return false.
        boolean contains = RESERVED_KEYS.contains(str);
        boolean z = false;
        if (!contains) {
            int i3 = sequenceA + 63;
            sequenceB = i3 % 128;
            if (i3 % 2 != 0) {
                z = true;
            }
        }
        return z;
    }

    public static boolean isNotReservedPrefix(String str) {
        int i = 2 % 2;
        int i1 = sequenceA + 59;
        sequenceB = i1 % 128;
        if (i1 % 2 == 0) {
            RESERVED_NAMES.contains(str);
            throw null;
        }
        // The result is true exactly when RESERVED_NAMES does not contain str, so callers treat
        // false as a reserved origin.
        if (!RESERVED_NAMES.contains(str)) {
            int i2 = sequenceA + 45;
            sequenceB = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        int i2 = sequenceB + 93;
        sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return false;
    }

    /**
     * Checks that a follow-up event can be scheduled with the given params. The name must not be
     * in RESERVED_PREFIXES, and a non-null bundle must hold none of the PARAM_KEYS keys.
     */
    public static boolean isUniqueParam(String str, Bundle bundle) {
        int i = 2 % 2;
        int i1 = sequenceB + 83;
        sequenceA = i1 % 128;
        if (i1 % 2 != 0) {
            RESERVED_PREFIXES.contains(str);
            throw null;
        }
        // A reserved name is rejected immediately, even if bundle is null.
        if (!RESERVED_PREFIXES.contains(str)) {
            // A null bundle skips the key scan entirely, so a non-reserved name with no params
            // passes.
            if (bundle != null) {
                ItemList<String> itemList = PARAM_KEYS;
                int size = itemList.size();
                int i2 = 0;
                while (i2 < size) {
                    int i3 = sequenceA + 89;
                    sequenceB = i3 % 128;
                    int i4 = i3 % 2;
                    Object obj = itemList.get(i2);
                    i2++;
                    // The first PARAM_KEYS key found in the bundle makes the params invalid. Only
                    // key presence counts, not the stored value.
                    if (bundle.containsKey((String) obj)) {
                        return false;
                    }
                }
            }
            int i2 = sequenceA + 49;
            sequenceB = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        return false;
    }

    /**
     * A name is valid when it is non-empty, starts with a letter or '_' (code point 95), and every
     * later code point is a letter, a digit or '_'. For example, "_a1" passes, "1a" fails on its
     * first code point and "a-b" fails at '-'.
     */
    public static boolean isValidName(String str) {
        int i = 2 % 2;
        if (str == null) {
            return false;
        }
        if (str.length() == 0) {
            int i1 = sequenceA + 27;
            sequenceB = i1 % 128;
            int i2 = i1 % 2;
            return false;
        }
        // Works on code points rather than chars, so a supplementary letter stored as a surrogate
        // pair is tested as one character.
        int codePointAt = str.codePointAt(0);
        if (!Character.isLetter(codePointAt) && codePointAt != 95) {
            int i1 = sequenceB + 125;
            sequenceA = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        }
        int length = str.length();
        int codePointAt2;
        // Starts after the first code point and steps by Character.charCount, which is 2 for a
        // surrogate pair, so no half pair is ever tested on its own.
        for (int charCount = Character.charCount(codePointAt); charCount < length; charCount += Character.charCount(codePointAt2)) {
            int i1 = sequenceA + 33;
            sequenceB = i1 % 128;
            int i2 = i1 % 2;
            codePointAt2 = str.codePointAt(charCount);
            if (codePointAt2 != 95 && !Character.isLetterOrDigit(codePointAt2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks a follow-up event name against its origin and params. When the name matches the
     * compared literal, it also tags the params bundle with an integration marker that depends on
     * the origin.
     */
    public static boolean validateEvent(String str, String str2, Bundle bundle) {
        int i = 2 % 2;
        int i1 = sequenceA + 99;
        sequenceB = i1 % 128;
        if (i1 % 2 == 0) {
            "".equals(str2);
            ((Object) null).hashCode();
            throw null;
        }
        // A name other than the compared literal passes at once, with no origin or bundle checks.
        boolean equals = "".equals(str2);
        boolean z = true;
        if (!equals) {
            return true;
        }
        // A reserved origin fails before the bundle is looked at.
        if (!isNotReservedPrefix(str)) {
            return false;
        }
        if (bundle == null) {
            int i2 = sequenceB;
            int i3 = i2 + 27;
            sequenceA = i3 % 128;
            if (i3 % 2 == 0) {
                z = false;
            }
            i2 += 115;
            sequenceA = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return z;
        }
        // Any PARAM_KEYS key already present in the bundle rejects the event before a marker is
        // written.
        ItemList<String> itemList = PARAM_KEYS;
        int size = itemList.size();
        int i2 = 0;
        while (i2 < size) {
            int i3 = sequenceA + 77;
            sequenceB = i3 % 128;
            if (i3 % 2 == 0) {
                Object obj = itemList.get(i2);
                i2 += 87;
                if (!bundle.containsKey((String) obj)) {
                    continue;
                }
            } else {
                Object obj = itemList.get(i2);
                i2++;
                if (!bundle.containsKey((String) obj)) {
                    continue;
                }
            }
            return false;
        }
        // The char c selects the marker: 0, 1 or 2 for a known origin. It starts at 63, and
        // neither 63 nor 65535 is a case below, so both lead to false.
        char c = 63;
        // The hashCode switch only narrows the candidates, and each case confirms with equals. For
        // example, "fiam" hashes to 102*29791 + 105*961 + 97*31 + 109 = 3142703. A different
        // string with the same hash leaves c at 63 and returns false.
        switch (str.hashCode()) {
            case 101200:
                if ("".equals(str)) {
                    int i4 = sequenceA;
                    int i5 = i4 + 47;
                    sequenceB = i5 % 128;
                    int i6 = i5 % 2;
                    int i7 = i4 + 107;
                    sequenceB = i7 % 128;
                    int i8 = i7 % 2;
                    c = 0;
                    break;
                }
                break;
            case 101230:
                if ("".equals(str)) {
                    int i4 = sequenceB + 81;
                    sequenceA = i4 % 128;
                    int i5 = i4 % 2;
                    c = 1;
                    break;
                }
                break;
            case 3142703:
                if ("fiam".equals(str)) {
                    c = 2;
                    break;
                }
                break;
            default:
                c = 65535;
                break;
        }
        // Each known origin writes its own marker string into the caller's bundle, so validation
        // changes the params it was given. An unrecognised origin writes nothing and returns
        // false.
        switch (c) {
            case 0:
                bundle.putString("", "fcm_integration");
                return true;
            case 1:
                bundle.putString("", "fdl_integration");
                return true;
            case 2:
                bundle.putString("", "fiam_integration");
                return true;
            default:
                return false;
        }
    }

    /**
     * Writes the long value 1 into bundle only when str and str2 both equal their compared
     * literals. Otherwise bundle is left unchanged.
     */
    public static void putEmptyMarker(String str, String str2, Bundle bundle) {
        int i = 2 % 2;
        int i1 = sequenceB + 79;
        sequenceA = i1 % 128;
        if (i1 % 2 != 0) {
            boolean equals = "".equals(str);
            int i2 = 97 / 0;
            if (!equals) {
                return;
            }
        } else if (!"".equals(str)) {
            return;
        }
        int i2 = sequenceB + 51;
        sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
            boolean equals = "".equals(str2);
            int i3 = 87 / 0;
            if (!equals) {
                return;
            }
        } else if (!"".equals(str2)) {
            return;
        }
        // Reached only after both comparisons succeed. This mutates the caller's bundle, so bundle
        // must be non-null in that case.
        bundle.putLong("", 1L);
    }

    /**
     * Applies every check an event must pass before it is accepted. For a non-null record the
     * checks run in order: origin present, origin not reserved, checkReserved on origin and name,
     * then each follow-up event.
     */
    public static boolean isValidEvent(CampaignEvents.CampaignEventData campaignEventData) {
        int i = 2 % 2;
        int i1 = sequenceB + 45;
        int i2 = i1 % 128;
        sequenceA = i2;
        int i3 = i1 % 2;
        boolean z = true;
        nonNull:
        {
            if (i3 != 0) {
                int i4 = 75 / 0;
                if (campaignEventData != null) {
                    break nonNull;
                }
            } else if (campaignEventData != null) {
                break nonNull;
            }
            i2 += 33;
            sequenceB = i2 % 128;
            return i2 % 2 == 0;
        }
        // An origin that is null or has length 0 skips all later checks and ends at the final
        // return false.
        String str = campaignEventData.origin;
        if (str != null && !str.isEmpty()) {
            // A value is checked only when present. ValueConverter.resolveValue returning null
            // marks it as unconvertible.
            if (campaignEventData.value != null && ValueConverter.resolveValue(campaignEventData.value) == null) {
                int i4 = sequenceA + 15;
                sequenceB = i4 % 128;
                return i4 % 2 != 0 ? false : z;
            }
            // Rejects origins in RESERVED_NAMES, the same rule validateEvent applies to each
            // follow-up event.
            if (!isNotReservedPrefix(str)) {
                int i4 = sequenceB + 17;
                sequenceA = i4 % 128;
                int i5 = i4 % 2;
                return false;
            }
            // This is the same call isAllowedParam makes. The selector arguments sum to 1, so
            // checkReserved judges the name against this origin.
            if (!(Boolean) invokeGuarded(new Object[]{str, campaignEventData.name}, -164183152, 164183153,
                    (int) System.currentTimeMillis())) {
                int i4 = sequenceB + 57;
                sequenceA = i4 % 128;
                int i5 = i4 % 2;
                return false;
            }
            // Each follow-up event is checked only when its name is set. isUniqueParam screens the
            // name and params first, then validateEvent checks them against the origin, which may
            // add a marker to the params bundle.
            if (campaignEventData.expiredEventName != null) {
                if (!isUniqueParam(campaignEventData.expiredEventName, campaignEventData.expiredEventParams)) {
                    int i4 = sequenceA + 87;
                    sequenceB = i4 % 128;
                    return i4 % 2 == 0;
                }
                if (!validateEvent(str, campaignEventData.expiredEventName, campaignEventData.expiredEventParams)) {
                    int i4 = sequenceA + 11;
                    sequenceB = i4 % 128;
                    int i5 = i4 % 2;
                    return false;
                }
            }
            if (campaignEventData.triggeredEventName != null) {
                if (!isUniqueParam(campaignEventData.triggeredEventName, campaignEventData.triggeredEventParams)) {
                    int i4 = sequenceB + 43;
                    sequenceA = i4 % 128;
                    return i4 % 2 != 0;
                }
                if (!validateEvent(str, campaignEventData.triggeredEventName, campaignEventData.triggeredEventParams)) {
                    return false;
                }
            }
            // Unlike the two blocks above, both checks here return false directly on failure.
            if (campaignEventData.timedOutEventName != null) {
                if (!isUniqueParam(campaignEventData.timedOutEventName, campaignEventData.timedOutEventParams)) {
                    return false;
                }
                if (!validateEvent(str, campaignEventData.timedOutEventName, campaignEventData.timedOutEventParams)) {
                    return false;
                }
            }
            // Reached only when the origin is valid and every follow-up event that is present has
            // passed both of its checks.
            return true;
        }
        int i4 = sequenceA + 23;
        sequenceB = i4 % 128;
        int i5 = i4 % 2;
        return false;
    }

    /**
     * Dereferences campaignEventData without a null test, so it must be non-null. Null strings and
     * bundles are left out, while the long and boolean fields are always written, even when they
     * are 0 or false.
     */
    public static Bundle toBundle(CampaignEvents.CampaignEventData campaignEventData) {
        int i = 2 % 2;
        Bundle bundle = new Bundle();
        if (campaignEventData.origin != null) {
            bundle.putString("origin", campaignEventData.origin);
        }
        if (campaignEventData.name != null) {
            int i1 = sequenceB + 81;
            sequenceA = i1 % 128;
            Object obj;
            // Both branches get the key from decodeString and differ only in its reverse flag.
            if (i1 % 2 != 0) {
                byte[] bArr = {};
                int[] iArr = {};
                Object[] objArr = new Object[1];
                decodeString(bArr, true, iArr, objArr);
                obj = objArr[0];
            } else {
                byte[] bArr = {};
                int[] iArr = {};
                Object[] objArr = new Object[1];
                decodeString(bArr, false, iArr, objArr);
                obj = objArr[0];
            }
            // The decoded key is interned, so it is the same String instance the lookup in
            // fromBundle interns.
            bundle.putString(((String) obj).intern(), campaignEventData.name);
            int i2 = sequenceB + 35;
            sequenceA = i2 % 128;
            int i3 = i2 % 2;
        }
        if (campaignEventData.value != null) {
            int i1 = sequenceA + 107;
            sequenceB = i1 % 128;
            int i2 = i1 % 2;
            // BundleHelper.putValue decides how the value is stored in the bundle.
            BundleHelper.putValue(bundle, campaignEventData.value);
        }
        if (campaignEventData.triggerEventName != null) {
            int i1 = sequenceA + 77;
            sequenceB = i1 % 128;
            int i2 = i1 % 2;
            bundle.putString("trigger_event_name", campaignEventData.triggerEventName);
        }
        // trigger_timeout, time_to_live, creation_timestamp, active and triggered_timestamp are
        // written unconditionally, so a record written here always restores them exactly.
        bundle.putLong("trigger_timeout", campaignEventData.triggerTimeout);
        if (campaignEventData.timedOutEventName != null) {
            bundle.putString("timed_out_event_name", campaignEventData.timedOutEventName);
        }
        if (campaignEventData.timedOutEventParams != null) {
            bundle.putBundle("timed_out_event_params", campaignEventData.timedOutEventParams);
        }
        if (campaignEventData.triggeredEventName != null) {
            bundle.putString("triggered_event_name", campaignEventData.triggeredEventName);
        }
        if (campaignEventData.triggeredEventParams != null) {
            bundle.putBundle("triggered_event_params", campaignEventData.triggeredEventParams);
        }
        bundle.putLong("time_to_live", campaignEventData.timeToLive);
        if (campaignEventData.expiredEventName != null) {
            int i1 = sequenceA + 41;
            sequenceB = i1 % 128;
            int i2 = i1 % 2;
            bundle.putString("expired_event_name", campaignEventData.expiredEventName);
        }
        if (campaignEventData.expiredEventParams != null) {
            bundle.putBundle("expired_event_params", campaignEventData.expiredEventParams);
        }
        bundle.putLong("creation_timestamp", campaignEventData.creationTimestamp);
        bundle.putBoolean("active", campaignEventData.active);
        bundle.putLong("triggered_timestamp", campaignEventData.triggeredTimestamp);
        return bundle;
    }

    /**
     * Reverses toBundle. The bundle must be non-null. origin and name are passed through
     * NullChecks.checkNotNull, while every other field falls back to a default when absent.
     */
    public static CampaignEvents.CampaignEventData fromBundle(Bundle bundle) {
        int i = 2 % 2;
        NullChecks.checkNotNull(bundle);
        CampaignEvents.CampaignEventData campaignEventData = new CampaignEvents.CampaignEventData();
        // getTypedValue takes the key, the expected type and a default. origin and the name below
        // use a null default but are then passed to checkNotNull, unlike the optional fields.
        campaignEventData.origin = NullChecks.checkNotNull((String) BundleHelper.getTypedValue(bundle, "origin", String.class, null));
        byte[] bArr = {};
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decodeString(bArr, false, iArr, objArr);
        // Must use the same decoded key as toBundle, or the name written there would not be found
        // here.
        String intern = ((String) objArr[0]).intern();
        campaignEventData.name = NullChecks.checkNotNull((String) BundleHelper.getTypedValue(bundle, intern, String.class, null));
        // value is read with type Object, so any stored value is accepted as is.
        campaignEventData.value = BundleHelper.getTypedValue(bundle, "value", Object.class, null);
        campaignEventData.triggerEventName = (String) BundleHelper.getTypedValue(bundle, "trigger_event_name", String.class, null);
        // Missing numeric fields default to 0L and active defaults to false, matching what
        // toBundle writes for a freshly built record.
        campaignEventData.triggerTimeout = ((Long) BundleHelper.getTypedValue(bundle, "trigger_timeout", Long.class, 0L)).longValue();
        campaignEventData.timedOutEventName = (String) BundleHelper.getTypedValue(bundle, "timed_out_event_name", String.class, null);
        campaignEventData.timedOutEventParams = (Bundle) BundleHelper.getTypedValue(bundle, "timed_out_event_params", Bundle.class, null);
        campaignEventData.triggeredEventName = (String) BundleHelper.getTypedValue(bundle, "triggered_event_name", String.class, null);
        campaignEventData.triggeredEventParams = (Bundle) BundleHelper.getTypedValue(bundle, "triggered_event_params", Bundle.class, null);
        campaignEventData.timeToLive = ((Long) BundleHelper.getTypedValue(bundle, "time_to_live", Long.class, 0L)).longValue();
        campaignEventData.expiredEventName = (String) BundleHelper.getTypedValue(bundle, "expired_event_name", String.class, null);
        campaignEventData.expiredEventParams = (Bundle) BundleHelper.getTypedValue(bundle, "expired_event_params", Bundle.class, null);
        campaignEventData.active = ((Boolean) BundleHelper.getTypedValue(bundle, "active", Boolean.class, Boolean.FALSE)).booleanValue();
        campaignEventData.creationTimestamp = ((Long) BundleHelper.getTypedValue(bundle, "creation_timestamp", Long.class, 0L)).longValue();
        campaignEventData.triggeredTimestamp = ((Long) BundleHelper.getTypedValue(bundle, "triggered_timestamp", Long.class, 0L)).longValue();
        int i1 = sequenceB + 45;
        sequenceA = i1 % 128;
        int i2 = i1 % 2;
        return campaignEventData;
    }

    // Builds a short string from encodedBytes into objArr[0].
    private static void decodeLiteral(short s, int i, int i1, Object[] objArr) {
        // The output length is 1 - 3*i, the starting byte is 106 - s, and since i3 is incremented
        // before use, the first delta is read at index 3 - 2*i1. The loop writes a byte, stops
        // once length bytes are written, and otherwise adds the next encodedBytes entry. new
        // String(bytes, 0) turns each byte into the char (byte & 0xff).
        int i2 = 1 - i * 3;
        int i3 = 2 - i1 * 2;
        int i4 = 106 - s;
        byte[] bArr = encodedBytes;
        byte[] bArr2 = new byte[i2];
        int i5;
        if (bArr == null) {
            i5 = 0;
            i4 += i2;
        } else {
            i5 = 0;
        }
        while (true) {
            i3++;
            bArr2[i5] = (byte) i4;
            if (++i5 == i2) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i4 += bArr[i3];
        }
    }

    // Decodes an obfuscated string from decodeTable into objArr[0].
    private static void decodeString(byte[] bArr, boolean z, int[] iArr, Object[] objArr) {
        // iArr holds four ints: [0] start offset into the table, [1] output length, [2] an amount
        // subtracted from every char when positive, and [3] a left-rotation count. bArr selects a
        // per-char transform, and z reverses the result.
        try {
            int i = 2 % 2;
            IndexHolder indexHolder = new IndexHolder();
            int i1 = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            // Works on a mapped copy so that decodeTable itself is never changed.
            char[] cArr = decodeTable;
            Throwable failure;
            decode:
            {
                if (cArr != null) {
                    int length = cArr.length;
                    char[] cArr2 = new char[length];
                    for (int i5 = 0; i5 < length; i5++) {
                        char c = cArr[i5];
                        char charValue;
                        try {
                            Object[] objArr2 = {(int) c};
                            // The reflected one-int method is resolved once and cached in
                            // ReflectionCache.METHOD_CACHE under a fixed id, so later calls skip
                            // class loading and name building.
                            Object obj = ReflectionCache.METHOD_CACHE.get(-480715033);
                            if (obj == null) {
                                int i6 = TextUtils.indexOf("", '0', 0) + 627;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class cls = (Class) ReflectionCache.loadClass(i6,
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 1), TextUtils.getOffsetAfter("", 0) + 23);
                                byte b = (byte) (key & 0x28);
                                byte b1 = (byte) 0;
                                Object[] objArr3 = new Object[1];
                                decodeLiteral(b, b1, (byte) b1, objArr3);
                                obj = cls.getMethod((String) objArr3[0], int.class);
                                ReflectionCache.METHOD_CACHE.put(-480715033, obj);
                            }
                            // A reflection failure is stored in failure and leaves the decode
                            // block, and is rethrown below instead of producing partial output.
                            charValue = (Character) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        cArr2[i5] = charValue;
                    }
                    cArr = cArr2;
                }
                char[] cArr3 = new char[i2];
                // Slices iArr[1] chars starting at iArr[0]. An offset or length outside the table
                // makes arraycopy throw.
                System.arraycopy(cArr, i1, cArr3, 0, i2);
                if (bArr != null) {
                    char[] cArr4 = new char[i2];
                    indexHolder.index = 0;
                    char c = '\0';
                    // The loop has no increment of its own. It advances only if the reflected call
                    // at the end of each pass changes indexHolder.index.
                    while (indexHolder.index < i2) {
                        // A 1 in bArr at this position selects the first two-argument method, and
                        // any other byte selects the second. Both methods receive the current char
                        // and c, the previous output char, which is '\0' for the first position.
                        if (bArr[indexHolder.index] == 1) {
                            int i5 = stateB + 27;
                            stateA = i5 % 128;
                            int i6 = i5 % 2;
                            int i7 = indexHolder.index;
                            char c1 = cArr3[indexHolder.index];
                            char charValue;
                            try {
                                Object[] objArr2 = new Object[2];
                                objArr2[1] = (int) c;
                                objArr2[0] = (int) c1;
                                Object obj = ReflectionCache.METHOD_CACHE.get(127792138);
                                if (obj == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("")
                                            + 1161, (char) (ExpandableListView.getPackedPositionType(0L) + 63950),
                                            TextUtils.indexOf("", "", 0, 0) + 20);
                                    byte b = (byte) 0;
                                    Object[] objArr3 = new Object[1];
                                    decodeLiteral((byte) 7, b, (byte) b, objArr3);
                                    obj = cls.getMethod((String) objArr3[0], int.class, int.class);
                                    ReflectionCache.METHOD_CACHE.put(127792138, obj);
                                }
                                charValue = (Character) ((Method) obj).invoke(null, objArr2);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            cArr4[i7] = charValue;
                        } else {
                            int i5 = indexHolder.index;
                            char c1 = cArr3[indexHolder.index];
                            char charValue;
                            try {
                                Object[] objArr2 = new Object[2];
                                objArr2[1] = (int) c;
                                objArr2[0] = (int) c1;
                                Object obj = ReflectionCache.METHOD_CACHE.get(1678834727);
                                if (obj == null) {
                                    int i6 = 1468 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class cls = (Class) ReflectionCache.loadClass(i6,
                                            (char) (38450
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            47
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                    byte b = (byte) (key & 3);
                                    byte b1 = (byte) (b - 2);
                                    Object[] objArr3 = new Object[1];
                                    decodeLiteral(b, b1, (byte) b1, objArr3);
                                    obj = cls.getMethod((String) objArr3[0], int.class, int.class);
                                    ReflectionCache.METHOD_CACHE.put(1678834727, obj);
                                }
                                charValue = (Character) ((Method) obj).invoke(null, objArr2);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            cArr4[i5] = charValue;
                        }
                        // Carries this output char forward, so each transformed char depends on
                        // the one before it.
                        c = cArr4[indexHolder.index];
                        try {
                            // Passes indexHolder as both arguments. This is the only place in the
                            // loop where indexHolder.index can move.
                            Object[] objArr2 = {indexHolder, indexHolder};
                            Object obj = ReflectionCache.METHOD_CACHE.get(-649221221);
                            if (obj == null) {
                                int i5 = 452 - View.combineMeasuredStates(0, 0);
                                char c1 = (char) (TextUtils.indexOf("", '0') + 1);
                                float length = PointF.length(0.0F, 0.0F);
                                Class cls = (Class) ReflectionCache.loadClass(i5, c1,
                                        20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] objArr3 = new Object[1];
                                decodeLiteral(b, b1, (byte) b1, objArr3);
                                obj = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                                ReflectionCache.METHOD_CACHE.put(-649221221, obj);
                            }
                            ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    cArr3 = cArr4;
                }
                int i5;
                // Rotates left by iArr[3]: the first i4 chars move to the end. For example,
                // "abcde" with i4 = 2 becomes "cdeab".
                if (i4 > 0) {
                    char[] cArr4 = new char[i2];
                    i5 = 0;
                    System.arraycopy(cArr3, 0, cArr4, 0, i2);
                    int i6 = i2 - i4;
                    System.arraycopy(cArr4, 0, cArr3, i6, i4);
                    System.arraycopy(cArr4, i4, cArr3, 0, i6);
                } else {
                    i5 = 0;
                }
                // Reverses the chars when z is true. For example, "abc" becomes "cba", because
                // position k takes char i2 - k - 1.
                if (z) {
                    char[] cArr4 = new char[i2];
                    while (true) {
                        indexHolder.index = i5;
                        if (indexHolder.index >= i2) {
                            break;
                        }
                        int i6 = stateB + 45;
                        stateA = i6 % 128;
                        int i7 = i6 % 2;
                        cArr4[indexHolder.index] = cArr3[i2 - indexHolder.index - 1];
                        i5 = indexHolder.index + 1;
                    }
                    int i6 = stateB + 33;
                    stateA = i6 % 128;
                    int i7 = i6 % 2;
                    cArr3 = cArr4;
                }
                // Subtracts iArr[2] from every char, applied after the rotation and the reversal.
                if (i3 > 0) {
                    indexHolder.index = 0;
                    while (indexHolder.index < i2) {
                        cArr3[indexHolder.index] = (char) (cArr3[indexHolder.index] - iArr[2]);
                        indexHolder.index++;
                        int i6 = stateA + 9;
                        stateB = i6 % 128;
                        int i7 = i6 % 2;
                    }
                }
                objArr[0] = new String(cArr3);
                return;
            }
            // A reflected call wraps the thrown exception as its cause, so the cause is rethrown
            // when present. Otherwise the stored throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow lets checked throwables escape this method without a throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Name check routed here from isReservedPrefix through invokeGuarded. It is stricter than
     * isValidName at the start, because the first code point must be a letter.
     */
    private static Object isValidNameChars(Object[] objArr) {
        Boolean bool = false;
        String str = (String) objArr[0];
        int i = 2 % 2;
        int i1 = sequenceB + 23;
        int i2 = i1 % 128;
        sequenceA = i2;
        nonNull:
        {
            if (i1 % 2 != 0) {
                int i3 = 48 / 0;
                if (str != null) {
                    break nonNull;
                }
            } else if (str != null) {
                break nonNull;
            }
            i2 += 89;
            sequenceB = i2 % 128;
            if (i2 % 2 == 0) {
                return true;
            }
            return bool;
        }
        if (str.length() == 0) {
            int i3 = sequenceB + 121;
            sequenceA = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return bool;
        }
        int codePointAt = str.codePointAt(0);
        // A leading '_' is rejected here, so "_x" fails this check but passes isValidName.
        if (!Character.isLetter(codePointAt)) {
            return bool;
        }
        int length = str.length();
        int codePointAt2;
        // Later code points may be letters, digits or '_', counted by code point, as in
        // isValidName.
        for (int charCount = Character.charCount(codePointAt); charCount < length; charCount += Character.charCount(codePointAt2)) {
            codePointAt2 = str.codePointAt(charCount);
            if (codePointAt2 != 95 && !Character.isLetterOrDigit(codePointAt2)) {
                return bool;
            }
        }
        return true;
    }

    // Calls checkReserved when the mixed expression equals 1, otherwise isValidNameChars.
    public static Object invokeGuarded(Object[] objArr, int i, int i2, int i3) {
        // Worked bit by bit over every combination of the bits of i, i2 and i3, the expression
        // equals i + i2, whatever i3 is. The callers here pass pairs summing to 0, which selects
        // isValidNameChars, or to 1, which selects checkReserved.
        int i4 = ~i2;
        int i5 = ~i3;
        return i * -830 + i2 * 832 + (~(i4 | i5) | ~(i | i2 | i3)) * -831 + ~(i4 | i | i3) * -1662
                + (~(i | i3) | ~(~i | i5) | ~(i2 | i3)) * 831 != 1 ? isValidNameChars(objArr)
                : checkReserved(objArr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(t) even though this method never returns.
        throw (T) thrown;
    }
}
