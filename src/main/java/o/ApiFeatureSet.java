/*
 * Joins ApiProvider and ApiCapability into one type and adds no members.
 */
package o;

public interface ApiFeatureSet extends ApiProvider, ApiCapability {
}
