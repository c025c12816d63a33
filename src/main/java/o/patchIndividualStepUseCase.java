package o;

import java.util.List;

public final class patchIndividualStepUseCase {

    public static final class Tag
            extends FloorPlanMarkupContainerRequest<Tag, Tag.Builder> {
        private static final Tag DEFAULT_INSTANCE;
        private static volatile getEntityIdannotations<Tag> PARSER;
        private int internalInvokeDim1;
        private int internalInvokeObj3;
        private double internalInvokeObj2;
        private MarkupLocationModel<Tag> internalInvokeObj4 = FloorPlanMarkupContainerRequest.peekAvailableContext();
        private boolean internalInvokeObj5;
        private String kindValue = "";
        private String description = "";

        static {
            Tag tag = new Tag();
            DEFAULT_INSTANCE = tag;
            FloorPlanMarkupContainerRequest.write(Tag.class, tag);
        }

        private Tag() {
        }

        // Presence bits of the optional fields.
        public final boolean getStepsList() {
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
            Kind forNumber = Kind.forNumber(internalInvokeDim1);
            if (forNumber == null) {
                return Kind.UNKNOWN;
            }
            return forNumber;
        }

        // Dispatches the message operation selected by the caller.
        @Override
        protected final Object write(int i, Object obj, Object obj2) {
            switch (patchPmTaskStepUseCase.switchMap[i - 1]) {
                case 1:
                    return new Tag();
                case 2:
                    return new Builder();
                case 3:
                    return IconCompatParcelizer(Tag.DEFAULT_INSTANCE, "", new Object[]{"", "", Kind.getDescriptor(), "", Tag.class, "", "", "", ""});
                case 4:
                    return Tag.DEFAULT_INSTANCE;
                case 5:
                    getEntityIdannotations parser = PARSER;
                    if (parser == null) {
                        synchronized (patchIndividualStepUseCase.Tag.class) {
                            getEntityIdannotations current = PARSER;
                            parser = current;
                            if (current == null) {
                                getEntityIdannotations created = new FloorPlanMarkupContainerRequest.MediaBrowserCompatCustomActionResultReceiver<>(Tag.DEFAULT_INSTANCE);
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
                extends FloorPlanMarkupContainerRequest.IconCompatParcelizer<Tag, Builder> {

            private Builder() {
                super(Tag.DEFAULT_INSTANCE);
            }
        }


        public enum Kind
                implements IssueTypeModel {
            UNKNOWN(0),
            STRING(1),
            NUMBER(2),
            BOOLEAN(3),
            STATEMENT(4);
            private static final FormWrapperModel<Kind> internalValueMap = new sendMessageUseCase();
            private final int value;

            @Override
            public final int RemoteActionCompatParcelizer() {
                return this.value;
            }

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

            public static getIssueTypeCategoryName getDescriptor() {
                return searchEquipmentUseCase.RemoteActionCompatParcelizer;
            }

            @Override
            public final String toString() {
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

    public static final class StepPlan
            extends FloorPlanMarkupContainerRequest<StepPlan, StepPlan.Builder> {
        private static final StepPlan DEFAULT_INSTANCE;
        private static volatile getEntityIdannotations<StepPlan> PARSER;
        private MarkupLocationModel<Tag> tags = FloorPlanMarkupContainerRequest.peekAvailableContext();
        private int bitField;
        private StepList steps;

        static {
            StepPlan stepPlan = new StepPlan();
            DEFAULT_INSTANCE = stepPlan;
            FloorPlanMarkupContainerRequest.write(StepPlan.class, stepPlan);
        }

        private StepPlan() {
        }

        public final List<Tag> getKindValue() {
            return this.tags;
        }

        public final StepList getKind() {
            StepList stepList = this.steps;
            if (stepList == null) {
                return StepList.getDefaultInstance();
            }
            return stepList;
        }

        @Override
        protected final Object write(int i, Object obj, Object obj2) {
            switch (patchPmTaskStepUseCase.switchMap[i - 1]) {
                case 1:
                    return new StepPlan();
                case 2:
                    return new Builder();
                case 3:
                    return IconCompatParcelizer(DEFAULT_INSTANCE, "", new Object[]{"", "", Tag.class, ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    getEntityIdannotations parser = PARSER;
                    if (parser == null) {
                        synchronized (patchIndividualStepUseCase.StepPlan.class) {
                            getEntityIdannotations current = PARSER;
                            parser = current;
                            if (current == null) {
                                getEntityIdannotations created = new FloorPlanMarkupContainerRequest.MediaBrowserCompatCustomActionResultReceiver<>(DEFAULT_INSTANCE);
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
                extends FloorPlanMarkupContainerRequest.IconCompatParcelizer<StepPlan, Builder> {

            private Builder() {
                super(StepPlan.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class StepList
            extends FloorPlanMarkupContainerRequest<StepList, StepList.Builder> {
        private static final StepList DEFAULT_INSTANCE;
        private static volatile getEntityIdannotations<StepList> PARSER;
        private MarkupLocationModel<Step> steps;

        static {
            StepList stepList = new StepList();
            DEFAULT_INSTANCE = stepList;
            FloorPlanMarkupContainerRequest.write(StepList.class, stepList);
        }

        private StepList() {
            this.steps = FloorPlanMarkupContainerRequest.peekAvailableContext();
        }

        public static StepList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final int getKindValue() {
            return this.steps.size();
        }

        public final List<Step> getStepsList() {
            return this.steps;
        }

        @Override
        protected final Object write(int i, Object obj, Object obj2) {
            switch (patchPmTaskStepUseCase.switchMap[i - 1]) {
                case 1:
                    return new StepList();
                case 2:
                    return new Builder();
                case 3:
                    return IconCompatParcelizer(DEFAULT_INSTANCE, "", new Object[]{"", Step.class});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    getEntityIdannotations parser = PARSER;
                    if (parser == null) {
                        synchronized (patchIndividualStepUseCase.StepList.class) {
                            getEntityIdannotations current = PARSER;
                            parser = current;
                            if (current == null) {
                                getEntityIdannotations created = new FloorPlanMarkupContainerRequest.MediaBrowserCompatCustomActionResultReceiver<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends FloorPlanMarkupContainerRequest.IconCompatParcelizer<StepList, Builder> {
            private Builder() {
                super(StepList.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class Step
            extends FloorPlanMarkupContainerRequest<Step, Step.Builder> {
        private static final Step DEFAULT_INSTANCE;
        private static volatile getEntityIdannotations<Step> PARSER;
        private MarkupLocationModel<Tag> tags = FloorPlanMarkupContainerRequest.peekAvailableContext();
        private int bitField;
        private String label = "";

        static {
            Step step = new Step();
            DEFAULT_INSTANCE = step;
            FloorPlanMarkupContainerRequest.write(Step.class, step);
        }

        private Step() {
        }

        public final String getKind() {
            return this.label;
        }

        public final List<Tag> getKindValue() {
            return this.tags;
        }

        @Override
        protected final Object write(int i, Object obj, Object obj2) {
            switch (patchPmTaskStepUseCase.switchMap[i - 1]) {
                case 1:
                    return new Step();
                case 2:
                    return new Builder();
                case 3:
                    return IconCompatParcelizer(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Tag.class});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    getEntityIdannotations parser = PARSER;
                    if (parser == null) {
                        synchronized (patchIndividualStepUseCase.Step.class) {
                            getEntityIdannotations current = PARSER;
                            parser = current;
                            if (current == null) {
                                getEntityIdannotations created = new FloorPlanMarkupContainerRequest.MediaBrowserCompatCustomActionResultReceiver<>(DEFAULT_INSTANCE);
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
                extends FloorPlanMarkupContainerRequest.IconCompatParcelizer<Step, Builder> {

            private Builder() {
                super(Step.DEFAULT_INSTANCE);
            }
        }
    }

}
