/*
 * Contract with one method, which sets a Comment's favorite state to the given flag.
 */
package o;

import com.branedex.kmm.core.interfaces.data.Comment;

public interface SetFavBuildingSkipUseCase {
    void setFavorite(Comment comment, boolean favorite);
}
