/*
 * Adds no members beyond those it inherits from LoadDefaultCommentsUseCaseImpl.
 */
package o;

public interface SetFavBuildingSkipUseCaseImpl extends LoadDefaultCommentsUseCaseImpl {
}
