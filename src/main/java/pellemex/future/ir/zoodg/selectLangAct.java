/*
 * Shows four language rows and gives each a LanguageSelectListener whose mode, 0 to 3, tells the
 * rows apart; that listener handles the actual choice.
 */
package pellemex.future.ir.zoodg;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.LanguageSelectListener;

public class selectLangAct extends AppCompatActivity {
    public static final int INITIAL_LANG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_lang);

        findViewById(R.id.falangli).setOnClickListener(new LanguageSelectListener(this,0));
        findViewById(R.id.enlangli).setOnClickListener(new LanguageSelectListener(this,1));
        findViewById(R.id.hilangli).setOnClickListener(new LanguageSelectListener(this,2));
        findViewById(R.id.arlangli).setOnClickListener(new LanguageSelectListener(this,3));

    }
}
