/*
 * Accepts move, line and cubic drawing commands given as float arguments.
 */
package o;

public interface CurveSink {
    void cubicTo(float f, float f2, float f3);

    void lineTo(float f, float f2);

    void moveTo(float f, float f2);
}
