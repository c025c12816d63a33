/*
 * An interface with one singleton implementation: Default has a private constructor, so INSTANCE
 * is its only instance.
 */
package o;

public interface BASEDIGIT {
    public final class Default implements BASEDIGIT {
        public static final BASEDIGIT.Default INSTANCE = new BASEDIGIT.Default();

        private Default() {
        }
    }
}
