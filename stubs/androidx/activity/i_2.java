// Stand-in for a merged lambda class of the build's libraries under its shortened name: only the
// kind that DropDownListView posts (3: a hover ended, so redraw the list's pressed state).
package androidx.activity;

import app.ui.DropDownListView;

public final class i_2 implements Runnable {
    public final int a;
    public final Object b;

    public i_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void run() {
        DropDownListView list = (DropDownListView) b;
        list.clearPressedTask = null;
        list.drawableStateChanged();
    }
}
