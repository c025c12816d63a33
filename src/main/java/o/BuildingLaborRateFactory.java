/*
 * Builds a display-density description from a Context: it reads the font scale, picks a scaling
 * entity either from a default flag or by looking the scale up in a factory, and combines it with
 * the screen density.
 */
package o;

import android.content.Context;

public final class BuildingLaborRateFactory
{
    public static final DisplayDensity create(final Context context) {
        final float fontScale = context.getResources().getConfiguration().fontScale;
        ChargeCodeEntity chargeCodeEntity;
        if (BuildingTagEntityFactory.shouldUseDefault()) {
            chargeCodeEntity = new CategoryEntityCompanion(fontScale);
        }
        else {
            final CategoryEntityFactory instance = CategoryEntityFactory.INSTANCE;
            final ChargeCodeEntity found = CategoryEntityFactory.find(fontScale);
            chargeCodeEntity = found;
            // When the lookup finds nothing for this font scale, the same default entity used
            // under the flag is built instead, so the result is never null.
            if (found == null) {
                chargeCodeEntity = new CategoryEntityCompanion(fontScale);
            }
        }
        return new BuildingTagEntityCompanionio_realm_kotlin_fields2(context.getResources().getDisplayMetrics().density, fontScale, chargeCodeEntity);
    }
}
