/*
 * Mutable request state on top of RequestBase: start and end values, a parent, started and
 * finished flags, a hardware config and two package-private fields. The constructor resets all
 * eight fields to null or false.
 */
package o;

public final class circleCrop extends RequestBase {
    public Long endValue;
    public Long startValue;
    public parentCanNotifyStatusChanged parent;
    public boolean started;
    public boolean finished;
    public disallowHardwareConfig hardwareConfig;
    boolean read;
    ExifInterfaceImageHeaderParser write;

    public circleCrop() {
        this.write = null;
        this.read = false;
        this.parent = null;
        this.started = false;
        this.finished = false;
        this.startValue = null;
        this.endValue = null;
        this.hardwareConfig = null;
    }
}
