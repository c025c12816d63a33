/*
 * Holder that cannot be instantiated, with a class logger, a shared LaborRestApiImpl built with
 * null, and a string check.
 */
package o;

import java.util.logging.Logger;

final class MaterialCategoryRestApiImpl {
    private static final Logger LOGGER = Logger.getLogger(MaterialCategoryRestApiImpl.class.getName());
    private static final LaborRestApiImpl LABOR_REST_API = new LaborRestApiImpl(null);

    /**
     * True for null or a zero-length string; whitespace-only text counts as non-empty.
     */
    static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private MaterialCategoryRestApiImpl() {
    }
}
