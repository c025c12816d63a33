package app;

/** Supertype of MemberList: the members they override. */
public abstract class BaseList {
}
