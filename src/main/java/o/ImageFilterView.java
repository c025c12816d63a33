/*
 * Immutable snapshot request holding a JPEG quality, a rotation in degrees and a non-null
 * completer, with value-based equality, hashing and a readable toString.
 */
package o;

final class ImageFilterView extends MotionLabel.SnapshotRequest {
    private final int jpegQuality;
    private final FutureBridge.ResultSink<Void> completer;
    private final int rotationDegrees;

    @Override // java.lang.Object
    public final String toString() {
        int i = this.jpegQuality;
        int i2 = this.rotationDegrees;
        // For quality 90 and rotation 0 this yields PendingSnapshot{jpegQuality=90,
        // rotationDegrees=0, completer=...} with the completer's own toString.
        return "PendingSnapshot{jpegQuality=" + i + ", rotationDegrees=" + i2 + ", completer=" + this.completer + "}";
    }

    @Override // shared.MotionLabel.SnapshotRequest
    final int jpegQuality() {
        return this.jpegQuality;
    }

    @Override // shared.MotionLabel.SnapshotRequest
    final int rotationDegrees() {
        return this.rotationDegrees;
    }

    @Override // shared.MotionLabel.SnapshotRequest
    final FutureBridge.ResultSink<Void> completer() {
        return this.completer;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any SnapshotRequest subtype compares equal when its accessor values match, not only
        // another ImageFilterView.
        if (!(obj instanceof MotionLabel.SnapshotRequest)) {
            return false;
        }
        MotionLabel.SnapshotRequest other = (MotionLabel.SnapshotRequest) obj;
        return this.jpegQuality == other.jpegQuality() && this.rotationDegrees == other.rotationDegrees() && this.completer.equals(other.completer());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field is XORed into a running value that is multiplied by 1000003 with int overflow
        // wrapping, so requests equal by equals get equal hashes.
        return ((((this.jpegQuality ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.completer.hashCode();
    }

    ImageFilterView(int jpegQuality, int rotationDegrees, FutureBridge.ResultSink<Void> completer) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        // A null completer fails construction with a NullPointerException, so equals and hashCode
        // never dereference a null completer.
        if (completer != null) {
            this.completer = completer;
            return;
        }
        throw new NullPointerException("Null completer");
    }
}
