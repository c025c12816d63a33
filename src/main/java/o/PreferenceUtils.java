/*
 * Keeps one int counter per key in WorkManager's preference table, reading it and writing its
 * successor through preferenceDao.
 */
package o;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

public final class PreferenceUtils
{

    // returns the stored value and stores the next one, wrapping to 0 after Integer.MAX_VALUE
    static final int readAndIncrement(WorkDatabase workdatabase, String s)
    {
        Long long1 = workdatabase.preferenceDao().getLongValue(s);
        int i;
        if (long1 != null)
        {
            // intValue keeps only the low 32 bits of the stored long. A missing key counts as 0,
            // so the first call returns 0 and stores 1.
            i = long1.intValue();
        } else
        {
            i = 0;
        }
        long l;
        if (i != 0x7fffffff)
        {
            l = 1 + i;
        } else
        {
            l = 0L;
        }
        workdatabase.preferenceDao().insertPreference(new Preference(s, Long.valueOf(l)));
        return i;
    }
}
