/*
 * Starts the global Koin instance, applying the caller's declarations before loading every module
 * from kmmAppModules; startKoin allows only one running instance.
 */
package com.branedex.kmm.di

import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.dsl.KoinAppDeclaration

fun initKoin(appDeclaration: KoinAppDeclaration = {}): KoinApplication {
    return startKoin {
        appDeclaration()
        modules(kmmAppModules())
    }
}
