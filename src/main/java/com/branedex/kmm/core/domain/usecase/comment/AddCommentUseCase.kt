/*
 * Marker interface for adding a comment; it declares no members.
 */
package com.branedex.kmm.core.domain.usecase.comment

interface AddCommentUseCase
