/*
 * A single shared instance handles values as Strings: computeKey hashes the value with the hasher
 * that getElsePart.DEFAULT supplies for the list. computeIndices hashes it with the form's hasher
 * for the list, then has the list turn that hash into indices for rp. valueType reports String,
 * and a non-String value fails at its cast.
 */
package o;

final class addArgument extends setExpression implements setIsForOf, getIncrement, setIteratedObject, setInitializer, setIterator {
    static final addArgument INSTANCE = new addArgument();

    protected addArgument() {
    }

    @Override
    public final long computeKey(Object value, printList list) {
        return getElsePart.DEFAULT.read().write(list).hash((String) value);
    }

    @Override
    public final int[] computeIndices(setRp rp, Object value, printList list, FunctionNodeForm functionNodeForm) {
        // When the form carries its own write value, the list is derived from it first, so both
        // hashing and index lookup use the derived list.
        if (functionNodeForm.write != null) {
            list = list.derive(functionNodeForm.write);
        }
        return list.indicesFor(rp, functionNodeForm.write(list).hash((String) value));
    }

    @Override
    public final Class<?> valueType() {
        return String.class;
    }
}
