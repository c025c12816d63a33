/*
 * Enumerates where a setting came from, each constant carrying a lowercase label such as env_var.
 */
package o;

public enum InspectionRepositoryImplWhenMappings
{
    ENV("env_var"), 
    REMOTE("remote_config"), 
    JVM_PROP("jvm_prop"), 
    DEFAULT("default");
    
    private String label;
    
    private InspectionRepositoryImplWhenMappings(final String label) {
        this.label = label;
    }
}
