/*
 * Drives a PM task screen: AddMarkupLocationUseCase holds the screen state in paired
 * private-writable and public read-only holders, loads the task, its building and its attachments,
 * changes status through the PM task repository and pages the linked work orders. loadPmTaskDetail
 * fetches the task detail and spreads its fields over several state holders. The private decrypt
 * and decodeName functions build strings from tables and keys, resolving helper methods
 * reflectively and caching them in HiddenClasses.cache by fixed ids. initWithPmTaskId has to set
 * pmTaskId before the loaders, the paging source or updateStatus use it. pmTaskState has to hold a
 * task before canEditTask, isTaskOpen, fetchBuilding or updateAssigneeName give a useful answer.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.network.service.KmmDataResponse
import java.lang.reflect.Method
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.paging.PagingConfig
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import android.app.Application
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCaseImpl
import com.branedex.kmm.core.domain.usecase.building.BuildingDetailUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.PatchIndividualStepUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.PatchPmStepUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.PmTaskDetailsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.pmtask.PMTaskRepositoryImpl
import com.branedex.kmm.network.model.AttachmentModel
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel

// Source bytes for the reflective method names built by decodeName.
private val NAME_BYTES: ByteArray = byteArrayOf()
private const val NAME_SEED = 55
/**
 * decryptSeed is only read in this file, and decryptCounter is overwritten from it on each decrypt
 * call; with decryptSeed at 0 the first update sets decryptCounter to 21.
 */
private var decryptSeed = 0
private var decryptCounter = 1

// Lookup table and key used by decrypt.
private val CIPHER_TABLE: CharArray? = charArrayOf()
/**
 * CIPHER_KEY is not used directly as the key; decrypt passes it through a reflectively resolved
 * Int-to-Int method and uses that method's result.
 */
private val CIPHER_KEY = -855985557
private val DECODE_FROM_CHARS = true
/**
 * With DECODE_FROM_BYTES true, decrypt always takes its byte-array branch, and the char and int
 * branches below it are not reached.
 */
private val DECODE_FROM_BYTES = true

/**
 * Loads the PM task detail and pushes its fields to the screen state.
 */
internal fun AddMarkupLocationUseCase.loadPmTaskDetail(): suspend LaunchScope.() -> Unit = load@{
    // The returned block runs inside a LaunchScope; the parameters carry the current pmTaskId,
    // which may still be null before initWithPmTaskId.
    val params: ObjectParams<PMTask> = PmTaskParams()
    params.itemId = pmTaskId
    // The Boolean cast throws ClassCastException if dispatch returns anything other than a
    // Boolean, so the load fails before any request is made.
    params.saveToLocalDb = LocalDbPolicy.dispatch(
        arrayOf(),
        -1596457636,
        1596457646,
        System.currentTimeMillis().toInt()
    ) as Boolean
    val response = getPmTaskDetailUseCase.invoke(params) { }
    // Error publishes Pair(response, null) to pmTaskResult so observers can react to the failure;
    // ErrorWithMessage shows a resolved message and logs it; any other non-success result just
    // returns without touching state.
    if (response !is KmmDataResponse.Success) {
        if (response is KmmDataResponse.Error) {
            AppLog.error(response.exception, "Error in fetching PMTask Detail")
            detailState.pmTaskResult.publish(Pair(response, null))
            return@load
        }
        if (response is KmmDataResponse.ErrorWithMessage) {
            errorMessage.publish(StringResolver.getString(2131952989))
            AppLog.error("Error in fetching PMTask Detail: ${response.message}")
        }
        return@load
    }
    // A successful response without an id stops here, so no screen state is changed for it.
    if (response.data.id == null) {
        return@load
    }
    AppLog.debug("onSuccess PMTask Detail: ${response.data}")
    // The server id is adopted only when no id was set yet, so an id supplied earlier is kept.
    if (!isPmTaskIdSet) {
        updatePmTaskId(response.data.id)
    }
    equipmentState.publish(response.data.equipment)
    equipmentIdState.publish(response.data.equipmentId)
    assigneeIdState.publish(response.data.assigneeId)
    // The task is emitted with false here, whereas updateStatus emits its updated task with true.
    pmTaskFlow.emit(Pair(response.data, false))
    notesState.publish(response.data.notes)
    partsState.publish(response.data.parts)
    val out = arrayOfNulls<Any>(1)
    // decrypt writes its result into out[0]; the offset is 127 because Color.red(0) is 0, and
    // passing null chars is harmless since the byte branch is the one taken.
    decrypt(null, Color.red(0) + 127, byteArrayOf(), null, out)
    val refreshDateKey = (out[0] as String).intern()
    // The current local time, formatted with REFRESH_DATE_TIME_PATTERN, is stored under the
    // decoded key through GetTaskListUseCase.saveRefreshDate.
    val refreshDate = LocalDateTime.now()
        .format(DateTimeFormatter.ofPattern(DatePatterns.REFRESH_DATE_TIME_PATTERN.pattern))
    GetTaskListUseCase.saveRefreshDate(refreshDateKey, refreshDate)
    buildingIdState.publish(response.data.buildingId)
}

// Decodes a protected string into out[0], resolving the table and key through reflectively loaded helpers.
private fun decrypt(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
    // The cursor's index and length are shared with the reflective step method, which gets the
    // cursor as both arguments; the loops below never advance cursor.index themselves.
    val cursor = CipherCursor()
    var table: CharArray? = CIPHER_TABLE
    // When a table is present, each of its chars is mapped through a reflective Int-to-Char
    // method, and the mapped copy replaces the table for the decoding below.
    if (table != null) {
        val length = table.size
        val decoded = CharArray(length)
        val step = decryptSeed + 21
        decryptCounter = step % 128
        for (i in 0 until length) {
            val c = table[i]
            val value: Char
            try {
                val args = arrayOf<Any?>(c.code)
                var method = HiddenClasses.cache[-1317867712]
                // The class load and name decode run only on a cache miss; later calls reuse the
                // Method stored under the same id.
                if (method == null) {
                    val classId = (Process.myTid() shr 22) + 311
                    val classKey = (26239 - TextUtils.indexOf("", '0', 0)).toChar()
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val cls = HiddenClasses.load(classId, classKey, elapsedCpuTime.compareTo(0L) + 20) as Class<*>
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b, b1.toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    HiddenClasses.cache[-1317867712] = method
                }
                value = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[i] = value
        }
        table = decoded
    }
    // The key is computed once per call, before any branch, so each branch subtracts the same key
    // from its table lookups.
    val key: Int
    try {
        val args = arrayOf<Any?>(CIPHER_KEY)
        var method = HiddenClasses.cache[-1101133625]
        if (method == null) {
            val classId = ImageFormat.getBitsPerPixel(0) + 1289
            val uptimeMillis = SystemClock.uptimeMillis()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val cls = HiddenClasses.load(
                classId,
                (13149 - uptimeMillis.compareTo(0L)).toChar(),
                21 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            ) as Class<*>
            val b: Byte = -1
            val b1 = (b + 1).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeName(b.toShort(), b1, b1 + 1, nameOut)
            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
            HiddenClasses.cache[-1101133625] = method
        }
        key = (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    if (!DECODE_FROM_BYTES) {
        if (DECODE_FROM_CHARS) {
            // The char branch reads its input back to front; for three chars, decoded[0] comes
            // from chars[2], and each input char minus offset picks a table entry from which the
            // key is subtracted.
            cursor.length = chars!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = HiddenClasses.cache[2051617730]
                    if (method == null) {
                        method = (HiddenClasses.load(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 228,
                            (TextUtils.indexOf("", "", 0, 0) + 14984).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 25
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        HiddenClasses.cache[2051617730] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
            return
        }
        // The int branch picks between two index formulas on each step, depending on whether
        // decryptSeed + 47 is even.
        var next = 0
        cursor.length = ints!!.size
        val decoded = CharArray(cursor.length)
        while (true) {
            cursor.index = next
            if (cursor.index >= cursor.length) {
                break
            }
            val step = decryptSeed + 47
            decryptCounter = step % 128
            if (step % 2 == 0) {
                decoded[cursor.index] = (table!![ints[cursor.length - cursor.index] * offset].code % key).toChar()
                next = cursor.index ushr 1
                continue
            }
            decoded[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
            next = cursor.index + 1
        }
        out[0] = String(decoded)
        return
    }
    // The byte branch also reads back to front, but it adds the offset to the signed byte; with
    // offset 127, a byte of -27 selects table[100].
    cursor.length = bytes!!.size
    val decoded = CharArray(cursor.length)
    cursor.index = 0
    // The loop ends only once the reflective call has moved cursor.index up to cursor.length; the
    // decoded chars are then written to out[0] as a String.
    while (true) {
        if (cursor.index >= cursor.length) {
            out[0] = String(decoded)
            return
        }
        decoded[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = HiddenClasses.cache[2051617730]
            if (method == null) {
                method = (HiddenClasses.load(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 228,
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 14984).toChar(),
                    TextUtils.indexOf("", '0', 0, 0) + 26
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                HiddenClasses.cache[2051617730] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}

// Builds a reflective method name from NAME_BYTES into out[0].
private fun decodeName(seed: Short, size: Byte, start: Int, out: Array<Any?>) {
    // The result array holds 1 - 2*size bytes, so the size must be zero or negative; a size of -1
    // gives three bytes and a last index of 2.
    val doubled = size * 2
    val source = NAME_BYTES
    // The first byte comes from start * 3 + 112, and every later byte is the running value minus
    // the next source byte.
    var value = start * 3 + 112
    var position = seed + 4
    val result = ByteArray(1 - doubled)
    val last = 0 - doubled
    var index: Int
    if (source == null) {
        index = 0
        value = -position + value
    } else {
        index = 0
    }
    while (true) {
        result[index] = value.toByte()
        // position is advanced before each read, so the first source byte read is at seed + 5.
        position++
        if (index == last) {
            // Each byte becomes one char with a zero high byte.
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            return
        }
        // The loop stops once index reaches last; each byte is then widened to a char with its
        // high byte left at zero.
        val next = source[position]
        index++
        value = -next.toInt() + value
    }
}


/**
 * Assignee and attachment operations are delegated to loadAssigneesDelegate, and offline sync
 * events to offlineSyncDelegate. Each other dependency is obtained by a get<T>() block passed to
 * timeout.write with LazyThreadSafetyMode.SYNCHRONIZED and is read through
 * RemoteActionCompatParcelizer(). Coroutines run in viewModelScope, so they are cancelled with
 * that scope.
 */
class AddMarkupLocationUseCase(
  application: Application,
  val loadAssigneesDelegate: LoadAssigneesUseCaseImpl,
  private val offlineSyncDelegate: IsOfflineSyncPendingUseCase
) : DeleteMaterialTemplateListUseCase(application), LoadAssigneesUseCaseImpl by loadAssigneesDelegate, IsOfflineSyncPendingUseCase by offlineSyncDelegate {

  /**
   * When moduleType is null, attachment refreshes fall back to ModuleType.PMTask, and
   * fetchBuilding's log messages show null.
   */
  var moduleType: ModuleType? = null
  var isReadOnly = false

  var workOrderPager: Pager<Int, WorkOrder>? = null
  private var workOrderPagingSource: BasePagingSource<WorkOrder, WorkOrderParams>? =
    null
  /**
   * pmTaskId is read by updateStatus, reloadAttachments and createWorkOrderPagingSource; while it
   * is null, attachment loads are skipped.
   */
  var pmTaskId: String? = null

  private val pmTaskDetailsUseCase: transforms<PmTaskDetailsUseCaseImpl> =
    timeout.write(LazyThreadSafetyMode.SYNCHRONIZED) { get<PmTaskDetailsUseCaseImpl>() }
  private val addAttachmentUseCase: transforms<AddAttachmentUseCaseImpl> =
    timeout.write(LazyThreadSafetyMode.SYNCHRONIZED) { get<AddAttachmentUseCaseImpl>() }
  private val buildingDetailUseCase: transforms<BuildingDetailUseCaseImpl> =
    timeout.write(LazyThreadSafetyMode.SYNCHRONIZED) { get<BuildingDetailUseCaseImpl>() }
  private val checklistUseCase: transforms<ChecklistUseCase> =
    timeout.write(LazyThreadSafetyMode.SYNCHRONIZED) { get<ChecklistUseCase>() }
  private val errorEventHolder: transforms<ErrorEventHolder> =
    timeout.write(LazyThreadSafetyMode.SYNCHRONIZED) { get<ErrorEventHolder>() }
  val lazyService: transforms<Any> =
    timeout.write(LazyThreadSafetyMode.SYNCHRONIZED) { get<Any>() }
  private val attachmentUploadUseCase: transforms<AttachmentUploadUseCase> =
    timeout.write(LazyThreadSafetyMode.SYNCHRONIZED) { get<AttachmentUploadUseCase>() }

  /**
   * pmTaskState holds the current task paired with a flag; every task-dependent check in this
   * class reads its value and treats null as no task.
   */
  val pmTaskState: createStringLiteral<Pair<PMTask, Boolean>?> = ifStatement.MediaBrowserCompatCustomActionResultReceiver(null)
  val pmTask: generatorExpressionLoop<Pair<PMTask, Boolean>?> =
    destructuringPrimaryExpr(pmTaskState, null)
  private val _headerText: setFormId<String> = setFormId()
  val headerText: isDownloading<String> = _headerText
  val noteText: setFormId<String> = setFormId()
  private val _isLoading: setFormId<Boolean> = setFormId(false)
  val isLoading: isDownloading<Boolean> = _isLoading
  val equipment: setFormId<Equipment> = setFormId()
  internal val stepId: setFormId<String> = setFormId()
  private val currentUser: setFormId<CurrentUser> = setFormId()
  private val _building: setFormId<Building> = setFormId()
  val building: isDownloading<Building> = _building
  val _statusText: setFormId<String> = setFormId()
  val statusText: isDownloading<String> = _statusText
  val mutableMessage: setFormId<String> = setFormId()
  val message: isDownloading<String> = mutableMessage
  private val _showProgress: setFormId<Boolean> = setFormId()
  val showProgress: isDownloading<Boolean> = _showProgress
  val _taskFinished: setFormId<Boolean> = setFormId()
  val taskFinished: isDownloading<Boolean> = _taskFinished
  private val _imageViewerEvent: MutableSharedFlow<Pair<List<ImageModel>, Int>> = MutableSharedFlow()
  /**
   * imageViewerEvent is the read-only view of _imageViewerEvent, which only showImages emits to.
   */
  val imageViewerEvent: isDownloading<Pair<List<ImageModel>, Int>> =
    getRecurringFrequency.read(_imageViewerEvent, null, 0L, 3)
  val attachmentsChanged: setFormId<Boolean> = setFormId()
  val stepsUpdated: setFormId<Boolean> = setFormId()
  private val searchQuery: setFormId<String> = setFormId()
  val imageAdded: setFormId<Boolean> = setFormId()

  /**
   * -1 means no position is selected; uploadImages sets it to the position of the upload.
   */
  var selectedPosition = -1

  private val patchPmStepUseCase: transforms<PatchPmStepUseCaseImpl> =
    timeout.write(LazyThreadSafetyMode.SYNCHRONIZED) { get<PatchPmStepUseCaseImpl>() }
  private val patchIndividualStepUseCase: transforms<PatchIndividualStepUseCaseImpl> =
    timeout.write(LazyThreadSafetyMode.SYNCHRONIZED) { get<PatchIndividualStepUseCaseImpl>() }
  private val pmTaskRepository: transforms<PMTaskRepositoryImpl> =
    timeout.write(LazyThreadSafetyMode.SYNCHRONIZED) { get<PMTaskRepositoryImpl>() }
  private val getUserConnectivityProfile: transforms<GetUserConnectivityProfileImpl> =
    timeout.write(LazyThreadSafetyMode.SYNCHRONIZED) { get<GetUserConnectivityProfileImpl>() }
  private val userHasAccess: setFormId<Boolean> = setFormId()
  private var _commentText: setFormId<String> = setFormId()
  private val commentText: isDownloading<String> = _commentText
  var _selectedTab: setFormId<Int> = setFormId()
  val selectedTab: isDownloading<Int> = _selectedTab

  init {
    // Assignee initialisation runs in a coroutine, so it may finish after the constructor returns.
    this.viewModelScope.launch {
      loadAssigneesDelegate.initialize()
    }
    // A failure while reading the user or the access flag is only logged, so the object is still
    // built, with those holders left unset.
    try {
      currentUser.write(ReadingParams.getCurrentUser())
      userHasAccess.write(UserPermissions.hasAccess(currentUser.write()))
    } catch (e: Exception) {
      Timber.d(e)
    }
  }

  private var _errorText: setFormId<String> = setFormId()
  val errorText: isDownloading<String> = _errorText
  private var _successText: setFormId<String> = setFormId()
  val successText: isDownloading<String> = _successText
  var isSyncing: setFormId<Boolean> = setFormId()

  private val sharedTaskState: transforms<SharedTaskState> =
    timeout.write(LazyThreadSafetyMode.SYNCHRONIZED) { get<SharedTaskState>() }
  private val decimalFormat = "%.1f"
  /**
   * Icons are keyed by file extension; doc and docx map to the same value, and attachmentIconsAlt
   * keeps the same keys with a second set of values.
   */
  private val attachmentIcons: HashMap<String, Int> = HashMap<String, Int>().apply {
    put("xlsx", 2131231130)
    put("pdf", 2131231097)
    put("doc", 2131231125)
    put("docx", 2131231125)
    put("url", 2131231069)
  }
  private val attachmentIconsAlt: HashMap<String, Int> = HashMap<String, Int>().apply {
    put("xlsx", 2131231131)
    put("pdf", 2131231098)
    put("doc", 2131231126)
    put("docx", 2131231126)
    put("url", 2131231068)
  }

  // Search input, emitted at most once per second
  val debouncedSearchQuery: isDownloading<String> =
    DebouncedLiveData(setUpdatedBy.MediaBrowserCompatCustomActionResultReceiver(searchQuery) { it }, 1000L, WorkOrderDetailsUseCaseImpl)
  var assigneeName: setFormId<String> = setFormId()
  var showAssignees: setFormId<Boolean> = setFormId()

  /**
   * The base class gets the same holder that is exposed as message, so messages it writes reach
   * observers of message.
   */
  override fun messageSource(): setFormId<String> = mutableMessage

  /**
   * Returns false when there is no current user, when the task has no building, or when the
   * permission dispatch returns false. Otherwise it checks the _building state, which only
   * fetchBuilding fills, so it also returns false until fetchBuilding has succeeded.
   */
  fun canEditTask(): Boolean {
    val user = ReadingParams.getCurrentUser() ?: return false

    getTaskBuilding() ?: return false
    if (UserPermissions.dispatch(arrayOf<Any?>(user), -1011607560, 1011607564, System.currentTimeMillis().toInt()) as Boolean) {
      val currentBuilding = building.write()
      return currentBuilding != null && BuildingRules.isAllowed(currentBuilding)
    }
    return false
  }

  private fun getTaskBuilding(): Building? {
    return pmTaskState.value?.first?.building
  }

  /**
   * A missing task or status gives false; only ACTIVE, OPEN, NEW and ON_HOLD count as open.
   */
  fun isTaskOpen(): Boolean {
    val status = pmTaskState.value?.first?.status
    return status == Status.ACTIVE.get() || status == Status.OPEN.get() || status == Status.NEW.get() || status == Status.ON_HOLD.get()
  }

  fun setupWorkOrderPager(onReady: () -> Unit) {
    // Pages hold 20 items but the first load asks for only 1; Paging calls the factory for each
    // new PagingSource generation, so every refresh gets a new source.
    val config = PagingConfig(pageSize = 20, initialLoadSize = 1)
    workOrderPager = Pager<Int, WorkOrder>(config, pagingSourceFactory = { createWorkOrderPagingSource() })

    // onReady runs straight after the pager is assigned and before any page has loaded.
    onReady()
  }

  fun updateStatus(
    status: String,
    isEdit: Boolean = false,
    position: Int = 0
  ) {
    // The status string is mapped to a single-element list for the request parameters.
    val statuses = listOf(StatusMapper.fromValue(status))
    this.viewModelScope.launch {
      val profile = getUserConnectivityProfile.RemoteActionCompatParcelizer().invoke()
      Timber.d("profile: $profile")
      val params = PmTaskParams()
      params.setItemId(pmTaskId)
      params.setStatus(statuses)
      params.setProfile(profile)
      params.setSaveToLocalDb(
        LocalDbSettings.dispatch(arrayOf<Any?>(), -1596457636, 1596457646, System.currentTimeMillis().toInt()) as Boolean
      )
      // The repository receives its own error logger and a success callback that requests a list
      // refresh; the returned response is then checked by type.
      val result = pmTaskRepository.RemoteActionCompatParcelizer().upsertItem(
        params,
        { error -> Timber.d(error) },
        { requestListRefresh() }
      )
      if (result is KmmDataResponse.Success) {
        Timber.i("Update Status successful for PMtask id: $pmTaskId")
        requestListRefresh()
        val updatedTask = result.data as PMTask
        // Observers get the task returned by the server, marked true, in place of the previous
        // task.
        pmTaskState.emit(Pair(updatedTask, true))
        // A null status is sent as an empty string in the StatusChanged event.
        offlineSyncDelegate.statusEvents()
          .emit(GetOrgTenantSearchUseCaseImpl.StatusChanged(updatedTask.status ?: ""))
        // Close the screen once an edited task was moved to a final status
        if (isEdit && (status == "closed" || status == "completed" || status == "cancelled" || status == "rejected")) {
          _taskFinished.IconCompatParcelizer(true)
        }
      } else if (result is KmmDataResponse.Error) {
        Timber.e(result.exception, "Error in Update Status")
        errorEventHolder.RemoteActionCompatParcelizer().errorEvent
          .IconCompatParcelizer(Pair(result, null))
        offlineSyncDelegate.handleFailedStatusUpdate(
          result,
          status,
          position,
          StringResources.getString(2131952663)
        )
      } else if (result is KmmDataResponse.ErrorWithMessage) {
        Timber.e("Error in Update Status: ${result.message}")
        offlineSyncDelegate.handleFailedStatusUpdate(
          result,
          status,
          position,
          StringResources.getString(2131952663)
        )
      }
    }
  }

  fun updateImageNames(images: ArrayList<ImageModel>?) {
    // The current attachment states are cast to an ArrayList and changed in place by index.
    val attachments = loadAssigneesDelegate.attachmentStates().write() as ArrayList<Pair<AttachmentModel, GetSerdyFormUseCase>>
    if (!images.isNullOrEmpty()) {
      // Each attachment whose id matches an image gets a copied model with the image's display
      // name and is reset to NOT_UPLOADING. For example, an image with id "a" renames only the
      // attachment with id "a".
      attachments.forEachIndexed { index, pair ->
        val imageModel = images.firstOrNull { imageModel -> imageModel.id == pair.first.id }
        if (imageModel != null) {
          attachments[index] = Pair(
            AttachmentModel(pair.first)
              .apply {
                this.setDisplayName(imageModel.displayName)
              }, GetSerdyFormUseCase.NOT_UPLOADING
          )
        }
      }
    }
    // An empty list is not written back, so an empty state is never replaced by another empty one.
    if (attachments.isNotEmpty()) {
      loadAssigneesDelegate.setAttachmentStates(attachments)
    }
  }

  /**
   * A null id is still stored, which clears any earlier id, but it starts no attachment load.
   */
  fun initWithPmTaskId(id: String?) {
    this.pmTaskId = id
    if (id != null) {
      this.viewModelScope.launch {
        loadAssigneesDelegate.loadAttachments(id, ModuleType.PMTask, null)
      }
    }
  }

  /**
   * With no task loaded, assigneeName is set to null.
   */
  fun updateAssigneeName() {
    this.assigneeName.IconCompatParcelizer(
      pmTaskState.value?.first?.let {
        GetSerdyFormUseCaseImpl.assigneeName(
            it
          )
      }
    )
  }

  fun fetchBuilding() {
    // The delegate's exception handler catches exceptions thrown in this coroutine; error
    // responses are handled by the branches below instead.
    this.viewModelScope.launch(loadAssigneesDelegate.exceptionHandler()) {
      val params = BuildingParams()
      // With no task loaded, the building id sent is null.
      params.setItemId(pmTaskState.value?.first?.buildingId)
      val result = buildingDetailUseCase.RemoteActionCompatParcelizer().invoke(
        params,
        { error -> Timber.d(error) }
      )
      if (result is KmmDataResponse.Success) {
        _building.IconCompatParcelizer(result.data)
      } else if (result is KmmDataResponse.Error) {
        val moduleName = moduleType?.name
        Timber.e(result.exception, "Error in Fetching Building Detail for $moduleName")
        errorEventHolder.RemoteActionCompatParcelizer().errorEvent
          .IconCompatParcelizer(Pair(result, null))
      } else if (result is KmmDataResponse.ErrorWithMessage) {
        val moduleName = moduleType?.name
        Timber.e("Error in Fetching Building Detail for $moduleName: ${result.message}")
      }
    }
  }

  fun uploadImages(images: List<AttachmentDataObject>, position: Int) {
    this.viewModelScope.launch {
      // The uploads are handed on with a block that sets selectedPosition, and the resulting flow
      // is collected in viewModelScope until it completes.
      val uploads = attachmentUploadUseCase.RemoteActionCompatParcelizer().upload(images)
      arrayComprehension.write(
        breakStatement.read(uploads) { selectedPosition = position },
        0,
        visitNew.SUSPEND
      ).collect(orExpr)
    }
  }

  /**
   * Does the same refresh as refreshAttachmentsFor, but reads pmTaskId itself and installs no
   * exception handler.
   */
  fun reloadAttachments() {
    val id = pmTaskId
    if (id != null) {
      this.viewModelScope.launch {
        loadAssigneesDelegate.refreshAttachments(id, moduleType ?: ModuleType.PMTask)
      }
    }
  }

  /**
   * Each call builds a fresh source from the current pmTaskId and module counts, and keeps it in
   * workOrderPagingSource.
   */
  private fun createWorkOrderPagingSource(): WorkOrderPagingSource {
    val id = pmTaskId
    val source = WorkOrderPagingSource()
    source.filters = listOf("")
    source.pmTaskId = id
    source.moduleCounts = sharedTaskState.RemoteActionCompatParcelizer().moduleCounts
    workOrderPagingSource = source
    return source
  }

  private fun showImages(imageId: String, images: List<ImageModel>) {
    this.viewModelScope.launch(Dispatchers.Default) {
      // indexOfFirst gives -1 when no image has the given id, and that -1 is emitted as the start
      // index.
      _imageViewerEvent.emit(Pair(images, images.indexOfFirst { it.id == imageId }))
    }
  }

  /**
   * Sets the shared refreshRequired flag, so other screens using SharedTaskState can reload their
   * lists.
   */
  private fun requestListRefresh() {
    sharedTaskState.RemoteActionCompatParcelizer().refreshRequired.IconCompatParcelizer(true)
  }

  private fun refreshAttachmentsFor(id: String?) {
    if (id != null) {
      this.viewModelScope.launch(loadAssigneesDelegate.exceptionHandler()) {
        loadAssigneesDelegate.refreshAttachments(id, moduleType ?: ModuleType.PMTask)
      }
    }
  }

  companion object {
    @JvmStatic
    fun updateLastRefreshTime() {
      SetLastRefreshTimeImpl.update()
    }
  }
}
