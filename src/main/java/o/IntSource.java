/*
 * Single-method interface that supplies an int on each readValue call.
 */
package o;

public interface IntSource {

    int readValue();
}
