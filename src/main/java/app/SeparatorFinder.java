package app;

public final class SeparatorFinder {
   // Index of the first '.' or '$' at or after offset, or -1 if neither occurs.
   public static int findSeparator(String text, int offset) {
      // 46 and 36 are the char codes of '.' and '$'.
      int dotIndex = text.indexOf(46, offset);
      int dollarIndex = text.indexOf(36, offset);
      if (dotIndex == -1 && dollarIndex == -1) {
         return -1;
      } else if (dotIndex == -1) {
         return dollarIndex;
      } else if (dollarIndex == -1) {
         return dotIndex;
      } else {
         // When both occur, the smaller index wins, e.g. "a$b.c" from 0 gives 1.
         return dotIndex < dollarIndex ? dotIndex : dollarIndex;
      }
   }
}
