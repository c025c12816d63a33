/*
 * TypedPairListener whose second type argument is fixed to ExtendedState.
 */
package o;

public interface ShowAnimationListener<T> extends TypedPairListener<T, ExtendedState> {
}
