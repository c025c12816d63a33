/*
 * Declares a marker interface with no members for implementers to fulfil.
 */
package com.branedex.kmm.data.messageaudience

interface MessageAudienceRepository
