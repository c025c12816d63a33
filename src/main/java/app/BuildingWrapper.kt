/*
 * Wraps an InsetsSource so that all four inset queries go to whichever delegate is currently held
 * in a state holder. Assigning delegate updates that holder, so code that reads the state observes
 * the change.
 */
package app

/**
 * Insets that forward every edge to a replaceable delegate kept in observable state.
 */
class BuildingWrapper(
    building: InsetsSource = FixedInsets(0, 0, 0, 0),
) : InsetsSource {
    /**
     * The equality policy passed here decides whether assigning a new delegate counts as a change.
     */
    private val holder = StateFactory.create(building, StructuralPolicy as EqualityPolicy) as MutableValueHolder

    var delegate: InsetsSource
        get() = holder.current() as InsetsSource
        set(value) {
            holder.update(value)
        }

    override fun startInset(iconWidth: ScaleContext, position: ReadingDirection): Int {
        val x = iconWidth
        val y = position

        // The delegate is read at call time, so a replaced delegate takes effect on the next
        // query.
        return delegate.startInset(x, y)
    }

    override fun topInset(iconHeight: ScaleContext): Int {
        val y = iconHeight

        return delegate.topInset(y)
    }

    override fun write(directionLtr: ScaleContext, startAngle: ReadingDirection): Int {
        val ltr = directionLtr
        val y = startAngle

        return delegate.write(ltr, y)
    }

    override fun write(directionLtr: ScaleContext): Int {
        val ltr = directionLtr

        return delegate.write(ltr)
    }
}
