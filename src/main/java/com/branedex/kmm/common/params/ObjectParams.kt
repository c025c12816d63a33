/*
 * Holds the mutable settings object that each typed params class extends. One abstract class
 * overrides every property of a long list of scope interfaces with a default value, and adds an
 * optional item of the business-object type I. Its single constructor takes an optional instance
 * and, when one is given, copies each property into the new object, so a caller can start from the
 * defaults or clone an existing set and then adjust fields. Subclasses chain to it through
 * super(other) and copy their own extra fields afterwards. Copies are shallow: lists, maps and
 * objects end up shared by reference with the source.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.DeleteBy
import com.branedex.kmm.common.params.extra.ValueCheck
import com.branedex.kmm.common.params.scope.AssigneeScope
import com.branedex.kmm.common.params.scope.BuildingGroupIdsScope
import com.branedex.kmm.common.params.scope.BuildingScope
import com.branedex.kmm.common.params.scope.ChangeScope
import com.branedex.kmm.common.params.scope.ConnectivityScope
import com.branedex.kmm.common.params.scope.ContentTypeScope
import com.branedex.kmm.common.params.scope.CurrencyScope
import com.branedex.kmm.common.params.scope.CurrentUserScope
import com.branedex.kmm.common.params.scope.DeleteScope
import com.branedex.kmm.common.params.scope.FavoriteBuildingScope
import com.branedex.kmm.common.params.scope.FromCacheScope
import com.branedex.kmm.common.params.scope.GroupByScope
import com.branedex.kmm.common.params.scope.InitalLoaderLimitScope
import com.branedex.kmm.common.params.scope.IsMobileScope
import com.branedex.kmm.common.params.scope.IssueTypeScope
import com.branedex.kmm.common.params.scope.ItemIdScope
import com.branedex.kmm.common.params.scope.ItemsCountScope
import com.branedex.kmm.common.params.scope.NameLikeScope
import com.branedex.kmm.common.params.scope.OfflineScope
import com.branedex.kmm.common.params.scope.OnlineOnlyScope
import com.branedex.kmm.common.params.scope.OrderingScope
import com.branedex.kmm.common.params.scope.OrgAssigneeScope
import com.branedex.kmm.common.params.scope.OrgCompanyScope
import com.branedex.kmm.common.params.scope.PaginationScope
import com.branedex.kmm.common.params.scope.PassCountBackScope
import com.branedex.kmm.common.params.scope.PriorityScope
import com.branedex.kmm.common.params.scope.ProfileScope
import com.branedex.kmm.common.params.scope.PropertyScope
import com.branedex.kmm.common.params.scope.SaveToLocalDbScope
import com.branedex.kmm.common.params.scope.ShouldSendBuidlingIdsScope
import com.branedex.kmm.common.params.scope.SortByScope
import com.branedex.kmm.common.params.scope.SortOrderScope
import com.branedex.kmm.common.params.scope.StatusScope
import com.branedex.kmm.common.params.scope.StoreRulesScope
import com.branedex.kmm.common.params.scope.TeamAssigneeScope
import com.branedex.kmm.common.params.scope.UnassignedScope
import com.branedex.kmm.common.params.scope.UpdatedSinceScope
import com.branedex.kmm.common.params.scope.UseAllBuildingListScope
import com.branedex.kmm.common.params.scope.ValuesScope
import com.branedex.kmm.common.sort.GroupBy
import com.branedex.kmm.common.sort.Priority
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.core.domain.config.StoreRule
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.network.model.OfflineSyncModel

import io.ktor.http.ContentType

abstract class ObjectParams<I : BusinessObject> : Params,
    ItemIdScope,
    UpdatedSinceScope,
    PassCountBackScope,
    ItemsCountScope,
    IsMobileScope,
    BuildingScope,
    AssigneeScope,
    FavoriteBuildingScope,
    PaginationScope,
    OrderingScope,
    FromCacheScope,
    InitalLoaderLimitScope,
    ProfileScope,
    OrgAssigneeScope,
    TeamAssigneeScope,
    SortByScope,
    ConnectivityScope,
    ContentTypeScope,
    NameLikeScope,
    ChangeScope,
    CurrentUserScope,
    SortOrderScope,
    StatusScope,
    OfflineScope,
    ValuesScope,
    UnassignedScope,
    CurrencyScope,
    PriorityScope,
    IssueTypeScope,
    PropertyScope,
    GroupByScope,
    OrgCompanyScope,
    ShouldSendBuidlingIdsScope,
    OnlineOnlyScope,
    SaveToLocalDbScope,
    UseAllBuildingListScope,
    BuildingGroupIdsScope,
    StoreRulesScope,
    DeleteScope<I> {
    /**
     * List-valued filters start as null rather than empty. Because the copy assigns the same list
     * instance, adding to assignee or buildingIds on a copy also changes the source.
     */
    override var assignee: MutableList<String>? = null
    override var buildingIds: MutableList<String>? = null
    override var itemId: String? = null
    override var updatedSince: String? = null
    override var passCountBack: Boolean = false
    /**
     * Declared as Long and copied with the other settings; it stays 0 until something assigns it.
     */
    override var totalItemsCount: Long = 0
    override var isMobile: Boolean = false
    override var isFavBuildingSkip: Boolean = true
    /**
     * A fresh instance gets offset 0, limit 100 and paginate true. A copy keeps the current values
     * instead, so a copy made after offset was set to 100 starts at 100, not 0.
     */
    override var offset: Int = 0
    override var limit: Int = 100
    override var paginate: Boolean = true
    override var ordering: String? = null
    override var isFromCache: Boolean = false
    override var initialLoaderMaxLimit: Int = 0
    /**
     * New instances start in the ONLINE profile unless they are copied from one set otherwise.
     */
    override var profile: ConnectivityProfile = ConnectivityProfile.ONLINE
    override var orgIds: MutableList<String>? = null
    override var teamIds: MutableList<String>? = null
    override var sort: SortBy? = null
    override var currentUser: CurrentUser? = null
    /**
     * Non-null, unlike sort, so an order is present even when no sort field has been chosen.
     */
    override var order: SortOrder = SortOrder.ASCENDING
    /**
     * Starts as ContentType.Any, the default that the request helpers treat as a plain body.
     */
    override var contentType: ContentType? = ContentType.Any
    override var nameLike: String? = null
    /**
     * Starts as the string NEW rather than null, so a copy of default params also carries NEW.
     */
    override var changeType: String? = "NEW"
    override var offlineSyncModel: OfflineSyncModel? = null
    /**
     * The default holds five statuses: OPEN, NEW, ON_HOLD, COMPLETED and CANCELLED. It is built
     * with listOf and is read-only, so changing it means assigning a whole new list.
     */
    override var status: List<Status>? = listOf(
        Status.OPEN,
        Status.NEW,
        Status.ON_HOLD,
        Status.COMPLETED,
        Status.CANCELLED
    )
    override var fieldsValues: Map<String, ValueCheck>? = null
    override var isUnassigned: Boolean = false
    override var currency: String? = null
    /**
     * Starts as a one-element mutable list holding Priority.default. The declared type is List, so
     * callers see it as read-only.
     */
    override var priority: List<Priority>? = mutableListOf(
        Priority.default
    )
    override var issueType: MutableList<String>? = null
    override var property: MutableList<String>? = null
    /**
     * Taken from GroupBy.getDefault() each time an instance is built.
     */
    override var groupBy: GroupBy? = GroupBy.getDefault()
    override var orgCompanyIds: MutableList<String>? = null
    /**
     * A nullable Boolean that defaults to false, so null is a third value distinct from false.
     */
    override var shouldSendBuidlingIds: Boolean? = false
    override var onlineOnly: Boolean = false
    override var saveToLocalDb: Boolean = true
    override var useAllBuildingList: Boolean = false
    /**
     * Nullable like shouldSendBuidlingIds, but it defaults to true.
     */
    override var ignoreUpdatedSince: Boolean? = true
    /**
     * Delete defaults are deleteChilds true, itemsToDelete null and deleteBy ITEMS_LIST. A delete
     * built from defaults therefore names no items until itemsToDelete is assigned.
     */
    override var deleteChilds: Boolean = true
    override var itemsToDelete: List<I>? = null
    override var deleteBy: DeleteBy = DeleteBy.ITEMS_LIST
    override var buildingGroupIds: List<String>? = null
    /**
     * Starts at StoreRule.ALL, with assignedToStoreRule null.
     */
    override var storeRule: StoreRule = StoreRule.ALL
    override var assignedToStoreRule: List<String>? = null
    /**
     * This is the one property here that no scope interface declares, yet the constructor still
     * copies it, before all the other fields.
     */
    var item: I? = null

    // Copies every setting from [other] when one is given.
    constructor(other: ObjectParams<I>? = null) {
        // The property initializers above run before this body. With a null other, the instance
        // keeps those defaults; otherwise every property declared in this class is overwritten
        // from other.
        if (other != null) {
            // None of these assignments reads another property of this instance, so their order
            // does not change the result.
            this.item = other.item
            this.currentUser = other.currentUser
            this.itemId = other.itemId
            this.updatedSince = other.updatedSince
            this.passCountBack = other.passCountBack
            this.totalItemsCount = other.totalItemsCount
            this.isMobile = other.isMobile
            this.buildingIds = other.buildingIds
            this.assignee = other.assignee
            this.isFavBuildingSkip = other.isFavBuildingSkip
            this.limit = other.limit
            this.offset = other.offset
            this.paginate = other.paginate
            this.ordering = other.ordering
            this.initialLoaderMaxLimit = other.initialLoaderMaxLimit
            this.isFromCache = other.isFromCache
            this.profile = other.profile
            this.orgIds = other.orgIds
            this.teamIds = other.teamIds
            this.sort = other.sort
            this.order = other.order
            this.contentType = other.contentType
            this.nameLike = other.nameLike
            this.changeType = other.changeType
            this.offlineSyncModel = other.offlineSyncModel
            this.status = other.status
            this.fieldsValues = other.fieldsValues
            this.isUnassigned = other.isUnassigned
            this.currency = other.currency
            this.priority = other.priority
            this.issueType = other.issueType
            this.property = other.property
            this.groupBy = other.groupBy
            this.orgCompanyIds = other.orgCompanyIds
            this.shouldSendBuidlingIds = other.shouldSendBuidlingIds
            this.onlineOnly = other.onlineOnly
            this.saveToLocalDb = other.saveToLocalDb
            this.useAllBuildingList = other.useAllBuildingList
            this.ignoreUpdatedSince = other.ignoreUpdatedSince
            this.deleteChilds = other.deleteChilds
            this.itemsToDelete = other.itemsToDelete
            this.deleteBy = other.deleteBy
            this.buildingGroupIds = other.buildingGroupIds
            this.storeRule = other.storeRule
            this.assignedToStoreRule = other.assignedToStoreRule
        }
    }
}
