/*
 * Wraps a required Options value, rejecting null with IllegalArgumentException.
 */
package o;

final class OptionsHolder {
    final Options options;

    public OptionsHolder(Options options) {
        if (options == null) {
            throw new IllegalArgumentException("options is required");
        }
        this.options = options;
    }
}
