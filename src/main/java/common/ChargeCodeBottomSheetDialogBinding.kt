/*
 * Binds the charge-code sheet's root view to its list, search field, empty view and cancel button,
 * each looked up once by id in bind.
 */
package common

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.branedex.prism1.R

/** The view binding of layout charge_code_bottom_sheet_dialog (ChargeCodeFragment). */
class ChargeCodeBottomSheetDialogBinding private constructor(
    private val rootView: View,
    @JvmField val chargeCodeList: RecyclerView,
    @JvmField val searchInput: EditText,
    @JvmField val emptyView: View,
    @JvmField val cancelButton: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Each findViewById result is forced non-null, so binding a view that lacks any of the
         * four ids throws a NullPointerException rather than giving a partial binding.
         */
        @JvmStatic
        fun bind(view: View) = ChargeCodeBottomSheetDialogBinding(
            view,
            view.findViewById<RecyclerView>(R.id.chargeCodeList)!!,
            view.findViewById<EditText>(R.id.searchInput)!!,
            view.findViewById<View>(R.id.emptyView)!!,
            view.findViewById<View>(R.id.cancelButton)!!,
        )
    }
}
