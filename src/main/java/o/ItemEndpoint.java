/*
 * Endpoint that looks up a BlockModule in a LogBlock's metadata under its stored key. Features and
 * readiness come from the module's handler; read removes the module, hands the block id and this
 * endpoint's listener to it, then clears the handler.
 */
package o;

public final class ItemEndpoint extends BaseBlockEndpoint {
    public final BlockListener.BlockKey key;

    public ItemEndpoint(final BlockListener.BlockKey item,
                 final ResultHandler idToken) {
        super(4, idToken);
        this.key = item;
    }

    @Override
    public final ApiFeature[] getFeatures(final LogBlock task) {
        final BlockModule categoryModel
                = (BlockModule)
                task.getMetadata().get(key);
        // A missing module yields null rather than an empty array.
        return categoryModel == null ? null : categoryModel.handler.getItems();
    }

    @Override
    public final boolean hasItems(final LogBlock task) {
        final BlockModule categoryModel
                = (BlockModule)
                task.getMetadata().get(key);
        // With no module stored under the key, the block counts as not having items.
        return categoryModel != null && categoryModel.handler.isReady();
    }

    @Override
    public final void read(final LogBlock task) {
        final BlockModule categoryModel
                = (BlockModule)
                task.getMetadata()
                        .remove(key);
        // Because read removes the entry, a second read for the same block finds nothing and sets
        // a false result on the listener.
        if (categoryModel != null) {
            categoryModel
                    .listener.onResult(task.getId(),
                    listener);
            categoryModel.handler.clear();
        } else {
            listener.setResult(false);
        }
    }

    @Override
    public final void onTimeout(final LogConfigManagerDefaults imageHints, final boolean isDisplayed) {

    }
}
