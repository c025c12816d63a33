/*
 * Empty final class with nothing but its type declaration.
 */
package o;

public final class RestApigetBuildingGroupsCore1 {

}
