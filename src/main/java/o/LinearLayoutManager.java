/*
 * Immutable holder of five ints and an int array, set once by the constructor and read back
 * through getters with no checks or derived values.
 */
package o;

public final class LinearLayoutManager {
    private final int firstValue;
    private final int secondValue;
    private final int thirdValue;
    private final int fourthValue;
    private final int fifthValue;
    private final int[] values;

    public LinearLayoutManager(int first, int second, int third, int fourth, int fifth, int[] values) {
        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
        this.fourthValue = fourth;
        this.fifthValue = fifth;
        this.values = values;
    }

    public final int getFirstValue() {
        return this.firstValue;
    }

    public final int getSecondValue() {
        return this.secondValue;
    }

    public final int getThirdValue() {
        return this.thirdValue;
    }

    public final int getFourthValue() {
        return this.fourthValue;
    }

    public final int getFifthValue() {
        return this.fifthValue;
    }

    /**
     * Returns the same array reference the constructor received, not a copy, and it may be null.
     * Writes to it by any holder are seen by everyone who reads it.
     */
    public final int[] getValues() {
        return this.values;
    }
}
