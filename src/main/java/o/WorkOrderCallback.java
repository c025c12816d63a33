package o;

/**
 * Empty final class; WorkOrderKey's constructor takes it but does not keep it.
 */
public final class WorkOrderCallback {
}
