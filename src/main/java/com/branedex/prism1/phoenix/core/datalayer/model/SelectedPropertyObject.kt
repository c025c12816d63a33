/*
 * Pairs a replaceable, mutable set of selected property strings with a fixed string-to-string
 * group map.
 */
package com.branedex.prism1.phoenix.core.datalayer.model

data class SelectedPropertyObject(var propertyList: MutableSet<String>, val groupList : Map<String, String>)
