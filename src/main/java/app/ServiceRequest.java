/*
 * A Parcelable request whose constructor normalizes its inputs. Null arrays and extras become
 * empty values, and for targetVersion below 2 the account is read through the binder and the
 * binder itself is not kept. Writing to a Parcel is handed to ServiceRequestCreator, whose
 * instance also serves as CREATOR.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceRequest extends AbstractSafeParcelable {
    /**
     * 创建一个 ServiceRequestCreator 作为 ServiceRequest 的静态 CREATOR 字段
     */
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();
    int mode;
    String packageName;
    Bundle extras;
    Account account;
    int maxResults;
    boolean explicitFlag;
    boolean flagOne;
    com.google.android.gms.common.api.Scope[] scopes;
    ServiceFeature[] features;
    ServiceFeature[] optionalFeatures;
    IBinder binder;
    final int targetVersion;
    final int serviceVersion;
    private String description;
    /**
     * Shared empty arrays that the constructor puts in place of null, so scopes, features and
     * optionalFeatures leave it non-null.
     */
    static final com.google.android.gms.common.api.Scope[] EMPTY_SCOPES = new com.google.android.gms.common.api.Scope[0];
    static final ServiceFeature[] EMPTY_CONFIGURATIONS = new ServiceFeature[0];

    ServiceRequest(int targetVersion, int serviceVersion, int mode, String packageName, IBinder binder,
                   com.google.android.gms.common.api.Scope[] scopes, Bundle extras, Account account,
                   ServiceFeature[] features, ServiceFeature[] optionalFeatures,
                   boolean flagOne, int maxResults, boolean explicitFlag, String description) {
        // 确保 scopes、extras、features 和 optionalFeatures 不为 null
        com.google.android.gms.common.api.Scope[] scopesToUse = (scopes == null) ? EMPTY_SCOPES : scopes;
        // Each null extras gets its own new Bundle, whereas the arrays share one empty instance.
        Bundle extrasToUse = (extras == null) ? new Bundle() : extras;
        ServiceFeature[] featuresToUse = (features == null) ? EMPTY_CONFIGURATIONS : features;
        ServiceFeature[] optionalFeaturesToUse = (optionalFeatures == null) ? EMPTY_CONFIGURATIONS : optionalFeatures;

        this.targetVersion = targetVersion;
        this.serviceVersion = serviceVersion;
        this.mode = mode;

        // A null packageName fails this equals test and is stored as null.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }

        // Below version 2, binder only serves to look up the account and this.binder stays null; a
        // null binder leaves account null as well. From version 2 up, the binder and account are
        // stored as given.
        if (targetVersion < 2) {
            // targetVersion < 2 时，从 IBinder 获取 AccountAccessor 实例并取得账户；binder 为 null 时 account 为 null
            this.account = (binder != null) ? StatusUtils.getAccount(AccountAccessor.Stub.asInterface(binder)) : null;
        } else {
            this.binder = binder;
            this.account = account;
        }

        this.scopes = scopesToUse;
        this.extras = extrasToUse;
        this.features = featuresToUse;
        this.optionalFeatures = optionalFeaturesToUse;

        this.flagOne = flagOne;
        this.maxResults = maxResults;
        this.explicitFlag = explicitFlag;
        this.description = description;
    }

    /**
     * 将此对象写入 Parcel 中，以便稍后可以使用 CREATOR 重新创建它。通过调用 ServiceRequestCreator 的 writeToParcel 方法实现。
     *
     * @param out  parcel 对象
     * @param mode 用于控制 parcel 的行为的标志
     */
    @Override
    public final void writeToParcel(Parcel out, int mode) {
        // The mode parameter here is the Parcel write flag and is separate from the mode field.
        ServiceRequestCreator.writeToParcel(this, out, mode);
    }

    /**
     * 获取 description 字段的值
     * @return description 字段的值
     */
    public final String getDescription() {
        return description;
    }
}
