package com.branedex.kmm.cache.realm.dao

import o.IconCompatParcelizer
import o.ParseProblemType

/**
 * The module body just hands its receiver to daoModuleDeclaration, which holds the actual
 * declarations.
 */
val daoModule: ParseProblemType = IconCompatParcelizer { daoModuleDeclaration(this) }
