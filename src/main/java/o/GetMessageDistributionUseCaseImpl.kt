package o

class GetMessageDistributionUseCaseImpl : BaseViewModel() {

    /**
     * These live in the companion, so every instance shares the same three values. Only read-only
     * views leave the class.
     */
    companion object {
        private val primaryTextData: MutableObservableData<String> = MutableObservableData()

        private val secondaryTextData: MutableObservableData<String> = MutableObservableData()

        private val tertiaryTextData: MutableObservableData<String> = MutableObservableData()

        fun primaryText(): ObservableData<String> = primaryTextData

        fun secondaryText(): ObservableData<String> = secondaryTextData

        fun tertiaryText(): ObservableData<String> = tertiaryTextData
    }
}
