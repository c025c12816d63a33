package o;

public interface TagsProvider {

    /**
     * @return com.google.android.gms.tasks.Task of {@link String}s
     */
    com.google.android.gms.tasks.Task<String> getTags();

}
