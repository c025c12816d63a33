/*
 * Abstract base that implements IdsProvider while declaring no members of its own.
 */
package o;

public abstract class AbstractIdsProvider implements IdsProvider {}
