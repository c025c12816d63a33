/*
 * Declares operations that record, look up and remove caller and callee links for a call site
 * within a call context. A nested singleton holder exposes one shared CallResult built from a
 * default list.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface CallResolver {
    /**
     * Gives implementers and callers the holder singleton through the interface itself.
     */
    Holder HOLDER = Holder.INSTANCE;

    void addCallees(CallContext context, CallSite site, Token token, List<CallSite> callees);

    void addCallers(CallContext context, CallSite site, List<CallerInfo> callers);

    List<Token> findCallees(CallContext context, CallSite site);

    List<Token> findCallers(CallContext context, CallSite site);

    List<Token> lookupCallers(CallContext context, CallSite site);

    void removeCallees(CallContext context, CallSite site, Token token, Collection<CallEdge> edges);

    void removeCallers(CallContext context, CallSite site, Token token, Collection<CallEdge> edges);

    public static final class Holder {
        static final Holder INSTANCE = new Holder();
        /**
         * Built once when Holder is initialised and shared by every caller of getCallResult.
         */
        private static final CallResult CALL_RESULT = new CallResult((List) ListConstants.DEFAULT_LIST);

        private Holder() {
        }

        public static CallResult getCallResult() {
            return CALL_RESULT;
        }
    }
}
