/*
 * Collects adapter settings with defaults and turns them into an AdapterConfig. build orders the
 * registered factories into one combined list and appends up to three format factories built from
 * either the name or the size pair. Every collection handed to the config is a fresh copy, so
 * changes made to the builder afterwards don't reach a config that was already built.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class AdapterConfigBuilder {
    private LabelBehavior labelBehavior;
    private KeyMode keyMode;
    private FieldNameFormatter formatter;
    private final Map<java.lang.reflect.Type, InstanceProvider<?>> typeAdapters;
    private final List<AdapterFactory> leadingItems;
    private final List<AdapterFactory> trailingItems;
    private boolean strict;
    private String name;
    private int minSize;
    private int maxSize;
    private boolean nullable;
    private boolean lazy;
    private boolean enabled;
    private boolean cached;
    private boolean debug;
    private boolean legacy;
    private boolean checked;
    private ValueMode startMode;
    private ValueMode endMode;
    private final LinkedList<ReflectionFilter> reflectionFactories;

    /**
     * minSize and maxSize both start at 2, which is the value addDrawables treats as "sizes not
     * set".
     */
    public AdapterConfigBuilder() {
        super();
        this.labelBehavior = LabelBehavior.DEFAULT;
        this.keyMode = KeyMode.DEFAULT;
        this.formatter = FieldNamingStyle.IDENTITY;
        this.typeAdapters = new HashMap();
        this.leadingItems = new ArrayList();
        this.trailingItems = new ArrayList();
        this.strict = false;
        this.name = AdapterConfig.DEFAULT_NAME;
        this.minSize = 2;
        this.maxSize = 2;
        this.nullable = false;
        this.lazy = false;
        this.enabled = true;
        this.cached = false;
        this.debug = false;
        this.legacy = false;
        this.checked = true;
        this.startMode = AdapterConfig.DEFAULT_START_MODE;
        this.endMode = AdapterConfig.DEFAULT_END_MODE;
        this.reflectionFactories = new LinkedList();
    }

    /**
     * Combined order is the leading factories reversed, then the trailing factories reversed, then
     * the format factories; e.g. leading [A,B] and trailing [C,D] give [B,A,D,C,default,...]. The
     * extra capacity of 3 covers the most factories addDrawables can add.
     */
    public final AdapterConfig build() {
        List<AdapterFactory> factories = new ArrayList<>(this.leadingItems.size() + this.trailingItems.size() + 3);
        factories.addAll(this.leadingItems);
        // Only the leading factories are in the list at this point, so this reverses just them.
        Collections.reverse(factories);
        // The trailing factories are reversed in a separate copy so the builder's own trailing
        // list keeps its order.
        List<AdapterFactory> reversedTrailing = new ArrayList<>(this.trailingItems);
        Collections.reverse(reversedTrailing);
        factories.addAll(reversedTrailing);
        addDrawables(this.name, this.minSize, this.maxSize, factories);
        return new AdapterConfig(this.labelBehavior, this.formatter, new HashMap(this.typeAdapters), this.strict,
                this.nullable, this.debug, this.enabled, this.cached, this.legacy, this.lazy, this.checked,
                this.keyMode, this.name, this.minSize, this.maxSize, new ArrayList(this.leadingItems),
                new ArrayList(this.trailingItems), factories, this.startMode, this.endMode,
                new ArrayList(this.reflectionFactories));
    }

    /**
     * Appends one default-kind factory, plus the FIRST and SECOND kinds when
     * OptionalFormatKinds.AVAILABLE is true, so it adds either 1 or 3 factories, or none.
     */
    private static void addDrawables(String name, int minSize, int maxSize, List<AdapterFactory> factories) {
        boolean extraKinds = OptionalFormatKinds.AVAILABLE;
        AdapterFactory defaultFactory;
        AdapterFactory firstFactory;
        AdapterFactory secondFactory;
        // A name with text takes priority over the sizes; a blank name such as "  " trims to empty
        // and falls through to the size branch.
        if (name != null && !name.trim().isEmpty()) {
            FormatAdapter.Kind kind = FormatAdapter.Kind.DEFAULT;
            FormatAdapter adapter = new FormatAdapter<>(kind, name, (byte) 0);
            defaultFactory = FactoryHelper.forType(kind.type, adapter);
            if (extraKinds) {
                FormatAdapter.Kind firstKind = OptionalFormatKinds.FIRST;
                FormatAdapter firstAdapter = new FormatAdapter<>(firstKind, name, (byte) 0);
                firstFactory = FactoryHelper.forType(firstKind.type, firstAdapter);
                FormatAdapter.Kind secondKind = OptionalFormatKinds.SECOND;
                FormatAdapter secondAdapter = new FormatAdapter<>(secondKind, name, (byte) 0);
                secondFactory = FactoryHelper.forType(secondKind.type, secondAdapter);
            } else {
                firstFactory = null;
                secondFactory = null;
            }
        } else {
            // If either size is still 2, nothing is added; e.g. a null name with minSize 2 and
            // maxSize 3 returns here and the list stays unchanged.
            if (minSize == 2 || maxSize == 2) {
                return;
            }
            FormatAdapter.Kind kind = FormatAdapter.Kind.DEFAULT;
            FormatAdapter adapter = new FormatAdapter<>(kind, minSize, maxSize, (byte) 0);
            defaultFactory = FactoryHelper.forType(kind.type, adapter);
            if (extraKinds) {
                FormatAdapter.Kind firstKind = OptionalFormatKinds.FIRST;
                FormatAdapter firstAdapter = new FormatAdapter<>(firstKind, minSize, maxSize, (byte) 0);
                firstFactory = FactoryHelper.forType(firstKind.type, firstAdapter);
                FormatAdapter.Kind secondKind = OptionalFormatKinds.SECOND;
                FormatAdapter secondAdapter = new FormatAdapter<>(secondKind, minSize, maxSize, (byte) 0);
                secondFactory = FactoryHelper.forType(secondKind.type, secondAdapter);
            } else {
                firstFactory = null;
                secondFactory = null;
            }
        }
        factories.add(defaultFactory);
        if (extraKinds) {
            factories.add(firstFactory);
            factories.add(secondFactory);
        }
    }
}
