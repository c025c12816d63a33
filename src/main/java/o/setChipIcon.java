package o;

/** Supertype of MaskChangedListener, lambdanew0comgoogleandroidmaterialchipChip: the members they override. */
public interface setChipIcon {
}
