package com.branedex.prism1.phoenix.core.inspection.view

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionBottomListFragment
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import java.lang.reflect.Method
import shared.BaseFormFragment
import shared.InspectionScreen
import shared.QuestionInfoListener
import o.ReflectionCache
import shared.SectionListener
import shared.StatusClickListener

class InspectionDetailsActivity : TaskDetailActivity(), QuestionInfoListener, SectionListener {

    companion object {
        // Counters stepped on every call; their parity picks the branch taken.
        private var sequence: Int = 0
        private var cursor: Int = 0

        private fun dispatchDetail(results: Array<Any?>): Any? {
            val activity = results[0] as InspectionDetailsActivity
            val obj = results[1] as EditDetailObject?
            val i = 2 % 2
            val number: Number?
            if (obj != null) {
                val i1 = sequence + 91
                cursor = i1 % 128
                if (i1 % 2 == 0) {
                    number = obj.getCallId()
                    val i2 = 83 / 0
                } else {
                    number = obj.getCallId()
                }
            } else {
                val i1 = sequence + 61
                cursor = i1 % 128
                if (i1 % 2 == 0) {
                    val i2 = 5 / 2
                }
                number = null
            }
            if (number != null && number.toInt() == 3) {
                val i1 = sequence + 71
                cursor = i1 % 128
                val i2 = i1 % 2
                val companion: BaseFormFragment? = activity.currentCompanion()
                if (companion is InspectionSingleQuestionViewFragment) {
                    companion.read(obj!!.getDescription())
                    return null
                }
            } else if (number != null && number.toInt() == 4) {
                val companion: BaseFormFragment? = activity.currentCompanion()
                if (companion is InspectionSingleQuestionViewFragment) {
                    val i1 = cursor + 45
                    sequence = i1 % 128
                    val i2 = i1 % 2
                    companion.setQuestionDescription(obj!!.getDescription())
                    return null
                }
            } else {
                activity.superHandleEditDetail(obj)
            }
            return null
        }

        private fun attachClickListener(results: Array<Any?>): Any? {
            val activity = results[0] as InspectionDetailsActivity
            val i = 2 % 2
            val i1 = sequence + 15
            cursor = i1 % 128
            if (i1 % 2 == 0) {
                val view: TextView? = activity.statusView
                throw NullPointerException()
            }
            val view: View? = activity.statusView
            if (view != null) {
                view.setOnClickListener(StatusClickListener(activity))
                val i2 = sequence + 3
                cursor = i2 % 128
                val i3 = i2 % 2
            }
            return null
        }

        private fun showDecodedTitle(activity: InspectionDetailsActivity) {
            try {
                val i = 2 % 2
                val i1 = cursor + 41
                sequence = i1 % 128
                if (i1 % 2 != 0) {
                    decodeValue(
                        arrayOf<Any?>(activity), -798158067, 798158069,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                            .substring(0, 5).length + 1569902819
                    )
                    val i2 = 77 / 0
                } else {
                    decodeValue(
                        arrayOf<Any?>(activity), -798158067, 798158069,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                            .substring(0, 5).length + 1569902819
                    )
                }
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        private fun showQuestionList(results: Array<Any?>): Any? {
            val activity = results[0] as InspectionDetailsActivity
            val i = 2 % 2
            val i1 = sequence + 45
            cursor = i1 % 128
            val i2 = i1 % 2
            if (activity.currentCompanion() is InspectionSingleQuestionViewFragment) {
                val i3 = sequence + 85
                cursor = i3 % 128
                val i4 = i3 % 2
                if (activity.bottomListFragment == null) {
                    activity.bottomListFragment = QuestionBottomListFragment()
                }
                val companion: BaseFormFragment? = activity.bottomListFragment
                if (companion != null) {
                    val i5 = sequence + 57
                    cursor = i5 % 128
                    val i6 = i5 % 2
                    if (companion.isVisible) {
                        val i7 = cursor + 1
                        sequence = i7 % 128
                        val i8 = i7 % 2
                        return null
                    }
                }
                val fragment: DialogFragment? = activity.bottomListFragment
                if (fragment != null) {
                    val i5 = cursor + 91
                    sequence = i5 % 128
                    val i6 = i5 % 2
                    fragment.MediaBrowserCompatCustomActionResultReceiver(activity.supportFragmentManager, "")
                    if (i6 != 0) {
                        throw NullPointerException()
                    }
                }
            }
            return null
        }
    }

    private var title: String? = null
    private var statusView: TextView? = null
    private var bottomListFragment: QuestionBottomListFragment? = null
    private var container: ViewGroup? = null

    override fun updateQuestionText(text: String) {
        val i = 2 % 2
        val i1 = cursor + 37
        sequence = i1 % 128
        val i2 = i1 % 2
        val companion: BaseFormFragment? = currentCompanion()
        if (companion is InspectionSingleQuestionViewFragment) {
            val i3 = sequence + 75
            cursor = i3 % 128
            val i4 = i3 % 2
            companion.updateQuestionText(text)
        }
    }

    override fun currentTitle(): String {
        val i = 2 % 2
        val i1 = cursor
        val i2 = i1 + 15
        sequence = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        val s = title
        val s1 = s ?: ""
        val i3 = i1 + 27
        sequence = i3 % 128
        val i4 = i3 % 2
        return s1
    }

    override fun showDetailScreen() {
        val i = 2 % 2
        val i1 = cursor + 19
        sequence = i1 % 128
        val i2 = i1 % 2
        dispatchDetailMode(InspectionScreen.INSPECTION_DETAIL, false)
        val i3 = sequence + 17
        cursor = i3 % 128
        val i4 = i3 % 2
    }

    public override fun onResume() {
        try {
            val i = 2 % 2
            // Falls back to a reflective lookup when the base context is missing.
            var baseContext: Context? = baseContext
            if (baseContext == null) {
                val i1 = cursor + 109
                sequence = i1 % 128
                val method: Method
                if (i1 % 2 != 0) {
                    val bytes = byteArrayOf()
                    val ints = intArrayOf()
                    val results = arrayOfNulls<Any?>(1)
                    decryptStringB(bytes, ints, true, results)
                    val clazz = Class.forName(results[0] as String)
                    val blue = Color.blue(1)
                    val chars = charArrayOf()
                    val results1 = arrayOfNulls<Any?>(1)
                    decryptString(blue, chars, results1)
                    method = clazz.getMethod(results1[0] as String, *arrayOfNulls<Class<*>>(1))
                } else {
                    val bytes = byteArrayOf()
                    val ints = intArrayOf()
                    val results = arrayOfNulls<Any?>(1)
                    decryptStringB(bytes, ints, true, results)
                    val clazz = Class.forName(results[0] as String)
                    val blue = Color.blue(0)
                    val chars = charArrayOf()
                    val results1 = arrayOfNulls<Any?>(1)
                    decryptString(blue, chars, results1)
                    method = clazz.getMethod(results1[0] as String)
                }
                baseContext = method.invoke(null) as Context?
            }
            if (baseContext != null) {
                val i1 = sequence + 49
                cursor = i1 % 128
                if (i1 % 2 == 0) {
                    baseContext.applicationContext
                    throw NullPointerException()
                }
                baseContext = baseContext.applicationContext
            }
            if (baseContext != null) {
                // Hands the application context to a helper resolved and cached through reflection.
                try {
                    var o1 = ReflectionCache.methodCache.get(1066749325)
                    if (o1 == null) {
                        val i1 = Color.green(0) + 2217
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        o1 = (ReflectionCache.loadClass(
                            i1,
                            (packedPositionForGroup.compareTo(0L)).toChar(),
                            30 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache.put(1066749325, o1)
                    }
                    val o2 = (o1 as Method).invoke(null)
                    val results = arrayOf<Any?>(baseContext)
                    var o3 = ReflectionCache.methodCache.get(2080906068)
                    if (o3 == null) {
                        o3 = (ReflectionCache.loadClass(
                            Color.blue(0) + 2179,
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            38 - (android.os.Process.getThreadPriority(0) + 20 shr 6)
                        ) as Class<*>).getMethod("write", Context::class.java)
                        ReflectionCache.methodCache.put(2080906068, o3)
                    }
                    (o3 as Method).invoke(o2, *results)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            super.onResume()
            val i1 = sequence + 99
            cursor = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }

    public override fun onPause() {
        try {
            val i = 2 % 2
            val i1 = sequence + 75
            cursor = i1 % 128
            var baseContext: Context?
            if (i1 % 2 == 0) {
                baseContext = this.baseContext
                val i2 = 35 / 0
            } else {
                baseContext = this.baseContext
            }
            if (baseContext == null) {
                val bytes = byteArrayOf()
                val ints = intArrayOf()
                val results = arrayOfNulls<Any?>(1)
                decryptStringB(bytes, ints, true, results)
                val clazz = Class.forName(results[0] as String)
                val i2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                    .substring(0, 5).length - 5
                val chars = charArrayOf()
                val results1 = arrayOfNulls<Any?>(1)
                decryptString(i2, chars, results1)
                baseContext = clazz.getMethod(results1[0] as String).invoke(null) as Context?
            }
            if (baseContext != null) {
                val i2 = cursor + 99
                sequence = i2 % 128
                val i3 = i2 % 2
                baseContext = baseContext.applicationContext
            }
            if (baseContext != null) {
                val i2 = sequence + 17
                cursor = i2 % 128
                val i3 = i2 % 2
                try {
                    var o1 = ReflectionCache.methodCache.get(1066749325)
                    if (o1 == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val i4 = uptimeMillis.compareTo(0L) + 2216
                        val c = (android.os.Process.getGidForName("") + 1).toChar()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        o1 = (ReflectionCache.loadClass(
                            i4, c,
                            30 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                        ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache.put(1066749325, o1)
                    }
                    val o2 = (o1 as Method).invoke(null)
                    val results = arrayOf<Any?>(baseContext)
                    var o3 = ReflectionCache.methodCache.get(490936031)
                    if (o3 == null) {
                        val i4 = 2179 - (KeyEvent.getMaxKeyCode() shr 16)
                        val c = KeyEvent.normalizeMetaState(0).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                        o3 = (ReflectionCache.loadClass(
                            i4, c,
                            (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 38
                        ) as Class<*>).getMethod("IconCompatParcelizer", Context::class.java)
                        ReflectionCache.methodCache.put(490936031, o3)
                    }
                    (o3 as Method).invoke(o2, *results)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            super.onPause()
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }
}
