/*
 * Holds a message value as a parsed Message, as serialized ByteData, or both, and builds the bytes
 * on first demand. provider and cachedValue are volatile and read without a lock, while value and
 * initProvider double-check their writes under the object's monitor. swapProvider installs a new
 * message and clears the cached forms, so the next value call serializes the new message.
 */
package app;

public class LazyMessageField {
    private static final ExtensionLookup NO_VALUE = ExtensionLookup.EMPTY;
    private volatile ByteData cachedValue;
    private ByteData backupValue;
    private volatile Message provider;

    /**
     * Prefers the cached bytes, falls back to the message's serialized size, and gives 0 when
     * neither is present.
     */
    public final int size() {
        ByteData byteData = this.cachedValue;
        if (byteData != null) {
            return byteData.size();
        }
        Message message = this.provider;
        if (message != null) {
            return message.getSerializedSize();
        }
        return 0;
    }

    public final ByteData value() {
        ByteData byteData = this.cachedValue;
        if (byteData != null) {
            return byteData;
        }
        // Re-checks under the lock so that racing threads serialize only once; with no message
        // set, the cache becomes ByteData.EMPTY.
        synchronized (this) {
            if (this.cachedValue != null) {
                return this.cachedValue;
            }
            if (this.provider == null) {
                this.cachedValue = ByteData.EMPTY;
            } else {
                this.cachedValue = this.provider.toByteData();
            }
            return this.cachedValue;
        }
    }

    /**
     * Sets the message and empty cached bytes only when no message is held yet, then returns
     * whichever message is now held.
     */
    private final Message initProvider(Message message) {
        if (this.provider == null) {
            synchronized (this) {
                if (this.provider == null) {
                    try {
                        // keeps the catch below valid for the checked exception
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        this.provider = message;
                        this.cachedValue = ByteData.EMPTY;
                    } catch (InvalidMessageException unused) {
                        this.provider = message;
                        this.cachedValue = ByteData.EMPTY;
                    }
                }
            }
        }
        return this.provider;
    }

    public final Message swapProvider(Message message) {
        Message previous = this.provider;
        this.backupValue = null;
        this.cachedValue = null;
        this.provider = message;
        return previous;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyMessageField)) {
            return false;
        }
        LazyMessageField other = (LazyMessageField) obj;
        Message own = this.provider;
        Message otherProvider = other.provider;
        if (own == null && otherProvider == null) {
            return value().equals(other.value());
        }
        if (own != null && otherProvider != null) {
            return own.equals(otherProvider);
        }
        if (own != null) {
            return own.equals(other.initProvider(own.getDefaultInstance()));
        }
        return initProvider(otherProvider.getDefaultInstance()).equals(otherProvider);
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
