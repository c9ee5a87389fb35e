package app.checkbox;

import com.google.android.material.checkbox.MaterialCheckBox;

import widgets.CheckBoxHelper;

public final class CheckBoxHolder
{
    public final MaterialCheckBox checkBox;
    public CheckBoxHelper helper;

    public CheckBoxHolder(MaterialCheckBox checkBox)
    {
        this.checkBox = checkBox;
    }

    /**
     * Creates the helper on the first call and returns that same instance on every later call.
     */
    public final CheckBoxHelper getHelper()
    {
        if(helper == null)
        {
            helper = new CheckBoxHelper(this);
        }

        return helper;
    }
}
