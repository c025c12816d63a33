/*
 * Use-case callback that adds cancel, close, retry and submit notifications.
 */
package o;

public interface CreateEquipmentCallback extends UseCaseCallback {
    void onCancel();

    void onClose();

    void onRetry();

    void onSubmit(String value, boolean enabled);
}
