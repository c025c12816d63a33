package com.branedex.prism1.phoenix.core.view.activities

import android.app.Activity
import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.viewpager.widget.ViewPager
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.view.fragments.AttachmentsPreviewCarouselOptionsBottomSheet
import com.github.rishabh876.carouselview.CarouselView
import com.github.rishabh876.carouselview.ViewListener
import java.lang.reflect.Method
import app.AttachmentsPreviewCarouselBinding
import app.AttachmentsPreviewViewModel
import app.DialogActionListener
import app.NextImageClickListener
import app.OptionsClickListener
import app.PagerTransforms
import app.PairCipherState
import app.PreviousImageClickListener
import o.ReflectionCache

class AttachmentsPreviewCarouselActivity : BaseActivity(), ViewListener,
    AttachmentsPreviewCarouselOptionsBottomSheet.OptionsListener, ViewPager.OnPageChangeListener, DialogActionListener {
    companion object {
        private var cipherAlphabet: CharArray? = null
        private var alphabetWidth: Char = '\u0000'
        private var decodeSeed: Int = 0
        private var decodeKey: Long = 0L
        private var decodeMask: Char = '\u0000'
        private val lookupBytes = byteArrayOf()

        // Control-flow counters updated along the code paths
        private var decodeCounter: Int = 0
        private var decodeCounterShadow: Int = 0
        private var branchCounter: Int = 0
        private var branchCounterShadow: Int = 0

        // Reverses the pair substitution of an encoded string and stores the result in out[0]
        @JvmStatic
        private fun decodeString(length: Int, offset: Byte, encoded: CharArray, out: Array<Any?>) {
            val state = PairCipherState()
            var alphabet = cipherAlphabet
            if (alphabet != null) {
                val size = alphabet.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val source = alphabet[position]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionCache.methodCache.get(1349265985)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                174 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 29
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1349265985, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                }
                alphabet = mapped
            }

            val width: Char = try {
                val args = arrayOf<Any?>(alphabetWidth.code)
                var method = ReflectionCache.methodCache.get(1349265985)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        173 - KeyEvent.keyCodeFromString(""),
                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        29 - Color.green(0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1349265985, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val decoded = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (encoded[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    val step = decodeCounter + 107
                    decodeCounterShadow = step % 128
                    if (step % 2 == 0) {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index - 1]
                    } else {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index + 1]
                    }
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - offset).toChar()
                        decoded[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val columnProbe: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methodCache.get(-743926803)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (KeyEvent.getMaxKeyCode() shr 16) + 1039,
                                    View.MeasureSpec.getSize(0).toChar(),
                                    19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                ) as Class<*>
                                val first = 0.toByte()
                                val second = first
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(first, second.toInt(), (second + 3).toByte().toInt(), nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-743926803, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (columnProbe == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methodCache.get(-1282828918)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        741 - ExpandableListView.getPackedPositionType(0L),
                                        ExpandableListView.getPackedPositionType(0L).toChar(),
                                        (ViewConfiguration.getLongPressTimeout() shr 16) + 26
                                    ) as Class<*>
                                    val first = 0.toByte()
                                    val second = lookupBytes.size.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(first, first.toInt(), second.toInt(), nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-1282828918, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowStep = decodeCounter + 17
                            decodeCounterShadow = rowStep % 128
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (position in 0 until length) {
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        @JvmStatic
        private fun handleBackPressed(args: Array<Any?>): Any? {
            val activity: Activity = args[0] as AttachmentsPreviewCarouselActivity
            val step = branchCounter + 53
            branchCounterShadow = step % 128
            activity.onBackPressed()
            val exitStep = branchCounter + 71
            branchCounterShadow = exitStep % 128
            return true
        }

        @JvmStatic
        private fun setupViews(args: Array<Any?>): Any? {
            val activity = args[0] as AttachmentsPreviewCarouselActivity
            activity.setupCarousel()
            activity.binding.previousButton.setOnClickListener(PreviousImageClickListener(activity))
            activity.binding.nextButton.setOnClickListener(NextImageClickListener(activity))
            val list = (invokeHelper(
                arrayOf<Any?>(activity), 1269138071, -1269138068,
                System.identityHashCode(activity)
            ) as AttachmentsPreviewViewModel).images.currentValue()
            val model: ImageModel?
            if (list != null) {
                val step = branchCounter + 119
                branchCounterShadow = step % 128
                model = list[activity.binding.carouselView.currentItem]
            } else {
                model = null
            }
            activity.showImage(model)
            activity.binding.optionsButton.setOnClickListener(OptionsClickListener(activity))
            activity.loadImages()
            return null
        }

        @JvmStatic
        private fun showPreviousImage(activity: AttachmentsPreviewCarouselActivity) {
            val step = branchCounter + 75
            branchCounterShadow = step % 128
            var currentItem = activity.binding.carouselView.currentItem
            if (currentItem > 0) {
                val view: CarouselView = activity.binding.carouselView
                currentItem--
                view.currentItem = currentItem
            }
            val exitStep = branchCounter + 13
            branchCounterShadow = exitStep % 128
        }

        @JvmStatic
        private fun showNextImage(activity: AttachmentsPreviewCarouselActivity) {
            val step = branchCounterShadow + 59
            branchCounter = step % 128
            var currentItem = activity.binding.carouselView.currentItem
            if (currentItem < activity.binding.carouselView.pageCount - 1) {
                val nextStep = branchCounter + 37
                branchCounterShadow = nextStep % 128
                val view: CarouselView = activity.binding.carouselView
                currentItem++
                view.currentItem = currentItem
            }
        }

        @JvmStatic
        private fun onOptionsClicked(activity: AttachmentsPreviewCarouselActivity) {
            val step = branchCounterShadow + 89
            branchCounter = step % 128
            if (step % 2 != 0) {
                activity.showOptions()
                throw NullPointerException()
            }
            activity.showOptions()
            val exitStep = branchCounterShadow + 59
            branchCounter = exitStep % 128
        }
    }

    private lateinit var binding: AttachmentsPreviewCarouselBinding

    private var mediaTitle: String? = null

    private var needToDelete: Boolean = false
    private var isAdpter: Boolean = false

    private val pagerTransforms: PagerTransforms

    private fun setupCarousel() {
        val step = branchCounterShadow + 67
        branchCounter = step % 128
        binding.carouselView.setViewListener(this)
        binding.carouselView.addOnPageChangeListener(this)
    }
}
