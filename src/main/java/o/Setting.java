/*
 * Parses a decimal float, with an optional sign, fraction and e/E exponent, from a slice of a
 * string, and leaves the index where parsing stopped in position so a caller can continue from
 * there. Significant digits collect into a long while zeros are held back. The digit count and the
 * position of the decimal point then give a power-of-ten exponent, and the long is scaled by a
 * lookup in one of two tables. Malformed input, a mantissa that overflows a long, or a magnitude
 * out of range returns NaN instead of throwing.
 */
package o;

final class Setting {
  /**
   * Holds 10^0 through 10^38, indexed directly by the exponent; both tables have 39 entries.
   */
  private static final float[] POSITIVE_POWERS_OF_TEN = new float[]{
    1e0f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f, 1e10f,
    1e11f, 1e12f, 1e13f, 1e14f, 1e15f, 1e16f, 1e17f, 1e18f,
    1e19f, 1e20f, 1e21f, 1e22f, 1e23f, 1e24f, 1e25f, 1e26f,
    1e27f, 1e28f, 1e29f, 1e30f, 1e31f, 1e32f, 1e33f, 1e34f,
    1e35f, 1e36f, 1e37f, 1e38f };

  private static final float[] NEGATIVE_POWERS_OF_TEN = new float[]{
    1e0f, 1e-1f, 1e-2f, 1e-3f, 1e-4f, 1e-5f, 1e-6f, 1e-7f, 1e-8f,
    1e-9f, 1e-10f, 1e-11f, 1e-12f, 1e-13f, 1e-14f, 1e-15f,
    1e-16f, 1e-17f, 1e-18f, 1e-19f, 1e-20f, 1e-21f, 1e-22f, 1e-23f, 1e-24f,
    1e-25f, 1e-26f, 1e-27f, 1e-28f, 1e-29f, 1e-30f, 1e-31f, 1e-32f, 1e-33f,
    1e-34f, 1e-35f, 1e-36f, 1e-37f, 1e-38f };

  // Index just past the last character consumed by parse.
  int position;

  // Parses a float from str[start, end); returns NaN if no valid number is found.
  final float parse(String str, int start, int end) {
    // Set before any early return, so an empty range leaves position at start.
    position = start;

    if (start >= end)
      return Float.NaN;

    boolean negative = false;
    // A minus sets the sign and falls into the plus case, so either sign consumes one character;
    // anything else is left for the digit loop.
    switch (str.charAt(position))
    {
      case '-':
        negative = true;
        // fall through
      case '+':
        position++;
    }

    int i_idx = position;
    long i_val = 0;
    // Number of significant digits.
    int i_expo = 0;

    // Pending trailing zeros, later the decimal exponent.
    int f_expo = 0;
    int f_idx = 0;
    int lead_zeros = 0;

    // 1 until a decimal point has been seen.
    int curr_flag = 1;

    loop:

    for (; position < end; position++)
    {
      char c = str.charAt(position);
      switch (c)
      {
        case '0':
          // Zeros before the first nonzero digit only count as lead_zeros. Zeros after it wait in
          // f_expo and are multiplied in only if another nonzero digit follows, so '1200' ends
          // with i_val 12 and f_expo 2.
          if (i_expo == 0)
            lead_zeros++;
          else
            f_expo++;
          break;

        case '1':
        case '2':
        case '3':
        case '4':
        case '5':
        case '6':
        case '7':
        case '8':
        case '9':

          // Apply the pending zeros, checking for overflow.
          for (int i = f_expo; i > 0; i--) {

            // 922337203685477580 is Long.MAX_VALUE / 10, so a larger value would overflow on the
            // multiply; the i_val < 0 check below catches a wrap from adding the digit.
            if (i_val > 922337203685477580L)
              return Float.NaN;

            i_val *= 10;
          }

          if (i_val > 922337203685477580L)
            return Float.NaN;

          i_val = i_val * 10L + (long)(c-48);

          // Counts significant digits, including the held zeros just applied.
          i_expo += f_expo + 1;

          // Make sure it's not overflowing.
          if (i_val < 0)
            return Float.NaN;

          f_expo = 0;

          break;

        case '.':

          if (curr_flag != 1)
            break loop;

          // Counts the characters between the sign and the point.
          f_idx = position - i_idx;

          curr_flag = 0;

          break;

        default:
          break loop;
      }
    }

    if (curr_flag == 0 && position == f_idx + 1)
      return Float.NaN;

    // Only zeros were read, so the value is zero, and i_expo becomes 1 so the range check treats
    // it as one digit.
    if (i_expo == 0)
    {
      if (lead_zeros == 0)
        return Float.NaN;

      i_expo = 1;
    }

    // With a point, the exponent is rebuilt from digit positions and held trailing zeros are
    // dropped: for '12.5', 2 - 0 - 3 = -1 gives 125 × 10^-1, and for '0.05', 1 - 2 - 1 = -2 gives
    // 5 × 10^-2.
    if (curr_flag == 0)
      f_expo = f_idx - lead_zeros - i_expo;

    if (position < end)
    {
      switch (str.charAt(position))
      {
        case 'e':
        case 'E':

          position++;

          if (position == end)
            return Float.NaN;

          boolean neg_expo = false;
          boolean poss_expo = false;

          switch (str.charAt(position))
          {
            case '-':
              neg_expo = true;
              // fall through
            case '+':
              position++;
              break;

            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
              break;

            default:
              // Not an exponent: leave the 'e' unconsumed.
              position--;
              // Skips exponent parsing, so '2em' parses as 2 with position left on the 'e'.
              poss_expo = true;
          }

          if (!poss_expo)
          {
            int e_expo_start = position;

            int e_expo = 0;

            while (position < end) {

              char c = str.charAt(position);

              if (c >= '0' && c <= '9') {

                if (e_expo > 922337203685477580L)
                  return Float.NaN;

                e_expo = e_expo * 10 + (c-48);

                position++;
              }
              else
                break;
            }

            // A sign with no digits after it, as in '1e+', is rejected.
            if (position == e_expo_start)
              return Float.NaN;

            if (neg_expo)
              f_expo -= e_expo;
            else
              f_expo += e_expo;
          }
      }
    }

    // Calculate result.

    int total_expo = i_expo + f_expo;
    // For '12.5' this is 3 + (-1) = 2, the number of digits before the point; magnitudes outside
    // this span give NaN.
    if (total_expo > 39 || total_expo < -44)
      return Float.NaN;

    float val = (float) i_val;

    if (i_val != 0) {
      // f_expo is at most 38 here, because i_expo is at least 1 and total_expo at most 39, so the
      // index stays inside the table.
      if (f_expo > 0)
        val *= POSITIVE_POWERS_OF_TEN[f_expo];
      else if (f_expo < 0) {
        // Exponents below -38 run past the table, so 10^-20 is applied first and the rest is
        // looked up; f_expo -45 becomes 1e-20, then index 25.
        if (f_expo < -38) {
          val *= 1e-20;
          f_expo += 20;
        }

        val *= NEGATIVE_POWERS_OF_TEN[-f_expo];
      }
    }

    // A zero mantissa skips scaling, so '-0' returns -0.0f.
    return negative ? -val : val;
  }
}
