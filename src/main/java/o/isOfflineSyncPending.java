/*
 * Immutable event value holding a payload, a priority and optional product data, plus a code that
 * is always null. The constructor rejects a null payload or priority, so equals and hashCode call
 * their methods without checks, while code and productData are compared with null handling. equals
 * accepts any resetRetryCountInspectionQueImages and compares through its four accessors rather
 * than its fields, so an object of another subclass with equal values also matches.
 */
package o;

public final class isOfflineSyncPending<T> extends resetRetryCountInspectionQueImages<T> {
    /**
     * Only ever null, so RemoteActionCompatParcelizer always returns null and toString prints
     * code=null.
     */
    private final Integer code = null;
    private final T payload;
    private final resetRetryCountWorkOrderImages priority;
    /**
     * Apart from code, this is the only field that may be null.
     */
    private final resetRetryCountEquipmentImages productData;

    public isOfflineSyncPending(T payload, resetRetryCountWorkOrderImages priority, resetRetryCountEquipmentImages productData) {
        // Payload is checked first, so when both payload and priority are null the message is
        // "Null payload".
        if (payload != null) {
            this.payload = payload;
            if (priority != null) {
                this.priority = priority;
                this.productData = productData;
                return;
            }
            throw new NullPointerException("Null priority");
        }
        throw new NullPointerException("Null payload");
    }

    @Override // o.resetRetryCountInspectionQueImages
    public final Integer RemoteActionCompatParcelizer() {
        return this.code;
    }

    @Override // o.resetRetryCountInspectionQueImages
    public final T read() {
        return this.payload;
    }

    @Override // o.resetRetryCountInspectionQueImages
    public final resetRetryCountWorkOrderImages write() {
        return this.priority;
    }

    @Override // o.resetRetryCountInspectionQueImages
    public final resetRetryCountEquipmentImages MediaBrowserCompatCustomActionResultReceiver() {
        return this.productData;
    }

    @Override
    public final String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof resetRetryCountInspectionQueImages) {
            resetRetryCountInspectionQueImages resetretrycountinspectionqueimages = (resetRetryCountInspectionQueImages) obj;
            // Codes must match first; a mismatch falls through to the final return false.
            if (this.code == null ? resetretrycountinspectionqueimages.RemoteActionCompatParcelizer() == null : this.code.equals(resetretrycountinspectionqueimages.RemoteActionCompatParcelizer())) {
                if (this.payload.equals(resetretrycountinspectionqueimages.read()) && this.priority.equals(resetretrycountinspectionqueimages.write())) {
                    // A null product data counts as equal only to a null on the other side.
                    if (this.productData == null) {
                        if (resetretrycountinspectionqueimages.MediaBrowserCompatCustomActionResultReceiver() == null) {
                            return true;
                        }
                    } else if (this.productData.equals(resetretrycountinspectionqueimages.MediaBrowserCompatCustomActionResultReceiver())) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each part is XORed into the running value and multiplied by 1000003. A null code or
        // productData contributes 0, which keeps the hash consistent with equals.
        return ((((((this.code == null ? 0 : this.code.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode()) * 1000003 ^ (this.productData != null ? this.productData.hashCode() : 0);
    }
}
