package o;

/** Supertype of HostnameCompanion: the members they override. */
public abstract class CompanionBase {
}
