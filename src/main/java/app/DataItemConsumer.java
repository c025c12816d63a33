/*
 * Callback contract that receives one CBOR data item per call.
 */
package app;


import co.nstant.in.cbor.model.DataItem;
public interface DataItemConsumer {
    void accept(DataItem item);
}
