/*
 * Builds a graphics-layer element and appends it to a modifier chain. The public overload replaces
 * each argument whose bit is set in i with its default, then hands off to the private overload.
 * That overload builds a GraphicsLayerElement, putting fixed zero or null values in the slots it
 * does not take from its parameters.
 */
package o;

/**
 * Tworzy elementy warstwy graficznej i dołącza je do łańcucha.
 */
public final class GraphicsLayerModifiers {

    /**
     * Dołącza warstwę graficzną; bity {@code i} wybierają wartości domyślne parametrów.
     */
    public static ModifierChain graphicsLayer(
            ModifierChain chain,
            float authorName,
            float inspectionName,
            float inspectionAssignDetails,
            float user,
            float inspectionStatus,
            long vehicleNumber,
            LayerShape reminderDate,
            boolean isOpeningTab,
            long inspectionRelation,
            long authorAvatarUrl,
            int labors,
            int i
    ) {
        // Example: i = 3 sets bits 1 and 2, so authorName and inspectionName become 1.0f while the
        // rest keep the caller's values.
        if ((i & 1) != 0) {
            authorName = 1.0f;
        }

        if ((i & 2) != 0) {
            inspectionName = 1.0f;
        }

        if ((i & 4) != 0) {
            inspectionAssignDetails = 1.0f;
        }

        // Bit 32 defaults user to 0.0f, whereas the first three floats default to 1.0f.
        if ((i & 32) != 0) {
            user = 0.0f;
        }


        if ((i & 512) != 0) {
            inspectionStatus = 8f;
        }


        if ((i & 1024) != 0) {
            LayerOrigin.Companion companion = LayerOrigin.Companion;
            vehicleNumber = companion.getDefault();
        }

        if ((i & 2048) != 0) {
            reminderDate = LayerShapes.getDefault();
        }

        if ((i & 4096) != 0) {
            isOpeningTab = false;
        }

        // Bits 16384 and 32768 both take their default from
        // InspectionMainFormDao.getDefaultValue().
        if ((i & 16384) != 0) {
            inspectionRelation = InspectionMainFormDao.getDefaultValue();
        }

        if ((i & 32768) != 0) {
            authorAvatarUrl = InspectionMainFormDao.getDefaultValue();
        }

        if ((i & 65536) != 0) {
            LayerStrategy.Companion companion = LayerStrategy.Companion;
            labors = companion.getDefault();
        }

        // Slots with no public parameter get 0.0f, and the effect argument gets null.
        return graphicsLayer(
                chain, authorName, inspectionName, inspectionAssignDetails,
                0.0f, 0.0f, user, 0.0f,
                0.0f, 0.0f, inspectionStatus,
                vehicleNumber, reminderDate, isOpeningTab,
                null, inspectionRelation, authorAvatarUrl, labors
        );
    }

    /**
     * Tworzy {@link androidx.compose.ui.graphics.GraphicsLayerElement} i dołącza go do łańcucha.
     */
    private static ModifierChain graphicsLayer(ModifierChain chain, float authorName, float inspectionName, float inspectionAssignDetails, float inspectionParticipant, float inspectionStateRec, float inspectionCreationTime, float inspectionIdTemp, float inspectionLabel, float Dostawcanazwa, float carTitle, long carCode, LayerShape shape, boolean clip, LayerEffect symbols, long labourRate, long cX, int cY) {
        // The element's float values come from authorName, inspectionName,
        // inspectionAssignDetails, inspectionCreationTime and carTitle; its other float slots are
        // 0.0F.
        return chain.then(
                (ModifierChain) new androidx.compose.ui.graphics.GraphicsLayerElement(authorName, inspectionName, inspectionAssignDetails, 0.0F, 0.0F, inspectionCreationTime, 0.0F, 0.0F, 0.0F, carTitle, carCode, shape, clip, null, labourRate, cX, cY, null));
    }
}
