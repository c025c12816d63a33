/*
 * Declares a single callback that receives a selected ChargeCode.
 */
package common;

import com.branedex.kmm.core.interfaces.data.ChargeCode;

public interface ChargeCodeListener {
    void onChargeCodeSelected(ChargeCode chargeCode);
}
