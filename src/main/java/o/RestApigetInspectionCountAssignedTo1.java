/*
 * Empty final class that declares only its type, nothing more.
 */
package o;

public final class RestApigetInspectionCountAssignedTo1 {

}
