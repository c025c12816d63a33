/*
 * Draws a circle whose alpha comes from animated state, for subclasses that implement start and
 * read for interactions. The FadeState built in the constructor holds the bounded flag and the
 * state holder passed in. drawLayer reads it on every draw: it works out a radius, scales the
 * color's alpha by the current animation value, and draws nothing while alpha is 0. When bounded,
 * it clips to the layer's size and then restores the canvas and the record's size afterwards.
 */
package o;

public abstract class EncryptionKeyGeneratorCompanion implements LayerDrawer {
    final FadeState state;

    public abstract void start(SetTargetFragmentUsageViolation.Interaction interaction, TaskScope taskScope);

    public abstract void read(SetTargetFragmentUsageViolation.Interaction interaction);

    public EncryptionKeyGeneratorCompanion(boolean z, CacheDatabaseupsertWorkOrder102<CacheModuleKtcacheModule12> cacheDatabaseupsertWorkOrder102) {
        this.state = new FadeState(z, cacheDatabaseupsertWorkOrder102);
    }

    public final void drawLayer(LocalChangeHistoryDaoImpldeleteAllParentRecordOfSpecificId1 scope, float f, long j) {
        FadeState fadeState = this.state;
        // NaN means no radius was given, so it is derived from the density, the bounded flag and
        // the layer size; otherwise f is converted through the scope.
        float radius = Float.isNaN(f)
                ? RadiusMath.read((DensityScope) scope, fadeState.bounded, scope.size())
                : scope.write(f);
        float alpha = ((Number) fadeState.alpha.animation.currentValue()).floatValue();
        // Alpha 0 or below skips drawing entirely, so a faded-out layer costs no draw calls.
        if (alpha > 0.0f) {
            long color = ColorValue.withAlpha(j, alpha);
            if (fadeState.bounded) {
                // Clip to the layer's bounds while drawing
                float width = EquipmentDaoImpl.width(scope.size());
                float read = EquipmentDaoImpl.read(scope.size());
                ClipMode.Companion companion = ClipMode.Companion;
                int clipMode = ClipMode.Companion.defaultMode();
                LocalChangeHistoryDaoImpldeleteChildRecord11 record = scope.read();
                long previousSize = record.size();
                record.read().write();
                record.transform().clipRect(0.0f, 0.0f, width, read, clipMode);
                LocalChangeHistoryDaoImpldeleteAllParentRecordOfSpecificId1.drawCircle(scope, color, radius, 0L, 0.0f, null, 0, 124);
                record.read().restore();
                record.setSize(previousSize);
                return;
            }
            LocalChangeHistoryDaoImpldeleteAllParentRecordOfSpecificId1.drawCircle(scope, color, radius, 0L, 0.0f, null, 0, 124);
        }
    }
}
