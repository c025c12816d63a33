/*
 * TextMapper that ignores its item and returns the string given at construction.
 */
package o;

public final class ConstantTextMapper<E> extends TextMapper<E> {
    private String value;

    public ConstantTextMapper(String value) {
        this.value = value;
    }

    @Override
    public final String toText(E item) {
        return this.value;
    }
}
