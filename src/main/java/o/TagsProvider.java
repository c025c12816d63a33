package o;

public interface TagsProvider {

    /**
     * @return StatusFilterButton of {@link String}s
     */
    StatusFilterButton<String> getTags();

}
