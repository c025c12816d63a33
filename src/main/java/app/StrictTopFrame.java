/*
 * Declares no members, so implementing it adds only a type that code can check for.
 */
package app;

public interface StrictTopFrame {
}
