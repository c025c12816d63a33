/*
 * Interface for a scope exposing its parent, defining scope, child scopes, iterators,
 * declarations, variables, several kinds of scope data, flags and four boolean checks. Several
 * methods redeclare members inherited from ObserverCountScope and ReservedKeywordIdentifier.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface Scope extends ObserverCountScope, ReservedKeywordIdentifier {
    boolean checkFlagFour();

    boolean checkFlagOne();

    boolean checkFlagThree();

    boolean checkFlagTwo();

    ScopeData getCompiledData();

    ScopeData getData(Node node);

    Declaration getDeclaration();

    List<Declaration> getDeclaredNames();

    Scope getDefiningScope();

    @Override
    Reference getScope();

    ScopeData getScopeData();

    ScopeFlags getFlags();

    Scope getParent();

    @Override
    ObserverCount getObserverCount();

    @Override
    WarningSet getWarnings();

    @Override
    JsDocComments getJsDocComments();

    @Override
    List<Variable> getVariables();

    boolean isSealed();

    Collection<Scope> getChildScopes();
    Collection<ScopeIterator> getScopeIterators();

    ScopeIterator getIterator();

    ScopeData getLocalData();
    Mutation<Reference> getMutation();

}
