/*
 * Final subclass of BaseList that adds no members or behaviour.
 */
package app;

public final class MemberList extends BaseList {}
