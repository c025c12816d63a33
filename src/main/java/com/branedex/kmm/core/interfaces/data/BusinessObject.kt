/*
 * Empty marker interface used as the common supertype of the data contracts.
 */
package com.branedex.kmm.core.interfaces.data

interface BusinessObject
