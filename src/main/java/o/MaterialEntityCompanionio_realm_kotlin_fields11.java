/*
 * Single-method listener told of a change, with an isLast flag.
 */
package o;

public interface MaterialEntityCompanionio_realm_kotlin_fields11 {

    void onChanged(MessageEntityCompanionio_realm_kotlin_fields12 laneInfo, boolean isLast);
}
