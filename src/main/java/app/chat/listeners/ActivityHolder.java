/*
 * Holds a single final reference to an smsSamsungV1 activity, set once by the constructor.
 */
package app.chat.listeners;

import pellemex.future.ir.zoodg.old_version.messengers.activities.smsSamsungV1;

public final class ActivityHolder {
    public final smsSamsungV1 activity;

    public ActivityHolder(smsSamsungV1 activity){
        this.activity = activity;
    }

}
