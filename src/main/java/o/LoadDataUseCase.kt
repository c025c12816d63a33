/*
 * Supplies three loader variants for a RecyclerView, each a LoadDataUseCaseImpl that fills a list
 * of action items using the outer instance's context, module and tag. DelayedLoader adds one text
 * item, but only for certain holder types. QuickLoader and WriteLoader always add two icon items
 * through the shared newItem factory. Item titles are string resources looked up through the outer
 * context.
 */
package o

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class LoadDataUseCase(
    val context: Context,
    val recyclerView: RecyclerView,
    private val module: ActionModule,
    private val tag: String
) {
    
    /**
     * Passes 300 to the base class, the same value WriteLoader uses; QuickLoader passes 150.
     */
    class DelayedLoader(
        private val outer: LoadDataUseCase,
        context: Context,
        view: RecyclerView
    ) : LoadDataUseCaseImpl(context, view, 300) {
        
        override fun addItems(
            vh: RecyclerView.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0,
            items: MutableList<ImpersonationUseCaseImpl>
        ) {
            // A holder that is neither LoaderUtils nor EditableRow adds nothing, leaving the list
            // unchanged.
            when (vh) {
                is LoaderUtils,
                is EditableRow -> {
                    items.add(
                        TextActionItem(
                            outer.context,
                            outer.context.getString(2131953058),
                            outer.module,
                            outer.tag,
                        ),
                    )
                }
            }
        }
    }
    
    class QuickLoader(
        private val outer: LoadDataUseCase,
        context: Context,
        view: RecyclerView
    ) : LoadDataUseCaseImpl(context, view, 150) {
        
        /**
         * Ignores the holder and always appends two items, in order.
         */
        override fun addItems(
            vh: RecyclerView.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0,
            items: MutableList<ImpersonationUseCaseImpl>
        ) {
            // The second item shares its title with WriteLoader's second item but uses a different
            // icon resource.
            items.add(
                newItem(
                    outer.context,
                    outer.context.getString(2131952601),
                    2131231106, outer.module, tag = outer.tag
                )
            )
            items.add(
                newItem(
                    outer.context,
                    outer.context.getString(2131952775),
                    2131231120, outer.module, tag = outer.tag
                )
            )
        }
        
        
    }
    
    class WriteLoader(
        private val outer: LoadDataUseCase,
        context: Context,
        view: RecyclerView
    ) : LoadDataUseCaseImpl(context, view, 300) {
        
        /**
         * Like QuickLoader, this ignores the holder and always appends exactly two items.
         */
        override fun addItems(
            vh: RecyclerView.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0,
            items: MutableList<ImpersonationUseCaseImpl>
        ) {
            items.add(
                newItem(
                    outer.context,
                    outer.context.getString(2131951974),
                    2131231058, outer.module, tag = outer.tag
                )
            )
            items.add(
                newItem(
                    outer.context,
                    outer.context.getString(2131952775),
                    2131231121, outer.module, tag = outer.tag
                )
            )
        }
    }
    
    companion object {
        @JvmStatic
        fun newItem(
            context: Context,
            title: String,
            iconRes: Int,
            module: ActionModule,
            tag: String
        ): ImpersonationUseCaseImpl {
            // The third and fifth arguments are fixed, so only title, icon, module and tag differ
            // between items.
            return ImpersonationUseCaseImpl(
                context,
                title,
                12,
                iconRes,
                2131100502,
                module,
                tag
            )
        }
    }
}
