/*
 * Holds one source's consent grants, keyed by consent type, together with an optional region flag
 * and an optional display string, and converts this record to and from a Bundle and a
 * colon-separated text form. Each constructor fills the EnumMap and then computes grantKey once
 * from sourceId and the grants. equals and hashCode use grantKey, dmaRegion and cpsDisplayStr.
 * fromBundle reads each type's storageKey entry, and toBundle writes those same keys through
 * dispatch and writeBundle; parse reads the layout that buildGrantKey produces. Most methods also
 * update the shared static counters stepA and stepB, and toString gets its separator text from
 * decodeString.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class InspectionsListFragment {
    /**
     * Shared instance for source 100 whose only map entry is AD_USER_DATA set to null, so
     * hasAnyGrant is false for it; parse returns it for null or empty text.
     */
    public static final InspectionsListFragment EMPTY;
    /**
     * Each time stepA or stepB is updated, it gets a non-negative sum taken modulo 128, so both
     * stay in 0..127. They are shared by all instances and all threads.
     */
    private static int stepA;
    private static int stepB;
    private static int decodeStepA;
    private static int decodeStepB;
    /**
     * Set only by initKey. In decodeString, each decoded value is combined with keyMask and a
     * fixed constant, so keyMask must be set before any decoding runs.
     */
    private static long keyMask;
    private static final byte[] methodNameData = {};
    /**
     * Holds the delta bytes that decodeMethodName reads. When all three of its arguments are zero,
     * the requested length is 1, so this array is never indexed.
     */
    private static final int methodNameSeed;
    private final int sourceId;
    /**
     * EnumMap allows null values; a null or absent entry means that type is unset, and both cases
     * read back as null through get.
     */
    private final EnumMap<InspectionQuestionOverviewFragment.ConsentType, Boolean> grants = new EnumMap<>(InspectionQuestionOverviewFragment.ConsentType.class);
    /**
     * Computed once in each constructor from sourceId and the grants; equals compares it ignoring
     * case and hashCode uses its hash.
     */
    private final String grantKey;
    private final Boolean dmaRegion;
    private final String cpsDisplayStr;

    static {
        methodNameSeed = 27;
        decodeStepA = 0;
        decodeStepB = 1;
        stepA = 0;
        stepB = 1;
        // Must run before anything calls decodeString, because keyMask feeds every decoded
        // character.
        initKey();
        // Built after the counters and keyMask are set, so the static state is ready before the
        // first instance exists.
        EMPTY = new InspectionsListFragment((Boolean) null, 100);
        int step = stepA + 5;
        stepB = step % 128;
        if (step % 2 == 0) {
            int trap = 8 / 0;
        }
    }

    /**
     * Records only AD_USER_DATA. Every other type stays absent, so buildGrantKey passes null to
     * toChar for them.
     */
    InspectionsListFragment(Boolean adUserData, int source) {
        this(adUserData, source, (Boolean) null, (String) null);
    }

    /**
     * Used by parse, which has no region or display value to supply.
     */
    private InspectionsListFragment(EnumMap<InspectionQuestionOverviewFragment.ConsentType, Boolean> map, int source) {
        this(map, source, (Boolean) null, (String) null);
    }

    InspectionsListFragment(Boolean adUserData, int source, Boolean region, String display) {
        this.grants.put(InspectionQuestionOverviewFragment.ConsentType.AD_USER_DATA, adUserData);
        this.sourceId = source;
        // sourceId and the grants must already be assigned here, because buildGrantKey reads both;
        // it does not read dmaRegion or cpsDisplayStr, so those can be set afterwards.
        this.grantKey = this.buildGrantKey();
        this.dmaRegion = region;
        this.cpsDisplayStr = display;
    }

    private InspectionsListFragment(EnumMap<InspectionQuestionOverviewFragment.ConsentType, Boolean> map, int source, Boolean region, String display) {
        // putAll copies the entries into this instance's own map, so later changes to the caller's
        // map do not reach grants or the cached grantKey.
        this.grants.putAll(map);
        this.sourceId = source;
        this.grantKey = this.buildGrantKey();
        this.dmaRegion = region;
        this.cpsDisplayStr = display;
    }

    /**
     * A null bundle gives a record that holds only AD_USER_DATA set to null. Otherwise every type
     * from DMA.types() is read by its storageKey, whether or not the bundle contains it.
     */
    public static InspectionsListFragment fromBundle(Bundle bundle, int source) {
        int zero = 2 % 2;
        if (bundle == null) {
            return new InspectionsListFragment((Boolean) null, source);
        } else {
            EnumMap map = new EnumMap<>(InspectionQuestionOverviewFragment.ConsentType.class);
            InspectionQuestionOverviewFragment.ConsentType[] types = InspectionDetailFragment.DMA.types();
            int len = types.length;

            for (int index = 0; index < len; ++index) {
                int step = stepB + 83;
                stepA = step % 128;
                int parity = step % 2;
                InspectionQuestionOverviewFragment.ConsentType type = types[index];
                // getString returns null for a missing key. That string goes through the external
                // dispatch with fixed selector arguments, and the result is cast to Boolean.
                map.put(type, (Boolean) InspectionQuestionOverviewFragment.dispatch(new Object[]{bundle.getString(type.storageKey)}, 218711135, -218711134, (int) System.currentTimeMillis()));
                int nextStep = stepA + 117;
                stepB = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            Boolean region = null;
            // Without this check region stays null. With it, Boolean.valueOf gives TRUE only for
            // "true" in any case; any other stored text, including null, gives FALSE.
            if (bundle.containsKey("is_dma_region")) {
                region = Boolean.valueOf(bundle.getString("is_dma_region"));
            }

            // A missing cps_display_str entry leaves the display string null.
            return new InspectionsListFragment(map, source, region, bundle.getString("cps_display_str"));
        }
    }

    /**
     * Expects the grantKey layout: the source number, then one single-character part per type, all
     * joined by colons. With two types, "7:a:b" splits into ["7","a","b"], so source is 7 and the
     * types get fromChar('a') and fromChar('b') in DMA.types() order.
     */
    public static InspectionsListFragment parse(String text) {
        int zero = 2 % 2;
        if (text != null) {
            int step = stepB + 81;
            stepA = step % 128;
            if (step % 2 != 0) {
                int length = text.length();
                int trap = 88 / 0;
                if (length <= 0) {
                    return EMPTY;
                }
            } else if (text.length() <= 0) {
                return EMPTY;
            }
            // split drops trailing empty strings, so a missing or empty last part shortens the
            // array. Too few parts throw ArrayIndexOutOfBoundsException below, an empty inner part
            // makes charAt(0) throw, and a non-numeric first part makes parseInt throw
            // NumberFormatException.
            String[] parts = text.split(":");
            int source = Integer.parseInt(parts[0]);
            EnumMap map = new EnumMap<>(InspectionQuestionOverviewFragment.ConsentType.class);
            int part = 1;

            for (InspectionQuestionOverviewFragment.ConsentType type : InspectionDetailFragment.DMA.types()) {
                int loopStep = stepB + 95;
                stepA = loopStep % 128;
                int parity = loopStep % 2;
                map.put(type, InspectionQuestionOverviewFragment.fromChar(parts[part++].charAt(0)));
            }

            return new InspectionsListFragment(map, source);
        }
        return EMPTY;
    }

    /**
     * Returns null for a null bundle. Otherwise it converts the ad_personalization string with the
     * same external dispatch call that fromBundle uses for each grant.
     */
    public static Boolean readAdPersonalization(Bundle bundle) {
        int zero = 2 % 2;
        int step = stepA + 113;
        int next = step % 128;
        stepB = next;
        int parity = step % 2;
        if (bundle == null) {
            next += 67;
            stepA = next % 128;
            if (next % 2 != 0) {
                int trap = 48 / 0;
            }
            return null;
        }
        return (Boolean) InspectionQuestionOverviewFragment.dispatch(new Object[]{bundle.getString("ad_personalization")}, 218711135, -218711134, (int) System.currentTimeMillis());
    }

    // Picks the accessor to run from the mixed selector arguments.
    public static Object dispatch(Object[] args, int selector, int mask, int noise) {
        // In 32-bit two's-complement arithmetic the whole expression reduces to selector + mask,
        // so noise has no effect. toBundle passes 1246907527 and -1246907526, which sum to 1 and
        // select writeBundle; getCpsDisplayStr passes values that sum to 0 and gets
        // readCpsDisplayStr.
        int notSelector = ~selector;
        int mixed = ~(selector | ~mask);
        return selector * -520 + mask * 522 + ~(notSelector | mask | noise) * 521 + mixed * -1042 + (mixed | ~(mask | (~noise | notSelector))) * 521 != 1
                ? readCpsDisplayStr(args) : writeBundle(args);
    }

    // Decodes an obfuscated string; the reflected helpers compute each char and advance state.read.
    private static void decodeString(int seed, char[] input, Object[] out) {
        try {
            int zero = 2 % 2;
            // The state object carries the seed and the read index between this loop and the
            // reflected helpers, so both passes below depend on those helpers advancing read.
            app.DecodeState state = new app.DecodeState();
            state.seed = seed;
            int length = input.length;
            // First pass: one long per input character is stored here. The second pass narrows
            // each one to a char.
            long[] decoded = new long[length];
            state.read = 0;
            while (true) {
                Throwable failure;
                decode: {
                    if (state.read < input.length) {
                        int step = decodeStepB + 89;
                        decodeStepA = step % 128;
                        // The counter parity picks the branch. The odd branch reduces each value
                        // with % (keyMask & constant) and saves any reflection failure for
                        // unwrapping below; the even branch XORs with (keyMask ^ constant) and
                        // unwraps a failure's cause right away.
                        if (step % 2 != 0) {
                            int index = state.read;
                            char current = input[state.read];
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) current;
                                // Each reflected Method is looked up once and stored under a fixed
                                // integer id in ReflectionCache.cache; later characters and later
                                // calls reuse the cached entry.
                                Object method = ReflectionCache.cache.get(421346221);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(518
                                            - (ViewConfiguration.getEdgeSlop() >> 16),
                                            (char) (-1 - android.os.Process.getGidForName("")),
                                            View.resolveSize(0, 0) + 16);
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zeroByte, sameByte, (byte) sameByte, name);
                                    // The name comes from decodeMethodName, and the parameter
                                    // types must match the helper exactly (int, Object, Object),
                                    // or getMethod throws NoSuchMethodException.
                                    method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(421346221, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = value % (keyMask & 0xbfda57f399f50042L);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.cache.get(1868794589);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(1893
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                            Color.argb(0, 0, 0, 0) + 22)).getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(1868794589, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            int index = state.read;
                            char current = input[state.read];
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(421346221);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int classId = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 517;
                                    char keyChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ReflectionCache.loadClass(classId, keyChar,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 17);
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zeroByte, sameByte, (byte) sameByte, name);
                                    method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(421346221, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = value ^ (keyMask ^ 0xbfda57f399f50042L);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.cache.get(1868794589);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(1893
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            (char) KeyEvent.getDeadChar(0, 0),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(1868794589, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        int nextStep = decodeStepB + 27;
                        decodeStepA = nextStep % 128;
                        int nextParity = nextStep % 2;
                        continue;
                    }
                    // Second pass: read is reset to 0 so the helper can walk the input again, and
                    // each decoded long is cast down to a char.
                    char[] chars = new char[length];
                    state.read = 0;
                    while (true) {
                        if (state.read >= input.length) {
                            // The result is returned through out[0] because the method itself is
                            // void.
                            out[0] = new String(chars);
                            return;
                        }
                        chars[state.read] = (char) (int) decoded[state.read];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(1868794589);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(1891
                                        - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        22 - KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1868794589, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                }
                // A reflected call wraps the helper's own exception, so its cause is thrown when
                // present; otherwise the wrapper itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    static void initKey() {
        keyMask = -3228470722971549315L;
    }

    /**
     * Returns the source number given at construction; it is also the first field of grantKey.
     */
    public final int getSourceId() {
        int zero = 2 % 2;
        int current = stepA;
        int step = current + 109;
        stepB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        int source = this.sourceId;
        current += 95;
        stepB = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        return source;
    }

    /**
     * Returns the AD_USER_DATA entry. This is null when that type was never set or was set to
     * null.
     */
    public final Boolean getAdPersonalization() {
        int zero = 2 % 2;
        int step = stepA + 65;
        stepB = step % 128;
        int parity = step % 2;
        Boolean grant = this.grants.get(InspectionQuestionOverviewFragment.ConsentType.AD_USER_DATA);
        int exitStep = stepB + 125;
        stepA = exitStep % 128;
        int exitParity = exitStep % 2;
        return grant;
    }

    public final Boolean getDmaRegion() {
        int zero = 2 % 2;
        int step = stepB + 119;
        stepA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.dmaRegion;
    }

    /**
     * Produces the source number followed by ":" and one toChar character per type, in DMA.types()
     * order. For source 100 and two types, the result has the shape "100:x:y". This is the form
     * that parse reads back.
     */
    private String buildGrantKey() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder();
        builder.append(this.sourceId);
        InspectionQuestionOverviewFragment.ConsentType[] types = InspectionDetailFragment.DMA.types();
        int length = types.length;
        int index = 0;
        while (index < length) {
            int step = stepA + 89;
            stepB = step % 128;
            if (step % 2 == 0) {
                InspectionQuestionOverviewFragment.ConsentType type = types[index];
                builder.append(":");
                // Types missing from grants give null here, so toChar decides how an unset grant
                // is written.
                builder.append(InspectionQuestionOverviewFragment.toChar(this.grants.get(type)));
                index += 4;
                continue;
            }
            InspectionQuestionOverviewFragment.ConsentType type = types[index];
            builder.append(":");
            builder.append(InspectionQuestionOverviewFragment.toChar(this.grants.get(type)));
            index++;
        }

        String key = builder.toString();
        int exitStep = stepB + 63;
        stepA = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return key;
    }

    /**
     * args[0] must be an instance of this class; the result is its display string and may be null.
     */
    private static Object readCpsDisplayStr(Object[] args) {
        InspectionsListFragment fragment = (InspectionsListFragment) args[0];
        int zero = 2 % 2;
        int current = stepA;
        int step = current + 77;
        stepB = step % 128;
        int parity = step % 2;
        String display = fragment.cpsDisplayStr;
        int exitStep = current + 111;
        stepB = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return display;
    }

    /**
     * Writes only grants that are non-null, under each type's storageKey, as the string stateName
     * returns. EnumMap iterates in enum declaration order, and fromBundle reads these same keys
     * back.
     */
    private static Object writeBundle(Object[] args) {
        InspectionsListFragment fragment = (InspectionsListFragment) args[0];
        int zero = 2 % 2;
        Bundle bundle = new Bundle();

        for (Map.Entry<InspectionQuestionOverviewFragment.ConsentType, Boolean> entry : fragment.grants.entrySet()) {
            int step = stepB + 69;
            stepA = step % 128;
            int parity = step % 2;
            Boolean value = entry.getValue();
            if (value != null) {
                bundle.putString(entry.getKey().storageKey, InspectionQuestionOverviewFragment.stateName(value.booleanValue()));
                int putStep = stepB + 61;
                stepA = putStep % 128;
                int putParity = putStep % 2;
            }
        }

        Boolean region = fragment.dmaRegion;
        if (region != null) {
            int step = stepB + 63;
            stepA = step % 128;
            if (step % 2 != 0) {
                // Boolean.toString writes "true" or "false", which fromBundle reads back with
                // Boolean.valueOf.
                bundle.putString("is_dma_region", region.toString());
                ((Object) null).hashCode();
                throw null;
            }
            bundle.putString("is_dma_region", region.toString());
        }

        String display = fragment.cpsDisplayStr;
        // An absent display string writes no key, so fromBundle reads null for it again.
        if (display != null) {
            int step = stepB + 93;
            stepA = step % 128;
            int parity = step % 2;
            bundle.putString("cps_display_str", display);
        }

        return bundle;
    }

    public final String getCpsDisplayStr() {
        // The selector and mask sum to 0, so dispatch runs readCpsDisplayStr on this instance.
        return (String) dispatch(new Object[]{this}, 1626941357, -1626941357, System.identityHashCode(this));
    }

    /**
     * Returns the key cached at construction, not a fresh rebuild, so it reflects the grants as
     * they were then.
     */
    public final String getGrantKey() {
        int zero = 2 % 2;
        int step = stepB + 71;
        int next = stepA = step % 128;
        int parity = step % 2;
        String key = this.grantKey;
        int exitStep = next + 113;
        stepB = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return key;
    }

    /**
     * Returns true as soon as any stored grant value is non-null. An empty map, or a map whose
     * values are all null, returns false.
     */
    public final boolean hasAnyGrant() {
        int zero = 2 % 2;
        int step = stepB + 47;
        stepA = step % 128;
        int parity = step % 2;
        Collection<Boolean> values = this.grants.values();
        Iterator<Boolean> iterator;
        if (parity != 0) {
            iterator = values.iterator();
            int trap = 73 / 0;
        } else {
            iterator = values.iterator();
        }

        while (iterator.hasNext()) {
            if ((Boolean) iterator.next() != null) {
                return true;
            }
        }

        int exitStep = stepA + 13;
        stepB = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 43 / 0;
        }
        return false;
    }

    public final Bundle toBundle() {
        // The selector and mask sum to 1, so dispatch runs writeBundle and a new Bundle is built
        // on each call.
        return (Bundle) dispatch(new Object[]{this}, 1246907527, -1246907526, System.identityHashCode(this));
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        // The result starts with the source name, followed by one storageKey=state entry per type.
        // The state is uninitialized, granted or denied, and after the entries come the region and
        // the display string when they are set.
        StringBuilder builder = new StringBuilder("source=");
        builder.append(InspectionQuestionOverviewFragment.sourceName(this.sourceId));

        for (InspectionQuestionOverviewFragment.ConsentType type : InspectionDetailFragment.DMA.types()) {
            float complexToFloat = TypedValue.complexToFloat(0);
            int seed = 29527 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            char[] encoded = {'\u4113'};
            Object[] out = new Object[1];
            // The separator is decoded again on every loop pass from the same one-character input
            // and seed, and intern shares the resulting String.
            decodeString(seed, encoded, out);
            builder.append(((String) out[0]).intern()).append(type.storageKey).append("=");

            Boolean grant = this.grants.get(type);
            if (grant == null) {
                int step = stepB + 71;
                stepA = step % 128;
                int parity = step % 2;
                builder.append("uninitialized");
            } else {
                builder.append(grant.booleanValue() ? "granted" : "denied");
            }
        }

        if (this.dmaRegion != null) {
            // The region value is appended with an empty prefix, so it follows the last grant word
            // directly.
            builder.append("").append(this.dmaRegion);
        }

        if (this.cpsDisplayStr != null) {
            int step = stepA + 125;
            stepB = step % 128;
            int parity = step % 2;
            builder.append(",cpsDisplayStr=").append(this.cpsDisplayStr);
        }

        String text = builder.toString();
        int exitStep = stepA + 83;
        stepB = exitStep % 128;
        int exitParity = exitStep % 2;
        return text;
    }

    /**
     * Combines grantKey's hash, a region code (3 for null, 7 for Boolean.TRUE, 13 otherwise) times
     * 29, and the display string's hash or 17 times 137. With a null region and a null display
     * this gives grantKey.hashCode() + 87 + 2329.
     */
    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int step = stepB + 85;
        int next = step % 128;
        stepA = next;
        int parity = step % 2;
        Boolean region = this.dmaRegion;
        int regionHash;
        if (region == null) {
            next += 19;
            stepB = next % 128;
            int regionParity = next % 2;
            regionHash = 3;
        } else if (region == Boolean.TRUE) {
            int trueStep = stepB + 69;
            stepA = trueStep % 128;
            int trueParity = trueStep % 2;
            regionHash = 7;
        } else {
            regionHash = 13;
        }

        String display = this.cpsDisplayStr;
        int displayHash = display == null ? 17 : display.hashCode();
        int hash = this.grantKey.hashCode() + regionHash * 29 + displayHash * 137;
        int exitStep = stepA + 21;
        stepB = exitStep % 128;
        int exitParity = exitStep % 2;
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        int zero = 2 % 2;
        int step = stepA + 5;
        int next = step % 128;
        stepB = next;
        int parity = step % 2;
        boolean sameType = other instanceof InspectionsListFragment;
        boolean result = true;
        if (!sameType) {
            next += 15;
            stepA = next % 128;
            return next % 2 == 0 ? false : result;
        }

        InspectionsListFragment fragment = (InspectionsListFragment) other;
        // Grant keys are compared ignoring case, so two records built from the same source and the
        // same grants match here.
        if (!this.grantKey.equalsIgnoreCase(fragment.grantKey)) {
            int keyStep = stepB + 17;
            stepA = keyStep % 128;
            int keyParity = keyStep % 2;
            return false;
        }

        if (!Objects.equals(this.dmaRegion, fragment.dmaRegion)) {
            int regionStep = stepB + 95;
            stepA = regionStep % 128;
            return regionStep % 2 != 0;
        }
        // Objects.equals treats two null display strings as equal and does not throw on null.
        return Objects.equals(this.cpsDisplayStr, fragment.cpsDisplayStr);
    }

    // Builds the reflected method name from methodNameData.
    private static void decodeMethodName(byte first, byte second, byte third, Object[] out) {
        byte[] data = methodNameData;
        // With all three arguments zero, value starts at 66, length is 1 and offset is 4. The loop
        // stores one byte and returns at the first length check, before any read from data.
        int value = third * 3 + 66;
        int length = 1 - first * 4;
        int offset = 4 - second * 4;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            int nextOffset = offset;
            nextOffset++;
            position = 0;
            value = -offset + length;
            offset = nextOffset;
        } else {
            position = 0;
        }
        while (true) {
            int following = position + 1;
            result[position] = (byte) value;
            if (following == length) {
                // This String constructor sets each char to (hibyte << 8) | (byte & 0xff). With
                // hibyte 0, every byte maps to a char in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[offset];
            offset++;
            position = following;
            value = -delta + value;
        }
    }

    /**
     * The unchecked cast lets any Throwable be thrown without a throws clause. The method never
     * returns, and its RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
