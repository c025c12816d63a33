/*
 * Injectable clock reporting wall-clock time in milliseconds since the epoch.
 */
package o;

public final class MaterialRadioButton implements TextAppearanceFontCallback {

    @InjectConstructor
    public MaterialRadioButton() {
    }

    @Override
    public final long currentTime() {
        return System.currentTimeMillis();
    }
}
