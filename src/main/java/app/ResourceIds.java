/*
 * Constant tables of styled attribute ids plus named indexes and mode values, all fixed at class
 * load; nothing here links an index to its array, so callers pick the pair.
 */
package app;

// Styled attribute id arrays and the indexes into them.
public final class ResourceIds
{
   public static final class Attrs
   {
      public static final int iconIndex;
      public static final int customActionResultIndex;
      public static final int itemReceiverIndex;
      public static final int mediaItemIndex;
      public static final int searchResultIndex;
      public static final int extraBinderIndex;
      public static final int mediaDescriptionIndex;
      public static final int mediaMetadataIndex;
      public static final int queueItemIndex;
      public static final int resultReceiverIndex;
      public static final int tokenIndex;
      public static final int volumeInfoIndex;
      public static final int playbackStateIndex = 1;
      public static final int playbackCustomActionIndex = 2;
      public static final int stateZero = 0;
      public static final int stateOne = 1;
      public static final int stateZeroAlt = 0;
      public static final int readMode;
      public static final int writeMode;
      public static final int toolbarAttrs[];
      public static final int ratingAttrs[];
      public static final int listAttrs[];
      public static final int singleAttrs[];
      public static final int pairAttrs[];
      static
      {
         // readMode and writeMode are 2 and 1, the same values as playbackCustomActionIndex and
         // playbackStateIndex; only the names tell them apart.
         readMode = 2;
         writeMode = 1;
         // toolbarAttrs has nine entries, so it is the only array here that indexes 4 to 8 fit;
         // the other arrays hold at most four.
         toolbarAttrs = new int[] { 16842960, 2130968986, 2130969053, 2130969064, 2130969255, 2130969571, 2130969572, 2130969573, 2130969574 };
         ratingAttrs = new int[] { 16842755, 16843245, 2130968635, 2130969492 };
         listAttrs = new int[] { 16844014, 2130968578, 2130969423, 2130969938 };
         singleAttrs = new int[] { 2130969713 };
         pairAttrs = new int[] { 16842753, 16842960 };
         mediaMetadataIndex = 6;
         mediaDescriptionIndex = 5;
         searchResultIndex = 4;
         queueItemIndex = 3;
         // queueItemIndex, volumeInfoIndex and iconIndex all equal 3, the last valid index of
         // ratingAttrs and listAttrs.
         volumeInfoIndex = 3;
         itemReceiverIndex = 7;
         mediaItemIndex = 8;
         customActionResultIndex = 0;
         extraBinderIndex = 1;
         tokenIndex = 2;
         resultReceiverIndex = 0;
         iconIndex = 3;
      }
   }
}
