/*
 * Defines four protobuf-lite message types that nest into a plan of steps. A StepPlan holds a list
 * of Tag messages and an optional StepList. The StepList holds Step messages, and each Step
 * carries a label string and its own Tag list. A Tag holds a numeric kind code read back through
 * the Kind enum, a double, two strings, a boolean, an int of flag bits and a list of further Tags,
 * so tags can form trees. Each class registers a shared default instance in its static initializer
 * and answers the runtime through dynamicMethod, which picks its case by looking up the operation
 * in patchPmTaskStepUseCase.switchMap; builders start from that default instance and parsers are
 * created lazily, once per class.
 */
package o;

import java.util.List;

public final class patchIndividualStepUseCase {

    /**
     * One node of a tag tree, with scalar values, flag bits and child Tags in internalInvokeObj4.
     */
    public static final class Tag
            extends com.google.protobuf.GeneratedMessageLite<Tag, Tag.Builder> {
        /**
         * Prototype handed out by dynamicMethod case 4, used as the base of every Builder and
         * parser, and registered with the runtime before any other use.
         */
        private static final Tag DEFAULT_INSTANCE;
        /**
         * Volatile so that the parser published inside the synchronized block of dynamicMethod
         * case 5 is seen fully built by threads that read it without the lock.
         */
        private static volatile com.google.protobuf.Parser<Tag> PARSER;
        /**
         * Raw enum number kept as an int, so numbers Kind does not know are kept; getOsName turns
         * it into a constant.
         */
        private int internalInvokeDim1;
        /**
         * Flag bits read by the getters below: 4 by getStepsList, 8 by getDescription and 16 by
         * getTitle.
         */
        private int internalInvokeObj3;
        private double internalInvokeObj2;
        /**
         * Starts as the shared empty list, so getKindValue never returns null even for a Tag with
         * no children.
         */
        private com.google.protobuf.Internal.ProtobufList<Tag> internalInvokeObj4 = emptyProtobufList();
        private boolean internalInvokeObj5;
        private String kindValue = "";
        private String description = "";

        static {
            Tag tag = new Tag();
            DEFAULT_INSTANCE = tag;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Tag.class, tag);
        }

        private Tag() {
        }

        // Presence bits of the optional fields.
        public final boolean getStepsList() {
            // Worked example: with internalInvokeObj3 equal to 12 (binary 1100) this returns true,
            // getDescription also returns true, and getTitle returns false because bit 16 is
            // clear.
            return (this.internalInvokeObj3 & 4) != 0;
        }

        public final String getStep() {
            return this.description;
        }

        public final double getWeight() {
            return this.internalInvokeObj2;
        }

        public final List<Tag> getKindValue() {
            return this.internalInvokeObj4;
        }

        public final boolean getEntityId() {
            return this.internalInvokeObj5;
        }

        public final boolean getDescription() {
            return (this.internalInvokeObj3 & 8) != 0;
        }

        public final boolean getTitle() {
            return (this.internalInvokeObj3 & 16) != 0;
        }

        public final String getLineOfBusiness() {
            return this.kindValue;
        }

        public final Kind getOsName() {
            // forNumber yields null for any number outside 0 to 4, for example 7, and the fallback
            // below turns that into UNKNOWN, so callers never receive null.
            Kind forNumber = Kind.forNumber(internalInvokeDim1);
            if (forNumber == null) {
                return Kind.UNKNOWN;
            }
            return forNumber;
        }

        // Dispatches the message operation selected by the caller.
        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            // Operations with no entry in switchMap read 0, match no case and reach the default
            // branch, which throws.
            switch (patchPmTaskStepUseCase.switchMap[method.ordinal()]) {
                case 1:
                    return new Tag();
                case 2:
                    return new Builder();
                case 3:
                    // Besides the default instance, the object array passes Kind's enum verifier
                    // and the Tag class, which the runtime can use to check enum numbers and to
                    // create the nested Tag elements.
                    return newMessageInfo(Tag.DEFAULT_INSTANCE, "", new Object[]{"", "", Kind.getDescriptor(), "", Tag.class, "", "", "", ""});
                case 4:
                    return Tag.DEFAULT_INSTANCE;
                case 5:
                    // Double-checked creation: the first read skips the lock once a parser exists,
                    // and the second read inside the lock stops two threads that both saw null
                    // from each creating and storing a parser.
                    com.google.protobuf.Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (patchIndividualStepUseCase.Tag.class) {
                            com.google.protobuf.Parser current = PARSER;
                            parser = current;
                            if (current == null) {
                                com.google.protobuf.Parser created = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(Tag.DEFAULT_INSTANCE);
                                PARSER = created;
                                parser = created;
                            }
                        }
                    }
                    return parser;
                case 6:
                    // Case 6 always answers 1, so every instance counts as initialized, and case 7
                    // ignores the value it is given.
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * The private constructor means builders come only from dynamicMethod case 2; each starts
         * from DEFAULT_INSTANCE.
         */
        public static final class Builder
                extends com.google.protobuf.GeneratedMessageLite.Builder<Tag, Builder> {

            private Builder() {
                super(Tag.DEFAULT_INSTANCE);
            }
        }


        public enum Kind
                implements com.google.protobuf.Internal.EnumLite {
            UNKNOWN(0),
            STRING(1),
            NUMBER(2),
            BOOLEAN(3),
            STATEMENT(4);
            /**
             * Held as a static field, so every Kind constant shares one instance of it.
             */
            private static final com.google.protobuf.Internal.EnumLiteMap<Kind> internalValueMap = new sendMessageUseCase();
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Worked example: n equal to 3 fails the checks for 0, 1 and 2, passes the check for 3
             * and returns BOOLEAN; any other number, negatives included, falls through to null.
             */
            public static Kind forNumber(int n) {
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n != 3) {
                                if (n != 4) {
                                    return null;
                                }
                                return STATEMENT;
                            }
                            return BOOLEAN;
                        }
                        return NUMBER;
                    }
                    return STRING;
                }
                return UNKNOWN;
            }

            /**
             * Returns the verifier stored in searchEquipmentUseCase; Tag.dynamicMethod passes it
             * in case 3 when it builds the message info.
             */
            public static com.google.protobuf.Internal.EnumVerifier getDescriptor() {
                return searchEquipmentUseCase.RemoteActionCompatParcelizer;
            }

            @Override
            public final String toString() {
                // Joins the class name, the identity hash in hex, the numeric value and the
                // constant name, in that order, with fixed literal pieces between them.
                StringBuilder sb = new StringBuilder();
                sb.append("");
                sb.append(getClass().getName());
                sb.append("");
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append("");
                sb.append(this.value);
                sb.append("");
                sb.append(name());
                sb.append("");
                return sb.toString();
            }

            Kind(int i) {
                this.value = i;
            }
        }
    }

    /**
     * Root of the structure: a list of Tags plus an optional StepList.
     */
    public static final class StepPlan
            extends com.google.protobuf.GeneratedMessageLite<StepPlan, StepPlan.Builder> {
        private static final StepPlan DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<StepPlan> PARSER;
        /**
         * Starts as the shared empty list, so getKindValue is never null.
         */
        private com.google.protobuf.Internal.ProtobufList<Tag> tags = emptyProtobufList();
        private int bitField;
        /**
         * Stays null until a value is set; getKind hides that from callers.
         */
        private StepList steps;

        static {
            StepPlan stepPlan = new StepPlan();
            DEFAULT_INSTANCE = stepPlan;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StepPlan.class, stepPlan);
        }

        private StepPlan() {
        }

        public final List<Tag> getKindValue() {
            return this.tags;
        }

        public final StepList getKind() {
            StepList stepList = this.steps;
            // Falls back to the StepList default instance, so a plan without steps still yields a
            // StepList whose getKindValue is 0 instead of null.
            if (stepList == null) {
                return StepList.getDefaultInstance();
            }
            return stepList;
        }

        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (patchPmTaskStepUseCase.switchMap[method.ordinal()]) {
                case 1:
                    return new StepPlan();
                case 2:
                    return new Builder();
                case 3:
                    // The Tag class in the array lets the runtime build the elements of the tags
                    // list.
                    return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Tag.class, ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    com.google.protobuf.Parser parser = PARSER;
                    if (parser == null) {
                        // Locks on this class, not on Tag, so each message type creates and guards
                        // its own parser on its own.
                        synchronized (patchIndividualStepUseCase.StepPlan.class) {
                            com.google.protobuf.Parser current = PARSER;
                            parser = current;
                            if (current == null) {
                                com.google.protobuf.Parser created = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = created;
                                parser = created;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder
                extends com.google.protobuf.GeneratedMessageLite.Builder<StepPlan, Builder> {

            private Builder() {
                super(StepPlan.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Wraps the repeated list of Step messages.
     */
    public static final class StepList
            extends com.google.protobuf.GeneratedMessageLite<StepList, StepList.Builder> {
        private static final StepList DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<StepList> PARSER;
        private com.google.protobuf.Internal.ProtobufList<Step> steps;

        static {
            StepList stepList = new StepList();
            DEFAULT_INSTANCE = stepList;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StepList.class, stepList);
        }

        private StepList() {
            // Set in the constructor, so getKindValue and getStepsList never see null, including
            // on DEFAULT_INSTANCE.
            this.steps = emptyProtobufList();
        }

        public static StepList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the number of steps rather than a kind: three steps give 3, and the default
         * instance gives 0.
         */
        public final int getKindValue() {
            return this.steps.size();
        }

        public final List<Step> getStepsList() {
            return this.steps;
        }

        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (patchPmTaskStepUseCase.switchMap[method.ordinal()]) {
                case 1:
                    return new StepList();
                case 2:
                    return new Builder();
                case 3:
                    // Step.class tells the runtime which type to create for each element of steps.
                    return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Step.class});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    com.google.protobuf.Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (patchIndividualStepUseCase.StepList.class) {
                            com.google.protobuf.Parser current = PARSER;
                            parser = current;
                            if (current == null) {
                                com.google.protobuf.Parser created = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = created;
                                parser = created;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<StepList, Builder> {
            private Builder() {
                super(StepList.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * One step, carrying a label and its own list of Tags.
     */
    public static final class Step
            extends com.google.protobuf.GeneratedMessageLite<Step, Step.Builder> {
        private static final Step DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<Step> PARSER;
        private com.google.protobuf.Internal.ProtobufList<Tag> tags = emptyProtobufList();
        private int bitField;
        private String label = "";

        static {
            Step step = new Step();
            DEFAULT_INSTANCE = step;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Step.class, step);
        }

        private Step() {
        }

        /**
         * Returns the label, which is the empty string until one is set.
         */
        public final String getKind() {
            return this.label;
        }

        public final List<Tag> getKindValue() {
            return this.tags;
        }

        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (patchPmTaskStepUseCase.switchMap[method.ordinal()]) {
                case 1:
                    return new Step();
                case 2:
                    return new Builder();
                case 3:
                    // Tag.class is passed here as the element type for this step's tags list.
                    return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Tag.class});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    com.google.protobuf.Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (patchIndividualStepUseCase.Step.class) {
                            com.google.protobuf.Parser current = PARSER;
                            parser = current;
                            if (current == null) {
                                com.google.protobuf.Parser created = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = created;
                                parser = created;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder
                extends com.google.protobuf.GeneratedMessageLite.Builder<Step, Builder> {

            private Builder() {
                super(Step.DEFAULT_INSTANCE);
            }
        }
    }

}
