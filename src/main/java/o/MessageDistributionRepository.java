/*
 * Turns mobile assignees and the current user into AssigneeObject results under six boolean
 * options, with a helper that fills omitted options from defaults.
 */
package o;

import com.branedex.kmm.core.interfaces.data.CurrentUser;
import com.branedex.kmm.core.interfaces.data.MobileAssignees;
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject;

import java.util.List;

public interface MessageDistributionRepository {
    List<AssigneeObject> distribute(List<? extends MobileAssignees> list, CurrentUser currentUser, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6);

    public static final class DefaultImpls {

        /**
         * Each set bit in mask swaps the matching flag for a default: 4 clears z, 8, 16 and 32 set
         * z2, z3 and z4, and 64 clears z5; the list and user are never replaced.
         */
        public static List distributeWithDefaults(MessageDistributionRepository messageDistributionRepository, List list, CurrentUser currentUser, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, int mask) {
            if ((mask & 4) != 0) {
                z = false;
            }

            boolean included;
            boolean flag3;
            boolean flag4;
            boolean flag5;
            if ((mask & 8) != 0) {
                included = true;
            } else {
                included = z2;
            }

            if ((mask & 16) != 0) {
                flag3 = true;
            } else {
                flag3 = z3;
            }

            if ((mask & 32) != 0) {
                flag4 = true;
            } else {
                flag4 = z4;
            }

            if ((mask & 64) != 0) {
                flag5 = false;
            } else {
                flag5 = z5;
            }

            // The sixth flag passed to distribute is always false, whatever the caller or mask
            // gives. Example: mask 72 (8 plus 64) sends z unchanged, then true, z3, z4, false,
            // false.
            return messageDistributionRepository.distribute(list, currentUser, z, included, flag3, flag4, flag5, false);
        }
    }
}
