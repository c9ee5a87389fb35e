// Stand-in for appcompat's DropDownListView.Api30Impl: the list methods that move the selection
// to a hovered item (available says whether all were found).
package app.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public final class HoverSelectionReflect {
    public static Method setSelectionInternalMethod;
    public static Method clearSelectionStateMethod;
    public static Method updateScrollerStateMethod;
    public static boolean available;

    static {
        try {
            setSelectionInternalMethod = AbsListView.class.getDeclaredMethod("positionSelector", Integer.TYPE, View.class, Boolean.TYPE, Float.TYPE, Float.TYPE);
            setSelectionInternalMethod.setAccessible(true);
            clearSelectionStateMethod = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", Integer.TYPE);
            clearSelectionStateMethod.setAccessible(true);
            updateScrollerStateMethod = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", Integer.TYPE);
            updateScrollerStateMethod.setAccessible(true);
            available = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    private HoverSelectionReflect() {
    }
}
