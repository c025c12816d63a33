package com.branedex.kmm.core.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module body is empty, so loading it adds no bindings.
 */
val apiModule: Module = module {
}
