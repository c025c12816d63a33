/*
 * Mutable status entry; as a plain class, not a data class, it compares by identity.
 */
package com.branedex.prism1.phoenix.core.datalayer.model

class StatusObject(var status: String, var text: String, var drawable:Int, var selected:Boolean, var count:Int)
