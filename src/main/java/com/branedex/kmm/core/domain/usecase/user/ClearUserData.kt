/*
 * Marks a user-data clearing operation as a UseCase without adding members.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.core.domain.usecase.UseCase

interface ClearUserData : UseCase
