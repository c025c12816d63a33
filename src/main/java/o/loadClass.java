/*
 * copy takes a receiver, parameter list, return type and one keyed extra, returning loadClass.
 */
package o;

import java.util.List;

import kotlin.Pair;

public interface loadClass extends initFromContext {
    loadClass copy(js_concat receiver, List<js_concat> parameters, js_concat returnType, Pair<getErrorReporter.Key<?>, ?> extra);
}
