/*
 * Names three frame-time sources: Flutter build, Flutter raster and JS frame time.
 */
package o

enum class FrameTimeType {
    FLUTTER_BUILD_TIME,
    FLUTTER_RASTER_TIME,
    JS_FRAME_TIME
}
