package app

internal object AddMarkupLocationUseCase4 : Function1<String?, ReadableBox<String>> {

  override fun invoke(it: String?): ReadableBox<String> {
    // Null or empty input yields a box explicitly set to null.
    return if (!it.isNullOrEmpty()) Box<String>("") else Box<String>().apply { setValue(null) }
  }
}
