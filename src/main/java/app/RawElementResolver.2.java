/*
 * Single-method contract that turns a RawElementRequest into a RawElementResult.
 */
package app;

public interface RawElementResolver {
	RawElementResult resolve(RawElementRequest identity);
}
