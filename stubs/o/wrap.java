// Stand-in for a log record of the ML Kit / Firebase transport libraries (outside code, not served):
// the value type that o.PaginatedBuildingCountsRestApiImplgetItemDetail1 encodes (o.AdapterModule registers it under this name). The encoder only
// casts its value to this type (its body is not in the tree), so the record has no members here.
package o;

final class wrap {
}
