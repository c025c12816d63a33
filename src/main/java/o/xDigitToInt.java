/*
 * An interface with two no-argument methods; its constant write refers to the singleton of the
 * nested class read, whose static factory returns readReader instances.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface xDigitToInt {
    public static final read write = read.write;

    void IconCompatParcelizer();

    void write();

    public final class read {
        static final read write = new read();

        private read() {
        }

        public static readReader IconCompatParcelizer(Runnable runnable, Function1<? super InterruptedException, Unit> function1) {
            return new readReader((byte) 0);
        }
    }
}
