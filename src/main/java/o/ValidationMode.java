/*
 * Three validation levels, each storing its lowercase label in the package-visible field value.
 */
package o;

public enum ValidationMode {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");
    
    /**
     * Fixed per constant; for example, WARN.value is "warn".
     */
    final String value;

    static {
        new Marker((byte) 0);
    }

    private ValidationMode(String str) {
        this.value = str;
    }
    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
