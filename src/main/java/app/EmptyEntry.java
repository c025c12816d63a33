/*
 * Registry entry type with no members, for entries that carry no data.
 */
package app;

public final class EmptyEntry implements EntryRegistry.Entry {}
