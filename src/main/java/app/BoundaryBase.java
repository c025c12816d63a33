/*
 * Abstract class that adds no members to the Boundary interface it implements.
 */
package app;

public abstract class BoundaryBase implements Boundary
{
}
