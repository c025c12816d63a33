package com.branedex.prism1.phoenix.core.glide

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import java.io.InputStream
import shared.GlideBuilder
import shared.GlideModuleBase
import shared.Registry
import shared.UriStreamLoader

class MyGlideModule : GlideModuleBase() {
    override fun registerComponents(context: Context, glide: Glide, components: Registry) {
        // Add the Uri -> InputStream loader factory, then clear the cached loaders.
        val factory = UriStreamLoader.StreamLoaderFactory(context)
        val loaderRegistry = components.loaderRegistry
        // Both the factory addition and the cache clear happen under the registry lock, so no
        // lookup sees the new factory alongside stale cached loaders.
        synchronized(loaderRegistry) {
            val loaderFactories = loaderRegistry.loaderFactories
            synchronized(loaderFactories) {
                loaderFactories.add(Uri::class.java, InputStream::class.java, factory, false)
            }
            // Cached loaders were built before the new factory existed; clearing forces them to be
            // rebuilt with it.
            loaderRegistry.cache.loaders.clear()
        }
        super.registerComponents(context, glide, components)
    }

    override fun applyOptions(context: Context, glideBuilder: GlideBuilder) {
    }
}
