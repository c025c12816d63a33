/*
 * Callback contract whose single method receives a list of GetCommentListUseCase items.
 */
package o;


import com.branedex.kmm.core.domain.usecase.comment.GetCommentListUseCase;
import java.util.List;

public interface GetFavBuildingSkipUseCase {
    void write(List<GetCommentListUseCase> list);
}
