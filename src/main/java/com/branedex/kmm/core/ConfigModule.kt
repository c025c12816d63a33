/*
 * Koin module that registers one boolean flag under a string qualifier.
 */
package com.branedex.kmm.core

import org.koin.core.qualifier.named
import org.koin.dsl.module

val configModule = module {
    // Always resolves to false; injecting it needs this exact qualifier name.
    single(named("TESTING_IGNORE_PLATFORM_TARGET")) { false }
}
