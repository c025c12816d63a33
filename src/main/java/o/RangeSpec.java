/*
 * Abstract base for a specification that exposes an index, an integer range and a layout selector.
 * Shared constants supply a non-negative range and a default three-option layout.
 */
package o;

import android.util.Range;

import java.util.Arrays;

public abstract class RangeSpec {
  /**
   * Both ranges span zero to Integer.MAX_VALUE inclusive, so they admit every non-negative int.
   */
  public static final Range<Integer> NON_NEGATIVE_RANGE = Range.create(0, Integer.MAX_VALUE);
  public static final Range<Integer> NON_NEGATIVE_SIZE_RANGE = Range.create(0, Integer.MAX_VALUE);

  /**
   * The three options are listed in order, with the rule built from PRIMARY.
   */
  public static final OptionSelector LAYOUT =
      OptionSelector.of(
          Arrays.asList(Option.PRIMARY, Option.SECONDARY, Option.TERTIARY),
          OptionRule.of(Option.PRIMARY));

  abstract int getIndex();

  public abstract Range<Integer> getRange();

  public abstract OptionSelector getLayout();

  /**
   * Package-private, so only classes in package o can subclass RangeSpec.
   */
  RangeSpec() {}
}
