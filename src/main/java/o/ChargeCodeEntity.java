/*
 * Contract for a float mapping paired with a mapping in the reverse direction.
 */
package o;

public interface ChargeCodeEntity {
    float transform(float f);

    float transformBack(float f);
}
