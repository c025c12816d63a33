/*
 * Holds one static setStrictMode key named "KotlinTypeRefiner", created once at class load; read
 * returns that same instance on every call.
 */
package o;

public final class js_toString
{
    private static final setStrictMode<NativeDate<Object>> TYPE_REFINER_KEY;
    
    public static final setStrictMode<NativeDate<Object>> read() {
        return js_toString.TYPE_REFINER_KEY;
    }
    
    static {
        TYPE_REFINER_KEY = new setStrictMode<NativeDate<Object>>("KotlinTypeRefiner");
    }
}
