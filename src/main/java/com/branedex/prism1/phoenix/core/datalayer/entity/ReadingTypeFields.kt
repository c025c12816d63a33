package com.branedex.prism1.phoenix.core.datalayer.entity

/** Where a readings list is shown: a work order's readings tab or a PM task's steps (the ReadingsAdapter's callers). */
enum class ReadingTypeFields {
    WODetailReading,
    PMODetailReadings,
}
