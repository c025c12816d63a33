/*
 * Chooses and builds an adapter for a requested type by testing the type's raw class against a
 * fixed sequence of classes, stopping at the first match. Most tests compare the raw class by
 * identity, so only that exact class matches. Two tests use isAssignableFrom, so subclasses and
 * implementing classes match there as well. Each adapter is built with the caller's registry plus
 * the same two static handler objects, which makes those handlers shared by every adapter this
 * factory creates. A new adapter is constructed on each successful call, since nothing is cached
 * between calls.
 */
package o;

import com.branedex.kmm.network.model.ChargeCodeModel;
import com.branedex.kmm.network.model.LaborModel;
import com.branedex.kmm.network.model.MaterialCategoryModel;
import com.branedex.kmm.network.model.MaterialModel;
import com.branedex.kmm.network.model.MaterialTemplateModel;
import com.branedex.kmm.network.model.SimplePersonModel;
import com.branedex.kmm.network.representation.AccountRepr;
import com.branedex.kmm.network.representation.AccountRightRepr;
import com.branedex.kmm.network.representation.AttachmentRepr;
import com.branedex.kmm.network.representation.ChargeCodeRepr;
import com.branedex.kmm.network.representation.JobFunctionRepr;
import com.branedex.kmm.network.representation.LaborRepr;
import com.branedex.kmm.network.representation.MaterialRepr;
import com.branedex.kmm.network.representation.MaterialTemplateRepr;
import com.branedex.kmm.network.representation.MessageRepr;
import com.branedex.kmm.network.representation.ModuleRepr;
import com.branedex.kmm.network.representation.OrganizationRepr;
import com.branedex.kmm.network.representation.PermissionGroupRepr;
import com.branedex.prism1.phoenix.core.datalayer.entity.OsVersionEntity;
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions;
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement;

/**
 * Picks the adapter for a model type, or returns null when no model matches.
 */
public final class ModelAdapterFactory implements AdapterFactory {

    /**
     * Created once, when the class is initialized, and passed to every adapter built below. All of
     * those adapters therefore share this single object and any state it keeps, across calls and
     * across factory instances.
     */
    private final static ReadHandler readHandler = new ReadHandler();

    /**
     * Follows the same sharing rule as readHandler: one instance for the whole class, passed as
     * the third constructor argument in every branch.
     */
    private final static WriteHandler writeHandler = new WriteHandler();

    // A NoClassDefFoundError while reading the requested type skips that check.
    @Override
    public final <T> Adapter<T> create(final Registry registry, final TypeDescriptor<T> type) {
        // Reused by every identity check below. It is reassigned before each comparison, so a
        // later check never compares a value left over from an earlier block.
        Class rawType;
        // Read only by the two subtype checks. Each of them assigns it on both the normal path and
        // the catch path before the if reads it.
        boolean assignable;

        // The read is wrapped so that a NoClassDefFoundError, which is an Error rather than an
        // Exception, is caught here instead of escaping create.
        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            // A null raw type never equals a class literal, so the comparison that follows is
            // false and control falls through to the next block instead of returning.
            rawType = null;
        }
        // Checks run strictly in source order and the first hit returns. Moving a block changes
        // the outcome only where two checks can accept the same raw type, and in this method that
        // can happen only at the two isAssignableFrom tests.
        if (rawType == MaterialTemplateRepr.class) {
            // The cast to Adapter<T> is unchecked. It holds because the raw type has just been
            // shown to be exactly MaterialTemplateRepr, so T is that class.
            return ((Adapter<T>) new MaterialTemplateReprAdapter(registry, readHandler, writeHandler));
        }

        // Each block reads type.rawType again instead of reusing the previous read, so a read that
        // failed in one block gets a fresh attempt in the next.
        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == ChargeCodeRepr.class) {
            return ((Adapter<T>) new ChargeCodeReprAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // getWorkOrderOfflineHelper is matched by exact class, like the other names ending in
        // OfflineHelper further down. Each of those gets its own block and its own adapter type.
        if (rawType == getWorkOrderOfflineHelper.class) {
            return ((Adapter<T>) new getWorkOrderOfflineHelperAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == AccountRightRepr.class) {
            return ((Adapter<T>) new AccountRightReprAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == OfflineChildRepositoryImpl.class) {
            return ((Adapter<T>) new OfflineChildRepositoryImplAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == PermissionGroupRepr.class) {
            return ((Adapter<T>) new PermissionGroupReprAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // OfflineDataProcessingBase and OfflineDataProcessingBaseDefaultImpls, checked much later,
        // are different classes under ==, so a request for either one stops only at its own block.
        if (rawType == OfflineDataProcessingBase.class) {
            return ((Adapter<T>) new OfflineDataProcessingBaseAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getCommentOfflineHelper.class) {
            return ((Adapter<T>) new getCommentOfflineHelperAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // MessageRepositoryImplgetItemsCore1 and MessageRepositoryImpl, checked further down, are
        // distinct classes, so each needs its own block and adapter.
        if (rawType == MessageRepositoryImplgetItemsCore1.class) {
            return ((Adapter<T>) new MessageRepositoryImplgetItemsCore1Adapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == AttachmentRepr.class) {
            return ((Adapter<T>) new AttachmentReprAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == MaterialRepositoryImplupsertItem1.class) {
            return ((Adapter<T>) new MaterialRepositoryImplupsertItem1Adapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getInspWOOfflineHelper.class) {
            return ((Adapter<T>) new getInspWOOfflineHelperAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getInspectionOfflineHelper.class) {
            return ((Adapter<T>) new getInspectionOfflineHelperAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // AASeriesElement, and AAOptions further down, come from the imported
        // com.github.aachartmodel chart package. They are matched by exact class in the same way
        // as the application's own types.
        if (rawType == AASeriesElement.class) {
            return ((Adapter<T>) new AASeriesElementAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == MessageRepositoryImpl.class) {
            return ((Adapter<T>) new MessageRepositoryImplAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // Only MaterialModel itself matches here. Requests for MaterialRepr,
        // MaterialRepositoryImpl or MaterialRepositoryImplupsertItem1 do not stop at this block;
        // each reaches its own.
        if (rawType == MaterialModel.class) {
            return ((Adapter<T>) new MaterialModelAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getLaborOfflineHelper.class) {
            return ((Adapter<T>) new getLaborOfflineHelperAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // accesspushDeletedEntitiesToServer and pushDeletedEntitiesToServer, checked later, are
        // separate classes, so neither check can take the other's requests.
        if (rawType == accesspushDeletedEntitiesToServer.class) {
            return ((Adapter<T>) new accesspushDeletedEntitiesToServerAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // Identity comparison means a request for MaterialCategoryRepositoryImpl does not match
        // here, even if that class extends or implements MaterialCategoryRepository. It reaches
        // its own block further down.
        if (rawType == MaterialCategoryRepository.class) {
            return ((Adapter<T>) new MaterialCategoryRepositoryAdapter(registry, readHandler, writeHandler));
        }

        // This is the first of the two subtype checks. It accepts getApiKey and any subclass or
        // implementing class, so one block can serve many raw types. Because it comes before the
        // blocks from getParentOfflineHelper onward, a raw type listed in one of those later
        // blocks that is also a subtype of getApiKey would get getApiKeyAdapter and never reach
        // its own check.
        try {
            // This try also covers resolving getApiKey.class, so a NoClassDefFoundError from
            // either class leaves assignable false and the search moves on. type.rawType must be
            // non-null here, because Class.isAssignableFrom throws NullPointerException for a null
            // argument and only NoClassDefFoundError is caught.
            assignable = getApiKey.class.isAssignableFrom(type.rawType);
        } catch (NoClassDefFoundError e) {
            assignable = false;
        }
        if (assignable) {
            // On a subtype match the adapter is always getApiKeyAdapter, whatever the concrete raw
            // class is, so the unchecked cast pairs that one adapter type with the subclass's T.
            return ((Adapter<T>) new getApiKeyAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // From this block on, any raw type that reached here is known not to be getApiKey or one
        // of its subtypes, because such types already returned above.
        if (rawType == getParentOfflineHelper.class) {
            return ((Adapter<T>) new getParentOfflineHelperAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == MaterialTemplateRepositoryImpl.class) {
            return ((Adapter<T>) new MaterialTemplateRepositoryImplAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == OrganizationRepr.class) {
            return ((Adapter<T>) new OrganizationReprAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // OfflineChildRepositoryImplpushDeletedEntitiesToServer1,
        // OfflineChildRepositoryImplcheckChildEntries1 and
        // OfflineChildRepositoryImplupsertEntitiesToServer1 are each tested separately by
        // identity. None of them is caught by the earlier OfflineChildRepositoryImpl block.
        if (rawType == OfflineChildRepositoryImplpushDeletedEntitiesToServer1.class) {
            return ((Adapter<T>) new OfflineChildRepositoryImplpushDeletedEntitiesToServer1Adapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == LaborRepr.class) {
            return ((Adapter<T>) new LaborReprAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // As an example, a request whose raw class is LaborModel fails each identity check above
        // and the getApiKey subtype test, unless LaborModel is a getApiKey subtype. It then
        // returns LaborModelAdapter here.
        if (rawType == LaborModel.class) {
            return ((Adapter<T>) new LaborModelAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // checkChildEntries is a different class from OfflineChildRepositoryImplcheckChildEntries1
        // further down, so the two blocks do not compete.
        if (rawType == checkChildEntries.class) {
            return ((Adapter<T>) new checkChildEntriesAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getEquipmentOfflineHelper.class) {
            return ((Adapter<T>) new getEquipmentOfflineHelperAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getMaterialTemplateOfflineSyncHelper.class) {
            return ((Adapter<T>) new getMaterialTemplateOfflineSyncHelperAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getInspQuestionAttachmentOfflineHelper.class) {
            return ((Adapter<T>) new getInspQuestionAttachmentOfflineHelperAdapter(registry, readHandler, writeHandler));
        }

        // This is the second subtype check, and it works like the getApiKey test. The try covers
        // loading LaborRepositoryImplupsertItem1 as well as reading the raw type, and the raw type
        // must again be non-null. For example, a subclass of LaborRepositoryImplupsertItem1 fails
        // every identity check before this point and is accepted here.
        try {
            assignable = LaborRepositoryImplupsertItem1.class.isAssignableFrom(type.rawType);
        } catch (NoClassDefFoundError e) {
            assignable = false;
        }
        if (assignable) {
            // The adapter type is fixed for the whole family of subtypes, so every class accepted
            // by this check shares LaborRepositoryImplupsertItem1Adapter.
            return ((Adapter<T>) new LaborRepositoryImplupsertItem1Adapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == OfflineChildRepositoryImplcheckChildEntries1.class) {
            return ((Adapter<T>) new OfflineChildRepositoryImplcheckChildEntries1Adapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == MaterialRepr.class) {
            return ((Adapter<T>) new MaterialReprAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // OsVersionEntity comes from a separate imported package but is matched exactly like the
        // other types.
        if (rawType == OsVersionEntity.class) {
            return ((Adapter<T>) new OsVersionEntityAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == accessupsertEntitiesToServer.class) {
            return ((Adapter<T>) new accessupsertEntitiesToServerAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getWorkFlowOfflineHelper.class) {
            return ((Adapter<T>) new getWorkFlowOfflineHelperAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == MaterialSyncHelper.class) {
            return ((Adapter<T>) new MaterialSyncHelperAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == MessageAudienceRepositoryImplgetItemsCore1.class) {
            return ((Adapter<T>) new MessageAudienceRepositoryImplgetItemsCore1Adapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // The search continues here only for raw types that matched neither subtype check nor any
        // identity check above.
        if (rawType == pushDeletedEntitiesToServer.class) {
            return ((Adapter<T>) new pushDeletedEntitiesToServerAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getPmTaskOfflineSyncHelper.class) {
            return ((Adapter<T>) new getPmTaskOfflineSyncHelperAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getMaterialOfflineHelper.class) {
            return ((Adapter<T>) new getMaterialOfflineHelperAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // Blocks after this point are reached only by raw types that matched none of the earlier
        // checks. Adding a check for an already listed class further down would therefore have no
        // effect.
        if (rawType == MaterialRepositoryImpl.class) {
            return ((Adapter<T>) new MaterialRepositoryImplAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == MaterialCategoryModel.class) {
            return ((Adapter<T>) new MaterialCategoryModelAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == ModuleRepr.class) {
            return ((Adapter<T>) new ModuleReprAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getOfflineModeldefault.class) {
            return ((Adapter<T>) new getOfflineModeldefaultAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == AccountRepr.class) {
            return ((Adapter<T>) new AccountReprAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // A request for MaterialCategoryRepositoryImpl passes the earlier
        // MaterialCategoryRepository block without matching and stops here.
        if (rawType == MaterialCategoryRepositoryImpl.class) {
            return ((Adapter<T>) new MaterialCategoryRepositoryImplAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getMaterialDaoImpl.class) {
            return ((Adapter<T>) new getMaterialDaoImplAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // OfflineFactoryspecialinlinedinjectdefault3, OfflineFactoryspecialinlinedinjectdefault10,
        // OfflineFactoryspecialinlinedinjectdefault1 and OfflineFactory each have their own
        // identity check. A request for one never returns another's adapter.
        if (rawType == OfflineFactoryspecialinlinedinjectdefault3.class) {
            return ((Adapter<T>) new OfflineFactoryspecialinlinedinjectdefault3Adapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // This class, and CurrentUserRepr and MaterialCategoryRepr further down, are written fully
        // qualified because they are not in the import list. The reference resolves to the same
        // class an import would.
        if (rawType == com.branedex.kmm.network.representation.SimplePersonRepr.class) {
            return ((Adapter<T>) new SimplePersonReprAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == com.branedex.kmm.network.representation.CurrentUserRepr.class) {
            return ((Adapter<T>) new CurrentUserReprAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == OfflineChildRepositoryImplupsertEntitiesToServer1.class) {
            return ((Adapter<T>) new OfflineChildRepositoryImplupsertEntitiesToServer1Adapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == OfflineFactory.class) {
            return ((Adapter<T>) new OfflineFactoryAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == JobFunctionRepr.class) {
            return ((Adapter<T>) new JobFunctionReprAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == setMaterialTemplateEntityData.class) {
            return ((Adapter<T>) new setMaterialTemplateEntityDataAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getAttachmentOfflineHelper.class) {
            return ((Adapter<T>) new getAttachmentOfflineHelperAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // The second type from the chart package; like AASeriesElement, it matches by exact class
        // only.
        if (rawType == AAOptions.class) {
            return ((Adapter<T>) new AAOptionsAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == MessageAudienceRepositoryImpl.class) {
            return ((Adapter<T>) new MessageAudienceRepositoryImplAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getChildOfflineHelper.class) {
            return ((Adapter<T>) new getChildOfflineHelperAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getInspQuestAnswerNoteOfflineHelper.class) {
            return ((Adapter<T>) new getInspQuestAnswerNoteOfflineHelperAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == SimplePersonModel.class) {
            return ((Adapter<T>) new SimplePersonModelAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // Like the MaterialCategoryRepository block, this matches only
        // MaterialAudienceRepository's own class and not MessageAudienceRepositoryImpl, which was
        // tested earlier by its own identity check.
        if (rawType == MessageAudienceRepository.class) {
            return ((Adapter<T>) new MessageAudienceRepositoryAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == MaterialTemplateOfflineSyncHelper.class) {
            return ((Adapter<T>) new MaterialTemplateOfflineSyncHelperAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == OfflineFactoryspecialinlinedinjectdefault10.class) {
            return ((Adapter<T>) new OfflineFactoryspecialinlinedinjectdefault10Adapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == com.branedex.kmm.network.representation.MaterialCategoryRepr.class) {
            return ((Adapter<T>) new MaterialCategoryReprAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == MaterialTemplateOfflineSyncHelperupsertEntityToServer1.class) {
            return ((Adapter<T>) new MaterialTemplateOfflineSyncHelperupsertEntityToServer1Adapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == upsertEntitiesToServer.class) {
            return ((Adapter<T>) new upsertEntitiesToServerAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // MaterialTemplateRepository and the earlier MaterialTemplateRepositoryImpl block cannot
        // shadow each other, because both checks use ==.
        if (rawType == MaterialTemplateRepository.class) {
            return ((Adapter<T>) new MaterialTemplateRepositoryAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == OfflineFactoryspecialinlinedinjectdefault1.class) {
            return ((Adapter<T>) new OfflineFactoryspecialinlinedinjectdefault1Adapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == MessageRepr.class) {
            return ((Adapter<T>) new MessageReprAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // OfflineDataProcessingBaseDefaultImpls stops only here. The OfflineDataProcessingBase
        // block near the top never accepts it.
        if (rawType == OfflineDataProcessingBaseDefaultImpls.class) {
            return ((Adapter<T>) new OfflineDataProcessingBaseDefaultImplsAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getOfflineModel.class) {
            return ((Adapter<T>) new getOfflineModelAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == ChargeCodeModel.class) {
            return ((Adapter<T>) new ChargeCodeModelAdapter(registry, readHandler, writeHandler));
        }

        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getSubChildOfflineHelper.class) {
            return ((Adapter<T>) new getSubChildOfflineHelperAdapter(registry, readHandler, writeHandler));
        }

        // This is the last check. Unlike the blocks above, a failed read returns null at once
        // instead of setting rawType to null.
        try {
            rawType = type.rawType;
        } catch (NoClassDefFoundError e) {
            // The outcome is the same as the fall-through used elsewhere, because a null raw type
            // would fail the comparison below and create would then return null anyway.
            return null;
        }
        // A request for MaterialTemplateModel passes through every earlier check before matching
        // here. Within create it is separate from MaterialTemplateRepr, which is tested first.
        if (rawType == MaterialTemplateModel.class) {
            return ((Adapter<T>) new MaterialTemplateModelAdapter(registry, readHandler, writeHandler));
        }

        // This is reached only when every check above failed without returning. No adapter is
        // built and the caller receives null.
        return null;
    }
}
