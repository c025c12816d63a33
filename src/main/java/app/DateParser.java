/*
 * Base type for converters that turn one DateValue into another DateValue.
 */
package app;

public abstract class DateParser {
	public abstract DateValue parse(DateValue date);
}
