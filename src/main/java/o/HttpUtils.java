/*
 * Filter-like handler built with the constant 3 and a progress-bar object, answering every query
 * from the parent's getMaxFiles object. Filters are that object's listeners, and enabled means it
 * is running. Processing a log block registers the block's name with the inherited listener. It
 * then pops a key and, when one is returned, stores the parent under that key in the block's
 * attributes.
 */
package o;

public final class HttpUtils extends NetworkModuleKtnetworkModule13141 {
    public final NetworkModuleKtnetworkModule11 getParentCallPath;

    public HttpUtils(NetworkModuleKtnetworkModule11 networkModuleKtnetworkModule11, CustomCircularProgressBar customCircularProgressBar) {
        super(3, customCircularProgressBar);
        this.getParentCallPath = networkModuleKtnetworkModule11;
    }

    @Override
    public final Filter[] getFilters(LogBlock logBlock) {
        return this.getParentCallPath.getMaxFiles.getListeners();
    }

    @Override
    public final boolean isEnabled(LogBlock logBlock) {
        return this.getParentCallPath.getMaxFiles.isRunning();
    }

    @Override
    public final void process(LogBlock logBlock) {
        this.getParentCallPath.getMaxFiles.addListener(logBlock.getName(), this.listener);
        accessgetLOG_FILE_NAME_PREFIXcp.Key pop = this.getParentCallPath.getMaxFiles.pop();
        // A null pop leaves the block's attributes untouched, although the listener registration
        // above has already happened.
        if (pop == null) {
            return;
        }
        logBlock.getAttributes().put(pop, this.getParentCallPath);
    }

    @Override
    public final void process(LogConfigManagerDefaults logConfigManagerDefaults, boolean z) {
    }
}
