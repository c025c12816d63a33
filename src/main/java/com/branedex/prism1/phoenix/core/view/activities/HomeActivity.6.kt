package com.branedex.prism1.phoenix.core.view.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import o.BuildingScope
import common.HomeActionListener
import common.ImageUrlResolver
import common.ItemBinder
import common.ResourceHelper
import common.StepUseCase
import common.StringResources
import common.ViewUtils

open class HomeActivity :
    BaseOfflineTaskActivity(),
    HomeActionListener,
    RegionsFragment.RegionChangeListener,
    RegionsFragment.RegionSelectionListener {
    private var isOnline: Boolean = false
    private var isReady: Boolean = false
    private var messageDialog: AlertMessageDialog? = null
    private var isBusy: Boolean = false
    private val stepUseCase: StepUseCase = StepUseCase()
    private val ratingBinder: ItemBinder = ItemBinder()
    private val coverBinder: ItemBinder = ItemBinder()
    private var resultReceiver: AlertMessageDialog.ResultReceiver? = null
    private val readHandler: ReadHandler = ReadHandler(this)

    private fun disableActionButton() {
        views().actionButton.background = ResourceHelper.getDrawable(baseContext, 2131230871)
        views().actionButton.isEnabled = false
    }

    private fun applyTextColors() {
        views().titleText.setTextColor(ResourceHelper.getColor(baseContext, 2131100516))
        views().subtitleText.setTextColor(ResourceHelper.getColor(baseContext, 2131100516))
        views().emptyStateText.setTextColor(ResourceHelper.getColor(baseContext, 2131100516))
        views().menuHostText.setTextColor(ResourceHelper.getColor(baseContext, 2131100516))
        views().infoIcon.setColorFilter(ResourceHelper.getColor(this, 2131100516))
        views().iconImage.setColorFilter(ResourceHelper.getColor(this, 2131100516))
    }

    private fun setContentVisible(visible: Boolean) {
        views().rootLayout.alpha = if (visible) 1.0f else 0.5f
        views().errorText.visibility = ViewUtils.visibilityOf(!visible)
        views().iconImage.visibility = ViewUtils.visibilityOf(visible)
    }

    private fun showError(show: Boolean) {
        if (show) showErrorMessage(StringResources.getString(2131952774))
    }

    private fun showHelp() {
        initHelpFragment(HelpFragment())
        val bundle = Bundle()
        val keyLength = 10 - KeyEvent.getDeadChar(0, 0)
        val keySeed = (Color.red(0) + 31).toByte()
        val decoded = arrayOfNulls<Any>(1)
        // Decodes the argument key into decoded[0]
        decodeString(keyLength, keySeed, charArrayOf(), decoded)
        bundle.putString((decoded[0] as String).intern(), "Home")
        helpFragment().arguments = bundle
        helpFragment().showAllowingStateLoss(supportFragmentManager, helpFragment().tag)
    }

    private fun openUrlSettings() {
        val intent = Intent(this, UrlSettingsActivity::class.java)
        startActivity(intent, null)
    }

    private fun showMessage(text: String) {
        views().messagePlaceholder.visibility = ViewUtils.visibilityOf(false)
        views().messageText.visibility = ViewUtils.visibilityOf(true)
        views().messageText.text = text
    }

    private fun showSubtitle(text: String) {
        views().subtitlePlaceholder.visibility = ViewUtils.visibilityOf(false)
        views().infoText.visibility = ViewUtils.visibilityOf(true)
        views().infoText.text = text
    }

    /**
     * Load the user's icon into an ImageView, and perform an action after it has loaded.
     *
     * @param currentUser The current user
     */
    private fun loadIcon(currentUser: CurrentUser) {
        val views = views()
        val after: () -> Unit = { views.profileLayout.addPreDrawListener() }
        BuildingScope.loadImage(
            views.avatarImage,
            ImageUrlResolver.resolve(currentUser),
            Runnable { runAfterLoad(after) }
        )
    }

    private fun runAfterLoad(action: () -> Unit) {
        action.invoke()
    }

    /**
     * Adds a pre-draw listener to this view.
     */
    private fun View.addPreDrawListener() {
        viewTreeObserver.addOnPreDrawListener(TextPreDrawListener(this, this@HomeActivity))
    }

    /**
     * Shows the count, or the progress dots while it is null.
     */
    private fun updateTitleText(value: Int?) {
        animateTextChange(views().emptyStateText, value?.toString())
        ViewUtils.setVisible(views().emptyStateProgress, value == null)
    }

    /**
     * Shows the count, or the progress dots while it is null.
     */
    private fun updateSubtitle(value: Int?) {
        animateTextChange(views().subtitleText, value?.toString())
        ViewUtils.setVisible(views().subtitleProgress, value == null)
    }

    /**
     * Shows the count, or the progress dots while it is null.
     */
    private fun updateLabel(value: Int?) {
        animateTextChange(views().titleText, value?.toString())
        ViewUtils.setVisible(views().titleProgress, value == null)
    }

    /**
     * Updates the count of showing data.
     */
    override fun showCount(count: Int?) {
        animateTextChange(views().infoTextView, count?.toString())
        ViewUtils.setVisible(views().menuHostInfoIcon, count == null)
    }

    companion object
}
