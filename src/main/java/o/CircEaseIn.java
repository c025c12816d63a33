/*
 * A balancer provider for the "pick_first" policy. It is always available at priority 5 and
 * creates CircEaseInOut balancers. It ignores any config map and returns a "no service config"
 * result.
 */
package o;

import java.util.Map;

public final class CircEaseIn extends BalancerProvider {
    public final boolean isAvailable() {
        return true;
    }

    public final int getPriority() {
        return 5;
    }

    public final String getPolicyName() {
        return "pick_first";
    }

    public final Balancer newBalancer(Balancer.Helper helper) {
        return new CircEaseInOut(helper);
    }

    public final NameResolution.ConfigResult parseConfig(Map<String, ?> map) {
        return new NameResolution.ConfigResult("no service config");
    }
}
