/*
 * Holds a single package-visible field of material template data, with no behaviour.
 */
package o;

public final class getPmTaskOfflineSyncHelper {
    setMaterialTemplateEntityData materialTemplateData;
}
