/*
 * A SizeMultiplier subclass that adds nothing of its own.
 */
package o;

public final class Placeholder extends SizeMultiplier {
}
