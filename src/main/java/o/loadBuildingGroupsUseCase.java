/*
 * Defines protobuf-lite message types that describe a query. Query holds a limit and two ordered
 * lists, one of Clause and one of Filter messages. A Filter holds a Comparison and a list of
 * Predicate messages, a Predicate pairs a Matcher with a Comparison and a string value, and a
 * Clause holds one Predicate. Every message keeps presence bits in a private bitField int, so each
 * has-method tests one bit while the matching getter returns the stored or default value. Builders
 * change a message only through copyOnWrite followed by a private setter on the builder's
 * instance, and each dynamicMethod supplies the instances, builders, schema and parser the
 * protobuf runtime asks for.
 */
package o;

import java.util.List;

/**
 * Has no fields or methods of its own; it only nests the message classes, their builders and their
 * enums.
 */
public final class loadBuildingGroupsUseCase {
    /**
     * Top-level query message; its Builder can replace elements of the two repeated lists, but
     * nothing shown sets the limit or the two booleans.
     */
    public static final class Query
            extends com.google.protobuf.GeneratedMessageLite<loadBuildingGroupsUseCase.Query, loadBuildingGroupsUseCase.Query.Builder> {
        /**
         * Volatile so that the double-checked creation in dynamicMethod publishes a fully built
         * parser to other threads.
         */
        private static volatile com.google.protobuf.Parser<loadBuildingGroupsUseCase.Query> PARSER;
        /**
         * Shared empty instance that every new Builder starts from; it must never be mutated,
         * which is why builders call copyOnWrite first.
         */
        private static final loadBuildingGroupsUseCase.Query DEFAULT_INSTANCE = new loadBuildingGroupsUseCase.Query();
        /**
         * Presence bits; only bit 1 (value 1) is read here, by hasLimit.
         */
        private int bitField;
        private int limit;
        private boolean initialized;
        private boolean ordered;
        /**
         * Starts as the shared immutable empty list; setClauses copies it before the first write.
         */
        private com.google.protobuf.Internal.ProtobufList<loadBuildingGroupsUseCase.Clause> clauses = emptyProtobufList();
        private com.google.protobuf.Internal.ProtobufList<loadBuildingGroupsUseCase.Filter> filters = emptyProtobufList();

        static {
            // Registers the default instance with the runtime so it can be found by class, for
            // example when parsing nested fields.
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(loadBuildingGroupsUseCase.Query.class, DEFAULT_INSTANCE);
        }

        /**
         * Returns 0 when the limit was never set, so use hasLimit to tell an unset limit from an
         * explicit 0.
         */
        public final int getLimit() {
            return limit;
        }

        public final int getFiltersCount() {
            return filters.size();
        }

        public final int getClausesCount() {
            return clauses.size();
        }

        /**
         * Indexes straight into the list, so any index outside 0 to getFiltersCount() - 1 throws
         * IndexOutOfBoundsException.
         */
        public final loadBuildingGroupsUseCase.Filter getFilters(int i) {
            return filters.get(i);
        }

        public final loadBuildingGroupsUseCase.Clause getClauses(int i) {
            return clauses.get(i);
        }

        // Generated-message operations, selected through the shared switch map.
        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object o1, Object o2) {
            // The looked-up array turns the operation's ordinal into a case number; each case
            // below is chosen by that number, not by the ordinal itself.
            switch (getWorkflowUseCase.IconCompatParcelizer[method.ordinal()]) {
                // A fresh mutable instance, which copyOnWrite and parsing fill in.
                case 1:
                    return new loadBuildingGroupsUseCase.Query();
                // A builder whose instance begins as DEFAULT_INSTANCE.
                case 2:
                    return new loadBuildingGroupsUseCase.Query.Builder();
                case 3:
                    {
                        // The two class entries tell the runtime the element types of the repeated
                        // clauses and filters fields.
                        Object[] os = {"", "", "", loadBuildingGroupsUseCase.Clause.class, "",
                                loadBuildingGroupsUseCase.Filter.class, "", ""};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "",
                                os);
                    }
                // Gives the runtime the shared default instance.
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    {
                        // Double-checked locking: the unsynchronized read skips the lock once a
                        // parser exists, and the second read inside the lock stops two threads
                        // from each creating one.
                        com.google.protobuf.Parser parser = loadBuildingGroupsUseCase.Query.PARSER;
                        if (parser == null) {
                            synchronized (loadBuildingGroupsUseCase.Query.class) {
                                parser = loadBuildingGroupsUseCase.Query.PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    loadBuildingGroupsUseCase.Query.PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case 6:
                    // The byte 1 tells GeneratedMessageLite the message is already known to be
                    // initialized, so no required-field check runs.
                    return (byte) 1;
                case 7:
                    // The memoized-initialized value passed in is ignored; returning null is all
                    // that is needed.
                    return null;
                default:
                    // Any case number outside 1 to 7 is rejected rather than silently answered.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Returns the field itself, not a copy; if that list is already modifiable, a later
         * setFilters writes into the same list the caller is holding.
         */
        public final List<loadBuildingGroupsUseCase.Filter> getFiltersList() {
            return filters;
        }

        public final List<loadBuildingGroupsUseCase.Clause> getClausesList() {
            return clauses;
        }

        /**
         * Private, so instances come only from dynamicMethod, parsing or DEFAULT_INSTANCE.
         */
        private Query() {}

        /**
         * Replaces one existing element and cannot grow the list; for a list of 2 filters, index 2
         * throws IndexOutOfBoundsException.
         */
        private final void setFilters(int i,
                loadBuildingGroupsUseCase.Filter filter) {
            // getClass() dereferences the argument, so a null filter throws NullPointerException
            // before any state changes.
            filter.getClass();
            com.google.protobuf.Internal.ProtobufList<loadBuildingGroupsUseCase.Filter> filters = this.filters;
            // A list that is not modifiable (the shared empty list or one frozen earlier) is
            // swapped for a mutable copy so the original owner never sees the write.
            if (!filters.isModifiable()) {
                this.filters = mutableCopy(filters);
            }
            this.filters.set(i, filter);
        }

        /**
         * Same copy-then-set steps as setFilters, applied to the clauses list.
         */
        private final void setClauses(int i, loadBuildingGroupsUseCase.Clause clause) {
            clause.getClass();
            com.google.protobuf.Internal.ProtobufList<loadBuildingGroupsUseCase.Clause> clauses = this.clauses;
            if (!clauses.isModifiable()) {
                this.clauses = mutableCopy(clauses);
            }
            this.clauses.set(i, clause);
        }

        /**
         * Bit 1 is the only presence bit for limit; no shown setter raises it.
         */
        public final boolean hasLimit() {
            return (bitField & 1) != 0;
        }

        /**
         * Mutates a private copy of a Query; read methods delegate to that instance, so they
         * reflect edits made so far.
         */
        public static final class Builder
                extends com.google.protobuf.GeneratedMessageLite.Builder<loadBuildingGroupsUseCase.Query, loadBuildingGroupsUseCase.Query.Builder> {
            public final int getFiltersCount() {
                return instance.getFiltersCount();
            }

            public final int getClausesCount() {
                return instance.getClausesCount();
            }

            public final loadBuildingGroupsUseCase.Query.Builder setFilters(int i,
                    loadBuildingGroupsUseCase.Filter.Builder builder) {
                // copyOnWrite must come before the write, or the edit could land on a message
                // already handed out by build() or on DEFAULT_INSTANCE.
                copyOnWrite();
                // The nested builder is built first, so later edits to that builder do not reach
                // this query.
                instance
                        .setFilters(i,
                        (loadBuildingGroupsUseCase.Filter) (com.google.protobuf.GeneratedMessageLite) builder.build());
                return this;
            }

            public final loadBuildingGroupsUseCase.Query.Builder setClauses(int i,
                    loadBuildingGroupsUseCase.Clause.Builder builder) {
                // Same order as setFilters: copy the instance, build the nested Clause, then
                // replace the element at i.
                copyOnWrite();
                instance
                        .setClauses(i,
                        (loadBuildingGroupsUseCase.Clause) (com.google.protobuf.GeneratedMessageLite) builder.build());
                return this;
            }

            public final loadBuildingGroupsUseCase.Filter getFilters(int i) {
                return instance.getFilters(i);
            }

            public final loadBuildingGroupsUseCase.Clause getClauses(int i) {
                return instance.getClauses(i);
            }

            /**
             * Private, so builders come from the runtime through dynamicMethod, or from newBuilder
             * on the message types that offer it.
             */
            private Builder() {
                super(loadBuildingGroupsUseCase.Query.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * One filter entry of a Query; its builder can set the name and replace predicates.
     */
    public static final class Filter
            extends com.google.protobuf.GeneratedMessageLite<loadBuildingGroupsUseCase.Filter, loadBuildingGroupsUseCase.Filter.Builder> {
        private static volatile com.google.protobuf.Parser<loadBuildingGroupsUseCase.Filter> PARSER;
        private static final loadBuildingGroupsUseCase.Filter DEFAULT_INSTANCE = new loadBuildingGroupsUseCase.Filter();
        /**
         * Presence bits read here: 1 for id, 2 for name (set by setName), 8 for comparison and
         * 0x40 for fourthFlag.
         */
        private int bitField;
        private int id;
        private boolean firstFlag;
        private loadBuildingGroupsUseCase.Comparison comparison;
        private boolean secondFlag;
        private boolean thirdFlag;
        private boolean fourthFlag;
        /**
         * Empty string by default, so getName never returns null even when hasName-style bit 2 is
         * clear.
         */
        private String name = "";
        /**
         * Starts as the shared immutable empty list, copied on the first setPredicates.
         */
        private com.google.protobuf.Internal.ProtobufList<loadBuildingGroupsUseCase.Predicate> predicates = emptyProtobufList();

        static {
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(loadBuildingGroupsUseCase.Filter.class, DEFAULT_INSTANCE);
        }

        public final int getPredicatesCount() {
            return predicates.size();
        }

        public final int getId() {
            return id;
        }

        /**
         * Starts a builder from DEFAULT_INSTANCE; the cast is needed because createBuilder is
         * declared with the generic builder type.
         */
        public static loadBuildingGroupsUseCase.Filter.Builder newBuilder() {
            return (loadBuildingGroupsUseCase.Filter.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public final loadBuildingGroupsUseCase.Predicate getPredicates(int i) {
            return predicates.get(i);
        }

        /**
         * Never returns null: an unset comparison yields the shared default Comparison, so check
         * hasComparison to tell the two apart.
         */
        public final loadBuildingGroupsUseCase.Comparison getComparison() {
            loadBuildingGroupsUseCase.Comparison comparison = this.comparison;
            return comparison == null ? loadBuildingGroupsUseCase.Comparison.getDefaultInstance() : comparison;
        }

        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object o1, Object o2) {
            // Same operation table as Query.dynamicMethod; only the message-info array and the
            // types created differ.
            switch (getWorkflowUseCase.IconCompatParcelizer[method.ordinal()]) {
                case 1:
                    return new loadBuildingGroupsUseCase.Filter();
                case 2:
                    return new loadBuildingGroupsUseCase.Filter.Builder();
                case 3:
                    {
                        // The Predicate class entry names the element type of the repeated
                        // predicates field.
                        Object[] os = {"", "", "", "", loadBuildingGroupsUseCase.Predicate.class,
                                "", "", "", "", ""};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "",
                                os);
                    }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    {
                        // Same double-checked lazy creation as Query's parser, guarded by the
                        // Filter class lock.
                        com.google.protobuf.Parser parser = loadBuildingGroupsUseCase.Filter.PARSER;
                        if (parser == null) {
                            synchronized (loadBuildingGroupsUseCase.Filter.class) {
                                parser = loadBuildingGroupsUseCase.Filter.PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    loadBuildingGroupsUseCase.Filter.PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case 6:
                    // Reported as already initialized, as for Query.
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final String getName() {
            return name;
        }

        public final List<loadBuildingGroupsUseCase.Predicate> getPredicatesList() {
            return predicates;
        }

        private Filter() {}

        /**
         * Null check first, then bit 2 is raised and the name stored; an empty string still raises
         * the bit.
         */
        private final void setName(String name) {
            name.getClass();
            bitField |= 2;
            this.name = name;
        }

        /**
         * Copy-then-set as in Query.setFilters; only existing indexes can be replaced.
         */
        private final void setPredicates(int i, loadBuildingGroupsUseCase.Predicate predicate) {
            predicate.getClass();
            com.google.protobuf.Internal.ProtobufList<loadBuildingGroupsUseCase.Predicate> predicates = this.predicates;
            if (!predicates.isModifiable()) {
                this.predicates = mutableCopy(predicates);
            }
            this.predicates.set(i, predicate);
        }

        public final boolean getSecondFlag() {
            return secondFlag;
        }

        public final boolean getThirdFlag() {
            return thirdFlag;
        }

        public final boolean getFourthFlag() {
            return fourthFlag;
        }

        /**
         * Bit 8 (value 8) records that a Comparison was stored.
         */
        public final boolean hasComparison() {
            return (bitField & 8) != 0;
        }

        public final boolean hasId() {
            return (bitField & 1) != 0;
        }

        /**
         * 0x40 is bit value 64, the presence bit for fourthFlag.
         */
        public final boolean hasFourthFlag() {
            return (bitField & 0x40) != 0;
        }

        public static final class Builder
                extends com.google.protobuf.GeneratedMessageLite.Builder<loadBuildingGroupsUseCase.Filter, loadBuildingGroupsUseCase.Filter.Builder> {
            public final int getPredicatesCount() {
                return instance.getPredicatesCount();
            }

            /**
             * Copies the instance before writing so earlier built Filters keep their name.
             */
            public final loadBuildingGroupsUseCase.Filter.Builder setName(String s) {
                copyOnWrite();
                instance.setName(s);
                return this;
            }

            /**
             * Takes a finished Predicate rather than a builder, unlike Query.Builder's setters.
             */
            public final loadBuildingGroupsUseCase.Filter.Builder setPredicates(int i,
                    loadBuildingGroupsUseCase.Predicate predicate) {
                copyOnWrite();
                instance.setPredicates(i, predicate);
                return this;
            }

            public final loadBuildingGroupsUseCase.Predicate getPredicates(int i) {
                return instance.getPredicates(i);
            }

            public final String getName() {
                return instance.getName();
            }

            /**
             * Starts from the shared Filter default, which copyOnWrite copies before any edit.
             */
            private Builder() {
                super(loadBuildingGroupsUseCase.Filter.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Pairs a Matcher and a Comparison with a string value and a flag; its builder can only set
     * the value.
     */
    public static final class Predicate
            extends com.google.protobuf.GeneratedMessageLite<loadBuildingGroupsUseCase.Predicate, loadBuildingGroupsUseCase.Predicate.Builder> {
        private static volatile com.google.protobuf.Parser<loadBuildingGroupsUseCase.Predicate> PARSER;
        private static final loadBuildingGroupsUseCase.Predicate DEFAULT_INSTANCE = new loadBuildingGroupsUseCase.Predicate();
        /**
         * Presence bits: 1 for matcher, 2 for comparison, 4 for flag, 8 for value.
         */
        private int bitField;
        private Matcher matcher;
        private loadBuildingGroupsUseCase.Comparison comparison;
        private boolean flag;
        private String value = "";

        static {
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(loadBuildingGroupsUseCase.Predicate.class, DEFAULT_INSTANCE);
        }

        /**
         * Used by Clause.getPredicate as the fallback when no predicate is stored.
         */
        public static loadBuildingGroupsUseCase.Predicate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Falls back to the default Comparison when the field is null, so callers never receive
         * null.
         */
        public final loadBuildingGroupsUseCase.Comparison getComparison() {
            loadBuildingGroupsUseCase.Comparison comparison = this.comparison;
            return comparison == null ? loadBuildingGroupsUseCase.Comparison.getDefaultInstance() : comparison;
        }

        /**
         * Same null fallback, using Matcher's default instance.
         */
        public final Matcher getMatcher() {
            Matcher matcher = this.matcher;
            return matcher == null ? Matcher.getDefaultInstance() : matcher;
        }

        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object o1, Object o2) {
            // Same dispatch as the other messages; the message-info array holds only plain entries
            // because no repeated message or enum field needs a class or verifier.
            switch (getWorkflowUseCase.IconCompatParcelizer[method.ordinal()]) {
                case 1:
                    return new loadBuildingGroupsUseCase.Predicate();
                case 2:
                    return new loadBuildingGroupsUseCase.Predicate.Builder();
                case 3:
                    {
                        Object[] os = {"", "", "", "", ""};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "",
                                os);
                    }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    {
                        // Lazy parser creation under the Predicate class lock, as in the other
                        // messages.
                        com.google.protobuf.Parser parser = loadBuildingGroupsUseCase.Predicate.PARSER;
                        if (parser == null) {
                            synchronized (loadBuildingGroupsUseCase.Predicate.class) {
                                parser = loadBuildingGroupsUseCase.Predicate.PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    loadBuildingGroupsUseCase.Predicate.PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final String getValue() {
            return value;
        }

        private Predicate() {}

        /**
         * Null check, then bit 8 is raised before the value is stored, so hasValue becomes true
         * even for "".
         */
        private final void setValue(String value) {
            value.getClass();
            bitField |= 8;
            this.value = value;
        }

        public final boolean getFlag() {
            return flag;
        }

        /**
         * Bit 4 (value 4) tells an explicit false apart from an unset flag.
         */
        public final boolean hasFlag() {
            return (bitField & 4) != 0;
        }

        public final boolean hasComparison() {
            return (bitField & 2) != 0;
        }

        public final boolean hasValue() {
            return (bitField & 8) != 0;
        }

        public final boolean hasMatcher() {
            return (bitField & 1) != 0;
        }

        public static final class Builder
                extends com.google.protobuf.GeneratedMessageLite.Builder<loadBuildingGroupsUseCase.Predicate, loadBuildingGroupsUseCase.Predicate.Builder> {
            /**
             * copyOnWrite then setValue, so a Predicate already built from this builder keeps its
             * old value.
             */
            public final loadBuildingGroupsUseCase.Predicate.Builder setValue(String s) {
                copyOnWrite();
                instance.setValue(s);
                return this;
            }

            private Builder() {
                super(loadBuildingGroupsUseCase.Predicate.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Holds a comparison type, a flag and three strings; getType maps the stored int onto
     * ComparisonType.
     */
    public static final class Comparison
            extends com.google.protobuf.GeneratedMessageLite<loadBuildingGroupsUseCase.Comparison, loadBuildingGroupsUseCase.Comparison.Builder> {
        private static volatile com.google.protobuf.Parser<loadBuildingGroupsUseCase.Comparison> PARSER;
        private static final loadBuildingGroupsUseCase.Comparison DEFAULT_INSTANCE = new loadBuildingGroupsUseCase.Comparison();
        /**
         * Presence bits: 1 for type, 2 for flag, 4 for value, 8 for minValue, 0x10 for maxValue.
         */
        private int bitField;
        /**
         * Stored as a raw int so that numbers with no matching constant survive.
         */
        private int type;
        private boolean flag;
        private String value = "";
        private String minValue = "";
        private String maxValue = "";

        static {
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(loadBuildingGroupsUseCase.Comparison.class,
                    DEFAULT_INSTANCE);
        }

        /**
         * Unknown numbers map to UNKNOWN_COMPARISON_TYPE: a stored 4 yields BETWEEN, while a
         * stored 9 makes forNumber return null and the fallback applies.
         */
        public final loadBuildingGroupsUseCase.Comparison.ComparisonType getType() {
            loadBuildingGroupsUseCase.Comparison.ComparisonType comparisonType = loadBuildingGroupsUseCase.Comparison.ComparisonType.forNumber(type);
            return comparisonType == null
                    ? loadBuildingGroupsUseCase.Comparison.ComparisonType.UNKNOWN_COMPARISON_TYPE
                    : comparisonType;
        }

        /**
         * Returned by getComparison in Filter and Predicate when their comparison field is null.
         */
        public static loadBuildingGroupsUseCase.Comparison getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object o1, Object o2) {
            switch (getWorkflowUseCase.IconCompatParcelizer[method.ordinal()]) {
                case 1:
                    return new loadBuildingGroupsUseCase.Comparison();
                case 2:
                    return new loadBuildingGroupsUseCase.Comparison.Builder();
                case 3:
                    {
                        // The verifier sits beside the type field's entry so the runtime can check
                        // enum numbers when it reads that field.
                        Object[] os = {"", "",
                                loadBuildingGroupsUseCase.Comparison.ComparisonType.getVerifier(),
                                "", "", "", ""};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "",
                                os);
                    }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    {
                        // Lazy parser creation under the Comparison class lock.
                        com.google.protobuf.Parser parser = loadBuildingGroupsUseCase.Comparison.PARSER;
                        if (parser == null) {
                            synchronized (loadBuildingGroupsUseCase.Comparison.class) {
                                parser = loadBuildingGroupsUseCase.Comparison.PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    loadBuildingGroupsUseCase.Comparison.PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * The three string getters return "" when unset; use hasValue, hasMinValue and hasMaxValue
         * to tell unset from empty.
         */
        public final String getValue() {
            return value;
        }

        public final String getMaxValue() {
            return maxValue;
        }

        public final String getMinValue() {
            return minValue;
        }

        private Comparison() {}

        public final boolean getFlag() {
            return flag;
        }

        public final boolean hasType() {
            return (bitField & 1) != 0;
        }

        public final boolean hasValue() {
            return (bitField & 4) != 0;
        }

        public final boolean hasFlag() {
            return (bitField & 2) != 0;
        }

        /**
         * 0x10 is bit value 16, the presence bit for maxValue.
         */
        public final boolean hasMaxValue() {
            return (bitField & 0x10) != 0;
        }

        /**
         * Bit value 8 marks minValue; the bits are not in the same order as the getters above.
         */
        public final boolean hasMinValue() {
            return (bitField & 8) != 0;
        }

        /**
         * Has no setters, so builders of this type can only yield copies of the default
         * Comparison.
         */
        public static final class Builder
                extends com.google.protobuf.GeneratedMessageLite.Builder<loadBuildingGroupsUseCase.Comparison, loadBuildingGroupsUseCase.Comparison.Builder> {
            private Builder() {
                super(loadBuildingGroupsUseCase.Comparison.DEFAULT_INSTANCE);
            }
        }

        /**
         * Wire numbers 0 to 4 for the comparison kinds; 0 doubles as the fallback for unrecognized
         * numbers.
         */
        public enum ComparisonType implements com.google.protobuf.Internal.EnumLite {
            UNKNOWN_COMPARISON_TYPE(0),
            LESS_THAN(1),
            GREATER_THAN(2),
            EQUAL(3),
            BETWEEN(4);

            /**
             * Holds an instance of loadFloorSpacesUseCase typed as the number-to-constant map for
             * this enum.
             */
            private static final com.google.protobuf.Internal.EnumLiteMap<loadBuildingGroupsUseCase.Comparison.ComparisonType> VALUE_MAP = new loadFloorSpacesUseCase();
            private final int value;

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Nested tests return the first constant whose number matches: for i = 3 the tests
             * against 0, 1 and 2 pass and the test against 3 fails, so EQUAL is returned; any
             * number outside 0 to 4, such as -1, yields null.
             */
            public static loadBuildingGroupsUseCase.Comparison.ComparisonType forNumber(int i) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    return null;
                                }
                                return BETWEEN;
                            }
                            return EQUAL;
                        }
                        return GREATER_THAN;
                    }
                    return LESS_THAN;
                }
                return UNKNOWN_COMPARISON_TYPE;
            }

            /**
             * Returns the verifier placed in Comparison's message-info array.
             */
            public static com.google.protobuf.Internal.EnumVerifier getVerifier() {
                return loadDefaultCommentsUseCase.INSTANCE;
            }

            @Override
            public final String toString() {
                // Includes the class name, the identity hash in hex, the wire number and the
                // constant name, so two equal-looking strings from different loaders can still be
                // told apart by hash.
                return "" + getClass().getName() + "" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + "";
            }

            /**
             * Each constant keeps its wire number, read back through getNumber.
             */
            ComparisonType(int value) {
                this.value = value;
            }
        }
    }

    /**
     * One clause entry of a Query, wrapping a single Predicate plus an id, a name and three flags.
     */
    public static final class Clause
            extends com.google.protobuf.GeneratedMessageLite<loadBuildingGroupsUseCase.Clause, loadBuildingGroupsUseCase.Clause.Builder> {
        private static volatile com.google.protobuf.Parser<loadBuildingGroupsUseCase.Clause> PARSER;
        private static final loadBuildingGroupsUseCase.Clause DEFAULT_INSTANCE = new loadBuildingGroupsUseCase.Clause();
        /**
         * Presence bits read here: 1 for id, 2 for name, 0x20 for thirdFlag.
         */
        private int bitField;
        private int id;
        private loadBuildingGroupsUseCase.Predicate predicate;
        private boolean firstFlag;
        private boolean secondFlag;
        private boolean thirdFlag;
        private String name = "";

        static {
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(loadBuildingGroupsUseCase.Clause.class, DEFAULT_INSTANCE);
        }

        public final int getId() {
            return id;
        }

        /**
         * Falls back to Predicate's default instance, so a Clause with no predicate still answers
         * getPredicate without null.
         */
        public final loadBuildingGroupsUseCase.Predicate getPredicate() {
            loadBuildingGroupsUseCase.Predicate predicate = this.predicate;
            return predicate == null ? loadBuildingGroupsUseCase.Predicate.getDefaultInstance() : predicate;
        }

        /**
         * Builder starts from the Clause default; the cast narrows the generic builder type.
         */
        public static loadBuildingGroupsUseCase.Clause.Builder newBuilder() {
            return (loadBuildingGroupsUseCase.Clause.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object o1, Object o2) {
            // Same operation table as the other messages; the message-info array names no classes
            // because Clause has no repeated message field.
            switch (getWorkflowUseCase.IconCompatParcelizer[method.ordinal()]) {
                case 1:
                    return new loadBuildingGroupsUseCase.Clause();
                case 2:
                    return new loadBuildingGroupsUseCase.Clause.Builder();
                case 3:
                    {
                        Object[] os = {"", "", "", "", "", "", ""};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "",
                                os);
                    }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    {
                        // Lazy parser creation under the Clause class lock.
                        com.google.protobuf.Parser parser = loadBuildingGroupsUseCase.Clause.PARSER;
                        if (parser == null) {
                            synchronized (loadBuildingGroupsUseCase.Clause.class) {
                                parser = loadBuildingGroupsUseCase.Clause.PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    loadBuildingGroupsUseCase.Clause.PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final String getName() {
            return name;
        }

        private Clause() {}

        /**
         * Null check, then bit 2 and the new name, mirroring Filter.setName.
         */
        private final void setName(String name) {
            name.getClass();
            bitField |= 2;
            this.name = name;
        }

        public final boolean getFirstFlag() {
            return firstFlag;
        }

        public final boolean getSecondFlag() {
            return secondFlag;
        }

        public final boolean getThirdFlag() {
            return thirdFlag;
        }

        /**
         * Bit 1 distinguishes an explicit id of 0 from an unset id.
         */
        public final boolean hasId() {
            return (bitField & 1) != 0;
        }

        /**
         * 0x20 is bit value 32, the presence bit for thirdFlag.
         */
        public final boolean hasThirdFlag() {
            return (bitField & 0x20) != 0;
        }

        public static final class Builder
                extends com.google.protobuf.GeneratedMessageLite.Builder<loadBuildingGroupsUseCase.Clause, loadBuildingGroupsUseCase.Clause.Builder> {
            /**
             * copyOnWrite keeps previously built Clauses unchanged when the name is replaced.
             */
            public final loadBuildingGroupsUseCase.Clause.Builder setName(String s) {
                copyOnWrite();
                instance.setName(s);
                return this;
            }

            private Builder() {
                super(loadBuildingGroupsUseCase.Clause.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Describes how a value is matched: a MatchType, a pattern string, a flag and a list of string
     * values.
     */
    public static final class Matcher
            extends com.google.protobuf.GeneratedMessageLite<Matcher, Matcher.Builder> {
        private static volatile com.google.protobuf.Parser<Matcher> PARSER;
        private static final Matcher DEFAULT_INSTANCE = new Matcher();
        /**
         * Presence bits: 1 for matchType, 2 for pattern, 4 for flag.
         */
        private int bitField;
        /**
         * Raw int so unrecognized numbers are kept; getMatchType maps it to the enum.
         */
        private int matchType;
        private boolean flag;
        private String pattern = "";
        /**
         * Starts as the shared immutable empty list; nothing shown here writes to it.
         */
        private com.google.protobuf.Internal.ProtobufList<String> values = emptyProtobufList();

        static {
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Matcher.class, DEFAULT_INSTANCE);
        }

        public final int getValuesCount() {
            return values.size();
        }

        /**
         * Unrecognized numbers fall back: 5 yields EXACT, while 9 makes forNumber return null and
         * UNKNOWN_MATCH_TYPE is returned.
         */
        public final Matcher.MatchType getMatchType() {
            Matcher.MatchType type = Matcher.MatchType.forNumber(matchType);
            return type == null ? Matcher.MatchType.UNKNOWN_MATCH_TYPE : type;
        }

        /**
         * Fallback used by Predicate.getMatcher when no matcher is stored.
         */
        public static Matcher getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object o1, Object o2) {
            switch (getWorkflowUseCase.IconCompatParcelizer[method.ordinal()]) {
                case 1:
                    return new Matcher();
                case 2:
                    return new Matcher.Builder();
                case 3:
                    {
                        // Includes the MatchType verifier beside the match-type field's entry so
                        // enum numbers can be checked while parsing.
                        Object[] os = {"", "", Matcher.MatchType.getVerifier(), "", "", ""};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "",
                                os);
                    }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    {
                        // Double-checked lazy parser, the same pattern as the other messages but
                        // written with unqualified names.
                        com.google.protobuf.Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (Matcher.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final String getPattern() {
            return pattern;
        }

        /**
         * Returns the internal list itself; with no shown setter it stays the shared empty list
         * unless a parse fills it.
         */
        public final List<String> getValuesList() {
            return values;
        }

        /**
         * Private; instances come from dynamicMethod, parsing or DEFAULT_INSTANCE.
         */
        private Matcher() {}

        public final boolean getFlag() {
            return flag;
        }

        public final boolean hasFlag() {
            return (bitField & 4) != 0;
        }

        public final boolean hasPattern() {
            return (bitField & 2) != 0;
        }

        /**
         * Bit 1 tells an explicit UNKNOWN_MATCH_TYPE (0) apart from an unset match type.
         */
        public final boolean hasMatchType() {
            return (bitField & 1) != 0;
        }

        /**
         * Wire numbers 0 to 6 for the matching strategies; 0 is also the fallback used by
         * getMatchType.
         */
        public enum MatchType implements com.google.protobuf.Internal.EnumLite {
            UNKNOWN_MATCH_TYPE(0),
            REGEXP(1),
            BEGINS_WITH(2),
            ENDS_WITH(3),
            PARTIAL(4),
            EXACT(5),
            IN_LIST(6);

            /**
             * Holds an instance of loadFloorsUseCase typed as the number-to-constant map for this
             * enum.
             */
            private static final com.google.protobuf.Internal.EnumLiteMap<Matcher.MatchType> VALUE_MAP = new loadFloorsUseCase();
            private final int value;

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * A switch over 0 to 6; any other number, such as 7 or -1, returns null and leaves the
             * fallback to the caller.
             */
            public static Matcher.MatchType forNumber(int i) {
                switch (i) {
                    case 0:
                        return UNKNOWN_MATCH_TYPE;
                    case 1:
                        return REGEXP;
                    case 2:
                        return BEGINS_WITH;
                    case 3:
                        return ENDS_WITH;
                    case 4:
                        return PARTIAL;
                    case 5:
                        return EXACT;
                    case 6:
                        return IN_LIST;
                    default:
                        return null;
                }
            }

            /**
             * Returns the verifier handed to the runtime in Matcher's message-info array.
             */
            public static com.google.protobuf.Internal.EnumVerifier getVerifier() {
                return loadInspectionsUseCase.MediaBrowserCompatCustomActionResultReceiver;
            }

            @Override
            public final String toString() {
                // Same format as ComparisonType.toString: class name, hex identity hash, number
                // and constant name.
                return "" + getClass().getName() + "" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + "";
            }

            MatchType(int value) {
                this.value = value;
            }
        }

        /**
         * Has no setters, so it can only produce copies of the default Matcher.
         */
        public static final class Builder
                extends com.google.protobuf.GeneratedMessageLite.Builder<Matcher, Matcher.Builder> {
            private Builder() {
                super(Matcher.DEFAULT_INSTANCE);
            }
        }
    }
}
