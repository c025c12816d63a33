/*
 * Holds the billable and taxable flags and the current user for a material billing screen.
 * Construction reads the user from SessionStore, then either copies both flags from the given
 * material or, when FeatureGate is enabled, starts the taxable load and possibly an issue-type
 * fetch that sets the billable flag. Both loads run as coroutines on the loadBuildingFloors
 * dispatcher in this view model's scope, post their results into the flags and hand failures to
 * ErrorLogger. canEdit and hasPermission read the stored user. The companion builds the taxable
 * request's type string by calling reflectively found static methods, caching each Method under an
 * integer id.
 */
package app

import o.ReflectionCache

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.branedex.kmm.common.params.TaxableParams
import com.branedex.kmm.core.domain.usecase.isTaxable.IsTaxableUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.ClearLocalDataUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.IssueType
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.core.interfaces.data.Taxable
import com.branedex.kmm.network.service.KmmDataResponse
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * organization_id holds the IsTaxableUseCaseImpl that loadTaxable invokes, and loadBuildingFloors
 * is the dispatcher both coroutines run on, the background one by default.
 */
class MaterialBillingViewModel(
    application: Application, private val type: String?, private val mode: String?, private val materialTemplateId: String? = null,
    isDownloading: Boolean = false,
    getUserConnectivityProfile: GetUserConnectivityProfileImpl,
    authImpersonate: AuthImpersonateUseCaseImpl,
    setForm: FormProvider,
    private val organization_id: IsTaxableUseCaseImpl,
    material: Material? = null,
    clearLocalData: ClearLocalDataUseCase,
    val loadBuildingFloors: TaskDispatcher = TaskDispatchers.background()
) : BaseAppViewModel<UiState>(
    application = application,
    getUserConnectivityUseCase = getUserConnectivityProfile,
    authImpersonateUseCase = authImpersonate,
    getLatestForm = setForm,
    clearLocalData= clearLocalData), InjectionAware,
    ScreenContract {

    var test_name: String? = null
    /**
     * Resolved once on first access and under a lock: from the current scope when this component
     * is scoped, otherwise from the Koin root registry, with no qualifier or parameters.
     */
    private val originalRect: Lazy<IssueTypeSource> = lazy(LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        val component: DependencyComponent = this
        (if (component is ScopedDependencyComponent) component.currentScope() else component.getKoin().registry.root)
            .resolve(IssueTypeSource::class, null, null) as IssueTypeSource
    }
    /**
     * Both flags start false and change only through init or the posts in the load coroutines.
     */
    val billableFlag: MutableObservableValue<Boolean> = MutableObservableValue(false)
    val taxableFlag: MutableObservableValue<Boolean> = MutableObservableValue(false)

    /**
     * builder and get expose the same two instances read-only.
     */
    val builder: ObservableValue<Boolean> = billableFlag
    val get: ObservableValue<Boolean> = taxableFlag

    private val _user: MutableObservableValue<CurrentUser?> = MutableObservableValue()
    val user: ObservableValue<CurrentUser?> = _user

    /**
     * Resolved the same way as originalRect, for SharedDependency.
     */
    val originalMatrix: Lazy<SharedDependency> = lazy(LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        val component: DependencyComponent = this
        (if (component is ScopedDependencyComponent) component.currentScope() else component.getKoin().registry.root)
            .resolve(SharedDependency::class, null, null) as SharedDependency
    }

    init {
        // Set synchronously, so canEdit and hasPermission see the user right after construction.
        _user.set(SessionStore.currentUser())

        // No loads start on this path, and a null material leaves both flags false.
        if (isDownloading) {
            // Flags are taken from the given material instead of being loaded
            billableFlag.set(material?.billable ?: false)
            taxableFlag.set(material?.taxable ?: false)

        } else if (FeatureGate.isEnabled()) {
            // Passing null leaves organization_id unset on the request.
            loadTaxable(null)
            // The issue-type fetch runs only when mode is non-empty and type is exactly "Work";
            // mode is then used as the id to fetch.
            if (!mode.isNullOrEmpty() && type == "Work" && !mode.isNullOrEmpty()) {
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), loadBuildingFloors) {
                    when (val response = originalRect.value().fetch(mode)) {
                        is KmmDataResponse.Success -> {
                            // post is used because this runs on the coroutine dispatcher; a
                            // Success whose data is not an IssueType throws on the cast.
                            billableFlag.post((response.data as IssueType).billable)
                        }
                        is KmmDataResponse.Error -> ErrorLogger.shared.logError(response.exception)
                        is KmmDataResponse.ErrorWithMessage -> ErrorLogger.shared.logMessage(response.message)
                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }

    }

    /**
     * Each call launches a separate coroutine, so several calls can overlap and whichever finishes
     * last decides taxableFlag.
     */
    fun loadTaxable(organizationId: String?) {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), loadBuildingFloors) {
            val param = TaxableParams()
            param.type = decodeString(
                ((ViewConfiguration.getScrollBarSize() shr 8) + 62969).toChar(),
                7 - ImageFormat.getBitsPerPixel(0),
                TextUtils.getTrimmedLength("")
            ).intern()
            param.building_id = SessionStore.buildingId()
            // Each optional id is set only when non-empty, so null and "" both leave the
            // TaxableParams default in place.
            if (!mode.isNullOrEmpty()) {
                param.issue_type_id = mode
            }
            if (!materialTemplateId.isNullOrEmpty()) {
                param.material_template_id = materialTemplateId
            }
            if (!organizationId.isNullOrEmpty()) {
                param.organization_id = organizationId
            }
            when (val response = organization_id.invoke(param, null)) {
                is KmmDataResponse.Success -> {
                    taxableFlag.post((response.data as Taxable).taxable)
                }
                is KmmDataResponse.Error -> ErrorLogger.shared.logError(response.exception)
                is KmmDataResponse.ErrorWithMessage -> ErrorLogger.shared.logMessage(response.message)
                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * The let yields null for a missing user, and == true turns that into false; FeatureGate must
     * also be enabled.
     */
    fun canEdit(): Boolean {
        return _user.current()?.let { user ->
            UserPermissions.canEdit(
                user
            )
        } == true && FeatureGate.isEnabled()
    }

    /**
     * Same user check as canEdit, without the FeatureGate condition.
     */
    fun hasPermission(): Boolean {
        return _user.current()?.let { user ->
            UserPermissions.hasPermission(
                user
            )
        } == true
    }

    private companion object {
        private val encodedChars = charArrayOf()
        private const val DECODE_KEY = 5406382824162596202L
        private val nameBytes = byteArrayOf()

        // Decodes an obfuscated string constant through reflectively resolved helpers
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            // holder carries the loop index and goes to the third reflective call in each pass;
            // the loops never increment holder.index themselves, so they advance only through that
            // call.
            val holder = IndexHolder()
            // One long per output character, filled at the position captured before the index
            // call.
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                val encoded = encodedChars[offset + holder.index]
                // The first call takes the encoded character's code; its result is passed on
                // together with the index, DECODE_KEY and the key's code.
                val mixed = invokeCached(-222273921, arrayOf<Any?>(encoded.code)) {
                    val owner = ReflectionCache.loadClass(
                        1373 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                        SystemClock.elapsedRealtimeNanos().sign + 20
                    ) as Class<*>
                    owner.getMethod(decodeName(0, 0, 0), Int::class.java)
                } as Long
                val decoded = invokeCached(
                    2064621990,
                    arrayOf<Any?>(mixed, holder.index.toLong(), DECODE_KEY, key.code)
                ) {
                    val owner = ReflectionCache.loadClass(
                        1002 - signOf(AudioTrack.getMinVolume()),
                        (279 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                        signOf(PointF.length(0.0f, 0.0f)) + 22
                    ) as Class<*>
                    owner.getMethod(
                        decodeName(2, 0, 0),
                        Long::class.java, Long::class.java, Long::class.java, Int::class.java
                    )
                } as Long
                values[position] = decoded
                invokeCached(1487226411, arrayOf<Any?>(holder, holder)) {
                    val owner = ReflectionCache.loadClass(
                        1179 - TextUtils.indexOf("", '0', 0, 0),
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        TextUtils.indexOf("", '0') + 23
                    ) as Class<*>
                    owner.getMethod(decodeName(3, 0, 0), Any::class.java, Any::class.java)
                }
            }
            // Each long becomes a character by truncating to Int and then to Char, which keeps
            // only the low 16 bits.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                // Uses the same id as the first loop's index call, so the cached Method is reused
                // and this lookup lambda runs only if that id is not cached yet.
                invokeCached(1487226411, arrayOf<Any?>(holder, holder)) {
                    val owner = ReflectionCache.loadClass(
                        1180 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        Color.red(0).toChar(),
                        22 - KeyEvent.getDeadChar(0, 0)
                    ) as Class<*>
                    owner.getMethod(decodeName(3, 0, 0), Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }

        // Looks up a static method once, caches it and calls it, rethrowing the underlying cause
        private fun invokeCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // Methods are cached by id in ReflectionCache.methods, so each lookup runs at most
                // once per id while the entry stays cached.
                var method = ReflectionCache.methods.get(id)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(id, method)
                }
                // A null receiver means every cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException; rethrowing its
                // cause lets callers see the exception the method threw, and e itself is rethrown
                // when it has no cause.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated method name
        private fun decodeName(first: Byte, second: Byte, third: Short): String {
            // Example: second = 0 gives length 1, so the loop stores 105 - first once and returns
            // a one-character string without reading nameBytes.
            var value = 105 - first
            val length = second * 4 + 1
            var position = third * 3 + 4
            val source = nameBytes
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                // toByte keeps the low 8 bits, so value may exceed the byte range between steps.
                result[index] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each byte to 0..255 so no character gets a negative
                    // code.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                value += source[position]
                position++
                index = next
            }
        }

        /**
         * NaN fails both comparisons and yields -1, while -0.0f equals 0.0f and yields 0.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1
    }
}
