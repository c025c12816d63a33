/*
 * Resets an AddressEntity and sends change notifications only when the reset actually changed its
 * state. It reads the previous state through MediaBrowserCompatCustomActionResultReceiver, calls
 * resetEntity, then reads AddressEntity.newKind() and compares nine fields against the previous
 * values. When any field differs, it notifies through the object's schema. The layout delegate
 * calls run only when IconCompatParcelizer_3 is positive, and the schema owner, when present, is
 * notified last.
 */
package app

import o.AddressEntity
import o.getChangeChildRecordFieldIfAlreadyExists
import o.io_realm_kotlin_schema

internal object AddressEntityObserver : (AddressEntity) -> Unit {

    override fun invoke(obj: AddressEntity) {
        // Objects for which accessaddObserverForBackInvoker() is false are left alone, with no
        // reset and no notification.
        if (!obj.accessaddObserverForBackInvoker()) {
            return
        }

        val previousState = AddressEntity.MediaBrowserCompatCustomActionResultReceiver(obj)
        // Without a previous state there is nothing to compare, so the entity is only reset and no
        // notification follows.
        if (previousState == null) {
            AddressEntity.resetEntity(obj)
            return
        }
        // Copy the previous state before the reset.
        val staticState = AddressEntity.newKind()
        staticState.write = previousState.write
        staticState.MediaBrowserCompatSearchResultReceiver = previousState.MediaBrowserCompatSearchResultReceiver
        staticState.MediaBrowserCompatItemReceiver = previousState.MediaBrowserCompatItemReceiver
        staticState.MediaMetadataCompat = previousState.MediaMetadataCompat
        staticState.IconCompatParcelizer = previousState.IconCompatParcelizer
        staticState.read = previousState.read
        staticState.RemoteActionCompatParcelizer_4 = previousState.RemoteActionCompatParcelizer_4
        staticState.MediaBrowserCompatCustomActionResultReceiver = previousState.MediaBrowserCompatCustomActionResultReceiver
        staticState.MediaDescriptionCompat = previousState.MediaDescriptionCompat

        AddressEntity.resetEntity(obj)

        val currentState = AddressEntity.newKind()

        // Eight fields are compared with ==. The last one goes through
        // getChangeChildRecordFieldIfAlreadyExists.read instead, so "equal" for that field means
        // whatever that method returns.
        if (
                currentState.write == previousState.write &&
                currentState.MediaBrowserCompatSearchResultReceiver == previousState.MediaBrowserCompatSearchResultReceiver &&
                currentState.MediaBrowserCompatItemReceiver == previousState.MediaBrowserCompatItemReceiver &&
                currentState.MediaMetadataCompat == previousState.MediaMetadataCompat &&
                currentState.IconCompatParcelizer == previousState.IconCompatParcelizer &&
                currentState.read == previousState.read &&
                currentState.RemoteActionCompatParcelizer_4 == previousState.RemoteActionCompatParcelizer_4 &&
                currentState.MediaBrowserCompatCustomActionResultReceiver == previousState.MediaBrowserCompatCustomActionResultReceiver &&
                getChangeChildRecordFieldIfAlreadyExists.read(currentState.MediaDescriptionCompat, previousState.MediaDescriptionCompat)
        ) {
            // Nothing changed, so no notification is needed.
            return
        }

        val schema = obj.schema()
        val delegate = schema.layoutDelegate

        val classFlags = delegate.IconCompatParcelizer_3
        // A zero or negative IconCompatParcelizer_3 skips both delegate calls below, but the owner
        // call at the end still runs.
        if (classFlags > 0) {
            if (
                    delegate.MediaBrowserCompatCustomActionResultReceiver_3 ||
                    delegate.RemoteActionCompatParcelizer_4
            ) {
                // This schema-level call is made only when one of the two delegate flags is set,
                // and it comes before the delegate's own call.
                io_realm_kotlin_schema.RemoteActionCompatParcelizer(schema)
            }
            delegate.MediaBrowserCompatCustomActionResultReceiver().ParcelableVolumeInfo()
        }

        schema.owner?.RemoteActionCompatParcelizer(schema)
    }
}
