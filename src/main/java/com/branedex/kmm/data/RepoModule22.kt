/*
 * Binds the asset type repository into Koin as a singleton.
 */
package com.branedex.kmm.data

import com.branedex.kmm.data.assetstype.AssetTypeRepositoryImpl
import org.koin.core.module.Module

internal val RepoModule22 : Module.() -> Unit = {
    single {
        // Dependencies are looked up by parameter type.
        AssetTypeRepositoryImpl(
            restApi = get(),
            assetDao = get(),
            proxyInfoDao = get(),
            logger = get()
        )
    }
}
