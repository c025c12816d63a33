/*
 * Callback contract whose single method receives one String value.
 */
package o;

public interface GetFavBuildingSkipUseCaseImpl {
    void accept(String str);
}
