package o;

/** Supertype of Chip: the members they override. */
public interface ChipBase {
}
