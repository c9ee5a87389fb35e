// Stand-in for appcompat's DropDownListView.PreApi33Impl: AbsListView's mIsChildViewEnabled field,
// or null where it cannot be reached.
package app.ui;

import android.widget.AbsListView;

import java.lang.reflect.Field;

public final class CachedListField {
    public static final Field selectedChildEnabled = find();

    private CachedListField() {
    }

    private static Field find() {
        try {
            Field field = AbsListView.class.getDeclaredField("mIsChildViewEnabled");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
    }
}
