/*
 * Size-bounded cache that holds at most 20 entries. Its create step checks the string key and then
 * loads the value through FormLoader.access$2300.
 */
package o;

final class CompleteFormFunction extends SizedCache {
    private final FormLoader drawn;
    
    @Override
    public final Object create(final Object o) {
        final String s = (String)o;
        ArgumentChecks.check(s);
        return FormLoader.access$2300(this.drawn, s);
    }
    
    CompleteFormFunction(final FormLoader drawn, final int n) {
        // The capacity is fixed at 20, whatever value n is passed.
        super(20);
        this.drawn = drawn;
    }
}
