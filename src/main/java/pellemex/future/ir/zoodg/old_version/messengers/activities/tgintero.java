/*
 * Runs a three-slide AppIntro walkthrough, each slide with its own title, text, image resource and
 * background colour. Skipping or finishing it hands off to ChatPVGenerator.
 */
package pellemex.future.ir.zoodg.old_version.messengers.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroFragment;

public class tgintero extends AppIntro {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addSlide(AppIntroFragment.newInstance("راهنما", "چت پی وی تلگرامتو با هرکی دلت می خواهد بساز",
                2131231270, Color.parseColor("#00BCD4")));
        addSlide(AppIntroFragment.newInstance("ارسال پبام", "برای ارسال پیام از طرف خودتان روی این ایکون کلیک کنید",
                2131231131, Color.parseColor("#455A64")));
        addSlide(AppIntroFragment.newInstance("ارسال پبام", "برای ارسال پیام از طرف مقابلتان روی ایکون اموجی کلیک کنید",
                2131231274, Color.parseColor("#E64A19")));
    }

    @Override
    public final void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        // Skip leads where Done does; finish() drops the intro so Back does not return to it.
        startActivity(new Intent(tgintero.this, ChatPVGenerator.class));
        finish();
    }

    @Override
    public final void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // Same hand-off as skipping, so both exits end on ChatPVGenerator with the intro closed.
        startActivity(new Intent(tgintero.this, ChatPVGenerator.class));
        finish();
    }

    @Override
    public final void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
        // Only delegates to AppIntro; no per-slide behaviour is added.
        super.onSlideChanged(oldFragment, newFragment);
    }

}
