/*
 * Holds four String fields and no methods; callers set them directly.
 */
package o;

public final class MaterialTemplateRepositoryImpl {
    String text;
    String label;
    String caption;
    String name;
}
