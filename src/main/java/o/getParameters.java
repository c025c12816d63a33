/*
 * Holds one boolean, created only through empty, which gives false, or of; with a private
 * constructor and no setter, the value never changes after creation.
 */
package o;

public final class getParameters
{
    private boolean value;
    
    public static getParameters empty() {
        return new getParameters(false);
    }
    
    public static getParameters of(final boolean value) {
        return new getParameters(value);
    }
    
    private getParameters(final boolean value) {
        this.value = value;
    }
    
    public final boolean getValue() {
        return this.value;
    }
}
