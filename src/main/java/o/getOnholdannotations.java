/*
 * Empty final class with no fields, constructors beyond the default, or methods.
 */
package o;

public final class getOnholdannotations {

}
