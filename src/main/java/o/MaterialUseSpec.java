/*
 * Contract for spec values that can be copied, derived through create from a string, a CallScope
 * and a list of specs, iterated as MaterialUseSpec items, and queried for name, weight and enabled
 * flag.
 */
package o;

import java.util.Iterator;
import java.util.List;

public interface MaterialUseSpec {

    /**
     * Shared constants; the three ControlFlowSpec ones differ only in their keyword string.
     */
    public static final MaterialUseSpec DEFAULT = new DefaultSpec();
    public static final MaterialUseSpec NONE = new NoneSpec();
    public static final MaterialUseSpec CONTINUE = new ControlFlowSpec("continue");
    public static final MaterialUseSpec BREAK = new ControlFlowSpec("break");
    public static final MaterialUseSpec RETURN = new ControlFlowSpec("return");
    public static final MaterialUseSpec ENABLED = new BooleanSpec(Boolean.TRUE);
    public static final MaterialUseSpec DISABLED = new BooleanSpec(Boolean.FALSE);
    public static final MaterialUseSpec EMPTY = new StringSpec("");

    MaterialUseSpec copy();

    MaterialUseSpec create(String str, CallScope scope, List<MaterialUseSpec> list);

    Iterator<MaterialUseSpec> iterator();

    String name();

    Double weight();

    Boolean isEnabled();
}
