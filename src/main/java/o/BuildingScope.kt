/*
 * Static helpers, exposed to Java through @JvmStatic, write values onto Android views: click
 * handlers, recurrence text, a comment's author and date, avatar images loaded through Glide,
 * placeholder text, visibility, width and a dots progress bar. The object keeps no state, and each
 * helper writes straight to the view it is given. setUserImage clears its view and then calls
 * loadImage, which is the one helper that starts an image request.
 */
package o

import app.AppLogger

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.core.interfaces.data.HasRecurringFrequency
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import de.hdodenhof.circleimageview.CircleImageView

object BuildingScope {
    @JvmStatic
    fun setOnClick(view: View, onClick: () -> Unit) {
        view.setOnClickListener {
            onClick()
        }
    }

    @JvmStatic
    fun runAction(action: () -> Unit) {
        action()
    }

    @JvmStatic
    fun setRecurrenceText(textView: TextView, holder: HasRecurringFrequency) {
        val context = textView.context

        val result = RecurrenceFormatter.format(
            context,
            holder.recurringFrequency
        )

        // A null or empty formatted recurrence falls back to the bare repeats string; otherwise
        // the result is put into the repeats_text format.
        textView.text = if (TextUtils.isEmpty(result)) {
            CountWorkOrdersUseCaseImpl.getString(
                context,
                R.string.repeats
            )
        } else {
            CountWorkOrdersUseCaseImpl.getString(
                context,
                R.string.repeats_text,
                result
            )
        }
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, onLoaded: Runnable?) {
        AppLogger.debug("url=$url")
        // A null or empty url returns before any request is made, so the view keeps whatever
        // drawable it already had and the placeholder is not applied.
        if (TextUtils.isEmpty(url)) {
            return
        }
        val requestListener: SecurityConfig<Drawable> = object : SecurityConfig<Drawable> {
            override fun onLoadFailed(
                event: AccountRight?,
                model: SsoCallbackResponse
            ): Boolean = false

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: LoadTarget<Drawable>
            ): Boolean {
                // onLoaded runs only when the resource is ready; a failed load returns false
                // without calling it.
                onLoaded?.run()
                return false
            }
        }
        LoadDataV2UseCaseImpl.load(Glide.with(imageView), url)
            .listener(requestListener)
            .placeholder(R.drawable.material_avatar_icon)
            .into(imageView)
    }

    @JvmStatic
    fun setAuthorName(textView: TextView, comment: Comment) {
        // Without a createdBy person the text is left untouched.
        comment.createdBy?.let {
            val name = it.name
            val result = WOUpdateAssigneeUseCaseImpl.ellipsize(
                name,
                20,
                AppStrings.get(R.string.building)
            )
            // A null result from the ellipsize call is shown as empty text.
            textView.text = result ?: ""
        }
    }

    @JvmStatic
    fun setCreatedDate(textView: TextView, comment: Comment) {
        // createdAt is parsed with the remote date format and then reformatted; a null or empty
        // value leaves the text unchanged.
        if (!TextUtils.isEmpty(comment.createdAt)) {
            val result = CountTasksPlusUseCase.formatDate(
                CountTasksPlusUseCase.parseDate(
                    comment.createdAt,
                    DateFormats.REMOTE_DATE_FORMAT
                )
            )
            textView.text = result
        }
    }

    @JvmStatic
    fun setUserImage(imageView: CircleImageView, person: SimplePerson?) {
        // Clearing first means a null person or an empty image url leaves the view blank instead
        // of showing an earlier image.
        imageView.setImageDrawable(null)
        if (person == null) {
            return
        }
        val imageUrl = person.imageUrl
        loadImage(imageView, imageUrl, null)
    }

    @JvmStatic
    fun setTextOrPlaceholder(textView: TextView, text: String?) {
        textView.text = if (TextUtils.isEmpty(text)) textView.context.getString(R.string.empty_entry_placeholder) else text
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = VisibilityMapper.toVisibility(visible, true)
    }

    @JvmStatic
    fun setFullWidth(view: View, fullWidth: Boolean) {
        val layoutParams = view.layoutParams
        // Reassigning layoutParams makes the view pick up the new width; the view must already
        // have layout params, and false sets the width to 0 rather than to wrap content.
        layoutParams.width = if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else 0
        view.layoutParams = layoutParams
    }

    @JvmStatic
    fun setProgressVisible(bar: DilatingDotsProgressBar, visible: Boolean) {
        if (visible) {
            bar.show(0)
        } else {
            bar.hide(0)
        }
    }
}
