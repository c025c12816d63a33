/*
 * Lists the protobuf syntax versions the program tells apart: proto2, proto3 and editions.
 */
package o;

public enum ProtoSyntaxVersion {
    PROTO2,
    PROTO3,
    EDITIONS
}
