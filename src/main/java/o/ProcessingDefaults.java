/*
 * Holds a label, numeric bounds, step and scale, two flags, values, a ChildEntity template and a
 * tag; only some fields are public.
 */
package o;

public final class ProcessingDefaults
{
    public String label;
    
    Number maxValue;
    Number minValue;
    
    public Boolean enabled;
    public Boolean visible;
    
    Object value;
    Object[] values;
    
    ChildEntity template;
    
    String tag;
    Number step;
    Number scale;
}
