/*
 * Declares getters and setters for Paint-style drawing properties such as color, flags, radius,
 * shader, style, stroke width and text size, plus an id, an index, a format and a LaborRateDao.
 * Alpha can only be set here, because no getter for it is declared.
 */
package o;

import android.graphics.Paint;
import android.graphics.Shader;

public interface PaintWrapper {
    int getColor();

    LaborRateDao getDao();

    int getFlags();

    PaintFormat getFormat();

    int getIndex();

    long getId();

    Paint getPaint();

    float getRadius();

    Shader getShader();

    int getStyle();

    float getStrokeWidth();

    float getTextSize();

    void setAlpha(int i);

    void setColor(int i);

    void setDao(LaborRateDao laborRateDao);

    void setFlags(int i);

    void setFormat(PaintFormat paintFormat);

    void setId(long j);

    void setIndex(int i);

    void setRadius(float f);

    void setShader(Shader shader);

    void setStrokeWidth(float f);

    void setStyle(int i);

    void setTextSize(float f);
}
