/*
 * Tests whether four records from one RecordValues all match. The key of the first record is
 * compared with ==, in turn, against the key and the tag of each of the four records.
 */
package o;

public final class EqualityChecks {
    public static final boolean allSame(RecordValues values)
    {
        // The && chain stops at the first mismatch and skips the remaining keyOf and tagOf calls.
        // For example, if every key and tag is 7 the result is true, and if the first record's own
        // tag differs the result is false.
        return ValueKeys.keyOf(values.first()) == ValueKeys.tagOf(values.first()) && 
               ValueKeys.keyOf(values.first()) == ValueKeys.keyOf(values.second()) && 
               ValueKeys.keyOf(values.first()) == ValueKeys.tagOf(values.second()) && 
               ValueKeys.keyOf(values.first()) == ValueKeys.keyOf(values.third()) && 
               ValueKeys.keyOf(values.first()) == ValueKeys.tagOf(values.third()) && 
               ValueKeys.keyOf(values.first()) == ValueKeys.keyOf(values.fourth()) && 
               ValueKeys.keyOf(values.first()) == ValueKeys.tagOf(values.fourth());
    }
}
