/*
 * Merges the base, V1 and V2 equipment contracts into one type.
 */
package com.branedex.kmm.core.interfaces.data

interface Equipment : EquipmentBase, EquipmentV1, EquipmentV2
