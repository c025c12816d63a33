/*
 * Contract for a single read() method that yields a String.
 */
package o;

public interface BuildingFloorEntity {
    java.lang.String read();
}
