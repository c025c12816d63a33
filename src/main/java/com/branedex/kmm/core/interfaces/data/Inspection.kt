/*
 * Merges the base, V1 and V2 inspection contracts and binds the task type parameter to Inspection
 * itself.
 */
package com.branedex.kmm.core.interfaces.data

interface Inspection : InspectionBase<Inspection>, InspectionV1, InspectionV2
