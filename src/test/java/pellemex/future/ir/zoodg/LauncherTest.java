package pellemex.future.ir.zoodg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** Starts the activity that the manifest names for MAIN/LAUNCHER, as the launcher does. */
    static Activity launch() throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no MAIN/LAUNCHER activity", info);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
    }

    @Test
    public void launcherShowsItsContainerAndHidesTheBadgeForAnUnpaidUser() throws Exception {
        Activity activity = launch();
        assertNotNull(activity.findViewById(R.id.fragmentContainerView));
        assertEquals(View.GONE, activity.findViewById(R.id.img_vip_badge).getVisibility());
    }
}
