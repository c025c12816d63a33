/*
 * Adapts a Settings record of surface output configuration to the setAllowCollapse.write
 * interface. The record holds size, format, rotation, surfaces, a sharing flag, a physical camera
 * id and a timestamp. Accessors cast the stored target to Settings, so a target of any other type
 * causes a ClassCastException. Equality and hashing delegate to the target. Adding a surface
 * always throws: a null argument gets a NullPointerException, and any other surface gets an
 * exception whose message depends on whether it matches the first surface and on the sharing flag.
 */
package o;

import android.util.Size;
import android.view.Surface;

import java.util.List;
import java.util.Objects;

class SurfaceTarget implements setAllowCollapse.write {
    /**
     * Held as Object; the accessors below cast it to Settings.
     */
    final Object target;

    SurfaceTarget(Object obj) {
        this.target = obj;
    }

    static final class Settings {
        int format;
        boolean sharingEnabled;
        String physicalCameraId;
        int rotation;
        Size size;
        List<Surface> surfaces;
        long timestamp;

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof Settings)) {
                return false;
            }
            Settings settings = (Settings) obj;
            // size is dereferenced directly, so a null size throws NullPointerException here.
            if (!this.size.equals(settings.size) || this.format != settings.format || this.rotation != settings.rotation || this.sharingEnabled != settings.sharingEnabled || this.timestamp != settings.timestamp || !Objects.equals(this.physicalCameraId, settings.physicalCameraId)) {
                return false;
            }
            // Surfaces are compared by reference, and only up to the shorter list's length.
            int min = Math.min(this.surfaces.size(), settings.surfaces.size());
            for (int i = 0; i < min; i++) {
                if (this.surfaces.get(i) != settings.surfaces.get(i)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Each step multiplies the running hash by 31 (x << 5 minus x) and XORs in the next
            // field, starting from the whole surface list.
            int hashCode = this.surfaces.hashCode() ^ 31;
            int i = this.rotation ^ ((hashCode << 5) - hashCode);
            int hashCode2 = this.size.hashCode() ^ ((i << 5) - i);
            int i2 = this.format ^ ((hashCode2 << 5) - hashCode2);
            int i3 = (this.sharingEnabled ? 1 : 0) ^ ((i2 << 5) - i2);
            String str = this.physicalCameraId;
            int hashCode3 = str == null ? 0 : str.hashCode();
            int i4 = hashCode3 ^ ((i3 << 5) - i3);
            return Long.hashCode(this.timestamp) ^ ((i4 << 5) - i4);
        }
    }

    @Override // o.setAllowCollapse.write
    public void MediaBrowserCompatCustomActionResultReceiver() {
        ((Settings) this.target).sharingEnabled = true;
    }

    boolean isSharingEnabled() {
        return ((Settings) this.target).sharingEnabled;
    }

    @Override // o.setAllowCollapse.write
    public void write(String str) {
        ((Settings) this.target).physicalCameraId = str;
    }

    @Override // o.setAllowCollapse.write
    public String RemoteActionCompatParcelizer() {
        return ((Settings) this.target).physicalCameraId;
    }

    @Override // o.setAllowCollapse.write
    public void oW_(Surface surface) {
        if (surface != null) {
            Surface surface2 = oX_();
            // The match check comes first, so passing the first surface gives the "already added"
            // error even when sharing is on.
            if (surface2 == surface) {
                throw new IllegalStateException("Surface is already added!");
            } else if (isSharingEnabled()) {
                throw new IllegalArgumentException("Exceeds maximum number of surfaces");
            } else {
                throw new IllegalStateException("Cannot have 2 surfaces for a non-sharing configuration");
            }
        } else {
            throw new NullPointerException("Surface must not be null");
        }
    }

    @Override // o.setAllowCollapse.write
    public void RemoteActionCompatParcelizer(long j) {
        ((Settings) this.target).timestamp = j;
    }

    @Override // o.setAllowCollapse.write
    public Surface oX_() {
        List<Surface> list = ((Settings) this.target).surfaces;
        // An empty list yields null instead of throwing.
        if (list.size() == 0) {
            return null;
        }
        return list.get(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SurfaceTarget)) {
            return false;
        }
        return Objects.equals(this.target, ((SurfaceTarget) obj).target);
    }

    @Override
    public int hashCode() {
        // Agrees with equals only as far as the target's own hashCode agrees with its equals.
        return this.target.hashCode();
    }

    @Override // o.setAllowCollapse.write
    public Object write() {
        return null;
    }

    @Override // o.setAllowCollapse.write
    public void write(long j) {
    }
}
