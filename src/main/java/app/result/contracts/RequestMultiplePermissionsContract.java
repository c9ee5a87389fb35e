/*
 * Launches the platform permission request and turns its reply into a map from permission name to
 * granted flag. createIntent puts the String[] input under the permissions extra.
 * getSynchronousResult can answer without launching: it returns an empty map for empty input, a
 * map of all true values when everything is already granted, and null otherwise. parseResult pairs
 * the returned names with their grant codes.
 */
package app.result.contracts;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.checks.ChecksKt;

import androidx.core.content.ContextCompat;

public final class RequestMultiplePermissionsContract extends ResultContract {
    @Override
    public final Intent createIntent(ComponentActivity context, Object input) {
        String[] permissions = (String[]) input;
        ChecksKt.checkParameter("context", context);
        ChecksKt.checkParameter("input", permissions);
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        ChecksKt.checkExpression("Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)", intent);
        return intent;
    }

    @Override
    public final SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        String[] permissions = (String[]) input;
        ChecksKt.checkParameter("context", context);
        ChecksKt.checkParameter("input", permissions);
        // Empty input resolves at once to an empty map, and nothing is launched.
        if (permissions.length == 0) {
            return new SynchronousResult(MapsKt.emptyMap());
        }
        // Only answer synchronously when every permission is already granted
        for (String perm : permissions) {
            // 0 is PERMISSION_GRANTED. A single ungranted permission returns null, so the request
            // goes through the launched activity.
            if (ContextCompat.checkSelfPermission(context, perm) != 0) {
                return null;
            }
        }
        // The capacity has a floor of 16. LinkedHashMap keeps the input order, and duplicate names
        // collapse into one entry.
        int capacity = ChecksKt.capacityFor(permissions.length);
        if (capacity < 16) {
            capacity = 16;
        }
        Map resultMap = new LinkedHashMap(capacity);
        for (String perm : permissions) {
            resultMap.put(perm, Boolean.TRUE);
        }
        return new SynchronousResult(resultMap);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        Map result = MapsKt.emptyMap();
        // -1 is RESULT_OK; any other code, cancellation included, yields an empty map.
        if (resultCode != -1) {
            return result;
        }
        if (intent == null) {
            return result;
        }
        String[] perms = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || perms == null) {
            return result;
        }
        ArrayList convertedResults = new ArrayList(grantResults.length);
        // A grant code of 0 becomes true and any other code becomes false.
        for (int gr : grantResults) {
            convertedResults.add(gr == 0);
        }
        ArrayList permList = new ArrayList();
        for (String perm : perms) {
            if (perm != null) {
                permList.add(perm);
            }
        }
        Iterator permIt = permList.iterator();
        Iterator resultIt = convertedResults.iterator();
        // Pairing stops at the shorter list, so 3 names with 2 codes give 2 entries. In toMap a
        // repeated name keeps its last value.
        ArrayList zippedList = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(permList, 10), CollectionsKt.collectionSizeOrDefault(convertedResults, 10)));
        while (permIt.hasNext() && resultIt.hasNext()) {
            Object p = permIt.next();
            Object r = resultIt.next();
            zippedList.add(new Pair(p, r));
        }
        return MapsKt.toMap(zippedList);
    }
}
