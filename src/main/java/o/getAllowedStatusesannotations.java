/*
 * Subclass of getEquipmentIdannotations that adds nothing; its package-private constructor limits
 * creation to package o.
 */
package o;

public class getAllowedStatusesannotations extends getEquipmentIdannotations {
  getAllowedStatusesannotations() {
  }
}
