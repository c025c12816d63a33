package o;

/** Supertype of AllAssigneesEntity: the members they override. */
public interface ContextComponent {
}
