/*
 * Marker for assignable teams. It adds no members beyond AssignableObject.
 */
package com.branedex.kmm.core.interfaces.data

interface AssignableTeam : AssignableObject
