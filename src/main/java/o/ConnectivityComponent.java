package o;

/** Supertype of ConnectivityMonitor: the members they override. */
public interface ConnectivityComponent {
}
