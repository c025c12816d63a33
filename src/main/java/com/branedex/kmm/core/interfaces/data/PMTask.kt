/*
 * Combines the base, V1 and V2 task fields into one task type that passes itself as the base's
 * type argument.
 */
package com.branedex.kmm.core.interfaces.data

interface PMTask : PMTaskBase<PMTask>, PMTaskV1, PMTaskV2
