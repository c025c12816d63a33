package o;

/**
 * Plain value holder. Every field is boxed and stays null until assigned.
 */
public final class MaterialCategoryRepository {
    Number count;
    Number offset;
    Number limit;
    Float ratio;
    String name;
}
