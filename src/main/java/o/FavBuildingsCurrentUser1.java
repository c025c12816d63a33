/*
 * Non-final class whose only constructor is package-private, so only code in package o can
 * instantiate it.
 */
package o;

public class FavBuildingsCurrentUser1 {

    FavBuildingsCurrentUser1() {
    }
}
