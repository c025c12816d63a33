/*
 * Provides one shared default DrawWithContentElement, built once when the class loads.
 */
package o;

public class FocusOwnerImplmodifier1
{
    private static final DrawWithContentElement INSTANCE;
    
    static {
        INSTANCE = new DefaultImpl();
    }
    
    public static DrawWithContentElement getDefault() {
        return FocusOwnerImplmodifier1.INSTANCE;
    }
    
    static final class DefaultImpl implements DrawWithContentElement
    {
        /**
         * Built once from a new Object, so getIdentifier returns the same reference on every call.
         */
        private final getCameraDistancePx ref;
        
        DefaultImpl() {
            this.ref = getCameraDistancePx.create(new Object());
        }
        
        @Override
        public final getCameraDistancePx getIdentifier() {
            return this.ref;
        }
        
        @Override
        public final ForceUpdateElement getElement() {
            // Calls setOnDensityChangedui_release.empty() again on each call.
            return setOnDensityChangedui_release.empty();
        }
    }
}
