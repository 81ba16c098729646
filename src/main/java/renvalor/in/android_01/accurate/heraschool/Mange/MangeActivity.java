/*
 * Shows a screen with a toolbar and a vertical list with dividers, built from the full names the
 * DataBase helper returns. The activity, the helper and the list are all handed to
 * MangeAccountAdpters, which renders the rows.
 */
package renvalor.in.android_01.accurate.heraschool.Mange;

import renvalor.in.android_01.accurate.heraschool.Adpters.MangeAccountAdpters;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Shared.DataBase;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MangeActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    DataBase dataBase;
    Toolbar toolbar;


    private List<String> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, or those lookups find no
        // views.
        setContentView(R.layout.activity_mange);

        Toolbar tb=findViewById(R.id.toolbar);
        setSupportActionBar(tb);


        recyclerView=findViewById(R.id.manage_recylerView);
        dataBase=new DataBase(this);
        // Replaces the empty starting list with the names read from the database, so the adapter
        // below works on the database contents.
        items=dataBase.getAllFullName();

        // layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        // RecyclerView shows no rows until a layout manager is set; this one stacks rows
        // vertically.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter receives the same DataBase instance created above, so the activity and the
        // adapter share one helper.
        MangeAccountAdpters adpters=new MangeAccountAdpters(this,dataBase,items);
        recyclerView.setAdapter(adpters);

    }

}
