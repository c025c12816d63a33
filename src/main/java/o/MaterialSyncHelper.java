package o;

/**
 * Plain field holder. Every field starts null and nothing is validated.
 */
public final class MaterialSyncHelper {
    String key;
    Number count;
    Number number;
    Number amount;
    String label;
    String text;
    Object payload;
}
