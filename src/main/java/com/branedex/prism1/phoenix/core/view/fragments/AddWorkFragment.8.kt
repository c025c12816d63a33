package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.view.activities.AddEquipmentActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import com.bumptech.glide.Glide
import common.ActivityActions
import common.CombinedTransformation
import common.CropTransformation
import common.EquipmentListener
import common.FormCallback
import common.ImageLoading
import common.ImageOptions
import common.ItemListAdapter
import common.ListItem
import common.ResultHandler
import common.ResultLauncher
import common.RoundedCornersTransformation
import common.SelectionListener
import common.SessionData
import common.VisibilityUtils
import java.util.ArrayList

class AddWorkFragment : BaseFragment(), SelectionListener, EquipmentListener, FormCallback {
    private lateinit var activityLauncher: ResultLauncher<CameraActivity.Request>
    private lateinit var lastLabel: String
    private lateinit var saveHandler: ResultHandler
    private lateinit var attachHandler: ResultHandler
    private var reportedByFilter: String? = null
    private var pendingSuite: String? = null

    private fun showFormSections() {
        binder.uploadMediaButton.apply {
            visibility = View.GONE
        }

        binder.formContainer.apply {
            visibility = View.VISIBLE
        }

        binder.uploadProgress.visibility = View.VISIBLE
        binder.progressStep1.visibility = View.VISIBLE
        binder.progressStep2.visibility = View.VISIBLE
        binder.progressStep3.visibility = View.VISIBLE
    }

    private fun onAddWorkClicked() {
        launchCameraForAddWork()
    }

    private fun launchCameraForAddWork() {
        activityLauncher.launch(
            CameraActivity.Request(CameraActivity.Source.AddWork), null
        )
    }

    private fun setListItems(list: ArrayList<ListItem>) {
        ItemListAdapter.submit(listAdapter, list)
    }

    private fun applyList(list: ArrayList<ListItem>) {
        listAdapter.update(list, false)
    }

    fun showUnsavedProgressAlert() {
        showAlert(AlertMessageDialog.Type.UnsavedProgress)
    }

    private fun setSaveEnabled(enabled: Boolean) {
        binder.addWorkButton.apply {
            isEnabled = enabled
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                if (!enabled) {
                    0
                } else {
                    2131231032
                }, 0
            )
        }

        binder.helpText.visibility = VisibilityUtils.toVisibility(!enabled)
    }

    //region Add Helpers
    private fun addAttachmentView(attachment: AttachmentDataObject) {
        val cameraView = layoutInflater.inflate(2131558617, null).apply {
            binder.attachmentsContainer.addView(this, 0)
        }
        cameraView.findViewById<ImageView>(2131363645)?.let { imageView ->
            // Prefer the thumbnail, then the network image, then the local file.
            val imageUrl = attachment.thumbnailUrl
                ?: attachment.networkImageUrl
                ?: attachment.uri?.toString()
            val placeholderColor = resources.getColor(2131100502, context?.theme)
            val cornerRadius = (Resources.getSystem().displayMetrics.density * 4.0f + 0.5f).toInt()
            ImageLoading.load(Glide.with(imageView), imageUrl)
                .placeholder(ColorDrawable(placeholderColor))
                .applyOptions(
                    ImageOptions().transform(
                        CombinedTransformation(CropTransformation(), RoundedCornersTransformation(cornerRadius)),
                        true
                    )
                )
                .into(imageView)
            imageView.setOnClickListener { previewAttachment(attachment) }

            cameraView.tag = attachment.id
            cameraView.findViewById<View>(2131363644).setOnClickListener { removeAttachment(attachment) }
        }
    }
    //endregion Add

    //region Dialog Functions
    private fun openCompanies() {
        val fragment = CompaniesFragment()
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    private fun saveFormFor() {
        val id = SessionData.currentId()
        if (id != null) {
            val activity = requireActivity()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                View.combineMeasuredStates(0, 0) - 644544536,
                charArrayOf(), charArrayOf(), charArrayOf(),
                (Gravity.getAbsoluteGravity(0, 0) + 55257).toChar(),
                decoded
            )
            ActivityActions.launch(
                activity, (decoded[0] as String).intern(), id,
                false, false, false, false, false, 248
            )
        }
    }

    private fun openAddEquipment() {
        activity?.let { context ->
            val configure: (Intent) -> Unit = {}
            val intent = Intent(context, AddEquipmentActivity::class.java)
            configure(intent)
            context.startActivity(intent, null)
        }
        AddEquipmentActivity.setListener(this)
    }

    private fun openIssueTypes() {
        val fragment = IssueTypeFragment()
        val bundle = Bundle()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            View.combineMeasuredStates(0, 0) + 1671533342,
            charArrayOf(), charArrayOf(), charArrayOf(),
            (33331 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
            decoded
        )
        bundle.putString((decoded[0] as String).intern(), SessionData.currentId())
        fragment.arguments = bundle
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    private fun openBuildings() {
        val fragment = BuildingsFragment()
        val bundle = Bundle()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            1671533342 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            charArrayOf(), charArrayOf(), charArrayOf(),
            (33331 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
            decoded
        )
        bundle.putString((decoded[0] as String).intern(), SessionData.currentId())
        fragment.arguments = bundle
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    private fun openSuites(reportedFor: String?) {
        val fragment = SuitesFragment()
        val bundle = Bundle()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1671533341,
            charArrayOf(), charArrayOf(), charArrayOf(),
            (33330 - MotionEvent.axisFromString("")).toChar(),
            decoded
        )
        bundle.putString((decoded[0] as String).intern(), reportedFor)
        fragment.arguments = bundle
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    private fun openReportedByUsers() {
        val fragment = ReportedByUsersFragment()
        val bundle = Bundle()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            AndroidCharacter.getMirror('0').code + 5553168,
            charArrayOf(), charArrayOf(), charArrayOf(),
            (28017 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
            decoded
        )
        bundle.putString((decoded[0] as String).intern(), reportedByFilter)
        fragment.arguments = bundle
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }
    //endregion Dialog

    companion object {
        private var decodeKey: Long = 0L
        private var decodeIndex: Int = 0
        private var decodeChar: Char = '\u0000'
    }
}
