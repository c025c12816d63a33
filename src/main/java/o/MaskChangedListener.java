/*
 * Marker interface extending setChipIcon that declares no members of its own.
 */
package o;

public interface MaskChangedListener extends setChipIcon {
}
