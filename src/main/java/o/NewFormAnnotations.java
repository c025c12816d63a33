/*
 * Immutable holder of three values. All are read once in the constructor through static accessors
 * on a getDefaultAssigneeIdannotations and then returned unchanged by plain getters.
 */
package o;

public final class NewFormAnnotations {
   private final Integer index;
   private final getCancelledannotations cancelled;
   private final getLaborRateIdannotations laborRateId;

   public final Integer index() {
      return this.index;
   }

   public final getCancelledannotations cancelled() {
      return this.cancelled;
   }

   public final getLaborRateIdannotations laborRateId() {
      return this.laborRateId;
   }

   /**
    * Package-private, so only code in package o can create instances.
    */
   NewFormAnnotations(getDefaultAssigneeIdannotations defaultAssigneeId, getIssueCategoryIdannotations annotations) {
      super();
      this.laborRateId = getDefaultAssigneeIdannotations.write(defaultAssigneeId);
      this.index = getDefaultAssigneeIdannotations.RemoteActionCompatParcelizer(defaultAssigneeId);
      this.cancelled = getDefaultAssigneeIdannotations.IconCompatParcelizer(defaultAssigneeId);
   }
}
