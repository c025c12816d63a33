/*
 * Declares the bounds list and a stages check on top of three inherited interfaces.
 */
package o;

import java.util.List;

public interface isReservedKeywordAsIdentifier extends isAllowMemberExprAsFunctionName, flatten, isValidLanguageVersion<isReservedKeywordAsIdentifier> {
    List<isValidOptimizationLevel> getBounds();

    boolean hasStages();
}
