/*
 * Declares a boolean supplier with a singleton that always answers false. Initializing the
 * interface evaluates COMPANION_LOADED, whose helper reads Companion.INSTANCE, so the Companion
 * singleton is created along with the interface.
 */
package o;

public interface BooleanSource {
    final class AlwaysFalse implements BooleanSource {
        public static final BooleanSource.AlwaysFalse INSTANCE = new BooleanSource.AlwaysFalse();

        private AlwaysFalse() {
        }

        @Override
        public final boolean getAsBoolean() {
            return false;
        }
    }

    boolean COMPANION_LOADED = loadCompanion();

    // Touches the companion so it is initialized together with this interface.
    static boolean loadCompanion() {
        Companion companion = Companion.INSTANCE;
        return true;
    }

    boolean getAsBoolean();

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
