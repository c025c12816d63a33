/*
 * Single-method contract that turns a MapperInput into a MapperOutput.
 */
package o;

public interface RequestMapper {
    MapperOutput map(MapperInput input);
}
