/*
 * Supplies a Mode; each constant carries a fixed int value, 0 through 3.
 */
package o;

public interface ModeProvider {

    enum Mode {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        public final int value;

        Mode(int value) {
            this.value = value;
        }
    }

    Mode getMode();

}
