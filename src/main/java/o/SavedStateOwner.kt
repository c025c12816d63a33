/*
 * Extends ComponentOwner with a single accessor that returns a LaborRateEntityFactory.
 */
package o

interface SavedStateOwner : ComponentOwner {
    
    fun getSavedStateRegistry(): LaborRateEntityFactory
    
}
