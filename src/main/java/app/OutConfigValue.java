/*
 * Immutable value describing one output configuration: id, target mask, format, crop rectangle,
 * size, rotation and mirroring. The constructor rejects null object fields. equals, hashCode and
 * toString all use every one of the seven fields, so it compares equal to any
 * ProcessorNode.OutConfig whose getters return the same values.
 */
package app;

import android.graphics.Rect;
import android.util.Size;

import java.util.UUID;

public final class OutConfigValue extends ProcessorNode.OutConfig {
    private final UUID uuid;
    private final int targets;
    private final int format;
    private final Rect cropRect;
    private final Size size;
    private final int rotationDegrees;
    private final boolean mirroring;

    /**
     * Null checks run in field order, so the first null among uuid, cropRect and size is named in
     * the NullPointerException. The int and boolean fields are stored without checks.
     */
    public OutConfigValue(UUID uuid, int targets, int format, Rect cropRect, Size size, int rotationDegrees, boolean mirroring) {
        if (uuid == null) {
            throw new NullPointerException("Null uuid");
        }
        this.uuid = uuid;
        this.targets = targets;
        this.format = format;
        if (cropRect == null) {
            throw new NullPointerException("Null cropRect");
        }
        this.cropRect = cropRect;
        if (size == null) {
            throw new NullPointerException("Null size");
        }
        this.size = size;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }

    @Override
    final UUID getUuid() {
        return uuid;
    }

    @Override
    public final int getTargets() {
        return targets;
    }

    @Override
    public final int getFormat() {
        return format;
    }

    @Override
    public final Rect getCropRect() {
        return cropRect;
    }

    @Override
    public final Size getSize() {
        return size;
    }

    @Override
    public final int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public final boolean isMirroring() {
        return mirroring;
    }

    @Override
    public final String toString() {
        return new StringBuilder("OutConfig{uuid=").append(uuid).append(", targets=").append(targets)
                .append(", format=").append(format).append(", cropRect=").append(cropRect)
                .append(", size=").append(size).append(", rotationDegrees=").append(rotationDegrees)
                .append(", mirroring=").append(mirroring).append("}").toString();
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        // Compares through the base type's getters, so another OutConfig subclass with the same
        // values counts as equal. Any single mismatch gives false; otherwise the result is true.
        if (other instanceof ProcessorNode.OutConfig) {
            ProcessorNode.OutConfig config = (ProcessorNode.OutConfig) other;
            return !uuid.equals(config.getUuid())
                    || targets != config.getTargets()
                    || format != config.getFormat()
                    || !cropRect.equals(config.getCropRect())
                    || !size.equals(config.getSize())
                    || rotationDegrees != config.getRotationDegrees()
                    || mirroring != config.isMirroring() ? false : equal;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int uuidHash = uuid.hashCode();
        int targetsValue = targets;
        int formatValue = format;
        int cropRectHash = cropRect.hashCode();
        int sizeHash = size.hashCode();
        int rotation = rotationDegrees;
        // Starts from uuidHash XOR 0xf4243 (1000003). Each later field is folded in by multiplying
        // by 1000003 and XORing the next value. Finally the mirroring term is XORed in: 1231 for
        // true and 1237 for false, the same values Boolean.hashCode uses. Integer overflow wraps
        // silently, which does not matter for a hash.
        return (mirroring ? 1231 : 1237) ^ ((((((uuidHash ^ 0xf4243) * 1000003 ^ targetsValue) * 1000003 ^ formatValue) * 1000003 ^ cropRectHash) * 1000003 ^ sizeHash) * 1000003 ^ rotation) * 1000003;
    }
}
