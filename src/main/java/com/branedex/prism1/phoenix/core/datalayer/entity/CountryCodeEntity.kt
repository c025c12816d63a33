/*
 * Country entry with id, name, region and an integer order, exposed as a CountryItem.
 */
package com.branedex.prism1.phoenix.core.datalayer.entity

import shared.CountryItem

data class CountryCodeEntity(
        override val id: String?,
        override val name: String?,
        val order: Int,
        override val region: String
) : CountryItem
