package pellemex.future.ir.zoodg;

import com.adivery.sdk.Adivery;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.robolectric.TestLifecycleApplication;

/**
 * The app as the tests run it (Robolectric takes "Test" + the manifest's application). A test runs
 * where the app would start a new process, but Robolectric keeps static state from one test to
 * the next: so each test starts with no ad loaded, and ends once the ad tasks of its chat screens
 * (asleep 2 s, then an interstitial) have run out, rather than in the next test.
 */
public class TestChatApplication extends ChatApplication implements TestLifecycleApplication {
    static final List<String> AD_TASKS = Arrays.asList("app.whatsapp.actions.AdDisplayTask",
            "app.whatsapp.actions.GroupAdTask", "app.chat.listeners2.AdDelayTask", "app.chat.listeners2.AdDelayTask2");

    @Override
    public void beforeTest(Method method) {
        try {
            for (String ads : new String[]{"interstitialAds", "rewardedAds"}) {
                Field field = Adivery.class.getDeclaredField(ads);
                field.setAccessible(true);
                ((List<?>) field.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (AD_TASKS.contains(frame.getClassName())) {
                    try {
                        thread.join();
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                    break;
                }
            }
        }
    }
}
