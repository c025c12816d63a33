/*
 * Looks up the platform accessibility service once, at construction, and keeps it as an
 * AccessibilityManager; a null lookup makes the cast throw.
 */
package o

import android.content.Context
import android.view.accessibility.AccessibilityManager

class AccessibilityManagerWrapper(context: Context) : AccessibilityAware {
    private val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    private companion object
}
