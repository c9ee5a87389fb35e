// Stands in for Material's helper that a MaterialCheckBox's state holder creates on first use.
package widgets;

import app.checkbox.CheckBoxHolder;

public final class CheckBoxHelper {
    public final CheckBoxHolder holder;

    public CheckBoxHelper(CheckBoxHolder holder) {
        this.holder = holder;
    }
}
