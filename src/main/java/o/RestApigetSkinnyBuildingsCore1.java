/*
 * Empty final class declaring only its type, without members.
 */
package o;

public final class RestApigetSkinnyBuildingsCore1 {

}
