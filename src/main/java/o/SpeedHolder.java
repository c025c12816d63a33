package o;

/**
 * Mutable holder for a single float value.
 */
public final class SpeedHolder
{
    /**
     * Public and mutable; callers read and write it directly.
     */
    public float speed;
}
