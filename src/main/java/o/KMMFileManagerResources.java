/*
 * Keeps one integer resource identifier inside a nested Ids holder class.
 */
package o;

public final class KMMFileManagerResources {

    public static final class Ids {
        public static final int RESOURCE_ID;

        static {
            RESOURCE_ID = 2131951857;
        }
    }
}
