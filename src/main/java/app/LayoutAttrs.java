/*
 * Constant tables of styled attribute ids and named positions within them, fixed once in the
 * static block; callers pair an array with an index themselves.
 */
package app;

// Styled attribute id arrays and the indexes into them.
public final class LayoutAttrs
{
   public static final class Ids
   {
      public static final int defaultIndex;
      public static final int noneIndex;
      public static final int oneIndex = 1;
      public static final int sizeAttrs[];
      public static final int styleIndex;
      public static final int paddingIndex;
      public static final int marginIndex;
      public static final int zeroIndex;
      public static final int titleAttrs[];
      public static final int flagAttrs[];
      static
      {
         noneIndex = 0;
         titleAttrs = new int[] { 16842755, 2130968578, 2130968966, 2130968967, 2130969787 };
         flagAttrs = new int[] { 2130969482 };
         sizeAttrs = new int[] { 2130969153 };
         defaultIndex = 0;
         // Indexes 2 to 4 fit the five-entry titleAttrs only; flagAttrs and sizeAttrs hold one
         // entry each, so only index 0 suits them.
         styleIndex = 2;
         paddingIndex = 3;
         marginIndex = 4;
         zeroIndex = 0;
      }
   }
}
