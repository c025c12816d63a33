/*
 * Checked exception that holds a map from ApiKey to ApiResult and builds its message only when
 * getMessage is called. The message is a "none" or "some" prefix followed by one "name: result"
 * part for each key, where name is the key's descriptor name and result is the wrapped ApiResult.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UnavailableApisException extends Exception {
    private final ApiResultMap results;

    public UnavailableApisException(ApiResultMap apiavailabilitymap) {
        this.results = apiavailabilitymap;
    }

    @Override
    public final String getMessage() {
        String s;
        List arraylist;
        // Stays true only while every queried API reports itself unavailable.
        boolean flag = true;
        ArrayList arraylist1 = new ArrayList();
        Iterator iterator = this.results.keySet().iterator();
        while (iterator.hasNext()) {
            ApiKey apikey = (ApiKey) iterator.next();
            ApiResult connectionresult = ApiResultFactory.wrap((ApiResult) this.results.get(apikey));
            // If read returns true for any one entry, the flag is cleared for good, because of the
            // AND-assignment.
            flag &= !((Boolean) ApiResult.read(new Object[]{connectionresult}, 897611794, -897611794, System.identityHashCode(connectionresult))).booleanValue();
            String s1 = apikey.descriptor.name;
            String s2 = String.valueOf(connectionresult);
            arraylist1.add(new StringBuilder().append(s1).append(": ").append(s2).toString());
        }
        StringBuilder stringbuilder1 = new StringBuilder();
        // If the map is empty, the loop never runs and flag stays true, so the message is the
        // "None" prefix alone.
        if (flag) {
            s = "None of the queried APIs are available. ";
        } else {
            s = "Some of the queried APIs are unavailable. ";
        }
        stringbuilder1 = stringbuilder1.append(s);
        arraylist = arraylist1;
        // Parts are joined with "; ", so two keys give "A: r1; B: r2" after the prefix.
        return stringbuilder1.append(TextUtils.join("; ", arraylist)).toString();
    }
}
