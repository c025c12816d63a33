/*
 * Concrete getInsetTop that forwards each convert call to a Converter given at construction, so no
 * subclass is needed for each conversion.
 */
package o;

import java.security.GeneralSecurityException;

public final class getInsetTopDelegate extends getInsetTop {
    private getInsetTop.Converter converter;

    public getInsetTopDelegate(setTextEndPaddingResource resource, Class cls, getInsetTop.Converter converter) {
        super(resource, cls, (byte) 0);
        this.converter = converter;
    }

    @Override
    public final setHyphenationFrequency convert(setIconPadding serialization, setLogoAdjustViewBounds params) throws GeneralSecurityException {
        // Any exception thrown by the converter passes through unchanged.
        return this.converter.convert(serialization, params);
    }
}
