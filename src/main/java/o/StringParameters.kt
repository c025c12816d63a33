/*
 * String-valued parameter map that defaults to the shared empty value map.
 */
package o

class StringParameters(values: Map<String, List<String>> = EmptyValueMap.instance as Map<String, List<String>>) : StringValuesMap(true, values), ParameterValues {

    override fun toString(): String = "Parameters ${entries()}"

}
