package com.branedex.kmm.core.interfaces.data.common

/**
 * This interface is used for any object that has a non-null label and id
 */
interface HasLabelAndId: HasLabel, HasId
