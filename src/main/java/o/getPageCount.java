/*
 * Writes a fixed arc into the given slideInterval, sized by radius times scale; angle and the
 * value field are not used.
 */
package o;

public final class getPageCount extends stopScrollTimer
{
    public float value;
    
    public getPageCount() {
        // Starts at -1; read never reads it.
        this.value = -1.0f;
    }
    
    @Override
    public final void read(final getSlideInterval slideInterval, final float angle, final float scale, final float radius) {
        slideInterval.write(0.0f, radius * scale, 180.0f, 90.0f);
        // For example, radius 5 and scale 2 give diameter 20, with the first call's second
        // argument being 10.
        final float diameter = radius * 2.0f * scale;
        slideInterval.read(0.0f, 0.0f, diameter, diameter, 180.0f, 90.0f);
    }
}
