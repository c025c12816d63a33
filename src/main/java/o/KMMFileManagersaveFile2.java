package o;

/** Supertype of PmTaskDetailFragment: the members they override. */
public interface KMMFileManagersaveFile2 {
}
