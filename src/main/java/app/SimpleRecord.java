/*
 * BaseRecord subtype that adds no fields or behavior of its own.
 */
package app;

public class SimpleRecord extends BaseRecord {
}
