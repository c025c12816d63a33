/*
 * Builds the module list, adding DisplayCutoutModule and then WindowInsetsCompat only when each
 * reports itself applicable; the list can be empty.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class ModuleRegistry {

    static List<Module> create() {
        final List<Module> modules = new ArrayList<>();
        if (DisplayCutoutModule.isApplicable()) {
            modules.add(new DisplayCutoutModule());
        }
        if (WindowInsetsCompat.isApplicable()) {
            modules.add(new WindowInsetsCompat());
        }
        return modules;
    }
}
