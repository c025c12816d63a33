/*
 * Interface for anything that can supply a ConsString value.
 */
package o;

public interface ConsStringProvider {
    ConsString getConsString();
}
