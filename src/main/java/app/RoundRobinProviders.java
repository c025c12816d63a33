/*
 * Holds a balancer provider named round_robin that builds a fresh RoundRobinBalancer for each
 * helper it is given.
 */
package app;

import java.util.Map;

final class RoundRobinProviders {

    public static final class RoundRobinProvider extends BalancerProvider {
        @Override
        public final String policyName() {
            return "round_robin";
        }

        @Override
        public final int priority() {
            return 5;
        }

        @Override
        public final boolean isAvailable() {
            // The provider always reports itself available, so it never needs a runtime check.
            return true;
        }

        @Override
        public final Balancer createBalancer(Balancer.Helper helper) {
            return new RoundRobinBalancer(helper);
        }

        @Override
        public final ConfigResult.Failure parseConfig(Map<String, ?> map) {
            // Config parsing returns a failure with the message no service config, whatever map is
            // passed.
            return new ConfigResult.Failure("no service config");
        }
    }
}
