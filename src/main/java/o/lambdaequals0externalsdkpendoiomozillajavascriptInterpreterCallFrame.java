/*
 * Abstract type with a single int accessor and two singleton implementations. One returns a mask
 * computed once from InterpreterCallFrameExternalSyntheticLambda1; the other returns 0. toString
 * gives the simple class name, so the singletons print as
 * MediaBrowserCompatCustomActionResultReceiver and IconCompatParcelizer.
 */
package o;

public abstract class lambdaequals0externalsdkpendoiomozillajavascriptInterpreterCallFrame
{
    public abstract int RemoteActionCompatParcelizer();
    
    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }
    
    public static final class MediaBrowserCompatCustomActionResultReceiver extends lambdaequals0externalsdkpendoiomozillajavascriptInterpreterCallFrame
    {
        /**
         * Fixed when the class is initialized, so later values from
         * InterpreterCallFrameExternalSyntheticLambda1 are not seen.
         */
        private static final int MASK;
        public static final MediaBrowserCompatCustomActionResultReceiver INSTANCE;
        
        /**
         * The private constructor leaves INSTANCE as the only object of this class created here.
         */
        private MediaBrowserCompatCustomActionResultReceiver() {
        }
        
        @Override
        public final int RemoteActionCompatParcelizer() {
            return MediaBrowserCompatCustomActionResultReceiver.MASK;
        }
        
        static {
            INSTANCE = new MediaBrowserCompatCustomActionResultReceiver();
            final InterpreterCallFrameExternalSyntheticLambda1.IconCompatParcelizer companion = InterpreterCallFrameExternalSyntheticLambda1.read;
            // All bits of the first mask except those of the other two.
            final int mask = InterpreterCallFrameExternalSyntheticLambda1.RemoteActionCompatParcelizer() & ~(InterpreterCallFrameExternalSyntheticLambda1.write() | InterpreterCallFrameExternalSyntheticLambda1.MediaMetadataCompat());
            final InterpreterCallFrameExternalSyntheticLambda1.IconCompatParcelizer companionAgain = InterpreterCallFrameExternalSyntheticLambda1.read;
            // Example: 0b1111, with the other two masks at 0b0001 and 0b0100, gives 0b1010.
            MASK = mask;
        }
    }
    
    public static final class IconCompatParcelizer extends lambdaequals0externalsdkpendoiomozillajavascriptInterpreterCallFrame
    {
        public static final IconCompatParcelizer INSTANCE;
        
        private IconCompatParcelizer() {
        }
        
        @Override
        public final int RemoteActionCompatParcelizer() {
            // No bits are set, in contrast to the masked value of the other singleton.
            return 0;
        }
        
        static {
            INSTANCE = new IconCompatParcelizer();
        }
    }
}
