package o

/**
 * No-op implementation. Every reporting override discards its arguments, and only write() returns
 * a value.
 */
class setEnvironmentManager : getFilesDir {

    override fun write(): Map<String, Any> {
        // Unchecked cast of EmptySignature.read. A non-Map throws ClassCastException here, but
        // wrong key or value types fail only where entries are read.
        return EmptySignature.read as Map<String, Any>
    }

    override fun write(target: Any, map: Map<String, Any>) {

        // This method override intentionally left blank.
    }

    override fun write(config: setIsDebugConfig, s: String, map: Map<String, Any>) {

        // This method override intentionally left blank.
    }

    override fun RemoteActionCompatParcelizer(target: Any, s2: String, map: Map<String, Any>) {

        // This method override intentionally left blank.
    }

    override fun IconCompatParcelizer(config: setIsDebugConfig, s: String, map: Map<String, Any>) {

        // This method override intentionally left blank.
    }

    override fun write(s: String, language: setLanguage, s2: String?, map: Map<String, Any>) {

        // This method override intentionally left blank.
    }

    override fun IconCompatParcelizer(s: String, language: setLanguage, thrown: Throwable?, map: Map<String, Any>) {

        // This method override intentionally left blank.
    }

    override fun read(config: setIsDebugConfig, s: String, map: Map<String, Any>) {

        // This method override intentionally left blank.
    }
}
