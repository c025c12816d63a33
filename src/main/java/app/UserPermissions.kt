/*
 * Answers permission and role questions about a signed-in user by looking for named rights in the
 * user's rights list, account rights, modules, permission groups, job function and organization
 * type. Some public checks test the lists directly, while others pass their arguments through
 * dispatch as an argument array with two integers whose sum picks a private entry method. Several
 * module and right names are not written as literals. They are rebuilt at call time by
 * decodeString, which relies on reflectively loaded helpers whose Method objects are cached in
 * ReflectionCache. The current-user variants read the user from SessionStore and return false when
 * there is none.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app

import o.ReflectionCache
import app.DecodeState as DecoderState
import o.SessionState as SessionStore
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.AccountRight
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.Module
import com.branedex.kmm.core.interfaces.data.PermissionGroup
import com.branedex.kmm.core.interfaces.data.SecurityConfig
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.domain.config.PermissionsManager
import com.branedex.kmm.data.user.UserRepository
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import java.lang.reflect.Method
import java.util.Locale

object UserPermissions : KoinComponent {

    /**
     * Mixed into every character in decodeString; initDecoderKey sets it from the init block,
     * which runs after this initializer, so the zero here is overwritten before any decode.
     */
    private var decoderKey = 0L
    /**
     * Step deltas read by decodeName: each output byte after the first adds the next entry from
     * this array to the previous byte.
     */
    private val decoderBytes: ByteArray = byteArrayOf()

    init {
        // Runs during object initialization, so decoderKey is set before any member that decodes
        // can run.
        initDecoderKey()
        val component: KoinComponent = this
        // The lazy repository lookup is created, but its result is not kept.
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            (if (component is KoinScopeComponent) component.scope
            else component.getKoin().scopeRegistry.rootScope)
                .get<UserRepository>(UserRepository::class, null, null)
        }
    }

    /** Routes a call to one of the entries below; the selector works out to [first] + [second], [stamp] is not used. */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, stamp: Int): Any? {
        // The selector below equals first + second in wrapping Int arithmetic; for example
        // 1427348804 + (-1427348793) = 11 selects laborRateEntry.
        val notSecond = second.inv()
        val notFirst = first.inv()
        // Callers' pairs resolve as follows: canCloseWork sums to 0, which is not matched and
        // falls to else; userImageUrl gives 1, canReassignWorkOrder 2, canPinWorkOrder 3,
        // canAccessTimeTracking 4, canBeAssignedTasks 5, emptyValue 6, personImageUrl 7,
        // runNameActions 8, sized image URLs 9, NTE response 10, private comments 12, rejection 13
        // and equipment view 14.
        return when (first * 630 + second * -628 + notSecond * -629 + (notSecond or notFirst).inv() * -629 + (notFirst or second) * 629) {
            1 -> userImageUrlEntry(args)
            2 -> reassignEntry(args)
            3 -> pinWorkOrderEntry(args)
            4 -> {
                // A null user gives null rights, which hasRight treats as having no rights, so the
                // result is false.
                val user = args[0] as CurrentUser?
                hasRight(user?.rights, "can_access_module_time_tracking")
            }
            5 -> assignedTasksEntry(args)
            6 -> emptyValueEntry(args)
            7 -> personImageUrlEntry(args)
            8 -> nameActionsEntry(args)
            9 -> sizedImageUrlEntry(args)
            10 -> respondNteEntry(args)
            11 -> laborRateEntry(args)
            12 -> privateCommentsEntry(args)
            13 -> rejectEntry(args)
            14 -> equipmentViewEntry(args)
            else -> closeWorkEntry(args)
        }
    }

    /**
     * Resolves against the global Koin context instead of any scope tied to this object.
     */
    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    @JvmStatic
    fun noCurrentUser(): CurrentUser? = null

    /** Decodes [chars] with [key] through reflectively loaded steps and stores the text in out[0]. */
    private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
        // Carries the key and the running index shared by the reflective steps; the loops below
        // never advance state.index themselves.
        val state = DecoderState()
        state.key = key
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        // First pass: converts each input character into a long value and stores it at the
        // position read before the step ran.
        while (state.index < chars.size) {
            val position = state.index
            val c = chars[state.index]
            val value: Long
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = state
                args[1] = state
                args[0] = c.code
                // The Method is looked up once and cached under a fixed key; later decodes reuse
                // it without loading the class again.
                var method = ReflectionCache.methodCache.get(421346221)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 518,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        Drawable.resolveOpacity(0, 0) + 16
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero.toInt(), zero, name)
                    // The method name comes from decodeName, and the signature must match (int,
                    // Object, Object) for getMethod to find it.
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(421346221, method)
                }
                value = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the cause is rethrown
                // to show callers the helper's own exception.
                throw e.cause ?: e
            }
            // Each value is masked with decoderKey combined with a fixed constant, so a change to
            // decoderKey changes every decoded character.
            values[position] = value xor (decoderKey xor -0x4025a80c660affbeL)
            try {
                val args = arrayOf<Any?>(state, state)
                // This second helper receives only the state object, and it must move state.index
                // forward for the loop to end.
                var method = ReflectionCache.methodCache.get(1868794589)
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val classKey = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1891
                    val classChar = TextUtils.indexOf("", "").toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(
                        classKey,
                        classChar,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 22
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1868794589, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Second pass: narrows each stored long to an Int and then to a Char, keeping the low 16
        // bits as the character.
        val result = CharArray(length)
        state.index = 0
        while (state.index < chars.size) {
            // The index was reset to 0 above, and the same advancing helper moves through the
            // result.
            result[state.index] = values[state.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methodCache.get(1868794589)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        1892 - TextUtils.getOffsetAfter("", 0),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        22 - View.combineMeasuredStates(0, 0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1868794589, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The result is returned through out[0] because the method has no return value; callers
        // cast it to String.
        out[0] = String(result)
    }

    private fun emptyValueEntry(args: Array<Any?>): Any = ""

    @JvmStatic
    fun canPutWorkOnHold(user: CurrentUser): Boolean {
        // An account-level grant counts as well as a personal right; false only when both lookups
        // fail.
        if (!hasRight(user.rights, "can_put_work_on_hold")) {
            if (!hasAccountRight(user.accountRights, "can_put_work_on_hold")) {
                return false
            }
        }
        return true
    }

    private fun rejectEntry(args: Array<Any?>): Any = hasRight((args[0] as CurrentUser?)?.rights, "can_reject_work_orders")

    private fun assignedTasksEntry(args: Array<Any?>): Any = hasRight((args[0] as CurrentUser?)?.rights, "can_be_assigned_tasks")

    @JvmStatic
    fun hasFloorPlansRight(user: CurrentUser?): Boolean = hasRight(user?.rights, "can_access_module_floor_plans")

    @JvmStatic
    fun canAccessPinning(user: CurrentUser?): Boolean {
        // Pinning requires the floor-plans right as well, so a user who has only the pinning right
        // is refused.
        return hasRight(user?.rights, "can_access_module_floor_plans") && hasRight(user?.rights, "can_access_module_pinning")
    }

    @JvmStatic
    fun canInteractWithPrivateCustomFields(user: CurrentUser?): Boolean = hasRight(user?.rights, "can_interact_with_private_custom_fields")

    @JvmStatic
    fun canViewPrivateCustomFields(user: CurrentUser?): Boolean = hasRight(user?.rights, "can_view_private_custom_fields")

    private fun reassignEntry(args: Array<Any?>): Any = hasRight((args[0] as CurrentUser?)?.rights, "can_reassign_work_order")

    /**
     * Whether the user may act on a work order's workflow: written from its one caller
     * (GetWorkflowUseCase.nextStatuses, which checks it beside the status rights); the tree's own
     * status-change check is PermissionsManager.userCanChangeStatus.
     */
    @JvmStatic
    fun hasActionOnWOPermission(user: CurrentUser): Boolean = PermissionsManager.userCanChangeStatus(user)

    @JvmStatic
    fun canCancelWork(user: CurrentUser): Boolean = hasRight(user.rights, "can_cancel_work")

    private fun closeWorkEntry(args: Array<Any?>): Any = hasRight((args[0] as CurrentUser?)?.rights, "can_close_work")

    @JvmStatic
    fun canCreateWorkOrders(user: CurrentUser): Boolean {
        // Like canPutWorkOnHold, either the personal right or any account right granting the name
        // is enough.
        return hasRight(user.rights, "can_create_work_orders") || hasAccountRight(user.accountRights, "can_create_work_orders")
    }

    @JvmStatic
    fun canManageAccounting(user: CurrentUser?): Boolean {
        // A null user makes both lists null, so the result is false, not an exception.
        return hasRight(user?.rights, "can_manage_accounting") || hasAccountRight(user?.accountRights, "can_manage_accounting")
    }

    @JvmStatic
    fun isEngineerManager(user: CurrentUser?): Boolean = hasPermissionGroup(user?.permissionGroups, "Engineer Manager")

    private fun nameActionsEntry(args: Array<Any?>): Any? {
        // Runs for its side effects only; the dispatch result for selector 8 is always null.
        invokeForEachName()
        return null
    }

    /** Passes every name returned by a reflectively loaded holder to [consume]. */
    private fun invokeForEachName() {
        // Each name from the holder is handed to consume, in the iteration order of the returned
        // Iterable.
        val action: (String) -> Unit = ::consume
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val holderClass = ReflectionCache.loadClass(
            ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
            (Color.green(0) + 31070).toChar(),
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 14
        ) as Class<*>
        // Reads the static INSTANCE field, the JVM field that holds a Kotlin object's singleton,
        // so the method below is invoked on that instance.
        val holder = holderClass.getField("INSTANCE").get(null)
        val names: Any?
        try {
            var method = ReflectionCache.methodCache.get(-977086537)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    ViewConfiguration.getScrollDefaultDelay() shr 16,
                    (31070 - TextUtils.getOffsetAfter("", 0)).toChar(),
                    14 - (android.os.Process.myPid() shr 22)
                ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                ReflectionCache.methodCache.put(-977086537, method)
            }
            // The invoked method takes no arguments and must return an Iterable of strings, or the
            // cast below fails.
            names = (method as Method).invoke(holder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        for (name in names as Iterable<String>) {
            action.invoke(name)
        }
    }

    @JvmStatic
    fun isUserTenant(user: CurrentUser?): Boolean {
        // Logs the whole user through its toString before checking.
        AppLogger.debug("isUserTenant_currentUser=$user")
        // A null user or a null group list counts as not a tenant.
        val permissionGroups = user?.permissionGroups ?: return false
        var allTenant = true
        // Every group must have organization type "tenant"; an empty list has no mismatch and so
        // returns true.
        for (group in permissionGroups) {
            if (group.organizationType != "tenant") {
                allTenant = false
                break
            }
        }
        return allTenant
    }

    @JvmStatic
    fun minimalPrismVersion(config: SecurityConfig): String = config.selectedMinimalPrismVersion?.version ?: ""

    @JvmStatic
    fun minimalAndroidVersion(config: SecurityConfig): String = config.selectedMinimalAndroidVersion?.version ?: ""

    @JvmStatic
    fun accountName(config: SecurityConfig): String = config.account?.name ?: ""

    private fun hasModuleAndRight(
        modules: List<Module>?,
        rights: List<String>?,
        moduleName: String,
        rightName: String
    ): Boolean {
        return hasModule(modules, moduleName) && hasRight(rights, rightName)
    }

    private fun hasModule(modules: List<Module>?, name: String): Boolean {
        if (modules == null) {
            return false
        }
        for (module in modules) {
            if (name == module.name) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun hasRight(rights: List<String>?, right: String): Boolean {
        // A linear scan with exact, case-sensitive equality; null rights give false.
        if (rights != null) {
            for (item in rights) {
                if (right == item) {
                    return true
                }
            }
        }
        return false
    }

    private fun hasPermissionGroup(groups: List<PermissionGroup>?, name: String): Boolean {
        if (groups != null) {
            for (group in groups) {
                if (name == group.name) {
                    return true
                }
            }
        }
        return false
    }

    private fun hasPinningRight(user: CurrentUser): Boolean = hasRight(user.rights, "can_access_module_pinning")

    /**
     * Searches every account right; entries whose permissions list is null are skipped, and the
     * first one that contains the name returns true.
     */
    private fun hasAccountRight(accountRights: List<AccountRight>?, right: String): Boolean {
        if (accountRights != null) {
            for (accountRight in accountRights) {
                val permissions = accountRight.permissions
                if (permissions != null && permissions.contains(right)) {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun canEditWorkOrderEquipment(user: CurrentUser?): Boolean {
        // A null user yields false here, unlike isSuperuser and similar checks, which require a
        // non-null user.
        if (user == null) {
            return false
        }
        return hasRight(user.rights, "can_edit_work_order_equipment")
    }

    @JvmStatic
    fun isSuperuser(user: CurrentUser): Boolean = hasRight(user.rights, "is_superuser")

    @JvmStatic
    fun canAccessPreventive(user: CurrentUser): Boolean {
        val modules = user.modules
        val rights = user.rights
        val complexToFloat = TypedValue.complexToFloat(0)
        val key = 6343 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        // Single-slot holder for the decoded module name; decodeString writes it and leaves its
        // return value unused.
        val out = arrayOfNulls<Any>(1)
        decodeString(key, charArrayOf(), out)
        // The module name is decoded again on each call and then interned; the check needs both
        // the module and the matching right.
        return hasModuleAndRight(modules, rights, (out[0] as String).intern(), "can_access_module_preventive")
    }

    @JvmStatic
    fun hasModuleAccess(user: CurrentUser): Boolean {
        val modules = user.modules
        val rights = user.rights
        val moduleOut = arrayOfNulls<Any>(1)
        // Two names are decoded here, one for the module and one for the right, each with its own
        // key.
        decodeString(Color.green(0) + 39799, charArrayOf(), moduleOut)
        val moduleName = (moduleOut[0] as String).intern()
        val complexToFloat = TypedValue.complexToFloat(0)
        val rightKey = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 41543
        val rightOut = arrayOfNulls<Any>(1)
        decodeString(rightKey, charArrayOf(), rightOut)
        // Both the module and the right come from decoding, so neither name appears as a literal
        // in this method.
        return hasModuleAndRight(modules, rights, moduleName, (rightOut[0] as String).intern())
    }

    @JvmStatic
    fun canAccessCommunication(user: CurrentUser): Boolean {
        val modules = user.modules
        val rights = user.rights
        val out = arrayOfNulls<Any>(1)
        decodeString(39799 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf(), out)
        return hasModuleAndRight(modules, rights, (out[0] as String).intern(), "can_access_module_communication")
    }

    @JvmStatic
    fun canAccessInspections(user: CurrentUser): Boolean {
        val modules = user.modules
        val rights = user.rights
        val out = arrayOfNulls<Any>(1)
        decodeString(49531 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), out)
        return hasModuleAndRight(modules, rights, (out[0] as String).intern(), "can_access_module_inspections")
    }

    @JvmStatic
    fun canAccessWorkOrders(user: CurrentUser): Boolean {
        val modules = user.modules
        val rights = user.rights
        val out = arrayOfNulls<Any>(1)
        decodeString(18379 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), out)
        return hasModuleAndRight(modules, rights, (out[0] as String).intern(), "can_access_module_work_order")
    }

    @JvmStatic
    fun canAccessAssets(user: CurrentUser): Boolean {
        val modules = user.modules
        val rights = user.rights
        val out = arrayOfNulls<Any>(1)
        decodeString(37663 - Color.red(0), charArrayOf(), out)
        return hasModuleAndRight(modules, rights, (out[0] as String).intern(), "can_access_module_assets")
    }

    private fun equipmentViewEntry(args: Array<Any?>): Any {
        // A null user returns false before the rights lookup; otherwise the user needs the view
        // right and, through canAccessAssets, both the assets module and its right.
        val user = args[0] as CurrentUser?
        return user != null && hasRight(user.rights, "can_view_work_order_equipment") && canAccessAssets(user)
    }

    @JvmStatic
    fun canEditWorkOrders(user: CurrentUser?): Boolean = hasRight(user?.rights, "can_edit_work_orders")

    @JvmStatic
    fun canChangeWorkOrderPriority(user: CurrentUser): Boolean = hasRight(user.rights, "can_change_work_order_priority")

    @JvmStatic
    fun canEditLaborAndMaterialCharges(user: CurrentUser): Boolean = hasRight(user.rights, "can_edit_labor_and_material_charges")

    private fun laborRateEntry(args: Array<Any?>): Any = hasRight((args[0] as CurrentUser?)?.rights, "can_change_labor_rate")

    @JvmStatic
    fun canManageMaterials(user: CurrentUser): Boolean = hasRight(user.rights, "can_manage_materials")

    @JvmStatic
    fun canAccessFloorPlans(user: CurrentUser): Boolean = hasRight(user.rights, "can_access_module_floor_plans")

    @JvmStatic
    fun canViewEstimatedHours(user: CurrentUser): Boolean = hasRight(user.rights, "can_view_estimated_hours")

    @JvmStatic
    fun canEditEstimatedHours(user: CurrentUser): Boolean = hasRight(user.rights, "can_edit_estimated_hours")

    /**
     * Goes through the shared small-image path, so an assignee is handled in the same way as other
     * small images.
     */
    @JvmStatic
    fun assigneeImageUrl(assignee: AssigneeObject): String? = smallImageUrl(assignee.id)

    private fun userImageUrlEntry(args: Array<Any?>): Any? = (args[0] as CurrentUser?)?.imageUrl

    @JvmStatic
    fun canCreateEditEquipment(user: CurrentUser): Boolean = hasRight(user.rights, "can_create_edit_equipment")

    private fun personImageUrlEntry(args: Array<Any?>): Any {
        val person = args[0] as SimplePerson?
        val id: String? = person?.id
        // A missing person or id, or a null URL from the sized path, all give an empty string,
        // never null.
        return id?.let { smallImageUrl(it) } ?: ""
    }

    private fun smallImageUrl(id: String?): String? {
        // Selector 9 (893476040 + -893476031) sends the id and ImageSize.Small to
        // sizedImageUrlEntry.
        return dispatch(arrayOf(id, ImageSize.Small), 893476040, -893476031, System.currentTimeMillis().toInt()) as String?
    }

    private fun sizedImageUrlEntry(args: Array<Any?>): Any {
        val id = args[0] as String?
        val size = args[1] as ImageSize?
        val baseUrl = SessionStore.baseUrl()
        val path: String?
        try {
            // Looks up the path builder once, taking (String, ImageSize), and caches it for reuse,
            // as in decodeString.
            var method = ReflectionCache.methodCache.get(105229758)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    14 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    (59523 - View.combineMeasuredStates(0, 0)).toChar(),
                    KeyEvent.getDeadChar(0, 0) + 25
                ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", String::class.java, ImageSize::class.java)
                ReflectionCache.methodCache.put(105229758, method)
            }
            // Receives the id and size as given, including nulls; any handling of null is left to
            // the invoked method.
            path = (method as Method).invoke(null, id, size) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The base URL from the session is prefixed to the path; a null part is appended as the
        // text "null", as StringBuilder does.
        return StringBuilder().append(baseUrl).append(path).toString()
    }

    @JvmStatic
    fun hasReadingsModule(user: CurrentUser?): Boolean {
        // A null user gives null modules, which hasModule treats as not having the module.
        val modules = user?.modules
        val out = arrayOfNulls<Any>(1)
        decodeString(KeyEvent.keyCodeFromString("") + 46091, charArrayOf(), out)
        return hasModule(modules, (out[0] as String).intern())
    }

    fun canAccessReadings(user: CurrentUser?): Boolean {
        return hasReadingsModule(user) && hasRight(user?.rights, "can_access_module_readings")
    }

    @JvmStatic
    fun canViewCosts(user: CurrentUser): Boolean {
        // Checks the personal right first and looks at account rights only when that fails.
        return if (!hasRight(user.rights, "can_view_costs")) {
            hasAccountRight(user.accountRights, "can_view_costs")
        } else {
            true
        }
    }

    @JvmStatic
    fun organizationIds(user: CurrentUser?): Array<String> {
        if (user == null) {
            return arrayOf()
        }
        // A user without an organizations list gets an empty array.
        val organizations = user.organizations ?: return arrayOf()
        // The array has the same length as the list, so entries with a null or empty id stay ""
        // and positions stay aligned.
        val ids = Array(organizations.size) { "" }
        organizations.forEachIndexed { index, organization ->
            if (!organization.id.isNullOrEmpty()) {
                ids[index] = organization.id!!
            }
        }
        return ids
    }

    @JvmStatic
    fun teamIds(user: CurrentUser?): Array<String> {
        if (user != null) {
            val teamIds = user.teamIds
            if (teamIds != null) {
                val ids = Array(teamIds.size) { "" }
                // Each element is cast to String, so a null or non-String element throws.
                teamIds.forEachIndexed { index, teamId ->
                    ids[index] = teamId as String
                }
                return ids
            }
        }
        return arrayOf()
    }

    /**
     * Reached through selector 3; a null user or work order gives false.
     */
    private fun pinWorkOrderEntry(args: Array<Any?>): Any {
        val user = args[0] as CurrentUser?
        val order = args[1] as WorkOrder?
        if (user == null || order == null) {
            return false
        }
        // Editing is allowed by the general edit right or by being the creator, assignee or
        // requester of this order.
        val canEdit = canEditWorkOrders(user) || isRelatedToWorkOrder(user, order)
        // For example, an assignee without can_edit_work_orders may still pin if they hold both
        // the floor-plans and the pinning rights.
        return canAccessPinning(user) && hasPinningRight(user) && canEdit
    }

    private fun isRelatedToWorkOrder(user: CurrentUser?, workOrder: WorkOrder?): Boolean {
        if (user != null && workOrder != null) {
            // The creator is compared first, then the assignee and then the requester; the first
            // match returns true.
            val createdById = workOrder.createdBy?.id
            if (createdById == user.id) {
                return true
            }
            if (workOrder.assigneeId == user.id) {
                return true
            }
            return workOrder.requesterId == user.id
        }
        return false
    }

    @JvmStatic
    fun isEngineerOrChiefEngineer(user: CurrentUser): Boolean {
        // Lowercasing with Locale.ROOT keeps the comparison the same under every device locale;
        // the match is exact, so extra spaces fail.
        val jobFunction = user.jobFunction?.name?.lowercase(Locale.ROOT)
        return jobFunction == "chief engineer" || jobFunction == "engineer"
    }

    @JvmStatic
    fun isEngineer(user: CurrentUser?): Boolean = user?.jobFunction?.name?.lowercase(Locale.ROOT) == "engineer"

    @JvmStatic
    fun isSecurity(user: CurrentUser?): Boolean = user?.jobFunction?.name?.lowercase(Locale.ROOT) == "security"

    @JvmStatic
    fun isVendor(user: CurrentUser): Boolean = user.organization?.organizationType?.lowercase(Locale.ROOT) == "vendor"

    @JvmStatic
    fun canEditNte(user: CurrentUser): Boolean = hasRight(user.rights, "can_edit_nte")

    private fun hasEmptyOrganizationType(user: CurrentUser): Boolean {
        // True only when the type is present and has no characters; a missing organization or type
        // gives false.
        return user.organization?.organizationType?.lowercase(Locale.ROOT) == ""
    }

    @JvmStatic
    fun isCurrentUserOrganizationTypeEmpty(): Boolean {
        // Without a session user the answer is false and no organization is inspected.
        val user = SessionStore.currentUser() ?: return false
        return hasEmptyOrganizationType(user)
    }

    private fun respondNteEntry(args: Array<Any?>): Any = hasRight((args[0] as CurrentUser?)?.rights, "can_respond_nte")

    private fun canCreatePrivateComments(user: CurrentUser): Boolean = hasRight(user.rights, "can_create_private_comments")

    private fun privateCommentsEntry(args: Array<Any?>): Any {
        // Ignores its arguments and reads the user from the session, which is why the dispatch
        // caller passes an empty array.
        val user = SessionStore.currentUser() ?: return false
        return canCreatePrivateComments(user)
    }

    @JvmStatic
    fun canCurrentUserRespondNte(): Boolean {
        val user = SessionStore.currentUser() ?: return false
        // Selector 10 (-911590859 + 911590869) resolves to respondNteEntry, the same route
        // canRespondNte takes.
        return dispatch(arrayOf(user), -911590859, 911590869, System.currentTimeMillis().toInt()) as Boolean
    }

    @JvmStatic
    fun isCurrentUserVendor(): Boolean {
        val user = SessionStore.currentUser() ?: return false
        return isVendor(user)
    }

    @JvmStatic
    fun canCurrentUserSeePriority(): Boolean {
        val user = SessionStore.currentUser() ?: return false
        return hasRight(user.rights, "can_see_priority")
    }

    @JvmStatic
    fun currentUser(): CurrentUser? = SessionStore.currentUser()

    @JvmStatic
    fun hasCurrentUser(): Boolean = SessionStore.currentUser() != null

    @JvmStatic
    fun canContactTenants(user: CurrentUser): Boolean = hasRight(user.rights, "can_contact_tenants")

    @JvmStatic
    internal fun initDecoderKey() {
        // Must run before any decode, since decodeString reads this field; the init block
        // guarantees that order.
        decoderKey = 8011999651326870295L
    }

    @JvmStatic
    fun isAlwaysPermitted(user: CurrentUser): Boolean = true

    @JvmStatic
    fun canCurrentUserCreatePrivateComments(): Boolean {
        // Selector 12 (692880037 + -692880025) takes no user; privateCommentsEntry reads the
        // session user itself.
        return dispatch(arrayOf(), 692880037, -692880025, System.currentTimeMillis().toInt()) as Boolean
    }

    @JvmStatic
    fun emptyValue(): String {
        // Selector 6 (-1569997806 + 1569997812) resolves to emptyValueEntry.
        return dispatch(arrayOf(), -1569997806, 1569997812, System.currentTimeMillis().toInt()) as String
    }

    @JvmStatic
    fun canAccessTimeTracking(user: CurrentUser?): Boolean {
        // Selector 4 (-1011607560 + 1011607564) runs the inline time-tracking right check in
        // dispatch.
        return dispatch(arrayOf(user), -1011607560, 1011607564, System.currentTimeMillis().toInt()) as Boolean
    }

    @JvmStatic
    fun canViewWorkOrderEquipment(user: CurrentUser?): Boolean {
        return dispatch(arrayOf(user), 682698608, -682698594, System.currentTimeMillis().toInt()) as Boolean
    }

    @JvmStatic
    fun canRejectWorkOrders(user: CurrentUser?): Boolean {
        return dispatch(arrayOf(user), -1841749295, 1841749308, System.currentTimeMillis().toInt()) as Boolean
    }

    @JvmStatic
    fun canPinWorkOrder(user: CurrentUser?, order: WorkOrder?): Boolean {
        // Both objects travel in one array, in the order pinWorkOrderEntry reads them: the user
        // first, then the order.
        return dispatch(arrayOf(user, order), -1041510685, 1041510688, System.currentTimeMillis().toInt()) as Boolean
    }

    @JvmStatic
    fun canCloseWork(user: CurrentUser?): Boolean {
        // The two numbers cancel to 0, which no branch matches, so the else branch handles the
        // close-work check.
        return dispatch(arrayOf(user), 1523351895, -1523351895, System.currentTimeMillis().toInt()) as Boolean
    }

    @JvmStatic
    fun canChangeLaborRate(user: CurrentUser?): Boolean {
        return dispatch(arrayOf(user), 1427348804, -1427348793, System.currentTimeMillis().toInt()) as Boolean
    }

    @JvmStatic
    fun runNameActions() {
        dispatch(arrayOf(), -1130342188, 1130342196, System.currentTimeMillis().toInt())
    }

    @JvmStatic
    fun consume(value: String) {
    }

    @JvmStatic
    fun userImageUrl(user: CurrentUser?): String? {
        return dispatch(arrayOf(user), 1475155275, -1475155274, System.currentTimeMillis().toInt()) as String?
    }

    private fun sizedImageUrl(id: String?, size: ImageSize?): String? {
        return dispatch(arrayOf(id, size), 893476040, -893476031, System.currentTimeMillis().toInt()) as String?
    }

    @JvmStatic
    fun personImageUrl(person: SimplePerson?): String? {
        return dispatch(arrayOf(person), -1781969885, 1781969892, System.currentTimeMillis().toInt()) as String?
    }

    @JvmStatic
    fun canReassignWorkOrder(user: CurrentUser?): Boolean {
        return dispatch(arrayOf(user), 1144126047, -1144126045, System.currentTimeMillis().toInt()) as Boolean
    }

    @JvmStatic
    fun canBeAssignedTasks(user: CurrentUser?): Boolean {
        return dispatch(arrayOf(user), 865800851, -865800846, System.currentTimeMillis().toInt()) as Boolean
    }

    private fun canRespondNte(user: CurrentUser?): Boolean {
        return dispatch(arrayOf(user), -911590859, 911590869, System.currentTimeMillis().toInt()) as Boolean
    }

    /** Builds the reflective method name from [decoderBytes] and stores it in out[0]. */
    private fun decodeName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
        // The read offset and the first byte depend on the arguments; callers in this object pass
        // zeros.
        var position = 4 - third * 4
        var value = 66 - first * 3
        // The output length is always odd: 2 * second + 1 bytes.
        val length = second * 2 + 1
        val bytes: ByteArray? = decoderBytes
        val result = ByteArray(length)
        var index: Int
        if (bytes == null) {
            val start = position
            index = 0
            position++
            value = start + length
        } else {
            index = 0
        }
        // Writes the current byte and stops once length bytes exist, so the last delta read is at
        // position + length - 2.
        while (true) {
            result[index] = value.toByte()
            if (++index == length) {
                // The String constructor that takes a high byte of 0 maps each byte to one
                // character in the range 0 to 255.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            // Bytes are signed, so a negative delta lowers the next character value.
            val delta = bytes!![position]
            position++
            value += delta
        }
    }
}
