/*
 * Holds an inspection type, its name and an integer icon.
 */
package o

internal data class InspectionTypeDetails(
    val inspectionType: String,
    val inspectionTypeName: String,
    val inspectionTypeIcon: Int
)
