/*
 * Empty marker interface that BaseLoaderConfig extends, giving loader configurations a common
 * supertype.
 */
package com.branedex.kmm.core.domain.config

interface Config
