package o;

/** Supertype of getAllowedStatusesannotations: the members they override. */
public abstract class getEquipmentIdannotations {
}
