/*
 * A CodedMessage whose code is fixed at 0, built from a string and an object, with or without a
 * Throwable.
 */
package app;

public final class LevelZeroMessage extends CodedMessage {
    public LevelZeroMessage(java.lang.String str, java.lang.Object obj) {
        super(0, str, obj);
    }

    public LevelZeroMessage(java.lang.String str, java.lang.Object obj, java.lang.Throwable th) {
        super(0, str, obj, th);
    }
}
