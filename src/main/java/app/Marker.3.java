package app;

/**
 * Has no members; types implement it only so they can be recognized.
 */
public interface Marker {
}
