/*
 * Supplies the field-level atomic operations that InspectionFormRepr and its
 * getFieldValueannotations waiter nodes rely on. It resolves sun.misc.Unsafe once at class load
 * and caches the offsets of three InspectionFormRepr fields and two getFieldValueannotations
 * fields. The compare-and-swap methods pass those offsets to UnsafeCas.compareAndSwap, the two
 * swap methods loop on them until an exchange reports success, and the plain setters write waiter
 * fields directly with putObject. Every method reads UNSAFE and the cached offsets, so all of them
 * depend on the static initializer having completed.
 */
package o;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

final class InspectionMainFormRepr extends getSuperuser_idannotations {
    /**
     * Both constructors pass null to the superclass constructor.
     */
    private InspectionMainFormRepr() {
        super(null);
    }

    /**
     * Assigned only after all five offsets resolve, so it is never visible without them; any
     * failure in the static block surfaces as an error when the class is first used.
     */
    static final Unsafe UNSAFE;
    static final long waitersOffset;
    static final long listenersOffset;
    static final long waiterThreadOffset;
    static final long waiterNextOffset;
    static final long valueOffset;

    // Resolves Unsafe and the field offsets used for the lock-free updates below.
    static {
        Unsafe unsafe;
        try {
            // Unsafe.getUnsafe throws SecurityException for classes not loaded by the boot class
            // loader, so application code normally falls through to the reflective search.
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException unused) {
            try {
                unsafe = AccessController.doPrivileged(new PrivilegedExceptionAction<Unsafe>() {
                    @Override
                    public final Unsafe run() throws IllegalAccessException {
                        // Scans Unsafe's declared fields and returns the first whose value is an
                        // Unsafe instance, so no particular field name is needed.
                        for (Field field : Unsafe.class.getDeclaredFields()) {
                            field.setAccessible(true);
                            Object obj = field.get(null);
                            if (Unsafe.class.isInstance(obj)) {
                                return Unsafe.class.cast(obj);
                            }
                        }
                        // Reached only when no field holds an Unsafe; as an Error, it leaves run
                        // without being wrapped in PrivilegedActionException.
                        throw new NoSuchFieldError("the Unsafe");
                    }
                });
            } catch (PrivilegedActionException e) {
                // Unwraps the checked exception thrown inside run, such as IllegalAccessException
                // from field.get.
                throw new RuntimeException("Could not initialize intrinsics", e.getCause());
            }
        }
        try {
            // Offsets are fixed per field, so they are computed once here and reused by every
            // call; a missing field name throws NoSuchFieldException and fails class
            // initialization.
            waitersOffset = unsafe.objectFieldOffset(InspectionFormRepr.class.getDeclaredField("write"));
            listenersOffset = unsafe.objectFieldOffset(InspectionFormRepr.class.getDeclaredField("RemoteActionCompatParcelizer"));
            valueOffset = unsafe.objectFieldOffset(InspectionFormRepr.class.getDeclaredField("MediaBrowserCompatCustomActionResultReceiver"));
            waiterThreadOffset = unsafe.objectFieldOffset(getFieldValueannotations.class.getDeclaredField("read"));
            waiterNextOffset = unsafe.objectFieldOffset(getFieldValueannotations.class.getDeclaredField("write"));
            UNSAFE = unsafe;
        } catch (RuntimeException e) {
            throw e;
        } catch (NoSuchFieldException e2) {
            // Wraps the checked lookup failure, since a static initializer cannot throw checked
            // exceptions.
            throw new RuntimeException(e2);
        }
    }

    /**
     * A plain putObject store of the next link, with no compare step, unlike the CAS methods in
     * this class.
     */
    @Override
    final void IconCompatParcelizer(getFieldValueannotations waiter, getFieldValueannotations next) {
        UNSAFE.putObject(waiter, waiterNextOffset, next);
    }

    /**
     * Compares and swaps the InspectionFormRepr field at valueOffset, returning
     * UnsafeCas.compareAndSwap's result.
     */
    @Override
    final boolean IconCompatParcelizer(InspectionFormRepr repr, Object expect, Object update) {
        return UnsafeCas.compareAndSwap(UNSAFE, repr, valueOffset, expect, update);
    }

    // Swaps in the given listener chain and returns the previous one.
    @Override
    final ImpersonatedUserResponseReprCompanion MediaBrowserCompatCustomActionResultReceiver(InspectionFormRepr repr,
            ImpersonatedUserResponseReprCompanion companion) {
        ImpersonatedUserResponseReprCompanion current;
        // If the new chain is already installed, the loop exits at once without writing; otherwise
        // it rereads the field and retries the listener CAS until it succeeds. For example, if
        // another thread replaces the chain between the read and the CAS, the CAS returns false
        // and the loop reloads.
        do {
            current = repr.RemoteActionCompatParcelizer;
            if (companion == current) {
                break;
            }
        } while (!read(repr, current, companion));
        return current;
    }

    /**
     * Compares and swaps the waiters field at waitersOffset; the waiter swap below retries it.
     */
    @Override
    final boolean RemoteActionCompatParcelizer(InspectionFormRepr repr, getFieldValueannotations waiter,
            getFieldValueannotations waiter2) {
        return UnsafeCas.compareAndSwap(UNSAFE, repr, waitersOffset, waiter, waiter2);
    }

    // Swaps in the given waiter chain and returns the previous one.
    @Override
    final getFieldValueannotations read(InspectionFormRepr repr, getFieldValueannotations waiter) {
        getFieldValueannotations waiter2;
        do {
            // Reads the waiters field through InspectionFormRepr's static accessor, then follows
            // the same retry pattern as the listener swap, using the waiters CAS.
            waiter2 = InspectionFormRepr.RemoteActionCompatParcelizer(repr);
            if (waiter == waiter2) {
                break;
            }
        } while (!RemoteActionCompatParcelizer(repr, waiter2, waiter));
        return waiter2;
    }

    /**
     * Stores the thread into the waiter node's field at waiterThreadOffset.
     */
    @Override
    final void read(getFieldValueannotations waiter, Thread thread) {
        UNSAFE.putObject(waiter, waiterThreadOffset, thread);
    }

    /**
     * Compares and swaps the listeners field at listenersOffset; the listener swap above retries
     * it.
     */
    @Override
    final boolean read(InspectionFormRepr repr, ImpersonatedUserResponseReprCompanion companion,
            ImpersonatedUserResponseReprCompanion companion2) {
        return UnsafeCas.compareAndSwap(UNSAFE, repr, listenersOffset, companion, companion2);
    }

    /**
     * The argument is ignored.
     */
    InspectionMainFormRepr(InspectionRepr repr) {
        super(null);
    }
}
