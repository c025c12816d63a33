/*
 * Immutable holder for a constructor value, an optional initializer and two boolean flags. empty()
 * always returns one shared instance with a null constructor and both flags false. The
 * two-argument constructor leaves the initializer null and the second flag false. Token can be
 * built from outside only through its byte constructor, which ignores its argument, and TOKEN is a
 * shared instance of it.
 */
package o;

public final class addAsConstructor {
    private static final addAsConstructor EMPTY = new addAsConstructor(null, false);
    public static final Token TOKEN = new Token((byte) 0);
    final isVarArgsConstructor constructor;
    final initAsConstructor initializer;
    final boolean varArgs;
    final boolean flag;

    public static final class Token {
        private Token() {
        }

        public Token(byte marker) {
            this();
        }
    }

    public static final addAsConstructor empty() {
        return EMPTY;
    }

    public addAsConstructor(isVarArgsConstructor isvarargsconstructor, initAsConstructor initasconstructor, boolean z, boolean z2) {
        this.constructor = isvarargsconstructor;
        this.initializer = initasconstructor;
        this.varArgs = z;
        this.flag = z2;
    }

    public addAsConstructor(isVarArgsConstructor isvarargsconstructor, boolean z) {
        this(isvarargsconstructor, null, z, false);
    }
}
