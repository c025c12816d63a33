/*
 * Adds no members; it extends setChipIcon under its own name.
 */
package o;

public interface lambdanew0comgoogleandroidmaterialchipChip extends setChipIcon
{
}
