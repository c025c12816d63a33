package common

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads a person's picture into an image view through Glide (the same job as o.BuildingScope.loadImage,
 * whose object does not compile yet). A null or empty url loads nothing and leaves the view as it is;
 * onLoaded runs after a successful load.
 */
object ImageLoader {

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, onLoaded: Runnable?) {
        if (url.isNullOrEmpty()) {
            return
        }
        Glide.with(imageView).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onLoaded?.run()
                return false
            }
        }).into(imageView)
    }
}
