package com.branedex.prism1.phoenix.core.view.activities

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import o.initializeViewTreeOwners
import o.isDownloading
import o.transforms
import o.AddWorkOrderUseCase
import o.ClearLogContentUseCase
import o.MaterialTemplateUseCaseModuleKt
import o.Priority
import shared.ProgressBarViews
import o.UnRegisterDeviceUseCaseImpl

open class HomeActivity : BaseOfflineTaskActivity(),
    MaterialTemplateUseCaseModuleKt,
    RegionsFragment.RegionListener,
    RegionsFragment.RegionHost {
    private var alertMessageDialog: AlertMessageDialog? = null
    private var infoTextView: TextView? = null
    private var stateFlag: Boolean = false
    private var countsEnabled: Boolean = false
    private val transformer: transforms
    private var dialogAction: AlertMessageDialog.Action? = null

    companion object {
        private var decodeKey = 0
        private var encodedData: ShortArray? = null
        private var decodeBase = 0
        private var flowCounter = 0
        private var flowState = 0

        private fun invokeLogOut(os: Array<Any?>): Any? {
            // os[0] must be a HomeActivity or the cast throws ClassCastException. This path always
            // returns null, unlike logOutWithProgress, which returns the logout result.
            val activity: BaseActivity = os[0] as HomeActivity
            activity.logOut()
            return null
        }

        // Shows a progress dialog while logging out; the dialog is dismissed if the logout fails.
        private fun logOutWithProgress(os: Array<Any?>): Any? {
            val activity = os[0] as HomeActivity
            val fragment: DialogFragment? = activity.alertMessageDialog
            fragment?.z_()
            val context: Context = activity
            val builder = initializeViewTreeOwners.read(context)
            builder.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer = false
            val view = LayoutInflater.from(context).inflate(2131558646, null)
            val progressView: View = view.findViewById(2131363176)
            ProgressBarViews.setProgressState(progressView as DilatingDotsProgressBar, true)
            builder.RemoteActionCompatParcelizer._init_lambda3 = view
            builder.RemoteActionCompatParcelizer._init_lambda2 = 0
            builder.RemoteActionCompatParcelizer.addObserverForBackInvoker = false
            val dialog: Dialog = builder.RemoteActionCompatParcelizer()
            dialog.show()
            val window = dialog.window
            // The window can be null, so the background is set only when one exists.
            if (window != null) {
                // A color of 0 is fully transparent, so only the inflated progress view is visible
                // and not the default dialog frame.
                window.setBackgroundDrawable(ColorDrawable(0))
            }
            // The progress dialog stays open only when superLogOut returns true; on false it is
            // dismissed and false is returned to the caller.
            val loggedOut = activity.superLogOut()
            if (!loggedOut) {
                dialog.dismiss()
            }
            return loggedOut
        }
    }

    final override fun onDialogAction(action: AlertMessageDialog.Action?, priority: Priority) {
        // LogOut is handled here and never reaches super, so the base class never sees that
        // action; every other action falls through.
        if (action == AlertMessageDialog.Action.LogOut) {
            logOut()
            return
        }
        super.onDialogAction(action, priority)
    }

    // The view model and the targets below are reached through reflective lookups keyed by runtime values.
    final override fun refresh() {
        // beforeRefresh runs before any user, profile or count value is read.
        beforeRefresh()
        dispatch(
            arrayOf<Any?>(
                this,
                (dispatch(
                    arrayOf<Any?>(this), 1123112488, -1123112472,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length - 1212321250
                ) as ClearLogContentUseCase).currentUser()
            ),
            -1064052751, 1064052768,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                .substring(0, 6).codePointAt(5) + 995964524
        )
        applyConnectivityProfile(
            (dispatch(
                arrayOf<Any?>(this), 1123112488, -1123112472,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1212321250
            ) as ClearLogContentUseCase).connectivityProfile()
        )
        // Total counts are fetched and pushed only while countsEnabled is true; otherwise the
        // previous values stay on screen.
        if (countsEnabled) {
            val args = arrayOfNulls<Any>(1)
            args[0] = dispatch(
                arrayOf<Any?>(this), 1123112488, -1123112472,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1212321250
            ) as ClearLogContentUseCase
            // A null count is sent on as 0, so the view never receives null.
            val number = ClearLogContentUseCase.dispatch(
                args, -349601141, 349601142, System.identityHashCode(args[0])
            ) as Int?
            dispatch(
                arrayOf<Any?>(this, number ?: 0), 1475002936, -1475002921,
                System.identityHashCode(this)
            )
        }
        val args = arrayOfNulls<Any>(1)
        args[0] = dispatch(
            arrayOf<Any?>(this), 1123112488, -1123112472,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 1212321250
        ) as ClearLogContentUseCase
        // write() may return null, and the == true test treats null as false. When the filter is
        // on, the filtered count replaces the total, which is then shown only if countsEnabled is
        // set.
        if ((ClearLogContentUseCase.dispatch(
                args, 25421248, -25421248, System.identityHashCode(args[0])
            ) as isDownloading).write() == true
        ) {
            val number = (dispatch(
                arrayOf<Any?>(this), 1123112488, -1123112472,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1212321250
            ) as ClearLogContentUseCase).filteredCount()
            dispatch(
                arrayOf<Any?>(this, number ?: 0), 2001602261, -2001602254,
                System.identityHashCode(this)
            )
        } else if (countsEnabled) {
            val number = (dispatch(
                arrayOf<Any?>(this), 1123112488, -1123112472,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1212321250
            ) as ClearLogContentUseCase).totalCount()
            dispatch(
                arrayOf<Any?>(this, number ?: 0), 2001602261, -2001602254,
                System.identityHashCode(this)
            )
        }
        // When the secondary filter is on, its filtered count is shown and the method returns
        // early, so the secondary total below is never applied in that case.
        if ((dispatch(
                arrayOf<Any?>(this), 1123112488, -1123112472,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1212321250
            ) as ClearLogContentUseCase).secondaryFilter().write() == true
        ) {
            val number = (dispatch(
                arrayOf<Any?>(this), 1123112488, -1123112472,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1212321250
            ) as ClearLogContentUseCase).secondaryFilteredCount()
            // A null secondary count is shown as 0.
            updateSecondaryFilteredCount(number ?: 0)
            return
        }
        if (countsEnabled) {
            val number = (dispatch(
                arrayOf<Any?>(this), 1123112488, -1123112472,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1212321250
            ) as ClearLogContentUseCase).secondaryTotalCount()
            updateSecondaryTotalCount(number ?: 0)
        }
    }

    private fun setupViews() {
        applyBinding(UnRegisterDeviceUseCaseImpl.binding())
        AddWorkOrderUseCase.updateTextView(infoTextView)
        // 8 underlines the text
        val firstLink = requireBinding().footer.firstLink
        // or keeps the flags already set on the paint and only adds the underline.
        firstLink.paintFlags = firstLink.paintFlags or 8
        val secondLink = requireBinding().footer.secondLink
        secondLink.paintFlags = secondLink.paintFlags or 8
    }

    final override fun onRegionsUpdated() {
        updateRegions()
        // The info text is refreshed after the regions update, so it reflects the new region list.
        AddWorkOrderUseCase.updateTextView(infoTextView)
    }
}
