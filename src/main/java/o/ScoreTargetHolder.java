/*
 * Final class with no fields or methods beyond its implicit constructor.
 */
package o;

public final class ScoreTargetHolder {
}
