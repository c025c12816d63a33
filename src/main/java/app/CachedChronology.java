/*
 * Keeps one shared CachedChronology per AstNodePositionComparator in a concurrent map, so of() and
 * withComparator() hand out canonical instances and readResolve() maps deserialized copies back
 * onto them. Each cached instance wraps a base calendar from BaseCalendarFactory in a ForInLoop
 * wrapper with CalendarBounds. equals() and hashCode() depend only on the comparator.
 */
package app;

import java.util.concurrent.ConcurrentHashMap;

public final class CachedChronology extends ContinueStatement {
    private static final AstNodeDebugPrintVisitor BE_TAG = new LabelField("BE");
    private static final ConcurrentHashMap<AstNodePositionComparator, CachedChronology> CACHE = new ConcurrentHashMap<>();
    /**
     * This must stay below CACHE. Static fields initialize in order and of() reads CACHE, so
     * moving this line up would hit a null map.
     */
    private static final CachedChronology DEFAULT = of(AstNodePositionComparator.STANDARD);

    public static CachedChronology of(AstNodePositionComparator astNodePositionComparator) {
        // A null comparator is swapped for the default, so of(null) and of(getDefault()) return
        // the same cached instance.
        if (astNodePositionComparator == null) {
            astNodePositionComparator = AstNodePositionComparator.getDefault();
        }
        ConcurrentHashMap<AstNodePositionComparator, CachedChronology> map = CACHE;
        CachedChronology cachedChronology = map.get(astNodePositionComparator);
        if (cachedChronology == null) {
            // Builds the inner calendar first, then the outer instance that wraps it. Only the
            // outer one is cached and returned.
            CachedChronology cachedChronology2 = new CachedChronology(BaseCalendarFactory.create(astNodePositionComparator), null);
            CachedChronology cachedChronology3 = new CachedChronology(ForInLoop.wrap(cachedChronology2, new CalendarBounds(cachedChronology2), null), "");
            // If two threads build at once, putIfAbsent keeps the first stored instance and
            // returns it to the other thread, whose new copy is dropped. Callers therefore get one
            // instance per comparator.
            cachedChronology = map.putIfAbsent(astNodePositionComparator, cachedChronology3);
            if (cachedChronology == null) {
                return cachedChronology3;
            }
        }
        return cachedChronology;
    }

    private Object readResolve() {
        CalendarSystem iSOChronology = super.base;
        // Deserialization returns the cached instance for the base calendar's comparator, or
        // DEFAULT when no base was stored.
        return iSOChronology == null ? DEFAULT : of(iSOChronology.getComparator());
    }

    private CachedChronology(CalendarSystem iSOChronology, Object obj) {
        super(iSOChronology, obj);
    }

    @Override
    public CalendarSystem defaultInstance() {
        return DEFAULT;
    }

    @Override
    public CalendarSystem withComparator(AstNodePositionComparator astNodePositionComparator) {
        if (astNodePositionComparator == null) {
            astNodePositionComparator = AstNodePositionComparator.getDefault();
        }
        // This is an identity check only. An equal but distinct comparator still goes through
        // of(), which finds the cached entry by equals().
        if (astNodePositionComparator == getComparator()) {
            return this;
        }
        return of(astNodePositionComparator);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CachedChronology) {
            return getComparator().equals(((CachedChronology) obj).getComparator());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal comparators give equal hashes, which keeps this consistent with equals(). The
        // added constant only shifts the value.
        return getComparator().hashCode() + 499287079;
    }

    @Override
    public String toString() {
        AstNodePositionComparator astNodePositionComparator = getComparator();
        if (astNodePositionComparator == null) {
            return "BuddhistChronology";
        }
        StringBuilder append = new StringBuilder().append("BuddhistChronology[");
        return append.append(astNodePositionComparator.getId()).append(']').toString();
    }

    @Override
    protected void populateFields(ContinueStatement.Fields fields) {
        // The field set is rewritten only when ensureViewModelStore() returns null. Otherwise the
        // fields stay as passed in.
        if (ensureViewModelStore() == null) {
            fields.cycles = UnitFields.forType(DurationTypes.instance());
            fields.addObserverForBackInvoker = new OffsetField(new ShiftedField(this, fields.addObserverForBackInvoker), 543);
            fields.derivedField = new CombinedField(fields.addObserverForBackInvoker, fields.cycles, FieldTypes.getActivityResultRegistry());
            fields.secondaryField = new OffsetField(new ShiftedField(this, fields.secondaryField), 543);
            fields.dividedField = new DividedField(new OffsetField(fields.derivedField, 99), fields.cycles, FieldTypes.cycleType(), 100);
            fields.dividedUnit = fields.dividedField.getUnit();
            fields.remainderField = new OffsetField(new RemainderField((DividedField) fields.dividedField), FieldTypes.addMenuProvider());
            fields.offsetRemainderField = new OffsetField(new RemainderField(fields.secondaryField, fields.dividedUnit, FieldTypes.addContentView()), FieldTypes.addContentView());
            fields.labelField = BE_TAG;
        }
    }
}
