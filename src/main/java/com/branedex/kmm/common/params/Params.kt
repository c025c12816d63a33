/*
 * Declares the empty marker interface that ObjectParams implements as the common params type.
 */
package com.branedex.kmm.common.params

interface Params
