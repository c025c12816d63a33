package o

import android.view.ViewGroup
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.material.ripple.UnprojectedRipple
import kotlin.math.roundToInt

internal class RippleIndicationInstance(
    private val isEnabled: Boolean,
    private val radius: Float,
    private val color: State<ColorValue>,
    private val rippleAlpha: State<RippleAlphaValue>,
    private val parent: ViewGroup
) : IndicationInstance(isEnabled, rippleAlpha), DrawModifierNode {
    private var container: RippleContainer? = null
    private val hostView =
        MutableStates.create(null as RippleHostView?, StructuralPolicy as MutationPolicy<RippleHostView?>)
    private val isHovered = MutableStates.create(true, StructuralPolicy as MutationPolicy<Boolean>)
    private var drawSize = Sizes.zero()

    /**
     * Computed while drawing; -1 until then.
     */
    private var rippleSize = -1

    /**
     * Flips isHovered instead of setting a fixed value, so every call changes the state that draw
     * reads.
     */
    private val onInvalidateRipple = {
        setRippleState(!isRippleEnabled())
    }

    private fun rippleHost(): RippleHostView? = hostView.current() as RippleHostView?

    internal fun setRippleHostState(rippleHostView: RippleHostView?) {
        hostView.update(rippleHostView)
    }

    private fun setRippleState(hovered: Boolean) {
        isHovered.update(hovered)
    }

    private fun isRippleEnabled(): Boolean = isHovered.current() as Boolean

    override fun ContentDrawScope.draw() {
        drawSize = size

        // A NaN radius means no radius was given, so it is computed from the density and the
        // current size; otherwise the given radius is rounded to whole pixels.
        rippleSize = if (radius.isNaN()) {
            RippleRadius.calculate(
                this as PixelDensity,
                isEnabled,
                size
            )
                .roundToInt()
        } else {
            this.roundToPixels(radius)
        }
        val rippleColor = color.current().value
        val rippleAlphaValue = rippleAlpha.current().alpha()

        drawContent()
        val drawScope = this as DrawingScope
        with(drawScope) { drawStateLayer(radius, rippleColor) }
        val canvas = drawScope.drawContext().canvas()
        // Reads the toggled state; the value itself is unused
        isRippleEnabled()
        rippleHost()?.run {
            MediaBrowserCompatCustomActionResultReceiver(this@draw.size, rippleSize, rippleColor, rippleAlphaValue)
            draw(CanvasBridge.nativeCanvas(canvas))
        }
    }

    override fun addRipple(interaction: PressInteraction.Press, scope: RippleScope) {
        // The container is looked up once and cached; an existing RippleContainer among the
        // parent's children is reused so instances under one parent share it.
        val container = container ?: run {
            // Look for the first ripple container among the parent's children when we add the first ripple
            val containerView = (0 until parent.childCount)
                .firstNotNullOfOrNull { parent.getChildAt(it) as? RippleContainer }
            (containerView ?: run {
                // If it isn't present, create a new one
                RippleContainer(parent.context).also {
                    parent.addView(it)
                }
            }).also {
                container = it
            }
        }
        var rippleHostView = container.MediaBrowserCompatCustomActionResultReceiver.hostByInstance[this]
        if (rippleHostView == null) {
            // Try to reuse an existing ripple host view
            rippleHostView = container.write.removeFirstOrNull()
            if (rippleHostView == null) {
                // If we can't reuse a ripple host view, then check if we expect a new ripple host view
                // to be created or not
                rippleHostView = if (container.RemoteActionCompatParcelizer > container.IconCompatParcelizer.size - 1) {
                    // If we need a new one, create one
                    RippleHostView(container.context).also {
                        container.addView(it)
                        container.IconCompatParcelizer.add(it)
                    }
                } else {
                    // If we can reuse an existing ripple host view, grab a new one from the pool.
                    // If it is currently in use, then reset it so we can reuse it.
                    container.IconCompatParcelizer[container.RemoteActionCompatParcelizer].also {
                        // A pooled view may still belong to another instance; that instance loses
                        // it and its host state is cleared.
                        container.MediaBrowserCompatCustomActionResultReceiver.instanceByHost[it]?.apply {
                            // Clear the previous association
                            setRippleHostState(null)
                            container.MediaBrowserCompatCustomActionResultReceiver.remove(this)
                            it.MediaBrowserCompatCustomActionResultReceiver()
                        }
                    }
                }
                // The counter cycles through 0 to read - 1, e.g. with read = 3 it goes 0, 1, 2, 0.
                if (container.RemoteActionCompatParcelizer < container.read - 1) {
                    container.RemoteActionCompatParcelizer++
                } else {
                    container.RemoteActionCompatParcelizer = 0
                }
            }
            // Both maps are updated together so lookups by instance and by host view agree.
            container.MediaBrowserCompatCustomActionResultReceiver.hostByInstance[this] = rippleHostView
            container.MediaBrowserCompatCustomActionResultReceiver.instanceByHost[rippleHostView] = this
        }
        // A new UnprojectedRipple is made only when none exists or its bounded flag differs from
        // isEnabled.
        if (rippleHostView.IconCompatParcelizer == null || rippleHostView.RemoteActionCompatParcelizer != isEnabled) {
            val newRipple = UnprojectedRipple(isEnabled)
            rippleHostView.background = newRipple
            rippleHostView.IconCompatParcelizer = newRipple
            rippleHostView.RemoteActionCompatParcelizer = isEnabled
        }
        val ripple = rippleHostView.IconCompatParcelizer!!
        // Set on every press because the host view may have served another instance before.
        rippleHostView.MediaBrowserCompatCustomActionResultReceiver = onInvalidateRipple
        // Uses size values from the last draw; before the first draw rippleSize is -1 and drawSize
        // is zero.
        rippleHostView.MediaBrowserCompatCustomActionResultReceiver(
            drawSize,
            rippleSize,
            color.current().value,
            rippleAlpha.current().alpha()
        )
        // Bounded ripples start at the press position, unbounded ones at the center
        if (isEnabled) {
            ripple.setHotspot(
                Offsets.x(interaction.pressPosition()),
                Offsets.y(interaction.pressPosition())
            )
        } else {
            ripple.setHotspot(ripple.bounds.centerX().toFloat(), ripple.bounds.centerY().toFloat())
        }
        rippleHostView.RemoteActionCompatParcelizer(true)
        // Once stored, draw finds this host view and draws it onto the canvas.
        setRippleHostState(rippleHostView)
    }

    override fun releaseRipple(interaction: PressInteraction.Press) {
        rippleHost()?.RemoteActionCompatParcelizer(false)
    }

    override fun onDetached() {
        removeRipple()
    }

    override fun onDiscarded() {
        removeRipple()
    }

    private fun removeRipple() {
        container?.let {
            setRippleHostState(null)
            // Only release the host view if it is still associated with this instance.
            val rippleHostView = it.MediaBrowserCompatCustomActionResultReceiver.hostByInstance[this]
            // A missing entry means the view was already taken by another instance, so nothing is
            // returned to the pool.
            if (rippleHostView != null) {
                rippleHostView.MediaBrowserCompatCustomActionResultReceiver()
                it.MediaBrowserCompatCustomActionResultReceiver.remove(this)
                it.write.add(rippleHostView)
            }
        }
    }

    /**
     * Nothing to do here; the container is found on the first press.
     */
    override fun onAttached() {}
}
