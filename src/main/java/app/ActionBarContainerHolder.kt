/*
 * Wraps an ActionBarContainer and exposes it as a public Java field.
 */
package app

import androidx.appcompat.widget.ActionBarContainer

class ActionBarContainerHolder(@JvmField val container: ActionBarContainer)
