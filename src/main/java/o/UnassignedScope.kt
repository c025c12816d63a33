/*
 * Builds a dependency-injection module with four singleton definitions: TeamAssigneeScope,
 * SortByScope, SerdyFormIdScope and CountWorkOrdersUseCase. SortByScope and SerdyFormIdScope also
 * take a CoroutineDispatcher chosen by a string qualifier. The module is created once when
 * UnassignedScope initializes, filled by Init.registerAll and handed out through module. Factory
 * rebuilds each qualifier name at resolve time, SortByScope's with a block decoder and
 * SerdyFormIdScope's with a pair decoder. Both decoders call static helpers found by reflection
 * through DynamicClasses, and each Method is cached under a fixed integer key so later calls skip
 * the class lookup when the cache returns it.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCase
import com.branedex.kmm.core.domain.usecase.equipment.AddBarCodeUseCase
import com.branedex.kmm.core.domain.usecase.equipment.CreateEquipmentUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.assetstype.AssetTypeRepository
import java.lang.reflect.Method
import kotlin.math.sign

object UnassignedScope {
    @JvmStatic
    val module: Module
        get() = parseProblemType

    /**
     * Holds the factory lambdas that the module's definitions point to, plus the decoders that
     * produce the dispatcher qualifier names those lambdas resolve with.
     */
    object Factory {
        // Encoded key words for the block decoder of the SortByScope qualifier name
        private val blockKey: IntArray = intArrayOf()
        /**
         * Byte deltas that blockMethodName reads only when it builds names longer than one
         * character.
         */
        private val blockNameData: ByteArray = byteArrayOf()
        /**
         * Byte deltas that pairMethodName reads after its first character, in the same way.
         */
        private val pairNameData: ByteArray = byteArrayOf()
        /**
         * Only its lowest bit is used, in advancePair, as the base for pairMethodName: 159 and 1
         * gives 1.
         */
        private const val PAIR_NAME_SEED = 159

        // Key characters of the pair decoder of the SerdyFormIdScope qualifier name
        private const val FIRST_SHIFT_KEY = '\u3ab8'
        /**
         * FIRST_CALL_KEY and SECOND_CALL_KEY go straight to mixPair as its last argument, for the
         * first and second half-step of a round.
         */
        private const val FIRST_CALL_KEY = '\u14f6'
        private const val SECOND_SHIFT_KEY = '\u186a'
        private const val SECOND_CALL_KEY = '\ufa42'

        /**
         * Each factory resolves its dependencies from the SymbolTable in constructor-argument
         * order and ignores the SourceName argument. A cast throws if the table returns another
         * type or null.
         */
        val teamAssigneeScope: (SymbolTable, SourceName) -> TeamAssigneeScope = { table, _ ->
            TeamAssigneeScope(
                table.resolve(AssetTypeRepository::class, null, null) as AssetTypeRepository,
                table.resolve(GetUserConnectivityProfile::class, null, null) as GetUserConnectivityProfile,
            )
        }

        /**
         * Looks up the dispatcher under a StringQualifier named by decryptBlocks, and intern()
         * makes every decoded copy of that name the same String instance.
         */
        val sortByScope: (SymbolTable, SourceName) -> SortByScope = { table, _ ->
            val qualifierName = decryptBlocks(12 - TextUtils.getOffsetAfter("", 0), intArrayOf()).intern()
            SortByScope(
                table.resolve(CoroutineDispatcher::class, StringQualifier(qualifierName), null) as CoroutineDispatcher,
                table.resolve(AddBarCodeUseCase::class, null, null) as AddBarCodeUseCase,
                table.resolve(CreateEquipmentUseCase::class, null, null) as CreateEquipmentUseCase,
            )
        }

        /**
         * Follows the same pattern as sortByScope, but the qualifier name comes from decryptPairs
         * and the length argument depends on the sign of the uptime clock.
         */
        val serdyFormIdScope: (SymbolTable, SourceName) -> SerdyFormIdScope = { table, _ ->
            val uptimeMillis = SystemClock.uptimeMillis()
            val qualifierName = decryptPairs(13 - uptimeMillis.sign, charArrayOf()).intern()
            SerdyFormIdScope(
                table.resolve(CoroutineDispatcher::class, StringQualifier(qualifierName), null) as CoroutineDispatcher,
                table.resolve(AddAttachmentUseCase::class, null, null) as AddAttachmentUseCase,
            )
        }

        /**
         * Has no dependencies, so both factory arguments are ignored.
         */
        val countWorkOrdersUseCase: (SymbolTable, SourceName) -> CountWorkOrdersUseCase = { _, _ ->
            CountWorkOrdersUseCase()
        }

        // Builds a reflective method name from the encoded name bytes
        private fun blockMethodName(lengthSeed: Int, start: Int, base: Int): String {
            // The first character depends only on base, and each later character adds the negated
            // next byte of blockNameData to the running value.
            var value = 111 - base
            // position is incremented before each read, so the first data byte read is at start +
            // 5.
            var position = start + 4
            // Every caller in this object passes lengthSeed 0, giving size 1, so the loop returns
            // on its first pass with the single byte 111 - base and never reads blockNameData.
            val size = lengthSeed * 3 + 1
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (++index == size) {
                    // Masking with 0xff maps bytes above 127 to chars 128 to 255 instead of
                    // negative codes.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -blockNameData[position]
            }
        }

        /**
         * Maps one key word through a static int-to-int helper. On a cache miss the helper's class
         * is loaded with three arguments computed from system calls and the Method is cached.
         */
        private fun decodeKeyWord(word: Int): Int {
            try {
                var method: Any? = DynamicClasses.methodCache.get(-790518499)
                if (method == null) {
                    val type = DynamicClasses.loadClass(
                        1530 - (Process.myPid() shr 22),
                        TextUtils.indexOf("", "", 0).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 37,
                    ) as Class<*>
                    method = type.getMethod(blockMethodName(0, -1, 1), Int::class.javaPrimitiveType)
                    DynamicClasses.methodCache.put(-790518499, method)
                }
                // The null receiver means the helper must be static, and the cast unboxes its
                // Integer result.
                return (method as Method).invoke(null, word) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown inside the helper in
                // InvocationTargetException, so rethrowing the cause surfaces the original one,
                // while exceptions without a cause propagate unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Returns a new array with each word decoded independently and leaves the input untouched.
         */
        private fun decodeKey(key: IntArray): IntArray {
            val decoded = IntArray(key.size)
            for (index in key.indices) {
                decoded[index] = decodeKeyWord(key[index])
            }
            return decoded
        }

        /**
         * Runs the round mixing step through a cached static helper that receives the state object
         * three times plus the roundFunction value, and returns the new right half.
         */
        private fun mixBlock(state: CipherState, mixed: Int): Int {
            try {
                var method: Any? = DynamicClasses.methodCache.get(448442984)
                if (method == null) {
                    val type = DynamicClasses.loadClass(
                        ExpandableListView.getPackedPositionForChild(0, 0).sign + 1059,
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 24,
                    ) as Class<*>
                    method = type.getMethod(
                        blockMethodName(0, -1, 2),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java,
                    )
                    DynamicClasses.methodCache.put(448442984, method)
                }
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Moves the state to the next block through a cached static helper. Nothing else in
         * decryptBlocks changes state.index, and its loop ends only when index reaches data.size.
         */
        private fun advanceBlock(state: CipherState) {
            try {
                var method: Any? = DynamicClasses.methodCache.get(-310164818)
                if (method == null) {
                    val type = DynamicClasses.loadClass(
                        Gravity.getAbsoluteGravity(0, 0) + 1337,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        36 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    ) as Class<*>
                    method = type.getMethod(blockMethodName(0, -1, 0), Any::class.java, Any::class.java)
                    DynamicClasses.methodCache.put(-310164818, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes two-int blocks in 16 rounds with the decoded block key
        private fun decryptBlocks(length: Int, data: IntArray): String {
            val state = CipherState()
            val block = CharArray(4)
            // Two input ints become four chars, so out holds twice as many chars as data has ints.
            val out = CharArray(data.size * 2)
            // roundKeys needs at least 18 words, with indices 0 to 15 used in the rounds and 16
            // and 17 in the final XORs.
            val size = decodeKey(blockKey).size
            val roundKeys = IntArray(size)
            System.arraycopy(decodeKey(blockKey), 0, roundKeys, 0, size)
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into its high and low 16 bits and rejoined into 32-bit halves.
                // data is read two ints at a time, so its size is expected to be even.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // transformKey's result is ignored, so any effect lands on roundKeys itself, and
                // it is called once before the rounds and once after each block.
                CipherState.transformKey(roundKeys)
                // The rounds are Feistel-style: the left half is XORed with a round key and fed to
                // roundFunction, mixBlock yields the new right half, and the old right half moves
                // to the left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val result = mixBlock(state, mixed)
                    state.left = state.right
                    state.right = result
                }
                // Undoes the last round's swap before the final XORs, roundKeys[16] on the right
                // and roundKeys[17] on the left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the high halves free of sign extension, and toChar on the full int
                // keeps only the low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.transformKey(roundKeys)
                // Writes at state.index * 2, matching the two chars produced per input int.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                advanceBlock(state)
            }
            // Keeps only the first length chars of the decoded output.
            return String(out, 0, length)
        }

        // Builds a reflective method name from the encoded name bytes
        private fun pairMethodName(base: Int, start: Int, lengthSeed: Int): String {
            // With lengthSeed 0 size is 1, so the name is the single char 67 - base * 2: 67 from
            // mixPair with base 0, and 65 from advancePair with base 1. pairNameData is never read
            // in that case.
            var value = 67 - base * 2
            val size = lengthSeed * 3 + 1
            // For longer names, reading starts at start * 2 + 4, and each next char adds the
            // signed byte to the running value.
            var position = start * 2 + 4
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value = pairNameData[position] + value
                position++
                index = next
            }
        }

        /**
         * Computes one new half of a character pair through a cached static helper that takes four
         * ints, and casts the boxed result to Char.
         */
        private fun mixPair(value: Int, sum: Int, shifted: Int, key: Int): Char {
            try {
                var method: Any? = DynamicClasses.methodCache.get(-1630887013)
                if (method == null) {
                    val type = DynamicClasses.loadClass(
                        Color.alpha(0) + 1702,
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 20182).toChar(),
                        23 - SystemClock.uptimeMillis().sign,
                    ) as Class<*>
                    method = type.getMethod(
                        pairMethodName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    DynamicClasses.methodCache.put(-1630887013, method)
                }
                return (method as Method).invoke(null, value, sum, shifted, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Steps CharPairState to the next pair; like advanceBlock, it is the only thing that moves
         * the decryptPairs loop forward.
         */
        private fun advancePair(state: CharPairState) {
            try {
                var method: Any? = DynamicClasses.methodCache.get(610448189)
                if (method == null) {
                    val type = DynamicClasses.loadClass(
                        ExpandableListView.getPackedPositionForChild(0, 0).sign + 627,
                        (SystemClock.elapsedRealtimeNanos().sign - 1).toChar(),
                        23 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    ) as Class<*>
                    // 159 and 1 is 1, so base is 1 and both start and lengthSeed are 0.
                    val base = PAIR_NAME_SEED and 1
                    val start = base - 1
                    method = type.getMethod(pairMethodName(base, start, start), Any::class.java, Any::class.java)
                    DynamicClasses.methodCache.put(610448189, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes character pairs in 16 rounds with the pair key characters
        private fun decryptPairs(length: Int, data: CharArray): String {
            val state = CharPairState()
            // Pairs are decoded in place, so out has exactly data.size chars and data must have
            // even length.
            val out = CharArray(data.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < data.size) {
                // delta resets for each pair and falls by 40503 per round, so round 0 uses 58224,
                // round 1 uses 17721 and round 2 uses -22782.
                var delta = 58224
                pair[0] = data[state.index]
                pair[1] = data[state.index + 1]
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // The step is shaped like a TEA half-round: first plus delta is XORed with
                    // first shl 4 plus a char derived from FIRST_SHIFT_KEY. firstShifted is at
                    // most 0xFFFF ushr 5 = 2047.
                    val firstSum = (first.code + delta) xor
                        ((first.code shl 4) + (FIRST_SHIFT_KEY.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val firstShifted = first.code ushr 5
                    // The new second char has to be stored before the second half-step, which
                    // reads it to update the first char.
                    val newSecond = mixPair(second.code, firstSum, firstShifted, FIRST_CALL_KEY.code)
                    pair[1] = newSecond
                    val current = pair[0]
                    val secondSum = (newSecond.code + delta) xor
                        ((newSecond.code shl 4) + (SECOND_SHIFT_KEY.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val secondShifted = newSecond.code ushr 5
                    pair[0] = mixPair(current.code, secondSum, secondShifted, SECOND_CALL_KEY.code)
                    delta -= 40503
                    round++
                }
                out[state.index] = pair[0]
                out[state.index + 1] = pair[1]
                // Both chars go back to the positions they came from before the state advances.
                advancePair(state)
            }
            // Cuts the result to length chars.
            return String(out, 0, length)
        }
    }

    /**
     * Initialized when UnassignedScope is first accessed. registerAll fills and returns the same
     * Module it is given.
     */
    private val parseProblemType: Module = Init.registerAll(
        Module(
            false,
        ),
    )

    object Init {
        // Adds four singleton definitions with the default qualifier and an empty list, in a fixed
        // order, and puts each on the eager list only when result.eager is set.
        fun registerAll(
            result: Module,
        ): Module {
            val teamProblem = ParseProblem(
                Definition(
                    ReturnStatement.defaultQualifier(),
                    TeamAssigneeScope::class,
                    null,
                    Factory.teamAssigneeScope,
                    LetNode.Singleton,
                    emptyList<Nothing>(),
                ),
            )
            // Each definition is registered before it can be added to eagerDefinitions, so the
            // eager list holds only registered definitions.
            result.register(teamProblem)
            if (result.eager) {
                result.eagerDefinitions.add(teamProblem)
            }
            DefinitionHandle(result, teamProblem)

            val sortProblem = ParseProblem(
                Definition(
                    ReturnStatement.defaultQualifier(),
                    SortByScope::class,
                    null,
                    Factory.sortByScope,
                    LetNode.Singleton,
                    emptyList<Nothing>(),
                ),
            )
            result.register(sortProblem)
            if (result.eager) {
                result.eagerDefinitions.add(sortProblem)
            }
            DefinitionHandle(result, sortProblem)

            val serdyProblem = ParseProblem(
                Definition(
                    ReturnStatement.defaultQualifier(),
                    SerdyFormIdScope::class,
                    null,
                    Factory.serdyFormIdScope,
                    LetNode.Singleton,
                    emptyList<Nothing>(),
                ),
            )
            result.register(serdyProblem)
            if (result.eager) {
                result.eagerDefinitions.add(serdyProblem)
            }
            DefinitionHandle(result, serdyProblem)

            val countProblem = ParseProblem(
                Definition(
                    ReturnStatement.defaultQualifier(),
                    CountWorkOrdersUseCase::class,
                    null,
                    Factory.countWorkOrdersUseCase,
                    LetNode.Singleton,
                    emptyList<Nothing>(),
                ),
            )
            result.register(countProblem)
            if (result.eager) {
                result.eagerDefinitions.add(countProblem)
            }
            DefinitionHandle(result, countProblem)
            // Returns the instance it received, now holding all four definitions.
            return result
        }
    }
}
