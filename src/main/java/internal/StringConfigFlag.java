package internal;

final class StringConfigFlag extends ConfigFlag {
    // The boolean argument is ignored; the flag is always created with true.
    StringConfigFlag(Resultable propertyPath,String propertyName,String defaultValue, boolean ignored) {
        super(propertyPath,propertyName,defaultValue,(boolean) true,null);
    }

    /**
     * Non-string values convert to null instead of throwing.
     */
    @Override
    final Object convert(Object obj) {
        return obj instanceof String ? (String)obj : null;
    }
}
