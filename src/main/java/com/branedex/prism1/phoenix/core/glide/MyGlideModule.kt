package com.branedex.prism1.phoenix.core.glide

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import java.io.InputStream
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader
import com.bumptech.glide.module.AppGlideModule

class MyGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, components: Registry) {
        // Add the Uri -> InputStream loader factory, then clear the cached loaders.
        val factory = QMediaStoreUriLoader.InputStreamFactory(context)
        // prepend adds the factory ahead of the others and clears the cached loaders, both under
        // the registry lock, so no lookup sees the new factory alongside stale cached loaders.
        components.prepend(Uri::class.java, InputStream::class.java, factory)
        super.registerComponents(context, glide, components)
    }

    override fun applyOptions(context: Context, glideBuilder: GlideBuilder) {
    }
}
