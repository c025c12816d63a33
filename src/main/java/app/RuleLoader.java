/*
 * Builds a new list of rule instances, adding one for each rule class whose static isEnabled check
 * passes.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public class RuleLoader {
    // Collects every rule whose static check passes in the current environment.
    static List<Rule> loadRules() {
        // A fresh list on every call. It is empty when no check passes and never holds two
        // instances of the same rule.
        List<Rule> list = new ArrayList<>();
        // The seventeen checks run in a fixed order from AlphaRule to RhoRule. That order is the
        // order of the returned list, so any caller that depends on position must follow it.
        if (AlphaRule.isEnabled()) {
            list.add(new AlphaRule());
        }
        if (BetaRule.isEnabled()) {
            list.add(new BetaRule());
        }
        if (GammaRule.isEnabled()) {
            list.add(new GammaRule());
        }
        if (DeltaRule.isEnabled()) {
            list.add(new DeltaRule());
        }
        if (EpsilonRule.isEnabled()) {
            list.add(new EpsilonRule());
        }
        if (ZetaRule.isEnabled()) {
            list.add(new ZetaRule());
        }
        if (EtaRule.isEnabled()) {
            list.add(new EtaRule());
        }
        if (ThetaRule.isEnabled()) {
            list.add(new ThetaRule());
        }
        if (IotaRule.isEnabled()) {
            list.add(new IotaRule());
        }
        if (KappaRule.isEnabled()) {
            list.add(new KappaRule());
        }
        if (LambdaRule.isEnabled()) {
            list.add(new LambdaRule());
        }
        if (MuRule.isEnabled()) {
            list.add(new MuRule());
        }
        if (NuRule.isEnabled()) {
            list.add(new NuRule());
        }
        if (XiRule.isEnabled()) {
            list.add(new XiRule());
        }
        if (OmicronRule.isEnabled()) {
            list.add(new OmicronRule());
        }
        if (PiRule.isEnabled()) {
            list.add(new PiRule());
        }
        if (RhoRule.isEnabled()) {
            list.add(new RhoRule());
        }
        return list;
    }
}
