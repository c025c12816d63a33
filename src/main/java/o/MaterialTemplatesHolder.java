/*
 * Keeps the template categories in a StateHolder beside a mutable list of selected ones, which
 * starts out empty.
 */
package o;

import com.branedex.prism1.phoenix.core.datalayer.model.CategoryObject;

import java.util.ArrayList;
import java.util.List;

public final class MaterialTemplatesHolder extends BaseInspectionEntity {
    public StateHolder<List<CategoryObject>> templates = new StateHolder<>();
    public List<CategoryObject> selectedTemplates = new ArrayList<>();
}
