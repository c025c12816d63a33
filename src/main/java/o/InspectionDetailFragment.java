/*
 * Groups consent types in two sets: STORAGE holds ad and analytics storage, DMA holds ad user
 * data.
 */
package o;

public enum InspectionDetailFragment {
   STORAGE(InspectionQuestionOverviewFragment.ConsentType.AD_STORAGE, InspectionQuestionOverviewFragment.ConsentType.ANALYTICS_STORAGE),
   DMA(InspectionQuestionOverviewFragment.ConsentType.AD_USER_DATA);

   private final InspectionQuestionOverviewFragment.ConsentType[] consentTypes;

   /**
    * The varargs array is kept as passed, in declaration order.
    */
   private InspectionDetailFragment(InspectionQuestionOverviewFragment.ConsentType... consent) {
      this.consentTypes = consent;
   }

    /**
     * Returns the array held by the constant itself, not a copy, as typesOf does.
     */
    public final InspectionQuestionOverviewFragment.ConsentType[] types() {
        return this.consentTypes;
    }

   /**
    * Gives the same array that types returns.
    */
   static InspectionQuestionOverviewFragment.ConsentType[] typesOf(InspectionDetailFragment fragment) {
      return fragment.consentTypes;
   }
}
