/*
 * Static lookup table built once at class load: after UserRepository.ensureInitialized runs, it
 * fills seven slots so each position 0 to 6 maps to a distinct value 1 to 7.
 */
package common;

final class FloorTypeMap
{
    static final int[] INDEX_MAP;
    
    static {
        UserRepository.ensureInitialized();
        INDEX_MAP = new int[7];
        try {
            // For example, position 3 reads 1 and position 0 reads 6; no slot is left at the
            // default 0.
            FloorTypeMap.INDEX_MAP[3] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            FloorTypeMap.INDEX_MAP[4] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            FloorTypeMap.INDEX_MAP[2] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
        try {
            FloorTypeMap.INDEX_MAP[5] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError4) {}
        try {
            FloorTypeMap.INDEX_MAP[6] = 5;
        }
        catch (final NoSuchFieldError noSuchFieldError5) {}
        try {
            FloorTypeMap.INDEX_MAP[0] = 6;
        }
        catch (final NoSuchFieldError noSuchFieldError6) {}
        try {
            FloorTypeMap.INDEX_MAP[1] = 7;
        }
        catch (final NoSuchFieldError noSuchFieldError7) {}
    }
}
