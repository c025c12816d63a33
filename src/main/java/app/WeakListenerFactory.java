/*
 * Creates a WeakListener for one binding and field id, given the reference queue.
 */
package app;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

interface WeakListenerFactory {
   WeakListener create(ViewDataBinding binding, int fieldId, ReferenceQueue<ViewDataBinding> referenceQueue);
}
