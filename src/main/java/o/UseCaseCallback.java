package o;

/** Supertype of CreateEquipmentCallback: the members they override. */
public interface UseCaseCallback {
}
