/*
 * Declares a readiness check and a reset, plus a nested listener that is told of completion, of
 * errors with their exception, and of results together with their descriptor, organization type
 * and instructions.
 */
package o;

interface addAll {

    public interface Listener {
        void onComplete();

        void onError(getDescriptor params, Exception exception, OrganizationType<?> organizationType, setInstructions instructions);

        void onResult(getDescriptor params, Object result, OrganizationType<?> organizationType, setInstructions instructions, getDescriptor otherParams);
    }

    boolean isReady();

    void reset();
}
