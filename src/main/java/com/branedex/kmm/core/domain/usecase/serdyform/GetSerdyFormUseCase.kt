/*
 * Empty marker interface implemented by the SerdyForm fetch use case.
 */
package com.branedex.kmm.core.domain.usecase.serdyform

interface GetSerdyFormUseCase
