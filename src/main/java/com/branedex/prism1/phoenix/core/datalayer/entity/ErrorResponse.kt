/*
 * Error body in which Gson maps the non_field_errors key to a nullable list of messages.
 */
package com.branedex.prism1.phoenix.core.datalayer.entity

import com.google.gson.annotations.SerializedName

data class ErrorResponse(

	@SerializedName("non_field_errors")
	val nonFieldErrors: List<String>?
)
