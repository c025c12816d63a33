/*
 * Collects modifiers from seventeen candidate types, each gated by a static check that takes no
 * context, and returns them in the order the checks appear. One type is gated differently, through
 * an invoke call.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public class ModifierList {

  /**
   * Each call builds a new ArrayList, so a caller may change the result without affecting other
   * calls; if nothing matches, the list is empty.
   */
  static List<Modifier> create() {
    List<Modifier> modifiers = new ArrayList<>();

    if (ShowTextModifier.matches()) {
      modifiers.add(new ShowTextModifier());
    }
    if (SearchAutoCompleteModifier.matches()) {
      modifiers.add(new SearchAutoCompleteModifier());
    }
    if (SwitchTextAppearanceModifier.matches()) {
      modifiers.add(new SwitchTextAppearanceModifier());
    }
    if (SearchableInfoModifier.matches()) {
      modifiers.add(new SearchableInfoModifier());
    }
    if (OnSearchClickModifier.matches()) {
      modifiers.add(new OnSearchClickModifier());
    }
    if (ThumbTintModeModifier.matches()) {
      modifiers.add(new ThumbTintModeModifier());
    }
    if (TrackDrawableModifier.matches()) {
      modifiers.add(new TrackDrawableModifier());
    }
    // This check goes through SubmitButtonEnabledModifier.invoke with an empty argument array, two
    // fixed ints and the current time truncated to int. The result is cast to Boolean, so a null
    // result throws NullPointerException on unboxing.
    if ((Boolean) SubmitButtonEnabledModifier.invoke(new Object[0], -36202030, 36202030, (int) System.currentTimeMillis())) {
      modifiers.add(new SubmitButtonEnabledModifier());
    }
    if (ThresholdModifier.matches()) {
      modifiers.add(new ThresholdModifier());
    }
    if (ThumbTextPaddingModifier.matches()) {
      modifiers.add(new ThumbTextPaddingModifier());
    }
    if (ThumbTintListModifier.matches()) {
      modifiers.add(new ThumbTintListModifier());
    }
    if (InputTypeModifier.matches()) {
      modifiers.add(new InputTypeModifier());
    }
    if (TrackTintListModifier.matches()) {
      modifiers.add(new TrackTintListModifier());
    }
    if (TintTypedArrayModifier.matches()) {
      modifiers.add(new TintTypedArrayModifier());
    }
    if (SuggestionsAdapterModifier.matches()) {
      modifiers.add(new SuggestionsAdapterModifier());
    }
    if (TextOnModifier.matches()) {
      modifiers.add(new TextOnModifier());
    }
    if (ThumbResourceModifier.matches()) {
      modifiers.add(new ThumbResourceModifier());
    }

    return modifiers;
  }

}
