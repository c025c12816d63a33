/*
 * Configuration source backed by a java.util.Properties object; its origin always reports
 * JVM_PROP.
 */
package internal;

import java.util.Properties;

final class PropertiesSource extends ConfigSources.Source {
    private boolean active;
    Properties properties;

    PropertiesSource() {
    }

    @Override
    protected final String readValue() {
        throw null;
    }

    @Override
    public final SourceOrigin origin() {
        return SourceOrigin.JVM_PROP;
    }
}
