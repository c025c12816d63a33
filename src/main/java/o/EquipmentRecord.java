/*
 * Package-private subclass of InspectionFormRepr that adds no members.
 */
package o;

class EquipmentRecord extends InspectionFormRepr {
}
