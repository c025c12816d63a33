/*
 * Emits a bitmap load result into the use case's bitmap flow, suspending until the emission is
 * accepted.
 */
package o

import android.graphics.Bitmap

internal class BitmapEmitAction (
    private val bitmap: Bitmap?,
    private val impl: MaterialListUseCaseImpl
) {
    suspend operator fun invoke() {
        if (bitmap != null) {
            MaterialListUseCaseImpl.getBitmapFlow(impl).emit(
                LoadState.Loaded(
                    bitmap
                )
            )
        } else {
            // Without a bitmap, a Failed state with a fixed message is emitted instead.
            MaterialListUseCaseImpl.getBitmapFlow(impl).emit(
                LoadState.Failed(
                    "Error Loading Bitmap"
                )
            )
        }
    }
}
