/*
 * Maps module types to display labels and list screens, turns a name string back into a module
 * type, and decides whether a saved filter counts as matching a module. Names and labels come from
 * decodeKeyed and decodeChars, which write a string into a one-slot array that the caller casts
 * and interns. Three shared counters are stepped on most paths and kept in 0..127 by modulo 128.
 * Their parity chooses between branches, and on some of those branches the call throws. The
 * private helpers take their arguments packed in an Any array and return Any, so callers must pass
 * the documented element types in order.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.domain.config.Screen
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj

object ModuleTypeMappings {
  // Counters stepped by the obfuscated control flow; their parity picks branches.
  private var mediaItemSeed: Int = 0

  private var customActionSeed: Int = 0

  private var stateSeed: Int = 0

  /**
   * Expects os[0] as a SaveFilterObj and os[1] as a ModuleType, and throws ClassCastException
   * otherwise; returns a boxed Boolean that starts false and is set true only by the rules below.
   */
  private fun filterMatchesModule(
    os: Array<Any>,
  ): Any {
    var matches = false
    val filter = os[0] as SaveFilterObj
    val type = os[1] as ModuleType
    val i = 2 % 2
    // Ordinal 4 uses the default-view rule (no impersonation, blank text, only the default
    // status); every other ordinal uses the assignee rule in the else branch.
    when (val ordinal = type.ordinal) {
      4 -> {
        // True when the impersonated user id is null or empty, meaning no impersonation is active.
        val noImpersonation = TextUtils.isEmpty(AuthImpersonateUseCase.getImpersonatedUserId())
        val text: CharSequence? = ReadingParams.getFilterText()
        val textBlank: Int
        // textBlank ends as 1 for null or zero-length filter text and 0 otherwise, so "" counts as
        // blank and " " does not.
        if (text != null) {
          val i3 = customActionSeed + 89
          stateSeed = i3 % 128
          if (i3 % 2 == 0) {
            text.length
            throw NullPointerException()
          }
          textBlank = if (text.length != 0) 0 else 1
        } else {
          textBlank = 1
        }
        val assetList = filter.assetList
        // Yields 1 only when the asset list is non-null and empty and the status list has exactly
        // one entry equal to the default status name; for example assetList = [] and statuses =
        // [default] gives 1, while a null asset list or two statuses give 0.
        val onlyDefaultStatus: Int = run check@{
          if (assetList != null && assetList.isEmpty()) {
            val statuses = filter.statuses
            val singleStatus: Int
            if (statuses != null && statuses.size == 1) {
              val i5 = stateSeed + 25
              customActionSeed = i5 % 128
              singleStatus = 1
            } else {
              singleStatus = 0
            }
            if (singleStatus != 0) {
              val currentStatuses = filter.statuses
              val containsDefault: Int
              if (currentStatuses != null) {
                val i6 = stateSeed + 125
                customActionSeed = i6 % 128
                val i7 = i6 % 2
                containsDefault =
                  if (currentStatuses.contains(PriorityCompanion.Companion.getDefaultStatus().name)) 1 else 0
              } else {
                containsDefault = 0
              }
              // containsDefault is only 0 or 1, so xor 1 equals 0 exactly when the default status
              // was found.
              if ((containsDefault xor 1) == 0) {
                val i6 = customActionSeed + 17
                stateSeed = i6 % 128
                val i7 = i6 % 2
                return@check 1
              }
            }
          }
          val i4 = stateSeed + 15
          customActionSeed = i4 % 128
          val i5 = i4 % 2
          0
        }
        // All three conditions must hold together; any one failing leaves the result false.
        if (noImpersonation && onlyDefaultStatus != 0 && textBlank != 0) {
          matches = true
        }
      }
      else -> {
        val i2 = customActionSeed + 65
        var i3 = i2 % 128
        stateSeed = i3
        val i4 = i2 % 2
        // Ordinals 0 to 3 leave this block, whichever parity path runs, and reach the assignee
        // check; any other ordinal throws IllegalArgumentException naming the type.
        run supported@{
          if (ordinal == 0) return@supported
          i3 += 41
          customActionSeed = i3 % 128
          if (i3 % 2 != 0) {
            if (ordinal == 2) return@supported
          } else {
            if (ordinal == 3) return@supported
          }
          when (ordinal) {
            3, 2, 1 -> {}
            else -> throw IllegalArgumentException("Unsupported module [" + type + "]")
          }
        }
        // A null assignee list stays null here, and the else branch below treats it the same as an
        // empty one.
        val ids = filter.filterAssigneeList?.map { assignee -> assignee.id }
        // With no assignees on the filter the module matches unconditionally.
        if (ids != null && !ids.isEmpty()) {
          // Duplicates collapse before counting, so ids [7, 7] count as one assignee while [7, 8]
          // count as two and leave the result false.
          if (ids.toSet().toList().size == 1
          ) {
            val firstId: Any?
            if (ids.isEmpty()) {
              val i5 = customActionSeed + 121
              stateSeed = i5 % 128
              if (i5 % 2 == 0) {
                val i6 = 2 / 0
              }
              firstId = null
            } else {
              // The list is known to be non-empty at this point, so the first id is the single
              // distinct assignee.
              firstId = ids[0]
            }
            val user = ReadingParams.getCurrentUser()
            // With no current user, user?.id is null and the comparison holds only if the assignee
            // id is also null.
            if (firstId == user?.id) {
              val i5 = customActionSeed + 95
              stateSeed = i5 % 128
              if (i5 % 2 == 0) {
                filter.statuses
                throw NullPointerException()
              }
              val statuses = filter.statuses
              // A filter assigned only to the current user matches only when it also has at least
              // one status.
              if (statuses != null && !statuses.isEmpty()) {
                matches = true
              }
            }
          }
        } else {
          matches = true
        }
      }
    }
    // Every path that reaches here returns the Boolean boxed as Any, matching the Any return type.
    return matches
  }

  // Compares the name against encoded constants, selected by hash code.
  @JvmStatic
  fun moduleTypeFromName(name: String?): ModuleType {
    val i = 2 % 2
    if (name != null) {
      val i1 = customActionSeed + 53
      stateSeed = i1 % 128
      val hashCode: Int
      if (i1 % 2 == 0) {
        hashCode = name.hashCode()
        val i2 = 88 / 0
      } else {
        hashCode = name.hashCode()
      }
      // The hash code narrows the candidates, and the equality test against the decoded string
      // then confirms the match, so a different name with the same hash is not accepted.
      when (hashCode) {
        1845538848 -> {
          // The decoder arguments are built from fixed constants combined with platform calls on
          // empty or zero inputs.
          val i2 = TextUtils.indexOf("", '0') - 44
          val s1 = (KeyEvent.keyCodeFromString("") - 75).toShort()
          val i3 = -2142759763 - View.MeasureSpec.makeMeasureSpec(0, 0)
          val b = (-112 - Color.red(0)).toByte()
          val i4 = 588049639 - (android.os.Process.myTid() shr 22)
          val os = arrayOfNulls<Any>(1)
          decodeKeyed(i2, s1, i3, b, i4, os)
          // Kotlin == on strings compares contents, so intern() here does not change the outcome.
          if (name == (os[0] as String).intern()) {
            val i5 = customActionSeed + 87
            stateSeed = i5 % 128
            val i6 = i5 % 2
            return ModuleType.PMTask
          }
        }
        979804534 -> {
          val i2 = KeyEvent.keyCodeFromString("") - 45
          val maxVolume = AudioTrack.getMaxVolume()
          val s1 = (-5 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toShort()
          val i3 = TextUtils.lastIndexOf("", '0', 0, 0) - 2142759755
          val b = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 108).toByte()
          val i4 = Gravity.getAbsoluteGravity(0, 0) + 588049630
          val os = arrayOfNulls<Any>(1)
          decodeKeyed(i2, s1, i3, b, i4, os)
          if (name == (os[0] as String).intern()) {
            val i5 = customActionSeed + 13
            stateSeed = i5 % 128
            val i6 = i5 % 2
          }
        }
        140527967 -> {
          val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
          val i2 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 10
          val cs = charArrayOf(
            '\ub6ef', '\u72f4', '\u4b95', '\u25c6', '\u13e5', '\u2bcd', '\udf7c', '\ub7ce',
            '\uacd7', '\ucd90', '\u72e7', '\ue015',
          )
          val os = arrayOfNulls<Any>(1)
          decodeChars(i2, cs, os)
          if (name == (os[0] as String).intern()) {
            val i3 = stateSeed + 85
            customActionSeed = i3 % 128
            if (i3 % 2 != 0) {
              val type = ModuleType.Inspection
              throw NullPointerException()
            }
            return ModuleType.Inspection
          }
        }
        // This case and the -1131953886 case both return All, so two distinct names map to the
        // same type.
        65921 -> {
          val i2 = 2 - android.os.Process.getGidForName("")
          val cs = charArrayOf('\u3413', '\u9ab7', '\ubb04', '\u00f3')
          val os = arrayOfNulls<Any>(1)
          decodeChars(i2, cs, os)
          if (name == (os[0] as String).intern()) {
            return ModuleType.All
          }
        }
        -1131953886 -> {
          val i2 = Color.red(0) + 7
          val cs = charArrayOf('\ua778', '\u9c9f', '\udac1', '\uae25', '\uce8c', '\uaa18', '\u72e7', '\ue015')
          val os = arrayOfNulls<Any>(1)
          decodeChars(i2, cs, os)
          if (name == (os[0] as String).intern()) {
            val i3 = stateSeed + 61
            customActionSeed = i3 % 128
            val i4 = i3 % 2
            return ModuleType.All
          }
        }
        -1214642834 -> {
          val i2 = -46 - (android.os.Process.myTid() shr 22)
          val s1 = (105 - TextUtils.lastIndexOf("", '0', 0)).toShort()
          val i3 = -2142759774 - (ViewConfiguration.getEdgeSlop() shr 16)
          val b = (-122 - ExpandableListView.getPackedPositionChild(0L)).toByte()
          val i4 = 588049621 - ImageFormat.getBitsPerPixel(0)
          val os = arrayOfNulls<Any>(1)
          decodeKeyed(i2, s1, i3, b, i4, os)
          if (name == (os[0] as String).intern()) {
            return ModuleType.Equipment
          }
        }
      }
    }
    return ModuleType.Work
  }

  @JvmStatic
  fun moduleLabel(
    type: ModuleType?,
    plural: Boolean,
  ): String {
    val i = 2 % 2
    val index = when (type) {
      null -> -1
      ModuleType.Equipment -> 1
      ModuleType.All -> 2
      ModuleType.Inspection -> 3
      ModuleType.PMTask -> 4
      ModuleType.Work -> 5
      else -> 0
    }
    val label: Any?
    if (index != 1) {
      if (index != 2) {
        val i3 = customActionSeed + 117
        stateSeed = i3 % 128
        // Inspection decodes the same char table that moduleTypeFromName compares against for
        // Inspection.
        if (index == 3) {
          val i4 = 11 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
          val cs = charArrayOf(
            '\ub6ef', '\u72f4', '\u4b95', '\u25c6', '\u13e5', '\u2bcd', '\udf7c', '\ub7ce',
            '\uacd7', '\ucd90', '\u72e7', '\ue015',
          )
          val os = arrayOfNulls<Any>(1)
          decodeChars(i4, cs, os)
          label = os[0]
        } else {
          if (index != 4) {
            val i4 = (ViewConfiguration.getPressedStateDuration() shr 16) - 45
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val s1 = (-5 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toShort()
            val length = PointF.length(0.0f, 0.0f)
            val i5 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) - 2142759756
            val length1 = PointF.length(0.0f, 0.0f)
            val b = ((if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 108).toByte()
            val i6 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 588049630
            val os = arrayOfNulls<Any>(1)
            decodeKeyed(i4, s1, i5, b, i6, os)
            val s = (os[0] as String).intern()
            val i2 = stateSeed + 13
            customActionSeed = i2 % 128
            val i7 = i2 % 2
            return s
          }
          val i4 = Color.alpha(0) - 45
          val s1 = (View.resolveSize(0, 0) - 75).toShort()
          val i5 = MotionEvent.axisFromString("") - 2142759762
          val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
          val b = (-112 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toByte()
          val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
          val i6 = 588049640 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
          val os = arrayOfNulls<Any>(1)
          decodeKeyed(i4, s1, i5, b, i6, os)
          label = os[0]
        }
      } else {
        // The singular All label uses the four-char table and the plural one the eight-char table;
        // moduleTypeFromName accepts both tables as All.
        if (!plural) {
          val i3 = TextUtils.indexOf("", '0', 0, 0) + 4
          val cs = charArrayOf('\u3413', '\u9ab7', '\ubb04', '\u00f3')
          val os = arrayOfNulls<Any>(1)
          decodeChars(i3, cs, os)
          val s = (os[0] as String).intern()
          val i2 = customActionSeed + 113
          stateSeed = i2 % 128
          val i4 = i2 % 2
          return s
        }
        val i3 = AndroidCharacter.getMirror('0').code - 41
        val cs = charArrayOf('\ua778', '\u9c9f', '\udac1', '\uae25', '\uce8c', '\uaa18', '\u72e7', '\ue015')
        val os = arrayOfNulls<Any>(1)
        decodeChars(i3, cs, os)
        label = os[0]
      }
    } else {
      val i2 = TextUtils.lastIndexOf("", '0') - 45
      val uptimeMillis = SystemClock.uptimeMillis()
      val s1 = (107 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toShort()
      val i3 = KeyEvent.getDeadChar(0, 0) - 2142759774
      val b = (-121 - Color.green(0)).toByte()
      val i4 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 588049622
      val os = arrayOfNulls<Any>(1)
      decodeKeyed(i2, s1, i3, b, i4, os)
      label = os[0]
    }
    // Every branch that reaches here has stored a decoded String in label, so the cast succeeds.
    return (label as String).intern()
  }

  /**
   * Expects os[0] as a ModuleType and returns a Screen as Any; the two parity branches compute the
   * same index, so the chosen screen never depends on the counters.
   */
  private fun screenForModule(
    os: Array<Any>,
  ): Any {
    val type = os[0] as ModuleType
    val i = 2 % 2
    val i1 = stateSeed + 63
    customActionSeed = i1 % 128
    val index: Int
    if (i1 % 2 != 0) {
      index = when (type) {
        ModuleType.Equipment -> 1
        ModuleType.All -> 2
        ModuleType.Inspection -> 3
        ModuleType.PMTask -> 4
        ModuleType.Work -> 5
        else -> 0
      }
      if (index == 1) {
        return Screen.EQUIPMENT_LIST
      }
    } else {
      index = when (type) {
        ModuleType.Equipment -> 1
        ModuleType.All -> 2
        ModuleType.Inspection -> 3
        ModuleType.PMTask -> 4
        ModuleType.Work -> 5
        else -> 0
      }
      if (index == 1) {
        return Screen.EQUIPMENT_LIST
      }
    }
    val i3 = stateSeed + 17
    customActionSeed = i3 % 128
    val i4 = customActionSeed
    // Index 2 (All) skips the checks below and goes to Screen.LISTS at the end.
    val isLists = index == 2
    if (!isLists) {
      if (index == 3) {
        return Screen.INSPECTION_LIST
      }
      val i5 = i4 + 5
      stateSeed = i5 % 128
      val i6 = i5 % 2
      // PMTask maps to PM_TASK_LIST and Work to WORK_ORDER_LIST; any unlisted type, which produced
      // index 0, falls back to HOME.
      return when (index) {
        4 -> {
          val screen = Screen.PM_TASK_LIST
          val i7 = customActionSeed + 85
          stateSeed = i7 % 128
          val i8 = i7 % 2
          screen
        }
        5 -> Screen.WORK_ORDER_LIST
        else -> Screen.HOME
      }
    }
    // Reached only for ModuleType.All; Equipment and Inspection returned earlier.
    val screen = Screen.LISTS
    val i5 = customActionSeed + 109
    stateSeed = i5 % 128
    if (i5 % 2 == 0) {
      val i6 = 5 / 4
    }
    return screen
  }
}
