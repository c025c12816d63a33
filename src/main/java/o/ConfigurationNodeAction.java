/*
 * Turns the attributes of a parsed XML element into a ConfigurationNode by copying four values as
 * raw strings, with no parsing or defaults.
 */
package o;

import org.xml.sax.Attributes;

public class ConfigurationNodeAction extends ModelAction {

    @Override
    public final ConfigNode buildNode(Attributes attributes) {
        ConfigurationNode schemeAuthorityState = new ConfigurationNode();

        // Attributes.getValue returns null for an absent attribute, so any missing setting stays
        // null on the node.
        schemeAuthorityState.debug = attributes.getValue("debug");
        schemeAuthorityState.scan = attributes.getValue("scan");
        schemeAuthorityState.scanPeriod = attributes.getValue("scanPeriod");
        schemeAuthorityState.packagingData = attributes.getValue("packagingData");

        return schemeAuthorityState;
    }
}
