/*
 * Binds one checklist step to a row view and turns toggle taps into step values. bind shows the
 * step number, label and required marker, sets up the NA and value toggles, and shows a status
 * line and divider. Both toggles report to onToggleChanged, which picks a value, writes it into
 * the step model and tells the callback. It then calls bind again with the same step number and
 * callback, so the row redraws from the updated model. Views and the callback are held weakly, so
 * every access tolerates a cleared reference.
 */
package o

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.branedex.kmm.network.model.PMTaskIndividualStepModel
import com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom
import com.google.android.material.chip.ChipGroup
import java.lang.ref.WeakReference

class StepViewHolder(
    itemView: View
) : BaseHolder(itemView) {

    interface Callback {
        fun onValueChanged(stepId: String?, value: String)
        fun hasValue(): Boolean
        fun refresh()
        fun onCleared()
    }

    /**
     * Each of these references can be cleared, so every view access below uses ?. and is silently
     * skipped when the view is gone.
     */
    private val viewRef: WeakReference<View> = WeakReference(itemView)
    private val requiredIndicatorRef: WeakReference<TextView?> = WeakReference(itemView.findViewById(2131363083))
    private val stepNumberRef: WeakReference<TextView?> = WeakReference(itemView.findViewById(2131363546))
    private val labelRef: WeakReference<TextView?> = WeakReference(itemView.findViewById(2131363544))
    private val statusRef: WeakReference<TextView?> = WeakReference(itemView.findViewById(2131363293))
    private val dividerRef: WeakReference<View?> = WeakReference(itemView.findViewById(2131362800))
    private val stepValueHeaderToggleRef: WeakReference<ToggleButtonCustom?> = WeakReference(itemView.findViewById(2131362262))
    private val stepValueChipToggleRef: WeakReference<ToggleButtonCustom?> = WeakReference(itemView.findViewById(2131362979))
    private val valueChipGroupRef: WeakReference<ChipGroup?> = WeakReference(itemView.findViewById(2131363680))
    private var stepNumber: Int = 1
    private var childStepId: String? = null
    /**
     * This stays null until the first bind. While it is null, onToggleChanged still writes the
     * model but notifies nobody.
     */
    private var callbackRef: WeakReference<Callback?>? = null

    public fun bind(checklistStep: PMTaskIndividualStepModel, stepNumber: Int, callback: Callback) {
        this.childStepId = checklistStep.id
        this.callbackRef = WeakReference(callback)
        this.stepNumber = stepNumber
        // A step without meta counts as not required and as not allowing NA.
        val required: Boolean = checklistStep.meta?.required ?: false
        val showNa: Boolean = checklistStep.meta?.allowNA ?: false
        viewRef.get()?.tag = checklistStep.id
        // Single selection is turned on only when NA is allowed. onToggleChanged reads this flag
        // to decide what unchecking means.
        valueChipGroupRef.get()?.isSingleSelection = showNa
        stepValueChipToggleRef.get()?.apply {
            this.visibility = showNa.toVisibility()
            this.isChecked = UserRepo.isNaChecked(checklistStep)
            // The tag holds the bound step id, so onToggleChanged ignores events from a toggle
            // whose tag no longer matches the holder's current step.
            this.tag = childStepId
            this.setOnToggleListener { button, _ ->
                onToggleChanged(this@StepViewHolder, button, checklistStep)
            }
        }
        stepNumberRef.get()?.text = stepNumber.toString()
        labelRef.get()?.text = checklistStep.label
        requiredIndicatorRef.get()?.visibility = required.toVisibility()
        stepValueHeaderToggleRef.get()?.apply {
            // The checked state comes from UserRepo.dispatch and is cast to Boolean. Any other
            // return type throws ClassCastException.
            this.isChecked = UserRepo.dispatch(
                arrayOf<Any?>(checklistStep), -1466681554, 1466681556, System.currentTimeMillis().toInt()
            ) as Boolean
            this.tag = childStepId
            this.setOnToggleListener { button, _ ->
                onToggleChanged(this@StepViewHolder, button, checklistStep)
            }
        }
        // The status line is only shown for required steps that are still unanswered
        val visibility: Int = (required && !UserRepo.isAnswered(checklistStep) && callbackRef?.get()?.hasValue() == true).toVisibility()
        statusRef.get()?.apply {
            // The status text is a string resource formatted with this step's number.
            this.text = context?.resources?.getString(2131952198, stepNumber)
            this.visibility = visibility
        }
        dividerRef.get()?.visibility = visibility
    }

    companion object {
        @JvmStatic
        fun onToggleChanged(holder: StepViewHolder, button: CompoundButton?, checklistStep: PMTaskIndividualStepModel) {
            // Only react to toggles that belong to the currently bound step
            if (button == null || button.tag != holder.childStepId) {
                return
            }

            // The button's id decides the value: the NA toggle yields naValue() and the header
            // toggle yields the dispatch result. Any other button returns without changing
            // anything.
            val value: String = when (button.id) {
                2131362979 -> {
                    UserRepo.naValue()
                }
                2131362262 -> {
                    UserRepo.dispatch(
                        arrayOf<Any?>(), 1431459086, -1431459082, System.currentTimeMillis().toInt()
                    ) as String
                }
                else -> return
            }

            // Unchecking clears the value to emptyValue() only when the chip group allows multiple
            // selection. For example, with NA allowed, unchecking the NA toggle still stores
            // naValue().
            val valueToUse = if (button.isChecked) {
                value
            } else {
                if (holder.valueChipGroupRef.get()?.isSingleSelection == true) {
                    value
                } else {
                    UserRepo.emptyValue()
                }
            }

            // The model is written before the callback check, so the new value persists even when
            // the callback has been collected.
            checklistStep.value = valueToUse

            val checklistStepValue = holder.callbackRef?.get() ?: return
            checklistStepValue.onValueChanged(holder.childStepId, valueToUse)
            holder.bind(checklistStep, holder.stepNumber, checklistStepValue)
        }
    }

}
