/*
 * Subtype of BaseResult that declares no members of its own.
 */
package o;

public interface ConvertibleResult extends BaseResult {
}
