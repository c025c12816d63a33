/*
 * Mutable settings holder whose public fields stay unset until callers assign them. The
 * constructor fills only the type map, the end-time builder and a depth of 4. It also installs a
 * factory that returns a new RequestSettings on every write call.
 */
package app;

import java.util.List;
import java.util.Map;

public final class GlideSettings {
   public WorkComponent workOrder;
   public AssetType assetType;
   public AssignableComponent.Factory assignableCompound;
   public AssigneeComponent assignee;
   public TypeComponent typeName;
   public AuthType authType;
   public boolean enabled;
   public Attachment attachment;
   public OrgTenant.Factory orgTenant;
   public AssigneeComponent secondaryAssignee;
   public List<SecurityConfig<Object>> securityConfigs;
   public Meta meta;
   public AssigneeComponent assigneeDefault;
   /**
    * Final reference, so the CompactMap created in the constructor is the only map this object
    * ever holds.
    */
   public final Map<Class<?>, TypedOption<?, ?>> typeMap;
   public final FeatureOptions.Builder endTimeHolder;
   public int depth;
   public com.bumptech.glide.Glide.RemoteActionCompatParcelizer glideFactory;

   public GlideSettings() {
      this.typeMap = new CompactMap<>();
      this.endTimeHolder = new FeatureOptions.Builder();
      this.depth = 4;
      this.glideFactory = new com.bumptech.glide.Glide.RemoteActionCompatParcelizer() {
         @Override
         public final RequestSettings write() {
            return new RequestSettings();
         }
      };
   }

   static final class Marker {
   }

   public static final class Placeholder {
   }
}
