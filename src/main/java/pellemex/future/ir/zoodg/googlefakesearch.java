/*
 * Opens a screen that first shows a help dialog, then a list of search history entries that starts
 * empty on each creation. The clear row gets an ActionClickListener in mode 2 that holds the same
 * adapter.
 */
package pellemex.future.ir.zoodg;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.MessageAdapter;
import app.dispatch.AlertDialogBuilder;
import app.ui.ActionClickListener;

import java.util.ArrayList;

public class googlefakesearch extends AppCompatActivity {

    public ArrayList historyList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_googlefakesearch);

        AlertDialogBuilder builder = new AlertDialogBuilder(this);

        builder.setTitle("راهنما");
        builder.params.message = "برای افزودن تاریخچه وسط صفحه روی بخش سفید کلیک کنید  ";
        builder.show();

        // A new empty list is made on each onCreate, so entries added earlier are gone after the
        // activity is recreated.
        historyList = new ArrayList<>();

        RelativeLayout clear = findViewById(R.id.clear_history);
        MessageAdapter adapter = new MessageAdapter(this,historyList);
        RecyclerView recyclerView = findViewById(R.id.search_recycler);
        recyclerView.setAdapter(adapter);
        // The RecyclerView lays out no rows without a layout manager; setting it after the adapter
        // is fine, since both are in place before the first layout pass.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        clear.setOnClickListener(new ActionClickListener(this,2,adapter));
    }
}
