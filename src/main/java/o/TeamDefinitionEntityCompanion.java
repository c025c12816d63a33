package o;

public class TeamDefinitionEntityCompanion extends ValueProvider {

    private String resource;

    /**
     * Returns a String which captures the resource status.
     * @return the resource status.
     */
    @Override
    public final String getValue() {
        // An empty resource returns null after logging, not "false".
        if (TextUtil.isEmpty(this.resource)) {
            info("The \"resource\" property must be set.");
            return null;
        }
        // Only existence matters here, and the looked-up content is discarded.
        if (ResourceLookup.read(this.resource) != null) {
            return Boolean.TRUE.toString();
        } else {
            return Boolean.FALSE.toString();
        }
    }

}
