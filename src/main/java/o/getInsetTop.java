/*
 * Abstract base that pairs a setTextEndPaddingResource with the class of a serialization type and
 * declares convert, which turns a serialization plus setLogoAdjustViewBounds params into a
 * setHyphenationFrequency and may throw GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public abstract class getInsetTop<SerializationT extends setIconPadding> {
    final setTextEndPaddingResource resource;
    final Class<SerializationT> serializationClass;

    /**
     * Same shape as convert, so the conversion can be supplied as a separate object.
     */
    public interface Converter<SerializationT extends setIconPadding> {
        setHyphenationFrequency convert(SerializationT serialization, setLogoAdjustViewBounds params) throws GeneralSecurityException;
    }

    public abstract setHyphenationFrequency convert(SerializationT serialization, setLogoAdjustViewBounds params) throws GeneralSecurityException;

    /**
     * The byte argument only gives this package-visible constructor a signature distinct from the
     * private one.
     */
    getInsetTop(setTextEndPaddingResource resource, Class cls, byte b) {
        this(resource, cls);
    }

    private getInsetTop(setTextEndPaddingResource resource, Class<SerializationT> cls) {
        this.resource = resource;
        this.serializationClass = cls;
    }
}
