/*
 * Evaluates bitwise operators for an expression evaluator. The constructor registers seven
 * operator constants in a collection inherited from countBuildingsUseCase. read maps an operator
 * name to one of those constants, evaluates the operands through the supplied context and applies
 * the matching Java integer operator. It then wraps the result, widened to double, in a
 * CloudServiceProvider. Names not handled here fall through to the superclass's read.
 */
package o;

import java.util.List;

public final class BitwiseOperatorsUseCase extends countBuildingsUseCase {
    /**
     * Each case first calls updateMaterialUseUseCase.RemoteActionCompatParcelizer with the
     * operator and its operand count: two, or one for BITWISE_NOT. Only then does it touch list,
     * evaluating list.get(0) before list.get(1), taking each double value and converting it to an
     * integer type before applying the operator.
     */
    @Override
    public final addMaterialUseUseCase read(String str, loadInspectionsWithSuspendCallbacks evaluationContext, List<addMaterialUseUseCase> list) {
        // Holds the integer result widened back to double; every non-default case assigns it
        // before the shared return at the end.
        double RemoteActionCompatParcelizer2;
        switch (updateMaterialUseUseCase.read(str)) {
            case BITWISE_AND:
                updateMaterialUseUseCase.RemoteActionCompatParcelizer(getBillToUseCase.BITWISE_AND, 2, list);
                RemoteActionCompatParcelizer2 = ((double) (updateMaterialUseUseCase.read(evaluationContext.RemoteActionCompatParcelizer(list.get(0)).RemoteActionCompatParcelizer().doubleValue()) & updateMaterialUseUseCase.read(evaluationContext.RemoteActionCompatParcelizer(list.get(1)).RemoteActionCompatParcelizer().doubleValue())));
                break;
            case BITWISE_LEFT_SHIFT:
                updateMaterialUseUseCase.RemoteActionCompatParcelizer(getBillToUseCase.BITWISE_LEFT_SHIFT, 2, list);
                // Only the low five bits of the shift count survive the & 31, so a count of 33
                // becomes 33 & 31 = 1 and 5 << 33 evaluates as 5 << 1 = 10; negative counts also
                // land in 0..31.
                RemoteActionCompatParcelizer2 = (double) (updateMaterialUseUseCase.read(evaluationContext.RemoteActionCompatParcelizer(list.get(0)).RemoteActionCompatParcelizer().doubleValue()) << ((int) (updateMaterialUseUseCase.RemoteActionCompatParcelizer(evaluationContext.RemoteActionCompatParcelizer(list.get(1)).RemoteActionCompatParcelizer().doubleValue()) & 31)));
                break;
            case BITWISE_NOT:
                updateMaterialUseUseCase.RemoteActionCompatParcelizer(getBillToUseCase.BITWISE_NOT, 1, list);
                RemoteActionCompatParcelizer2 = (double) (~updateMaterialUseUseCase.read(evaluationContext.RemoteActionCompatParcelizer(list.get(0)).RemoteActionCompatParcelizer().doubleValue()));
                break;
            case BITWISE_OR:
                updateMaterialUseUseCase.RemoteActionCompatParcelizer(getBillToUseCase.BITWISE_OR, 2, list);
                RemoteActionCompatParcelizer2 = (double) (updateMaterialUseUseCase.read(evaluationContext.RemoteActionCompatParcelizer(list.get(0)).RemoteActionCompatParcelizer().doubleValue()) | updateMaterialUseUseCase.read(evaluationContext.RemoteActionCompatParcelizer(list.get(1)).RemoteActionCompatParcelizer().doubleValue()));
                break;
            case BITWISE_RIGHT_SHIFT:
                updateMaterialUseUseCase.RemoteActionCompatParcelizer(getBillToUseCase.BITWISE_RIGHT_SHIFT, 2, list);
                // The shifted value is cast to long and >> keeps the sign, so a left operand of -8
                // shifted by 1 gives -4.
                RemoteActionCompatParcelizer2 = (double) ((long) (updateMaterialUseUseCase.read(evaluationContext.RemoteActionCompatParcelizer(list.get(0)).RemoteActionCompatParcelizer().doubleValue()) >> ((int) (updateMaterialUseUseCase.RemoteActionCompatParcelizer(evaluationContext.RemoteActionCompatParcelizer(list.get(1)).RemoteActionCompatParcelizer().doubleValue()) & 31))));
                break;
            case BITWISE_UNSIGNED_RIGHT_SHIFT:
                updateMaterialUseUseCase.RemoteActionCompatParcelizer(getBillToUseCase.BITWISE_UNSIGNED_RIGHT_SHIFT, 2, list);
                // Unlike the other cases, the left operand goes through
                // updateMaterialUseUseCase.RemoteActionCompatParcelizer rather than read, and >>>
                // fills vacated high bits with zeros, so a negative input shifted by a nonzero
                // count comes back positive.
                RemoteActionCompatParcelizer2 = (double) (updateMaterialUseUseCase.RemoteActionCompatParcelizer(evaluationContext.RemoteActionCompatParcelizer(list.get(0)).RemoteActionCompatParcelizer().doubleValue()) >>> ((int) (updateMaterialUseUseCase.RemoteActionCompatParcelizer(evaluationContext.RemoteActionCompatParcelizer(list.get(1)).RemoteActionCompatParcelizer().doubleValue()) & 31)));
                break;
            case BITWISE_XOR:
                updateMaterialUseUseCase.RemoteActionCompatParcelizer(getBillToUseCase.BITWISE_XOR, 2, list);
                RemoteActionCompatParcelizer2 = (double) (updateMaterialUseUseCase.read(evaluationContext.RemoteActionCompatParcelizer(list.get(0)).RemoteActionCompatParcelizer().doubleValue()) ^ updateMaterialUseUseCase.read(evaluationContext.RemoteActionCompatParcelizer(list.get(1)).RemoteActionCompatParcelizer().doubleValue()));
                break;
            default:
                // Unrecognised names skip operand evaluation entirely and return whatever the
                // superclass produces for str.
                return super.read(str);
        }
        return new CloudServiceProvider(RemoteActionCompatParcelizer2);
    }

    /**
     * Adds the seven constants that read switches on, one per case, to the collection inherited
     * from countBuildingsUseCase.
     */
    public BitwiseOperatorsUseCase() {
        super.RemoteActionCompatParcelizer.add(getBillToUseCase.BITWISE_AND);
        super.RemoteActionCompatParcelizer.add(getBillToUseCase.BITWISE_LEFT_SHIFT);
        super.RemoteActionCompatParcelizer.add(getBillToUseCase.BITWISE_NOT);
        super.RemoteActionCompatParcelizer.add(getBillToUseCase.BITWISE_OR);
        super.RemoteActionCompatParcelizer.add(getBillToUseCase.BITWISE_RIGHT_SHIFT);
        super.RemoteActionCompatParcelizer.add(getBillToUseCase.BITWISE_UNSIGNED_RIGHT_SHIFT);
        super.RemoteActionCompatParcelizer.add(getBillToUseCase.BITWISE_XOR);
    }
}
