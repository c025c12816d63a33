/*
 * Keeps one ModifierChain built at class load from DefaultModifiers.getDefaults(), and returns
 * either that chain or the modifier it holds for a given class.
 */
package app;

public class ModifierRegistry {

  private static final ModifierChain DEFAULT_CHAIN =
      new ModifierChain(DefaultModifiers.getDefaults());

  public static ModifierChain getChain() {
    return DEFAULT_CHAIN;
  }

  public static <T extends Modifier> T getModifier(Class<T> clazz) {
    return DEFAULT_CHAIN.get(clazz);
  }
}
