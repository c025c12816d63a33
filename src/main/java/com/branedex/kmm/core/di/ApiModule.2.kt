package com.branedex.kmm.core.di

import lib.Module
import lib.module

/**
 * The module body is empty, so loading it adds no bindings.
 */
val apiModule: Module = module {
}
