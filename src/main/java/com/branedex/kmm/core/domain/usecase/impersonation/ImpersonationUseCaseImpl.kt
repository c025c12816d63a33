/*
 * Declares an empty class with no supertypes, constructor parameters or members.
 */
package com.branedex.kmm.core.domain.usecase.impersonation

class ImpersonationUseCaseImpl
