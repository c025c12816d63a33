/*
 * Prefills this map: keys 8 and 5 get strings from CountTasksPlusUseCase.getString.
 */
package o

class CountTasksPlusUseCaseLabels : HashMap<Int, String>() {
    init {
        put(8, CountTasksPlusUseCase.getString(2131951965))
        put(5, CountTasksPlusUseCase.getString(2131951875))
    }
}
