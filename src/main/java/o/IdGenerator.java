/*
 * Picks an ID source from a strategy name. create upper-cases the name and returns a plain random,
 * sequential or secure random subclass, each built with the compositeTx flag. Each subclass
 * reaches the base constructor through a package-private one that takes a marker byte it never
 * stores. The secure variant builds its SecureRandom through a Factory when it is constructed.
 */
package o;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public abstract class IdGenerator {
    
    private boolean compositeTx;

    
    private IdGenerator(boolean compositeTx) {
        this.compositeTx = compositeTx;
    }

    IdGenerator(boolean compositeTx, byte marker) {
        this(compositeTx);
    }

    // Returns null for an unknown strategy name.
    public static IdGenerator create(String str, boolean compositeTx) {
        // Locale.US keeps the upper-casing the same under any default locale, so "random" still
        // becomes RANDOM under a Turkish locale, where lowercase i would otherwise map to a dotted
        // capital.
        String name = str.toUpperCase(Locale.US);
        // Each hash match is checked again with equals, so another name with the same hash returns
        // null, as does any hash not listed.
        switch (name.hashCode()) {
            case -1884956477:
                if (name.equals("RANDOM")) {
                    return new PlainRandom(compositeTx, (byte)0);
                }
                return null;
                
            case 321080575:
                if (name.equals("SEQUENTIAL")) {
                    return new SequentialSource(compositeTx, (byte)0);
                }
                return null;
                
            case 709657227:
                if (name.equals("SECURE_RANDOM")) {
                    return new SecureRandomSource(compositeTx);
                }
                return null;
               
        }
        return null;
    }


    static final class PlainRandom extends IdGenerator {

        private PlainRandom(boolean compositeTx) {
            super(compositeTx, (byte)0);
        }

        PlainRandom(boolean compositeTx, byte marker) {
            this(compositeTx);
        }
    }

    static final class SecureRandomSource extends IdGenerator {
        private final SecureRandom random;

        SecureRandomSource(boolean compositeTx) {
            // getInstanceStrong may throw a checked NoSuchAlgorithmException, which Factory allows
            // because create declares Exception.
            this(compositeTx, SecureRandom::getInstanceStrong);
        }

        private SecureRandomSource(boolean compositeTx, Factory<SecureRandom> factory) {
            super(compositeTx, (byte) 0);
            try {
                // Any failure, checked or not, is rethrown wrapped in ExceptionInInitializerError,
                // which is unchecked.
                this.random = factory.create();
            } catch (Throwable e) {
                ExceptionInInitializerError exceptionInInitializerError = new ExceptionInInitializerError(e);
                throw exceptionInInitializerError;
            }
        }
    }

    static final class SequentialSource extends IdGenerator {
        /**
         * The counter starts at 0, and AtomicLong lets several threads update it without locking.
         */
        private final AtomicLong counter = new AtomicLong(0L);

        private SequentialSource(boolean compositeTx) {
            super(compositeTx, (byte)0);
        }

        SequentialSource(boolean compositeTx, byte marker) {
            this(compositeTx);
        }

    }

    @FunctionalInterface
    interface Factory<T> {
        /**
         * Like Supplier, except that create may throw a checked exception.
         */
        T create() throws Exception;

    }
}
