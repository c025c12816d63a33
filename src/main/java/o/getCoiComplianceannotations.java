/*
 * Contract for objects that report two separate states: active and compliant.
 */
package o;

public interface getCoiComplianceannotations {
	boolean isActive();
	boolean isCompliant();
}
