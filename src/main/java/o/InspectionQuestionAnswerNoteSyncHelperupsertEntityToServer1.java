package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Reads typed configuration values from a chain of sources and records the resolved settings.
 */
public final class InspectionQuestionAnswerNoteSyncHelperupsertEntityToServer1 {

    /**
     * Holder of the shared instance.
     */
    private static final class ServerHolder {

        /**
         * The shared instance.
         */
         private static final InspectionQuestionAnswerNoteSyncHelperupsertEntityToServer1 INSTANCE = createInstance();

        /**
         * Returns the shared instance.
         * @return the shared instance.
         */
        static InspectionQuestionAnswerNoteSyncHelperupsertEntityToServer1 get() {
            return INSTANCE;
        }

    }

    public abstract static class ConfigSource {

        /**
         * Gets the value, asking the source once more for each alias.
         *
         * @param key the key
         * @param keys the aliases
         * @return the value
         */

        public final String lookup(String key, String... keys) {
            String value = fetch(key);
            if (value != null) {
                return value;
            }

            for (String aliasKey : keys) {
                String aliasValue = fetch(aliasKey);
                if (aliasValue != null) {
                    return aliasValue;
                }
            }

            return null;
        }

        /**
         * Gets the value.
         *
         * @return the value
         */
        protected abstract String fetch();

        /**
         * Gets the value of the key.
         *
         * @param key the key
         * @return the value
         */
        protected abstract String fetch(String key);

        /**
         * Gets the mappings.
         *
         * @return the mappings
         */
        public abstract InspectionRepositoryImplWhenMappings getMappings();

    }

    /** The sources. */
    private final ConfigSource[] sources;

    /** The recording. */
    private final boolean recording;

    /**
     * Instantiate a new data server.
     *
     * @param sources the sources
     */
    private InspectionQuestionAnswerNoteSyncHelperupsertEntityToServer1(final ConfigSource... sources) {
        this(sources, (byte) 0);
    }

    /**
     * Instantiate a new data server; recording is always on.
     *
     * @param sources the sources
     * @param unused not used
     */
    private InspectionQuestionAnswerNoteSyncHelperupsertEntityToServer1(
            final ConfigSource[] sources,
            final byte unused) {

        this.recording = true;
        this.sources = sources;
    }

    /**
     * Read config.
     *
     * @return the string
     */
    public String readConfig() {
        for (ConfigSource source : sources) {
            if (source instanceof IssueTypeCategoryRepositoryImpl) {
                Properties properties = ((IssueTypeCategoryRepositoryImpl) source).properties;
                throw null;
            }
        }

        return "no config file present";
    }

    /**
     * Checks whether a non-empty value is configured for the key.
     * @param key the key
     * @return true if a non-empty value is present.
     */
    public boolean flagFor(String key) {
        return (Boolean) dispatch(new Object[]{this, key}, 1304109747, -1304109745, System.identityHashCode(this));
    }

    /**
     * Gets the property.
     *
     * @param key the key
     * @return the value
     */
    public String getValue(final String key) {

        String value = null;

            value = getString(key, null);

        return value;
    }

    /**
     * Gets the property.
     *
     * @param <T> parameter type
     * @param key the key
     * @param type the type
     * @param defaultValue the default value
     * @return the value
     */
    public <T extends Enum<T>> T getEnum(final String key, final Class<T> type, final T defaultValue) {
        final String value = getValue(key);
        if (value != null) {
            try {
                return Enum.valueOf(type, value);
            } catch (Exception e) {
                // unknown constant, fall back to the default value
            }
        }
        if (recording) {
            // Record key dependancy
            upsertAnsNoteItemOffline dep = new upsertAnsNoteItemOffline(key, String.valueOf(defaultValue),
                    InspectionRepositoryImplWhenMappings.DEFAULT);
            InspectionRepositoryImpldeleteInspQuestionAttachment1.getInstance().entries.put(key, dep);
        }
        return defaultValue;
    }

    /**
     * Gets the property.
     *
     * @param key the key
     * @param defaultValue the default value
     * @param aliases the aliases
     * @return the value
     */
    public String getString(final String key, final String defaultValue, final String... aliases) {

        for (ConfigSource source : sources) {
            final String value = source.lookup(key, aliases);
            if (value != null) {
                if (recording) {
                    // Record key dependancy
                    upsertAnsNoteItemOffline dep = new upsertAnsNoteItemOffline(key, value, source.getMappings());
                    InspectionRepositoryImpldeleteInspQuestionAttachment1.getInstance().entries.put(key, dep);

                }
                return value;
            }
        }
        if (recording) {
            if (defaultValue != null) {

                // Record key dependancy
                upsertAnsNoteItemOffline dep = new upsertAnsNoteItemOffline(key, defaultValue,
                        InspectionRepositoryImplWhenMappings.DEFAULT);
                InspectionRepositoryImpldeleteInspQuestionAttachment1.getInstance().entries.put(key, dep);

            }
        }
        return defaultValue;
    }

    /**
     * Resolve a Map<String, String> by key, later sources overridden by earlier ones.
     *
     * @param key the key
     * @return the map of values
     */
    public Map<String, String> mapOf(final String key) {
        final Map<String, String> ret = new HashMap<String, String>();
        InspectionRepositoryImplWhenMappings map = InspectionRepositoryImplWhenMappings.DEFAULT;
        for (int i = sources.length - 1; i >= 0; i--) {
            final Map<String, String> m = InspectionQuestionWOSyncHelper.parseMap(sources[i].fetch(), key);
            if (!m.isEmpty()) {
                map = sources[i].getMappings();
            }
            ret.putAll(m);
        }
        recordEntries(key, ret, map);
        return ret;
    }

    /**
     * Resolve an ordered Map<String, String> by key.
     *
     * @param key the key
     * @return the map of values
     */
    @SuppressWarnings("unchecked")
    public Map<String, String> orderedMapOf(final String key) {
        return (Map<String, String>) dispatch(new Object[]{this, key}, -1964461575, 1964461576,
                System.identityHashCode(this));
    }

    /**
     * Merge map values of a key for each of the given names.
     *
     * @param key the key
     * @param base the names
     * @return the map of values
     */
    @SuppressWarnings("unchecked")
    public Map<String, String> mapOf(final String key, final String... base) {
        return (Map<String, String>) dispatch(new Object[]{this, key, base}, 1533511369, -1533511366,
                System.identityHashCode(this));
    }

    private void recordEntries(final String key, final Map<String, String> entries, final InspectionRepositoryImplWhenMappings mappings) {
        if (recording && !entries.isEmpty()) {
            final StringBuilder sb = new StringBuilder();
            final Iterator<Map.Entry<String, String>> i = entries.entrySet().iterator();
            while (i.hasNext()) {
                final Map.Entry<String, String> entry = i.next();
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(entry.getKey());
                sb.append(':');
                sb.append(entry.getValue());
            }

            // Record key dependancy
            upsertAnsNoteItemOffline dep = new upsertAnsNoteItemOffline(key, sb.toString(), mappings);
            InspectionRepositoryImpldeleteInspQuestionAttachment1.getInstance().entries.put(key, dep);

        }
    }

    /**
     * Gets the property.
     *
     * @param key the key
     * @return the value
     */
    public Boolean getBoolean(final String key) {
        return resolve(key, null, Boolean.class);
    }

    /**
     * Gets the property.
     *
     * @param key the key
     * @param defaultValue the default value
     * @param aliases the aliases
     * @return the value
     */
    public boolean getBoolean(final String key, final boolean defaultValue,
            final String... aliases) {
        return resolve(key, defaultValue, Boolean.class, aliases).booleanValue();
    }

    /**
     * Gets the property.
     *
     * @param key the key
     * @return the value
     */
    public Integer getInteger(final String key) {
        return resolve(key, null, Integer.class);
    }

    /**
     * Gets the property.
     *
     * @param key the key
     * @param defaultValue the default value
     * @param aliases the aliases
     * @return the value
     */
    public int getInt(final String key, final int defaultValue,
            final String... aliases) {
        return resolve(key, defaultValue, Integer.class, aliases).intValue();
    }

    /**
     * Gets the property.
     *
     * @param key the key
     * @param defaultValue the default value
     * @param aliases the aliases
     * @return the value
     */
    public long getLong(final String key, final long defaultValue,
            final String... aliases) {
        return resolve(key, defaultValue, Long.class, aliases).longValue();
    }

    /**
     * Gets the property.
     *
     * @param key the key
     * @param defaultValue the default value
     * @return the value
     */
    public float getFloat(final String key, final float defaultValue) {
        return resolve(key, defaultValue, Float.class).floatValue();
    }

    /**
     * Gets the property.
     *
     * @param key the key
     * @return the value
     */
    public Double getDouble(final String key) {
        return resolve(key, null, Double.class);
    }

    @SuppressWarnings("unchecked")
    private <T> T resolve(final String key, final T defaultValue, final Class<T> type, final String... aliases) {

        for (ConfigSource source : sources) {
            try {
                String value = source.lookup(key, aliases);
                final Object typedValue = InspectionQuestionWOSyncHelper.convert(value, type);

                if (typedValue != null) {
                    if (recording) {

                        // Record key dependancy
                        upsertAnsNoteItemOffline dep = new upsertAnsNoteItemOffline(key, value, source.getMappings());
                        InspectionRepositoryImpldeleteInspQuestionAttachment1.getInstance().entries.put(key, dep);

                    }
                    return (T) typedValue;
                }
            } catch (NumberFormatException e) {
                // not convertible, try the next source
            }
        }

        if (recording) {
            if (defaultValue != null) {

                // Record key dependancy
                upsertAnsNoteItemOffline dep = new upsertAnsNoteItemOffline(key, defaultValue,
                        InspectionRepositoryImplWhenMappings.DEFAULT);
                InspectionRepositoryImpldeleteInspQuestionAttachment1.getInstance().entries.put(key, dep);

            }
        }
        return defaultValue;
    }

    /**
     * Gets the list property.
     *
     * @param key the key
     * @return the list
     */
    public List<String> getList(final String key) {
        final String value = getValue(key);

           return InspectionQuestionWOSyncHelper.parseList(value);


    }


    /**
     * Gets the list property.
     *
     * @param key the key
     * @param defaultValue the default value
     * @return the list
     */
    public List<String> getList(final String key, final List<String> defaultValue) {
        if (getValue(key) == null) {
            if (recording) {
                if (defaultValue != null) {
                    Object[] separator = new Object[1];
                    decryptString(-110 - android.os.Process.getGidForName(""),
                            (short) (KeyEvent.getMaxKeyCode() >> 16),
                            -1633176693 + (KeyEvent.getMaxKeyCode() >> 16),
                            (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            2011900647 - Color.blue(0), separator);
                    // Record key dependancy
                    upsertAnsNoteItemOffline dep = new upsertAnsNoteItemOffline(key, String.join(((String) separator[0]).intern(), defaultValue), InspectionRepositoryImplWhenMappings.DEFAULT);
                    InspectionRepositoryImpldeleteInspQuestionAttachment1.getInstance().entries.put(key, dep);
                }
            }

            return defaultValue;
        }
        return InspectionQuestionWOSyncHelper.parseList(getValue(key));
    }


    /** The Constant SEPARATOR_BLANK. */
    private static final String SEPARATOR_BLANK = " ";

    /**
     * Gets the words property.
     *
     * @param key the key
     * @return the words
     */
    public List<String> getWords(final String key) {
        return InspectionQuestionWOSyncHelper.splitList(getValue(key),
                SEPARATOR_BLANK);
    }

    /**
     * Gets the bit set.
     *
     * @param key the key
     * @param defaultValue the default value
     * @return the bit set
     */
    public BitSet getBitSet(final String key, final BitSet defaultValue) {
        final String value = getValue(key);
        if (value != null) {
            try {
                final BitSet bitSet = InspectionQuestionWOSyncHelper.parseBitSet(value);
                return bitSet;
            } catch (NumberFormatException nfe) {
                // malformed value, fall back to the default value
            }
        }
        if (recording) {

                final String defValue = (String) InspectionQuestionWOSyncHelper.dispatch(new java.lang.Object[]{defaultValue}, 38263720, -38263720, (int) java.lang.System.currentTimeMillis());
                // Record key dependancy
                upsertAnsNoteItemOffline dep = new upsertAnsNoteItemOffline(key, defValue,
                        InspectionRepositoryImplWhenMappings.DEFAULT);
                InspectionRepositoryImpldeleteInspQuestionAttachment1.getInstance().entries.put(key, dep);

        }
        return defaultValue;
    }

    /**
     * Check a named flag for several tags.
     * @param tags flag key parts placed between prefix and suffix
     * @param prefix prefix of each flag key
     * @param suffix suffix of each flag key
     * @param defaultValue default value for each flag; false combines the flags with or, true with and
     * @return the combined flag value.
     */
    public boolean traceFlag(final Iterable<String> tags, final String prefix, final String suffix,
                             final boolean defaultValue) {
        return (Boolean) dispatch(new Object[]{this, tags, prefix, suffix, Boolean.valueOf(defaultValue)},
                -78538168, 78538168, System.identityHashCode(this));
    }

    /**
     * Combines the flags of all tags, each looked up under "trace." + key with the plain key as alias.
     * @param args server, tags, prefix, suffix and default value
     * @return the combined flag value.
     */
    @SuppressWarnings("unchecked")
    private static Object mergeTraceFlags(final java.lang.Object[] args) {
        final InspectionQuestionAnswerNoteSyncHelperupsertEntityToServer1 server = (InspectionQuestionAnswerNoteSyncHelperupsertEntityToServer1)args[0];
        final Iterable<String> tags = (Iterable<String>)args[1];
        final String prefix = (String)args[2];
        final String suffix = (String)args[3];
        final boolean defaultValue = (Boolean)args[4];
        boolean output = defaultValue;
        for (String tag : tags) {
            final String flagKey = prefix + tag + suffix;
            final String traceKey = !flagKey.startsWith("trace.") ? "trace." + flagKey : flagKey;
            boolean result = server.getBoolean(traceKey, defaultValue, flagKey);
            if (!defaultValue) {
                output |= result;
            } else {
                output &= result;
            }
        }

        return output;
    }

    /**
     * Checks whether a non-empty value is configured.
     * @param args server and key
     * @return true if a non-empty value is present.
     */
    private static Object hasValue(final Object[] args) {
        boolean present = false;
        final InspectionQuestionAnswerNoteSyncHelperupsertEntityToServer1 server = (InspectionQuestionAnswerNoteSyncHelperupsertEntityToServer1) args[0];
        final String key = (String) args[1];
        final String value = server.getValue(key);
        if (value != null && !value.isEmpty()) {
            present = true;
        }
        return present;
    }

    /**
     * Returns the shared instance.
     *
     * @return the shared instance
     */
    public static InspectionQuestionAnswerNoteSyncHelperupsertEntityToServer1 getInstance() {
        return ServerHolder.get();
    }

    /**
     * Create new instance.
     *
     * @return the data server
     */
    public static InspectionQuestionAnswerNoteSyncHelperupsertEntityToServer1 createInstance() {
        return new InspectionQuestionAnswerNoteSyncHelperupsertEntityToServer1();
    }

    // Keys and data for decoding the embedded strings
    private static final byte[] encodedData
            = new byte[]{};
    private static int offsetSeed;
    private static int xorKey;
    private static int offsetKey;
    private static byte[] encryptedDataArray;
    private static short[] encryptedShorts;
    static {
        initializeDecryptionKeys();
        new IssueTypeCategoryRepositoryImplgetItemsCore1();
    }

    static void initializeDecryptionKeys() {
        offsetSeed = -1278974172;
        xorKey = 1003532883;
        offsetKey = 1518927516;
        encryptedDataArray = new byte[]{61};
    }

    // Decodes an embedded string into ret[0]
    private static void decryptString(int lookupKey, short shift, int stateArg, byte mask, int position, Object[] ret) {
        try {
            setBoxCornerRadiiResources state = new setBoxCornerRadiiResources();
            StringBuilder builder = new StringBuilder();
            int seed = xorKey;
            Throwable failure;
            decode: {
                int count;
                try {
                    Object[] callArgs = new Object[]{lookupKey, seed};
                    Object cached = setPmTaskSteps.methodCache.get(1093652749);
                    if (cached == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int classId = 296 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> owner = (Class<?>) setPmTaskSteps.loadClass(classId, classKey,
                                17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decodeBytes(one, zero, zero, name);
                        cached = owner.getMethod((String) name[0], int.class, int.class);
                        setPmTaskSteps.methodCache.put(1093652749, cached);
                    }
                    count = (Integer) ((Method) cached).invoke(null, callArgs);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int adjust = count == -1 ? 1 : 0;
                if (adjust != 0) {
                    byte[] data = encryptedDataArray;
                    if (data != null) {
                        int length = data.length;
                        byte[] mapped = new byte[length];
                        for (int i = 0; i < length; i++) {
                            byte value = data[i];
                            byte converted;
                            try {
                                Object[] callArgs = new Object[]{(int) value};
                                Object cached = setPmTaskSteps.methodCache.get(360733321);
                                if (cached == null) {
                                    int classId = Color.alpha(0) + 1892;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    cached = ((Class<?>) setPmTaskSteps.loadClass(classId,
                                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                            22 - View.resolveSize(0, 0)))
                                            .getMethod("", int.class);
                                    setPmTaskSteps.methodCache.put(360733321, cached);
                                }
                                converted = (Byte) ((Method) cached).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mapped[i] = converted;
                        }
                        data = mapped;
                    }
                    if (data != null) {
                        byte[] source = encryptedDataArray;
                        int seedValue = offsetSeed;
                        int index;
                        try {
                            Object[] callArgs = new Object[]{position, seedValue};
                            Object cached = setPmTaskSteps.methodCache.get(1093652749);
                            if (cached == null) {
                                int classId = View.MeasureSpec.getMode(0) + 295;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> owner = (Class<?>) setPmTaskSteps.loadClass(classId,
                                        (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16);
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                Object[] name = new Object[1];
                                decodeBytes(one, zero, zero, name);
                                cached = owner.getMethod((String) name[0], int.class, int.class);
                                setPmTaskSteps.methodCache.put(1093652749, cached);
                            }
                            index = (Integer) ((Method) cached).invoke(null, callArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        count = (byte) ((byte) (int) (source[index] ^ 0x69a3025d3bd0b23dL)
                                + (int) (xorKey ^ 0x69a3025d3bd0b23dL));
                    } else {
                        count = (short) ((short) (int) (encryptedShorts[position
                                + (int) (offsetSeed ^ 0x69a3025d3bd0b23dL)]
                                ^ 0x69a3025d3bd0b23dL)
                                + (int) (xorKey ^ 0x69a3025d3bd0b23dL));
                    }
                }
                if (count > 0) {
                    state.index = position + count - 2
                            + (int) (offsetSeed ^ 0x69a3025d3bd0b23dL) + adjust;
                    int keyValue = offsetKey;
                    Object result;
                    try {
                        Object[] callArgs = new Object[]{state, stateArg, keyValue, builder};
                        Object cached = setPmTaskSteps.methodCache.get(451210786);
                        if (cached == null) {
                            Class<?> owner = (Class<?>) setPmTaskSteps.loadClass(Gravity.getAbsoluteGravity(0, 0)
                                    + 1373, (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                    View.combineMeasuredStates(0, 0) + 21);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, zero, name);
                            cached = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            setPmTaskSteps.methodCache.put(451210786, cached);
                        }
                        result = ((Method) cached).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] data = encryptedDataArray;
                    if (data != null) {
                        int length = data.length;
                        byte[] decoded = new byte[length];
                        for (int i = 0; i < length; i++) {
                            decoded[i] = (byte) (int) (data[i] ^ 0x69a3025d3bd0b23dL);
                        }
                        data = decoded;
                    }
                    int useBytes = data != null ? 1 : 0;
                    state.count = 1;
                    while (state.count < count) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (encryptedDataArray[state.index--]
                                    ^ 0x69a3025d3bd0b23dL);
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (encryptedShorts[state.index--]
                                    ^ 0x69a3025d3bd0b23dL);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                ret[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a reflective method name into ret[0]
    private static void decodeBytes(
            final int length,
            final short keyOffset,
            final int seedOffset,
            Object[] ret
    ) {
        int i = 101 - length * 4;
        int j = 3 - seedOffset * 4;
        int k = keyOffset * 4;
        byte[] data = encodedData;
        byte[] decodedBytes
                = new byte[1 - k];
        int index = 0 - k;
        int l = 0;
        if (data == null) {
            i = -j + i;
        }
        while (true) {
            j++;
            decodedBytes[l] = (byte) (i);
            int next = l + 1;
            if (l == index) {
                ret[0] = new String(decodedBytes, 0);
                return;
            }
            i = -data[j] + i;
            l = next;
        }
    }

    /* Dispatches to one of the internal operations selected by the mixed arguments */
    public static java.lang.Object dispatch(java.lang.Object[] args, int val, int key, int code) {
        int notCode = ~code;
        int notKey = ~key;

        int cipherList = val * 758 + key * -756 + (val | notCode) * -757
                + ~(notKey | val | code) * 1514
                + (~(val | key | code) | (~(notCode | notKey) | ~(~val | notKey))) * 757;
        switch (cipherList) {
                case 1: {
                    final InspectionQuestionAnswerNoteSyncHelperupsertEntityToServer1 server = (InspectionQuestionAnswerNoteSyncHelperupsertEntityToServer1) args[0];
                    final String mapKey = (String) args[1];
                    final Map<String, String> ret = new LinkedHashMap<String, String>();
                    InspectionRepositoryImplWhenMappings map = InspectionRepositoryImplWhenMappings.DEFAULT;
                    for (int i = server.sources.length - 1; i >= 0; i--) {
                        final Map<String, String> m = InspectionQuestionWOSyncHelper.parseOrderedMap(server.sources[i].fetch(), mapKey);
                        if (!m.isEmpty()) {
                            map = server.sources[i].getMappings();
                        }
                        ret.putAll(m);
                    }
                    server.recordEntries(mapKey, ret, map);
                    return ret;
                }
                case 2:
                    return hasValue(args);
                case 3: {
                    final InspectionQuestionAnswerNoteSyncHelperupsertEntityToServer1 server = (InspectionQuestionAnswerNoteSyncHelperupsertEntityToServer1) args[0];
                    final String mapKey = (String) args[1];
                    final String[] base = (String[]) args[2];
                    final Map<String, String> ret = new HashMap<String, String>();
                    InspectionRepositoryImplWhenMappings map = InspectionRepositoryImplWhenMappings.DEFAULT;
                    final int length = base.length;
                    for (int n = 0; n < length; n++) {
                        final String s = base[n];
                        for (int i = server.sources.length - 1; i >= 0; i--) {
                            final Map<String, String> m = InspectionQuestionWOSyncHelper.parseMap(server.sources[i].fetch(), s, mapKey, true);
                            if (!m.isEmpty()) {
                                map = server.sources[i].getMappings();
                            }
                            ret.putAll(m);
                        }
                        server.recordEntries(s, ret, map);
                    }
                    return ret;
                }
                default:
                    return mergeTraceFlags(args);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
