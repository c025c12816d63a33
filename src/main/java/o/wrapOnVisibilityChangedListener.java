/*
 * Encodes an object into a byte array using encoders looked up by class. The nested builder
 * collects encoders for each class in its maps. It then produces an encoder holding copies of
 * those maps plus a third default encoder. RemoteActionCompatParcelizer runs a createImpl over an
 * in-memory stream and returns the bytes that were written.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class wrapOnVisibilityChangedListener {
    private final Map<Class<?>, removeOnShrinkAnimationListener<?>> read;
    private final Map<Class<?>, show<?>> RemoteActionCompatParcelizer;
    /**
     * A third encoder passed to createImpl next to the two maps; the builder sets it to a
     * clearCustomSize instance unless it is changed.
     */
    private final removeOnShrinkAnimationListener<Object> MediaBrowserCompatCustomActionResultReceiver;

    wrapOnVisibilityChangedListener(Map<Class<?>, removeOnShrinkAnimationListener<?>> map, Map<Class<?>, show<?>> map2, removeOnShrinkAnimationListener<Object> removeonshrinkanimationlistener) {
        this.read = map;
        this.RemoteActionCompatParcelizer = map2;
        this.MediaBrowserCompatCustomActionResultReceiver = removeonshrinkanimationlistener;
    }

    public final byte[] RemoteActionCompatParcelizer(Object obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            if (false) {
                throw (IOException) null;
            }
            // A new createImpl is made on each call, so no stream state carries over from one
            // encoding to the next.
            new createImpl(byteArrayOutputStream, this.read, this.RemoteActionCompatParcelizer, this.MediaBrowserCompatCustomActionResultReceiver).MediaBrowserCompatCustomActionResultReceiver(obj);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static final class IconCompatParcelizer implements setShrinkMotionSpecResource {

        private static final removeOnShrinkAnimationListener<Object> IconCompatParcelizer = new clearCustomSize();

        private final Map<Class<?>, removeOnShrinkAnimationListener<?>> RemoteActionCompatParcelizer = new HashMap<>();
        private final Map<Class<?>, show<?>> write = new HashMap<>();

        private removeOnShrinkAnimationListener<Object> read = IconCompatParcelizer;

        /**
         * Throws setExtendMotionSpecResource naming the value's canonical class; for an Integer
         * the message reads "Couldn't find encoder for type java.lang.Integer".
         */
        static void access$2300(Object value) {
            StringBuilder builder = new StringBuilder("Couldn't find encoder for type ")
                    .append(value.getClass().getCanonicalName());
            throw new setExtendMotionSpecResource(builder.toString());
        }

        public final wrapOnVisibilityChangedListener IconCompatParcelizer() {
            // Copying both maps means later registrations on this builder do not change an encoder
            // that has already been built.
            return new wrapOnVisibilityChangedListener(new HashMap<>(this.RemoteActionCompatParcelizer), new HashMap<>(this.write), this.read);
        }

        @Override
        public final setShrinkMotionSpecResource RemoteActionCompatParcelizer(Class cls, removeOnShrinkAnimationListener removeonshrinkanimationlistener) {
            // Removing the class from the second map means that, after this call, the class is
            // found only in the first map; the method returns this so calls can be chained.
            this.RemoteActionCompatParcelizer.put(cls, removeonshrinkanimationlistener);
            this.write.remove(cls);
            return this;
        }
    }
}
