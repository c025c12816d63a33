/*
 * Declares an interface that adds nothing to ChipBase.
 */
package o;

public interface Chip extends ChipBase {
}
