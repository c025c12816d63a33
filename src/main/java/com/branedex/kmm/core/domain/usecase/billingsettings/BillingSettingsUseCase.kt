/*
 * Declares no members; it serves as the billing-settings use case type.
 */
package com.branedex.kmm.core.domain.usecase.billingsettings

interface BillingSettingsUseCase
