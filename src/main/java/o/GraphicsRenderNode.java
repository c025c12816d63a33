/*
 * Abstracts a graphics render node. It covers bounds and offsets; scale, rotation, translation,
 * pivot and camera distance; alpha, elevation and shadow colours; and clipping, outline,
 * compositing and render effects. record captures the drawing done by drawBlock through the given
 * canvas holder and clip path. drawInto draws the node onto a canvas, and discardDisplayList drops
 * what was recorded.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface GraphicsRenderNode {
    void setScaleX(float f);

    void offsetLeftAndRight(int i);

    boolean getHasDisplayList();

    /**
     * The four ints are the left, top, right and bottom edges that the getters of the same names
     * read back.
     */
    boolean setPosition(int i, int i2, int i3, int i4);

    void setScaleY(float f);

    void offsetTopAndBottom(int i);

    boolean getClipToBounds();

    boolean setHasOverlappingRendering(boolean z);

    void setAlpha(float f);

    boolean getClipToOutline();

    float getElevation();

    void setTranslationX(float f);

    int getLeft();

    void setTranslationY(float f);

    int getTop();

    int getRight();

    void setElevation(float f);

    int getBottom();

    void setRotationX(float f);

    int getWidth();

    void setRotationY(float f);

    void setRotationZ(float f);

    int getHeight();

    void setCameraDistance(float f);

    void setAmbientShadowColor(int i);

    void setClipToBounds(boolean z);

    float getAlpha();

    void setPivotX(float f);

    void setSpotShadowColor(int i);

    void discardDisplayList();

    void setPivotY(float f);

    void setCompositingStrategy(int i);

    void setClipToOutline(boolean z);

    void drawInto(Canvas canvas);

    void getMatrix(Matrix matrix);

    void setOutline(Outline outline);

    void record(CanvasWrapper canvasHolder, ClipPath clipPath, Function1<? super InspectionDao, Unit> drawBlock);

    void setRenderEffect(RenderEffectWrapper renderEffect);
}
