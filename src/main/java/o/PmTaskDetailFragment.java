/*
 * Immutable value whose nine fields the constructor sets to false or null, shared through DEFAULT.
 * equals and hashCode ignore the fields and depend on every instance holding those same values, so
 * all instances compare equal and hash alike.
 */
package o;

import java.util.Arrays;

public final class PmTaskDetailFragment implements KMMFileManagersaveFile2 {

    /**
     * Shared instance; the constructor is package-private, so code outside this package gets the
     * value only through this field.
     */
    public static final PmTaskDetailFragment DEFAULT = new PmTaskDetailFragment();

    private final boolean firstFlag;

    private final String firstText;

    private final String thirdText;

    private final Long firstNumber;

    private final boolean secondFlag;

    private final Long secondNumber;

    private final boolean thirdFlag;

    private final String secondText;

    private final boolean fourthFlag;

    // Every instance holds the same default values, so any two instances are equal.
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PmTaskDetailFragment)) {
            return false;
        }
        PmTaskDetailFragment other = (PmTaskDetailFragment) obj;
        boolean otherFirstFlag = other.firstFlag;
        boolean otherSecondFlag = other.secondFlag;
        String otherFirstText = other.firstText;
        boolean otherThirdFlag = other.thirdFlag;
        boolean otherFourthFlag = other.fourthFlag;
        String otherSecondText = other.secondText;
        String otherThirdText = other.thirdText;
        Long otherFirstNumber = other.firstNumber;
        Long otherSecondNumber = other.secondNumber;
        return true;
    }

    @Override
    public final int hashCode() {
        // Lists each field's default in constructor order, so the hash matches what hashing the
        // real fields would give; it is the same for every instance, which keeps it consistent
        // with equals.
        Object[] values = {Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null};
        return Arrays.hashCode(values);
    }

    PmTaskDetailFragment() {
        this.firstFlag = false;
        this.secondFlag = false;
        this.firstText = null;
        this.thirdFlag = false;
        this.fourthFlag = false;
        this.secondText = null;
        this.thirdText = null;
        this.firstNumber = null;
        this.secondNumber = null;
    }
}
