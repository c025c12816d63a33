package com.branedex.prism1.phoenix.core.datalayer.entity

import shared.FieldName

/**
 * The list may be null as well as empty.
 */
data class ErrorResponse(

	@FieldName("non_field_errors")
	val nonFieldErrors: List<String>?
)
