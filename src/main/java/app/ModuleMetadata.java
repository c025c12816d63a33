/*
 * Gathers metadata for a named optional module at construction: the app package and label, a
 * background lookup of the module's version by name, a background load through the given
 * ValueLoader, and an installed version for names found in MODULE_INFO.
 */
package app;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.Map;

public final class ModuleMetadata
{

    private static final SingletonLookup MODULE_INFO;
    private final Map cache = new HashMap<>();
    private final PendingTask firstButton;
    private final Map listenerCache = new HashMap<>();
    private final int moduleVersion;
    private final String moduleName;
    private final ValueLoader firstListener;
    private final LoaderRegistry listenerLoader;
    private final String packageName;
    private final PendingTask secondButton;
    private final String appName;

    public ModuleMetadata(android.content.Context context, ValueLoader listener, LoaderRegistry loader, String name)
    {
        packageName = context.getPackageName();
        appName = AppLabels.getAppName(context);
        firstListener = listener;
        listenerLoader = loader;
        Initialization.ensureReady();
        moduleName = name;
        // Both tasks go to the shared background executor, so the constructor does not wait for
        // them; their pending handles are kept in firstButton and secondButton.
        firstButton = BackgroundExecutor.getInstance().submit(() -> ModuleVersionLookup.getInstance().lookup(moduleName));
        secondButton = BackgroundExecutor.getInstance().submit(listener::load);
        SingletonLookup moduleInfo = MODULE_INFO;
        // Modules without a known package get version -1
        moduleVersion = moduleInfo.containsKey(name)
            ? ((Integer) DynamiteModule.RemoteActionCompatParcelizer(new Object[] {
                context, (String) moduleInfo.get(name)
            }, -853105699, 853105699, (int) System.currentTimeMillis())).intValue() : -1;
    }

    static
    {
        // MODULE_INFO maps the module name optional-module-barcode to the package whose version is
        // queried; it is the only entry, so any other name yields -1.
        MODULE_INFO = SingletonLookup.create("optional-module-barcode", "com.google.android.gms.vision.barcode");
    }
}
