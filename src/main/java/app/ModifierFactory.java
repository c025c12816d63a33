/*
 * Builds a ModifierChain for a context by asking each of fifteen modifier types whether it matches
 * the context. An instance of each type that matches is added, in a fixed order.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public class ModifierFactory {

  /**
   * The chain's order follows the order of the checks below; if nothing matches, the chain is
   * built from an empty list.
   */
  public static ModifierChain create(
    String packageName, ModifierContext button
  ) {
    List<Modifier> modifiers = new ArrayList<>();

    // Only ImeOptionsModifier and MaxWidthModifier receive the context in their constructors; the
    // other types are created without arguments.
    if (ImeOptionsModifier.matches(button)) {
      modifiers.add(new ImeOptionsModifier(button));
    }
    if (IconifiedByDefaultModifier.matches(button)) {
      modifiers.add(new IconifiedByDefaultModifier());
    }
    if (SwitchTypefaceModifier.matches(button)) {
      modifiers.add(new SwitchTypefaceModifier());
    }
    if (MaxWidthModifier.matches(button)) {
      modifiers.add(new MaxWidthModifier(button));
    }
    if (SwitchCompatModifier.matches(button)) {
      modifiers.add(new SwitchCompatModifier());
    }
    if (OnCloseModifier.matches(button)) {
      modifiers.add(new OnCloseModifier());
    }
    if (ToolbarModifier.matches(button)) {
      modifiers.add(new ToolbarModifier());
    }
    if (SplitTrackModifier.matches(button)) {
      modifiers.add(new SplitTrackModifier());
    }
    if (IconifiedModifier.matches(button)) {
      modifiers.add(new IconifiedModifier());
    }
    if (QueryHintModifier.matches(button)) {
      modifiers.add(new QueryHintModifier());
    }
    if (ThumbDrawableModifier.matches(button)) {
      modifiers.add(new ThumbDrawableModifier());
    }
    if (QueryModifier.matches(button)) {
      modifiers.add(new QueryModifier());
    }
    if (SwitchMinWidthModifier.matches(button)) {
      modifiers.add(new SwitchMinWidthModifier());
    }
    if (TextOffModifier.matches(button)) {
      modifiers.add(new TextOffModifier());
    }
    if (SwitchPaddingModifier.matches(button)) {
      modifiers.add(new SwitchPaddingModifier());
    }

    // The list is handed straight to the ModifierChain constructor.
    return new ModifierChain(modifiers);
  }

}
