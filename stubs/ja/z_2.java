// Stands in for androidx.room.util.CursorUtil.getColumnIndexOrThrow.
package ja;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class z_2 {
    private z_2() {}

    public static int l(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }
}
