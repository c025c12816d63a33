/*
 * Holds one capture request's placement data and sends its processing calls on to a
 * RequestCallback. The constructor records the clip rect, matrix, order, index and output item,
 * and derives a key and stage ids from a StageBundle. Getters expose these values. release,
 * metadata and processor calls, and isReady, all go to the callback. The scrim handle is kept for
 * callers to complete or observe.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

class LayoutSnapshot {
    private final Rect rect;
    final CompletionHandle<Void> scrim;
    private final String boundsKey;
    private final Matrix matrix;
    private final int index;
    private final int order;
    private final CaptureOutput.OutputItem item;
    private final List<Integer> ids = new ArrayList();
    private final RequestCallback controller;

    LayoutSnapshot(StageBundle bounds, CaptureOutput.OutputItem item, Rect rect, int i, int i2, Matrix matrix, RequestCallback callback, CompletionHandle<Void> scrim) {
        this.item = item;
        // The constructor's fourth argument (i) becomes order and its fifth (i2) becomes index,
        // which is the reverse of field order.
        this.index = i2;
        this.order = i;
        this.rect = rect;
        this.matrix = matrix;
        this.controller = callback;
        // The key is the bundle's hashCode as decimal text, so bundles with equal hash codes share
        // a key. For example, a hashCode of 42 gives the key "42".
        this.boundsKey = String.valueOf(bounds.hashCode());
        // Throws NullPointerException if getStages returns null. The ids keep the order in which
        // the stages are iterated.
        for (Stage stage : Objects.requireNonNull(bounds.getStages())) {
            this.ids.add(Integer.valueOf(stage.getId()));
        }
        this.scrim = scrim;
    }

    String getBoundsKey() {
        return this.boundsKey;
    }

    List<Integer> getIds() {
        // Returns the internal list itself, so changes made by callers change this snapshot's ids.
        return this.ids;
    }

    CaptureOutput.OutputItem getItem() {
        return this.item;
    }

    Rect getClipRect() {
        return this.rect;
    }

    int getOrder() {
        return this.order;
    }

    int getIndex() {
        return this.index;
    }

    Matrix getMatrix() {
        return this.matrix;
    }

    boolean isItemNull() {
        return getItem() == null;
    }

    void release() {
        this.controller.release();
    }

    void applyMetadata(CaptureOutput.Metadata metadata) {
        this.controller.applyMetadata(metadata);
    }

    void updateProcessor(CaptureUpdate update) {
        this.controller.updateProcessor(update);
    }

    void setProcessor(StillCaptureProcessor stillCaptureProcessor) {
        this.controller.setProcessor(stillCaptureProcessor);
    }

    void addProcessor(StillCaptureProcessor stillCaptureProcessor) {
        this.controller.addProcessor(stillCaptureProcessor);
    }

    boolean isReady() {
        return this.controller.isReady();
    }

    CompletionHandle<Void> getScrim() {
        return this.scrim;
    }
}
