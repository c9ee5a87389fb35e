// Stands in for two Kotlin file facades the data layer calls under one short name:
// androidx.room.util.DBUtil.query and androidx.lifecycle.ViewModelKt.getViewModelScope.
package za;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlinx.coroutines.CoroutineScope;

public final class p_2 {
    private p_2() {}

    public static Cursor o(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }

    public static CoroutineScope l(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
