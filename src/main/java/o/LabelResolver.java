/*
 * Produces a LabelResult from a UserContext and a list of DataRecords.
 */
package o;

import java.util.List;

public interface LabelResolver {
    LabelResult resolve(UserContext userContext, List<DataRecord> records);
}
