package com.branedex.kmm.core.events

/**
 * This interface is root of all the event POJOs in the framework.
 * */
interface KMMEvent
