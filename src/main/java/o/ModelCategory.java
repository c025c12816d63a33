/*
 * Model kinds; UNKNOWN is declared first, so its ordinal is zero.
 */
package o;

public enum ModelCategory {
    UNKNOWN,
    BASE,
    TRANSLATE,
    ENTITY_EXTRACTION,
    CUSTOM,
    DIGITAL_INK,
    DIGITAL_INK_SEGMENTATION,
    TOXICITY_DETECTION,
    IMAGE_CAPTIONING
}
