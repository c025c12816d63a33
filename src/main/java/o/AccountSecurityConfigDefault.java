/*
 * Script function that ignores its arguments and always returns a CloudServiceProvider value built
 * from 0.0.
 */
package o;

import java.util.List;

final class AccountSecurityConfigDefault extends ScriptFunction {
    @Override // o.ScriptFunction
    public final Value invoke(EvaluationContext context, List<Value> list) {
        return new CloudServiceProvider(0.0);
    }

    AccountSecurityConfigDefault(FunctionOwner functionOwner, String str) {
        super(str);
    }
}
