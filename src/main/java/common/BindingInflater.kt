package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent

/**
 * Inflates a data-bound layout and builds its binding class around the new view, as the data
 * binding mapper does with `new <Name>Binding(component, view)`.
 */
object BindingInflater {

    inline fun <reified T : Any> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?): T {
        val view = inflater.inflate(layoutId, parent, false)
        return T::class.java.getConstructor(DataBindingComponent::class.java, View::class.java)
            .newInstance(null, view)
    }
}
