/*
 * Sets up a results-summary screen: a toolbar whose up arrow acts as back, and a vertical, divided
 * list that shows summaryList through the ResultSummary adapter. onCreate fills nothing into the
 * list and leaves the RecyclerView hidden. prepare() appends four fixed Summary rows, each with
 * the same date and time.
 */
package renvalor.in.android_01.accurate.heraschool.Result;

import renvalor.in.android_01.accurate.heraschool.Adpters.ResultSummary;
import renvalor.in.android_01.accurate.heraschool.Model.Summary;
import renvalor.in.android_01.accurate.heraschool.R;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ResultSummaryActivity extends AppCompatActivity {

    RecyclerView summaryRecyclerView;
    /**
     * Created empty when the activity is built, so it already exists when onCreate hands it to the
     * adapter.
     */
    List <Summary> summaryList = new ArrayList<>();
    ResultSummary summaryAdpters;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_summary);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        // getSupportActionBar only returns a bar because setSupportActionBar ran on the line
        // before; swapping the two calls would throw a NullPointerException here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the toolbar's up arrow through the same path as the system back key.
                onBackPressed();
            }
        });
        summaryRecyclerView = findViewById(R.id.recycler_view_result_summary);
        // Hidden from the start, so the list takes no space until something sets it VISIBLE.
        summaryRecyclerView.setVisibility(View.GONE);
        summaryAdpters=new ResultSummary(summaryList,this);

        // LinearLayoutManager defaults to vertical, which matches the VERTICAL divider added
        // below.
        final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        summaryRecyclerView.setLayoutManager(mLayoutManager);

        summaryRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        summaryRecyclerView.setItemAnimator(new DefaultItemAnimator());

        summaryRecyclerView.setAdapter(summaryAdpters);
    }

    /**
     * Each call appends the same four rows, because nothing clears the list first; calling it
     * twice gives eight.
     */
    private void prepare()
    {
        Summary home = new Summary("30/03/2019","Unit-I","10:00:AM");
        summaryList.add(home);

        home = new Summary("30/03/2019","Sem-1","10:00:AM");
        summaryList.add(home);

        home = new Summary("30/03/2019","Unit-II","10:00:AM");
        summaryList.add(home);

        home = new Summary("30/03/2019","Sem-II","10:00:AM");
        summaryList.add(home);

    }
}
