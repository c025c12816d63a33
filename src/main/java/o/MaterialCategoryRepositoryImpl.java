/*
 * Holds a single TemplateData reference; it has no behavior.
 */
package o;

public final class MaterialCategoryRepositoryImpl {
    TemplateData templateData;
}
