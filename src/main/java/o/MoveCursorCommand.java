/*
 * Moves a collapsed cursor in a TextEditState by count user-perceived characters. A positive count
 * moves forward and a negative one moves backward, stopping early at either end of the text.
 * equals, hashCode and toString depend only on count.
 */
package o;

import java.text.BreakIterator;

public final class MoveCursorCommand implements TextEditCommand
{
  private int count;
  
  @Override
  public final void applyTo(TextEditState state)
  {
    int start = state.selectionStart;
    int end = state.selectionEnd;
    // A selected range, or one with an unset end, is first collapsed to selectionStart.
    if ((start != end) || (end == -1))
    {
      int position = state.selectionStart;
      state.setSelection(position, position);
    }
    int cursor = state.selectionStart;
    String text = state.toString();
    int amount = count;
    int moved = 0;
    // A count of zero takes the backward branch with zero steps, so the cursor stays put.
    if (amount > 0)
    {
      while (moved < amount)
      {
        // Character boundaries keep surrogate pairs and combining sequences as single steps. For
        // text "ab" with the cursor at 0 and count 5, the cursor reaches 1 and then 2; at 2
        // following returns DONE (-1), so it stops there.
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int following = iterator.following(cursor);
        if (following == -1) {
          break;
        }
        moved++;
        cursor = following;
      }
    }
    else
    {
      int steps = -amount;
      while (moved < steps)
      {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int preceding = iterator.preceding(cursor);
        if (preceding == -1) {
          break;
        }
        moved++;
        cursor = preceding;
      }
    }
    state.setSelection(cursor, cursor);
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MoveCursorCommand)) {
      return false;
    }
    return count == ((MoveCursorCommand)other).count;
  }
  
  @Override
  public final int hashCode()
  {
    return count;
  }
  
  @Override
  public final String toString()
  {
    return "MoveCursorCommand(amount=" + count + ')';
  }
}
