/*
 * Plain mutable holder of boxed values, strings and objects, all null until assigned. Three fields
 * are public and the rest package-private, so only code in this package can set those.
 */
package o;

public final class TemplateEntityData {
   public Boolean searchEnabled;
   public TemplateDetails workFlowHelper;
   public String resultValue;
   Number priority;
   String iconName;
   String mediaItemId;
   String queueItemTitle;
   Number itemCount;
   String sessionToken;
   Object rating;
   String customAction;
   Boolean active;
   Number limit;
   Number sortOrder;
   String remoteAction;
   Object volumeInfo;
   Number metadataCount;
   Boolean enabled;
   String playbackState;
   Number weight;
   Boolean descriptionFlag;
   Boolean controllerFlag;
   Boolean customActionEnabled;
   String label;
}
