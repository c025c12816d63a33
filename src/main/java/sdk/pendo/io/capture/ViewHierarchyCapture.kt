/*
 * Captures the view hierarchy under each root view as JSON in three passes. buildNode first builds
 * a ViewNode tree depth-first, recording kept views in a discovery set so a view reached twice is
 * added once. captureNodeSuspend is then handed to execConstructorCall.write with
 * ViewActions.captureContext(); it prepares views through ViewActions and removes excluded
 * children. traverseNode finally walks the remaining tree, writing attributes, text info, children
 * and special elements into JSON objects.
 */
package sdk.pendo.io.capture

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import o.execConstructorCall

import org.json.JSONArray
import org.json.JSONObject

import sdk.pendo.io.hash.ViewActions

class ViewHierarchyCapture : ScreenCaptureBase {
    constructor(
        fragmentsInfoList: ArrayList<FragmentInfo>,
        viewPagerOnPageSelectedListener: ViewPager.OnPageChangeListener,
        isRespondToScrollChangeEventsForScreenId: Boolean,
        excludeNestedText: Boolean,
        includeText: Boolean,
        isForCapture: Boolean
    ) : super(
        fragmentsInfoList,
        viewPagerOnPageSelectedListener,
        isRespondToScrollChangeEventsForScreenId,
        excludeNestedText,
        includeText,
        isForCapture
    )

    // Walks the children, preparing each view and pruning the excluded ones from the tree
    private suspend fun traverseNodeSuspend(pendoViewNode: ViewNode) {
        val iterator = pendoViewNode.children.iterator()
        while (iterator.hasNext()) {
            val node = iterator.next()
            // A child without a view stays in the list but is not descended into.
            val view = node.view ?: continue

            ViewActions.prepareView(view)
            if (isExcluded(view)) {
                // Removal goes through the iterator, so the children list is changed without
                // breaking the ongoing loop.
                iterator.remove()
            }

            traverseNodeSuspend(node)
        }
    }

    private suspend fun captureNodeSuspend(pendoViewNode: ViewNode) {
        val view = pendoViewNode.view ?: return

        ViewActions.prepareView(view)
        // When the root view itself is excluded, none of its children are visited or pruned.
        if (isExcluded(view)) {
            return
        }

        traverseNodeSuspend(pendoViewNode)
    }

    private fun buildNode(view: View?, discoverySet: MutableSet<View>): ViewNode? {
        return if (shouldSkipView(view)) null else {
            val node = ViewNode(view!!)
            discoverySet.add(view)
            if (view is ViewGroup && view.childCount > 0) {
                // ViewActions.childIndices decides which child indices are visited and in what
                // order.
                for (i in ViewActions.childIndices(view)) {
                    val childView = view.getChildAt(i)
                    // Skips views already in the set, so a view reachable along two paths appears
                    // only once in the tree.
                    if (childView !in discoverySet) {
                        buildNode(childView, discoverySet)?.let { node.addChild(it) }
                    }
                }
            }
            node
        }
    }

    private fun captureView(rootView: View, tree: MutableSet<View>, childElements: JSONArray, textsWithElementsInfo: JSONArray) {
        val node = buildNode(rootView, tree) ?: return

        execConstructorCall.write(ViewActions.captureContext()) {
            captureNodeSuspend(node)
        }

        traverseNode(node, tree, childElements, textsWithElementsInfo)
    }

    private fun traverseNode(viewNode: ViewNode, discoverySet: Set<View>, specialElementsJsonArray: JSONArray, textsWithElementsInfo: JSONArray) {
        val view = viewNode.view ?: return
        addTextInfo(view, textsWithElementsInfo)
        val jsonObject = JSONObject()
        writeAttributes(view, jsonObject)

        if (view is ViewGroup) {
            val childrenArray = JSONArray()
            // Each child writes its special elements into the array that createChildrenArray
            // returns for this object, not into the parent's array.
            viewNode.children.forEach { node -> traverseNode(node, discoverySet, createChildrenArray(jsonObject, childrenArray, specialElementsJsonArray), textsWithElementsInfo) }
            // Children are attached only after every child has been traversed.
            attachChildren(childrenArray, jsonObject)
        }
        // For a root node, the array given here is the caller's childElements.
        attachSpecialElements(jsonObject, specialElementsJsonArray)
    }

    override fun captureViews(rootViews: Set<View>, textsWithElementsInfo: JSONArray, childElements: JSONArray) {
        for (view in rootViews) {
            // Each root gets a new empty set, so a view already captured under one root can be
            // captured again under another.
            captureView(view, mutableSetOf(), childElements, textsWithElementsInfo)
        }
    }
}
