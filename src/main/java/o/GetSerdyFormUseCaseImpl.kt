/*
 * Builds the assignee descriptors used by work orders, PM tasks and saved filters, and converts
 * between AssigneeObject, the saved-filter classes, an integer category and an API model. The
 * shared all-assignees and unassigned entries are created once when the object initializes; the
 * other descriptors are built fresh on each call. assigneeInt and assigneeCategory turn an item's
 * assignee ids into a category from 0 to 4, which assigneeName and assigneeLabel map to display
 * text. fromFilter and toFilter translate between filter objects and descriptors by their type
 * strings. Several id and type strings come from decryptString, which calls helper methods that
 * invokeCached looks up by integer key and keeps in ReflectionCache's methodCache.
 */
package o

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Assignable
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.BaseFilterObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterOrgObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterPersonAssigneeObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterTeamObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import java.lang.reflect.Method
import java.util.ArrayList
import app.DecodeState as setBoxCornerFamily
import o.ReflectionCache as setPmTaskSteps

object GetSerdyFormUseCaseImpl {
    /**
     * Property initializers run top to bottom, so these three must stay declared above allAssignee
     * and unassigned. createUnassigned calls decryptString, which reads encodedChars and decodeKey
     * and, through methodName, nameBytes.
     */
    private val encodedChars = charArrayOf()
    /**
     * Passed unchanged as the third argument to the per-character helper on every decryptString
     * call.
     */
    private val decodeKey = 8563013337116263550L
    private val nameBytes = byteArrayOf()

    /**
     * Its id and type "AllAssignees" are the case toFilter turns into an ALL_ASSIGNEE filter, and
     * fromFilter builds the same strings back.
     */
    private val allAssignee = AssigneeObject("AllAssignees", WOUpdateAssigneeUseCaseImpl.getString(2131951688), "AllAssignees", 1, "", "", "Other")
    /**
     * Created once at initialization; unassignedObject hands out this same instance on every call.
     */
    private val unassigned = createUnassigned()

    private fun createUnassigned(): AssigneeObject {
        val name = WOUpdateAssigneeUseCaseImpl.getString(2131953020)
        // getMode(0) and getSize(0) are 0, and getOffsetAfter on an empty string at 0 is 0. So the
        // id is decoded with key char 48999, length 10 and offset 0.
        val id = decryptString((48999 - View.MeasureSpec.getMode(0)).toChar(),
                TextUtils.getOffsetAfter("", 0) + 10, View.MeasureSpec.getSize(0)).intern()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val length = (Process.myTid() shr 22) + 10
        val offset = signOf(TypedValue.complexToFloat(0))
        // Scroll friction is positive, so the key is 49000 - 1 = 48999. Process.myTid() shifted
        // right by 22 is 0 for thread ids below 4194304, giving length 10. The offset is
        // signOf(0f) = 0. In that case id and type get identical arguments and therefore identical
        // text.
        val type = decryptString((49000 - signOf(scrollFriction)).toChar(), length, offset).intern()
        // Category 1, with the same string resource as the name that assigneeName shows for
        // category 0.
        return AssigneeObject(id, name, type, 1, "", "", "Other")
    }

    @JvmStatic
    fun allAssigneeObject(): AssigneeObject {
        return allAssignee
    }

    @JvmStatic
    fun unassignedObject(): AssigneeObject {
        return unassigned
    }

    @JvmStatic
    fun currentUserPlusTeamsAndOrgs(currentUser: CurrentUser?): AssigneeObject {
        // The display name is the user's name followed by a resource string in parentheses. A null
        // user leaves the organization id null. Type "PlusTeamsAndOrgs" is the case toFilter maps
        // to SELF_PLUS_TEAMS_AND_ORGS.
        return AssigneeObject("PlusTeamsAndOrgs", "${currentUser?.name} (${WOUpdateAssigneeUseCaseImpl.getString(2131952172)})",
                "PlusTeamsAndOrgs", 1, currentUser?.let { it.organizationId }, "", "PlusTeamsAndOrgs")
    }

    @JvmStatic
    fun currentUserAssignee(): AssigneeObject {
        // Throws IllegalArgumentException with this message when ReadingParams has no cached user.
        // A missing user id becomes an empty id, and the empty type is what toFilter treats as a
        // single person.
        val cUser = requireNotNull(ReadingParams.cachedUser()) { "Current user shouldn't be null here!" }
        return AssigneeObject(cUser.id ?: "", WOUpdateAssigneeUseCaseImpl.withMarker(cUser.name), "", 1, cUser.let { it.organizationId }, "", "Self")
    }

    @JvmStatic
    fun teamAssigneeObject(isConsideredReadRequest: Boolean): AssigneeObject {
        // Category 0, with the caller's flag passed through as the eighth argument. toFilter maps
        // type "Team" to a FilterTeamObj.
        return AssigneeObject("Team", WOUpdateAssigneeUseCaseImpl.getString(2131952976), "Team", 0, "", "", "Other", isConsideredReadRequest)
    }

    @JvmStatic
    fun assigneeObjectFor(currentUser: CurrentUser?): AssigneeObject {
        // Gives the same result as currentUserAssignee, but for a user passed in, and throws the
        // same exception when it is null.
        val cUser = requireNotNull(currentUser) { "Current user shouldn't be null here!" }
        return AssigneeObject(cUser.id ?: "", WOUpdateAssigneeUseCaseImpl.withMarker(cUser.name), "", 1, cUser.let { it.organizationId }, "", "Self")
    }

    @JvmStatic
    fun hasAssignee(workOrder: WorkOrder?): Boolean {
        // Returns true as soon as any one of the three ids is null or empty, so only an order with
        // person, team and organization ids all filled yields false. A null order also yields
        // false. Example: assigneeId "a", teamAssigneeId "" and an organization id "o" give true.
        return workOrder?.let { it.assigneeId == null || it.assigneeId?.isEmpty() == true ||
                it.teamAssigneeId == null || it.teamAssigneeId?.isEmpty() == true ||
                it.organizationAssigneeId == null || it.organizationAssigneeId?.isEmpty() == true } ?: false
    }

    @JvmStatic
    fun hasPmTaskAssignee(pmTask: PMTask?): Boolean {
        // Applies the same rule to a PM task's three ids.
        return pmTask?.let { it.assigneeId == null || it.assigneeId?.isEmpty() == true ||
                it.teamAssigneeId == null || it.teamAssigneeId?.isEmpty() == true ||
                it.organizationAssigneeId == null || it.organizationAssigneeId?.isEmpty() == true } ?: false
    }

    @JvmStatic
    fun assigneeInt(assignableModel: Assignable): Int {
        // An id counts as missing when it is null or empty. A person, team or organization counts
        // as present when either its id is set or its object is attached.
        val noAssigneeId = assignableModel.assigneeId.isNullOrEmpty()
        val noTeamAssigneeId = assignableModel.teamAssigneeId.isNullOrEmpty()
        val noOrgAssigneeId = assignableModel.organizationAssigneeId.isNullOrEmpty()
        val hasPerson = !noAssigneeId || assignableModel.assignee != null
        val hasTeam = !noTeamAssigneeId || assignableModel.teamAssignee != null
        val hasOrg = !noOrgAssigneeId || assignableModel.organizationAssignee != null
        // Branches are tested in order, so overlapping cases take the first match. Person id only
        // gives 1, person and team ids give 1 through the second branch, team only gives 2, and
        // organization only gives 3. Person and organization ids give 4. Team and organization
        // with no person reach the !hasPerson branch and give 0, and all three ids set fall
        // through to 0.
        return when {
            hasPerson && noTeamAssigneeId && noOrgAssigneeId -> 1
            hasPerson && hasTeam && noOrgAssigneeId -> 1
            noAssigneeId && hasTeam && noOrgAssigneeId -> 2
            noAssigneeId && noTeamAssigneeId && hasOrg -> 3
            !hasPerson -> 0
            noTeamAssigneeId && hasOrg -> 4
            else -> 0
        }
    }

    @JvmStatic
    fun assigneeCategory(assigneeId: String?, teamAssigneeId: String?, orgAssigneeId: String?): Int {
        // Reads only the ids, never the attached objects, and uses the non-short-circuit and, so
        // every test is evaluated. Unlike assigneeInt, a person id plus a team id gives 0 here,
        // since no branch allows a team id alongside a person id.
        return when {
            !assigneeId.isNullOrEmpty() and teamAssigneeId.isNullOrEmpty() and orgAssigneeId.isNullOrEmpty() -> 1 //person
            assigneeId.isNullOrEmpty() and !teamAssigneeId.isNullOrEmpty() and orgAssigneeId.isNullOrEmpty() -> 2 //team
            assigneeId.isNullOrEmpty() and teamAssigneeId.isNullOrEmpty() and !orgAssigneeId.isNullOrEmpty() -> 3 //org
            // A person together with an organization, matching category 4 in assigneeInt.
            !assigneeId.isNullOrEmpty() and teamAssigneeId.isNullOrEmpty() and !orgAssigneeId.isNullOrEmpty() -> 4
            else -> 0
        }
    }

    @JvmStatic
    fun assigneeName(assignableModel: Assignable): String? {
        // The category decides which attached object supplies the name. If the object for that
        // category is missing, the result is null.
        val assigneeInt = assigneeInt(assignableModel)
        return when (assigneeInt) {
            // Category 0 shows the same string resource used as the unassigned descriptor's name.
            0 -> WOUpdateAssigneeUseCaseImpl.getString(2131953020)
            1, 4 -> assignableModel.assignee?.let { it.name }
            2 -> assignableModel.teamAssignee?.let { it.name }
            3 -> assignableModel.organizationAssignee?.let { it.name }
            else -> null
        }
    }

    @JvmStatic
    fun assigneeLabel(category: Int, personName: String?, teamName: String?, orgName: String?): String? {
        // Uses the same category numbers as assigneeInt and assigneeCategory, but takes the names
        // directly. Category 0 gives an empty string, and any value outside 0 to 4 gives null.
        return when (category) {
            0 -> ""
            1, 4 -> personName
            2 -> teamName
            3 -> orgName
            else -> null
        }
    }

    @JvmStatic
    fun setAvatarSize(isConsideredReadRequest: Boolean, img: ImageView, cxt: Context) {
        val params = img.layoutParams
        // True gives a 40 by 40 dp box; false gives 16 dp high by 32 dp wide. Both are converted
        // to pixels by FileUtils.dpToPx.
        params.height = FileUtils.dpToPx(cxt, if (isConsideredReadRequest) 40 else 16)
        params.width = FileUtils.dpToPx(cxt, if (isConsideredReadRequest) 40 else 32)

        // Assigning the params back makes the view request a new layout, so the new size takes
        // effect.
        img.layoutParams = params
    }

    @JvmStatic
    fun setAvatar(isConsideredReadRequest: Boolean, img: ImageView, cxt: Context) {
        img.background = if (isConsideredReadRequest) {
            cxt.getDrawable(2131230912)
        } else {
            cxt.getDrawable(2131231116)
        }
        // The background drawable is chosen by the same flag that setAvatarSize then uses for the
        // dimensions.
        setAvatarSize(isConsideredReadRequest, img, cxt)
    }

    @JvmStatic
    fun filterLabel(cxt: Context, filterObj: SaveFilterObj): String {
        var label = ""
        // Person, organization and team entries are merged in that order. With several entries
        // only the total count is used, and with one entry it is whichever list was non-empty.
        val list = ArrayList<BaseFilterObj<*>>()
        filterObj.filterAssigneeList?.let { list.addAll(it) }
        filterObj.filterOrgList?.let { list.addAll(it) }
        filterObj.filterTeamList?.let { list.addAll(it) }

        // The all-assignee flag wins over any listed entries.
        label = if (filterObj.isAllAssignee) {
            cxt.getString(2131951688)
        } else {
            when {
                // Several entries show a formatted resource with the count; for example, two teams
                // and one person give 3.
                list.size > 1 -> cxt.getString(2131953105, list.size)
                list.size == 1 -> {
                    val tempFilter = list.get(0)
                    // A single entry is labelled by its filterTypeName, with a null name shown as
                    // empty. An unknown type name and an empty list both fall to decryptString.
                    // For usual platform values both calls pass key 47168, length 2 and offset 10,
                    // so they show the same text.
                    when(tempFilter.filterTypeName) {
                        "ALL_ASSIGNEE"
                            -> cxt.getString(2131951688)
                        "TEAM"
                            -> tempFilter.name ?: ""
                        "ORG"
                            -> tempFilter.name ?: ""
                        "PERSON_ASSIGNEE"
                            -> {
                                // Only a person entry whose id equals the cached user's id gets
                                // the withMarker treatment; a missing cached user never matches.
                                if (tempFilter is FilterPersonAssigneeObj &&
                                        tempFilter.personAssigneeId == ReadingParams.cachedUser()?.id) {
                                    WOUpdateAssigneeUseCaseImpl.withMarker(tempFilter.name)
                                } else {
                                    tempFilter.name ?: ""
                                }
                            }
                        "UNASSIGNED"
                            -> cxt.getString(2131953020)
                        else -> decryptString((47168 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                2 - (Process.myPid() shr 22),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 10).intern()
                    } ?: ""

                }
                else -> decryptString((47168 - KeyEvent.normalizeMetaState(0)).toChar(),
                        1 - TextUtils.indexOf("", '0'),
                        10 - ExpandableListView.getPackedPositionType(0L)).intern()
            }
        }
        return label
    }

    @JvmStatic
    fun toApiModule(assignee: AssigneeObject?): ApiModuleKtapiModule113? {
        // Null input gives null. Judging by the values put in them, the three constructor slots
        // hold a person id, an organization id and a team id.
        return assignee?.let {
            // Category 0 accepts only the Vendor and Org types. A Vendor sends its organization
            // id, and an Org sends its own id in the organization slot. Every other category and
            // type pair returns null.
            if (it.category == 0) {
                if (it.type == "Vendor")
                    ApiModuleKtapiModule113(null, it.organizationId, null)
                else if (it.type == "Org")
                    ApiModuleKtapiModule113(null, it.id, null)
                else null
            } else if (it.category == 1) {
                // Category 1 types "" and Vendor send the id plus the organization id. A Team
                // sends its id only in the team slot.
                if (it.type == "")
                    ApiModuleKtapiModule113(it.id, it.organizationId, null)
                else if (it.type == "Vendor")
                    ApiModuleKtapiModule113(it.id, it.organizationId, null)
                else if (it.type == "Team")
                    ApiModuleKtapiModule113(null, null, it.id)
                else if (it.type == decryptString((48999 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 11,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern())
                    ApiModuleKtapiModule113(null, null, null)
                else null
            } else null
        }
    }

    @JvmStatic
    fun fromFilter(filter: BaseFilterObj<*>): AssigneeObject {
        // These are the filterTypeName values that toFilter writes for person filters.
        val UNASSIGNED = "UNASSIGNED"
        val ALL_ASSIGNEE = "ALL_ASSIGNEE"
        val SELF_PLUS_TEAMS_AND_ORGS = "SELF_PLUS_TEAMS_AND_ORGS"
        // Only person filters branch on their type name. Team and organization filters are rebuilt
        // from their ids, and any other filter class becomes an all-assignees descriptor.
        return when {
            filter is FilterPersonAssigneeObj -> {
                when (filter.filterTypeName) {
                    // For usual platform values all three calls get key 48999, length 10 and
                    // offset 0. This holds because uptime is positive, the packed group position
                    // for 0 is 0, and getPackedPositionChild(0L) is -1. Those are
                    // createUnassigned's arguments, so id, name and type are equal and match the
                    // unassigned descriptor's type.
                    UNASSIGNED -> AssigneeObject(
                            decryptString((48999 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                    java.lang.Long.compare(SystemClock.uptimeMillis(), 0L) + 9,
                                    View.MeasureSpec.getSize(0)).intern(),
                            decryptString((java.lang.Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 48999).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 10,
                                    TextUtils.getOffsetBefore("", 0)).intern(),
                            decryptString((KeyEvent.normalizeMetaState(0) + 48999).toChar(),
                                    9 - ExpandableListView.getPackedPositionChild(0L),
                                    signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f))).intern())
                    // This descriptor uses "PlusTeamsAndOrgs" as its name, unlike
                    // currentUserPlusTeamsAndOrgs, which puts the user's name there.
                    SELF_PLUS_TEAMS_AND_ORGS -> AssigneeObject("PlusTeamsAndOrgs",
                            "PlusTeamsAndOrgs", "PlusTeamsAndOrgs", 1, "", "", "Other")
                    // This case and the default person case use the three-argument constructor,
                    // leaving the remaining fields at its defaults.
                    ALL_ASSIGNEE -> AssigneeObject("AllAssignees", "AllAssignees", "AllAssignees")
                    else -> AssigneeObject(filter.personAssigneeId ?: "",
                            filter.name ?: "", "")
                }
            }
            filter is FilterTeamObj -> {
                // The team id fills both the id and the sixth argument, with category 1 and type
                // "Team", so toApiModule places it in the team slot.
                AssigneeObject(filter.teamId ?: "",
                        filter.name ?: "", "Team", 1, "", filter.teamId ?: "", "Other")
            }
            filter is FilterOrgObj -> {
                // The organization id fills both the id and the fifth argument, with category 0
                // and type "Org", which toApiModule sends in the organization slot.
                AssigneeObject(filter.organizationId ?: "",
                        filter.name ?: "", "Org", 0, filter.organizationId ?: "", null, "Other")
            }
            else -> {
                AssigneeObject("AllAssignees", "AllAssignees", "AllAssignees")
            }
        }
    }

    @JvmStatic
    fun toFilter(assignee: AssigneeObject): BaseFilterObj<*> {
        // Acts as the inverse of fromFilter, keyed on the descriptor's type. Each branch copies
        // the id and name and sets the type name that fromFilter switches on. Types with no case
        // here, such as "Vendor", give an empty FilterPersonAssigneeObj.
        return when (assignee.type) {
            "Team" -> {
                val filter = FilterTeamObj()
                filter.teamId = assignee.id
                filter.name = assignee.name
                filter.filterTypeName = "TEAM"
                filter
            }
            "Org" -> {
                val filter = FilterOrgObj()
                filter.organizationId = assignee.id
                filter.name = assignee.name
                filter.filterTypeName = "ORG"
                filter
            }
            "" -> {
                val filter = FilterPersonAssigneeObj()
                filter.personAssigneeId = assignee.id
                filter.name = assignee.name
                filter.filterTypeName = "PERSON_ASSIGNEE"
                filter
            }
            "AllAssignees" -> {
                val filter = FilterPersonAssigneeObj()
                filter.personAssigneeId = assignee.id
                filter.name = assignee.name
                filter.filterTypeName = "ALL_ASSIGNEE"
                filter
            }
            "PlusTeamsAndOrgs" -> {
                val filter = FilterPersonAssigneeObj()
                filter.personAssigneeId = assignee.id
                filter.name = assignee.name
                filter.filterTypeName = "SELF_PLUS_TEAMS_AND_ORGS"
                filter
            }
            // With usual values this is again key 48999 (48998 - (-1)), length 11 - 1 = 10 and
            // offset 0, so the unassigned descriptor lands in this branch.
            decryptString((48998 - TextUtils.lastIndexOf("", '0')).toChar(),
                    11 - java.lang.Long.compare(SystemClock.uptimeMillis(), 0L),
                    java.lang.Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)).intern() -> {
                val filter = FilterPersonAssigneeObj()
                // Color.rgb(0, 0, 0) is -16777216, so the key char is 0. The stored person id
                // comes from decryptString rather than from the descriptor's id.
                filter.personAssigneeId = decryptString((-16777216 - Color.rgb(0, 0, 0)).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 4,
                        TextUtils.getCapsMode("", 0, 0) + 12).intern()
                filter.name = assignee.name
                filter.filterTypeName = "UNASSIGNED"
                filter
            }
            else ->{
                val filter = FilterPersonAssigneeObj()
                filter
            }
        }
    }

    @JvmStatic
    fun assigneeIds(moduleType: ModuleType, filter: SaveFilterObj?, currentUser: CurrentUser): List<String>?{
        // Only the Work, All, PMTask and Inspection modules read the filter. Every other module
        // gets a one-element list holding the current user's id, or an empty string when that id
        // is null.
        return if(listOf(ModuleType.Work, ModuleType.All, ModuleType.PMTask, ModuleType.Inspection).contains(moduleType)){
            if (filter != null) {
                // No filter and the all-assignee flag both give an empty list. Otherwise only
                // person entries contribute, entries with a null id are dropped, and teams and
                // organizations are ignored. A null person list gives null rather than an empty
                // list.
                if(filter.isAllAssignee){
                    emptyList()
                } else {
                    filter.filterAssigneeList?.mapNotNull {it.personAssigneeId}
                }
            } else emptyList()
        } else {
            listOf(currentUser.id?:"")
        }
    }

    private fun signOf(value: Float): Int {
        // NaN fails both comparisons and gives -1.
        return if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1
    }

    // Resolves a static helper through the shared reflection cache and invokes it,
    // rethrowing the underlying cause of any failure.
    private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
        try {
            // The lookup lambda runs only on a cache miss. Later calls with the same key reuse the
            // stored Method, even if their own lambda would resolve a different class.
            var method = setPmTaskSteps.methodCache.get(key)
            if (method == null) {
                method = lookup()
                setPmTaskSteps.methodCache.put(key, method)
            }
            // A null receiver means the resolved helper must be static.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps a helper's exception in InvocationTargetException, so rethrowing
            // the cause surfaces the helper's own error. Failures without a cause are rethrown
            // unchanged.
            throw e.cause ?: e
        }
    }

    // Decodes an obfuscated string of the given length starting at the given offset.
    private fun decryptString(key: Char, length: Int, offset: Int): String {
        // Works in two passes over one counter object: the first turns each encoded char into a
        // Long through two helpers, and the second narrows every Long to a char. A length of 0
        // skips both loops and returns an empty string.
        val counter = setBoxCornerFamily()
        val values = LongArray(length)
        counter.index = 0
        // counter.index changes only through the helper call at the end of the body, so the loop
        // relies on that call to advance it.
        while (counter.index < length) {
            // The index is saved before the helpers run, so the result lands in the slot matching
            // the char that was read.
            val position = counter.index
            // Reads upward from offset, so offset plus length must stay within encodedChars.
            val encoded = encodedChars[offset + counter.index]
            // The first helper maps the char code to a Long; the second combines that Long with
            // the position, decodeKey and the key char's code.
            val mixed = invokeCached(-222273921, arrayOf<Any?>(encoded.code)) {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val helperClass = setPmTaskSteps.loadClass(Process.getGidForName("") + 1374,
                        (java.lang.Long.compare(elapsedCpuTime, 0L) - 1).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 21) as Class<*>
                helperClass.getMethod(methodName(0, 3, 0), Int::class.java)
            } as Long
            val decoded = invokeCached(2064621990, arrayOf<Any?>(mixed, counter.index.toLong(), decodeKey, key.code)) {
                val helperClass = setPmTaskSteps.loadClass(TextUtils.getOffsetAfter("", 0) + 1002,
                        (TextUtils.indexOf("", "") + 279).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22) as Class<*>
                helperClass.getMethod(methodName(0, 1, 0), Long::class.java, Long::class.java, Long::class.java, Int::class.java)
            } as Long
            values[position] = decoded
            invokeCached(1487226411, arrayOf<Any?>(counter, counter)) {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val helperClass = setPmTaskSteps.loadClass(java.lang.Long.compare(currentThreadTimeMillis, -1L) + 1179,
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 22) as Class<*>
                helperClass.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
            }
        }
        val chars = CharArray(length)
        // The reset is required because the first loop leaves the index at length.
        counter.index = 0
        while (counter.index < length) {
            // toInt().toChar() keeps only the low 16 bits of each Long.
            chars[counter.index] = values[counter.index].toInt().toChar()
            // Uses the same cache key as the first loop, so the Method resolved there is normally
            // reused instead of running this lambda.
            invokeCached(1487226411, arrayOf<Any?>(counter, counter)) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val helperClass = setPmTaskSteps.loadClass(java.lang.Long.compare(elapsedRealtime, 0L) + 1179,
                        (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        22 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                helperClass.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
            }
        }
        return String(chars)
    }

    // Builds a reflective method name from the encoded name bytes.
    private fun methodName(shift: Int, start: Byte, extra: Byte): String {
        // Every shown call passes extra 0. Then count is 0, result holds one byte, and last is 0,
        // so the loop returns after storing start + 102 without reading nameBytes. For example,
        // start 3 gives code 105.
        val count = extra * 3
        val bytes = nameBytes
        // shift only moves the starting read position in nameBytes, which matters only when more
        // than one byte is built.
        var position = 3 - shift * 4
        var value = start + 102
        val result = ByteArray(1 - count)
        val last = 0 - count
        var index = 0
        while (true) {
            position++
            result[index] = value.toByte()
            // The exit test comes before the next delta is read, so no byte beyond the last one
            // needed is touched.
            if (index == last) {
                // Masking with 0xff reads each byte as 0 to 255 before it becomes a char.
                return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            }
            index++
            value += bytes[position]
        }
    }

}
