/*
 * Fills two int tables, indexed by enum ordinal and sized to each enum's values().length, with
 * case numbers 1 to 4 for four ConsentType constants and four AvatarReprCompanion constants. Any
 * ordinal not assigned keeps the default 0, which matches none of the cases. Each store catches
 * NoSuchFieldError, so a constant missing at run time leaves its slot at 0 and lets the remaining
 * stores go ahead.
 */
package o;

// Lookup tables from enum ordinals to switch case indices
final class MaterialCategoryObject {
    static final int[] $SwitchMap$app$ConsentSettings$Consent$ConsentType = new int[ConsentSettings.Consent.ConsentType.values().length];
    static final int[] $SwitchMap$app$AvatarReprCompanion;

    static {
        try {
            // Example: the slot at AD_STORAGE's ordinal holds 1, so a lookup by that ordinal
            // selects case 1.
            $SwitchMap$app$ConsentSettings$Consent$ConsentType[ConsentSettings.Consent.ConsentType.AD_STORAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ConsentSettings$Consent$ConsentType[ConsentSettings.Consent.ConsentType.ANALYTICS_STORAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ConsentSettings$Consent$ConsentType[ConsentSettings.Consent.ConsentType.AD_USER_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ConsentSettings$Consent$ConsentType[ConsentSettings.Consent.ConsentType.AD_PERSONALIZATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Allocated in the static block, after the first table is filled, and sized the same way
        // from its enum.
        $SwitchMap$app$AvatarReprCompanion = new int[AvatarReprCompanion.values().length];
        try {
            $SwitchMap$app$AvatarReprCompanion[AvatarReprCompanion.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$AvatarReprCompanion[AvatarReprCompanion.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$AvatarReprCompanion[AvatarReprCompanion.WARN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$AvatarReprCompanion[AvatarReprCompanion.VERBOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
