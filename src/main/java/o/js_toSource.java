/*
 * Three constants whose toString returns the stored text: "in", "out", or an empty string for INV.
 */
package o;

public enum js_toSource
{
    IN("in"), 
    OUT("out"), 
    INV("");
    
    private final String value;
    
    private js_toSource(final String value) {
        this.value = value;
    }
    
    @Override
    public final String toString() {
        return this.value;
    }
}
