/*
 * Builds fixed defaults once, when the class loads: four BitSets of integer ranges, ordered sets
 * of propagation styles and formats, and three null strings.
 */
package o;

import java.util.Arrays;
import java.util.BitSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ConfigDefaults {
    static {
        BitSet bitSet = new BitSet();
        range500To600 = bitSet;
        // BitSet.set(from, to) excludes the end, so this set holds 500 through 599, and the 400
        // set holds 400 through 499.
        bitSet.set(500, 600);
        BitSet bitSet2 = new BitSet();
        range400To500 = bitSet2;
        bitSet2.set(400, 500);
        BitSet bitSet3 = new BitSet();
        range2To16 = bitSet3;
        // The end bound 17 puts 16 in the set, so this holds 2 through 16 and the next set holds 1
        // through 16.
        bitSet3.set(2, 17);
        BitSet bitSet4 = new BitSet();
        range1To16 = bitSet4;
        bitSet4.set(1, 17);
        new BitSet().set(0, 1);
        nullString = null;
        PropagationStyle[] styleArr = {PropagationStyle.DATADOG, PropagationStyle.TRACECONTEXT};
        // LinkedHashSet keeps insertion order, so DATADOG comes before TRACECONTEXT.
        entities = new LinkedHashSet<>(Arrays.asList(styleArr));
        PropagationFormat[] formatArr = {PropagationFormat.DATADOG};
        serverResponses = new LinkedHashSet<>(Arrays.asList(formatArr));
        String[] strArr = {"SHA1", "SHA-1", "MD2", "MD5", "RIPEMD128", "MD4"};
        new HashSet<>(Arrays.asList(strArr));
        nullText = null;
        nullLabel = null;
    }

    static final BitSet range500To600;
    static final BitSet range400To500;

    static final BitSet range2To16;

    static final BitSet range1To16;

    static final String nullString;

    static final Set<PropagationStyle> entities;

    static final Set<PropagationFormat> serverResponses;

    static final String nullText;
    static final String nullLabel;
}
