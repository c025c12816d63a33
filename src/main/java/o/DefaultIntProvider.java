/*
 * A FragmentTabHost whose calculate ignores all five arguments and returns DefaultValues.write().
 */
package o;

public final class DefaultIntProvider implements FragmentTabHost {
    @Override
    public final int calculate(int first, int second, int third, int fourth, int fifth) {
        return DefaultValues.write();
    }
}
