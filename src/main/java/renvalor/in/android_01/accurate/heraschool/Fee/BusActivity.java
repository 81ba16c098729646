/*
 * A screen that inflates activity_bus and installs that layout's toolbar as the action bar. It
 * loads no data and registers no click handlers.
 */
package renvalor.in.android_01.accurate.heraschool.Fee;

import renvalor.in.android_01.accurate.heraschool.R;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class BusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

    }
}
