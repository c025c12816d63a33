package o;

import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Orders descriptors by their kind first, then by kind-specific rendered details,
 * then by their rendered form and finally by the name of their containing source.
 */
@SuppressWarnings("rawtypes")
public final class isScript implements Comparator {
    /**
     * Shared renderer whose strings break ties in compare. Changing its options changes the
     * rendered text and therefore the order of sorted descriptors.
     */
    private static final ImporterTopLevel scope;
    static {
        new isScript();
        ImporterTopLevel.Companion companion = ImporterTopLevel.Companion;
        // The option lambda sets every renderer setting it uses before the renderer is built; it
        // returns Unit because it is a Kotlin function.
        scope = ImporterTopLevel.Companion.withOptions(new Function1() {

            @Override
            public final Object invoke(Object obj) {
                js_construct parent = (js_construct) obj;
                parent.setWithDefinedIn(false);
                parent.setVerbose(true);
                parent.setAnnotationArgumentsRenderingPolicy(ImplementationVersion.UNLESS_EMPTY);
                parent.setModifiers(js_importPackage.ALL);
                return Unit.INSTANCE;
            }
        });
    }

    private isScript() {
    }

    /**
     * Orders descriptors only by kind rank and then by name. Pairs that still tie compare as 0.
     */
    public static final class TypeOrderComparator implements Comparator {
        public static final TypeOrderComparator INSTANCE = new TypeOrderComparator();

        private TypeOrderComparator() {
        }

        /**
         * Ranks run from 8 for enum entries down to 0 for anything unmatched. Receiver-less
         * functions and properties rank one above their extension forms, for example 6 against 5.
         */
        private static int typeRank(isRecordingLocalJsDocComments descriptor) {
            if (createFunction.isEnumEntry(descriptor)) return 8;
            if (descriptor instanceof isXmlAvailable) return 7;
            if (descriptor instanceof checkOptimizationLevel) {
                return ((checkOptimizationLevel) descriptor).getReceiverParameter() == null ? 6 : 5;
            }
            if (descriptor instanceof setReservedKeywordAsIdentifier) {
                return ((setReservedKeywordAsIdentifier) descriptor).getReceiverParameter() == null ? 4 : 3;
            }
            if (descriptor instanceof isGeneratingSource) return 2;
            if (descriptor instanceof javaToJS) return 1;
            return 0;
        }

        private static Integer compareDescriptors(isRecordingLocalJsDocComments left, isRecordingLocalJsDocComments right) {
            // The right rank minus the left rank puts higher ranks first. An enum entry on the
            // left against a rank-1 descriptor gives 1 - 8 = -7, so the enum entry sorts first.
            // Ranks stay between 0 and 8, so the subtraction cannot overflow.
            int typeRankDiff = typeRank(right) - typeRank(left);
            if (typeRankDiff != 0) return typeRankDiff;

            // Any two enum entries compare equal here, so their declaration order survives a
            // stable sort.
            if (createFunction.isEnumEntry(left) && createFunction.isEnumEntry(right)) return 0;

            int sourceDiff = left.getName().compareTo(right.getName());
            if (sourceDiff != 0) return sourceDiff;

            // Null means the rank and name both tie, so the caller decides. The Integer return
            // type keeps this case separate from a real 0.
            return null;
        }

        @Override
        public final int compare(Object left, Object right) {
            Integer cd = compareDescriptors((isRecordingLocalJsDocComments) left, (isRecordingLocalJsDocComments) right);
            return cd != null ? cd : 0;
        }
    }

    @Override
    public final int compare(Object left, Object right) {
        isRecordingLocalJsDocComments descriptor1 = (isRecordingLocalJsDocComments) left;
        isRecordingLocalJsDocComments descriptor2 = (isRecordingLocalJsDocComments) right;

        // A non-null result, which includes 0 for two enum entries, is final. Only ties on both
        // rank and name reach the kind-specific checks below.
        Integer descriptorTypeDifference = TypeOrderComparator.compareDescriptors(descriptor1, descriptor2);
        if (descriptorTypeDifference != null) return descriptorTypeDifference;

        if (descriptor1 instanceof javaToJS && descriptor2 instanceof javaToJS) {
            javaToJS property1 = (javaToJS) descriptor1;
            javaToJS property2 = (javaToJS) descriptor2;
            int cmp = scope.renderType(property1.getValueType()).compareTo(scope.renderType(property2.getValueType()));
            if (cmp != 0) return cmp;
        }
        else if (descriptor1 instanceof getErrorReporter && descriptor2 instanceof getErrorReporter) {
            getErrorReporter classifier1 = (getErrorReporter) descriptor1;
            getErrorReporter classifier2 = (getErrorReporter) descriptor2;

            firePropertyChangeImpl receiver1 = classifier1.getReceiverParameter();
            firePropertyChangeImpl receiver2 = classifier2.getReceiverParameter();

            // When the first classifier has a receiver, the rendered receiver types are compared
            // first.
            if (receiver1 != null) {
                int cmp = scope.renderType(receiver1.getType()).compareTo(scope.renderType(receiver2.getType()));
                if (cmp != 0) return cmp;
            }

            List<notifyDebugger_r> typeParams1 = classifier1.getTypeParameters();
            List<notifyDebugger_r> typeParams2 = classifier2.getTypeParameters();

            // Type parameters are compared pairwise up to the shorter list, then by count. [A]
            // against [A, B] ties in the loop, and the size difference of -1 puts the shorter list
            // first.
            for (int i = 0; i < Math.min(typeParams1.size(), typeParams2.size()); i++) {
                int cmp = scope.renderType(typeParams1.get(i).getType()).compareTo(scope.renderType(typeParams2.get(i).getType()));
                if (cmp != 0) return cmp;
            }

            int sizeDiff = typeParams1.size() - typeParams2.size();
            if (sizeDiff != 0) return sizeDiff;

            List<isValidOptimizationLevel> supertypes1 = classifier1.getSupertypes();
            List<isValidOptimizationLevel> supertypes2 = classifier2.getSupertypes();

            for (int i = 0; i < Math.min(supertypes1.size(), supertypes2.size()); i++) {
                List<js_concat> args1 = supertypes1.get(i).getArguments();
                List<js_concat> args2 = supertypes2.get(i).getArguments();

                // For each shared supertype, the argument counts are compared before the rendered
                // arguments.
                int argsSizeDiff = args1.size() - args2.size();
                if (argsSizeDiff != 0) return argsSizeDiff;

                for (int j = 0; j < args1.size(); j++) {
                    int cmp = scope.renderType(args1.get(j)).compareTo(scope.renderType(args2.get(j)));
                    if (cmp != 0) return cmp;
                }
            }

            int supertypesSizeDiff = supertypes1.size() - supertypes2.size();
            if (supertypesSizeDiff != 0) return supertypesSizeDiff;

            // Only class-like pairs fall back to declaration order of their kind enum.
            if (classifier1 instanceof initFromContext && classifier2 instanceof initFromContext) {
                initFromContext.Kind kind1 = ((initFromContext) classifier1).getKind();
                initFromContext.Kind kind2 = ((initFromContext) classifier2).getKind();
                int classKindDiff = kind1.ordinal() - kind2.ordinal();
                if (classKindDiff != 0) return classKindDiff;
            }
        }
        else if (descriptor1 instanceof isGeneratingSource && descriptor2 instanceof isGeneratingSource) {
            isGeneratingSource member1 = (isGeneratingSource) descriptor1;
            isGeneratingSource member2 = (isGeneratingSource) descriptor2;
            // Members sort by the declaration order of their category first.
            if (member1.getCategory().ordinal() != member2.getCategory().ordinal()) {
                return member1.getCategory().ordinal() - member2.getCategory().ordinal();
            }
            if (member1.isSynthesized() != member2.isSynthesized()) {
                // A member that is not synthesized sorts before a synthesized one.
                return member1.isSynthesized() ? 1 : -1;
            }
        }
        else {
            // Any pair outside the three branches above throws an AssertionError, so a new
            // descriptor kind that can tie on rank and name needs its own branch here.
            throw new AssertionError(String.format(
                    "Unsupported pair of descriptors:\n" +
                    "'%s' Class: %s\n" +
                    "%s' Class: %s",
                    descriptor1, descriptor1.getClass(), descriptor2, descriptor2.getClass()
            ));
        }

        // Past the kind-specific checks, the full rendered forms are compared as strings.
        int typePresentQuallificationNameCompare = scope.render(descriptor1).compareTo(scope.render(descriptor2));
        if (typePresentQuallificationNameCompare != 0) return typePresentQuallificationNameCompare;

        // The last tie-break is the name of each descriptor's containing source. Descriptors equal
        // on every step, including this one, compare as 0.
        int sourceCompare = createFunction.getContainingSource(descriptor1).getName().compareTo(createFunction.getContainingSource(descriptor2).getName());
        return sourceCompare;
    }
}
