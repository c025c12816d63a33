/*
 * Declares FlowOperators as an empty class holding no state or methods.
 */
package o

class FlowOperators {
}
