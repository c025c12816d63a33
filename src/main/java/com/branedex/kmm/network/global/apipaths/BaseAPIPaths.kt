/*
 * Marker interface with no members, implemented by the path-builder objects here.
 */
package com.branedex.kmm.network.global.apipaths

interface BaseAPIPaths
