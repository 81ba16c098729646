package renvalor.in.android_01.accurate.heraschool.About;

import renvalor.in.android_01.accurate.heraschool.R;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class AboutsActivity extends AppCompatActivity {

    TextView AddressTextView,AddressTextValue,ContactTextView,EmailTextView,WebTextView,
            versionTextView, CopyRightTextView,LandlineteTextView,EmailteTextView,WebsitetextTextView,VersionTextView;

    String Version;
    Toolbar toolbar;
    Intent intent;
    String temp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abouts);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // VersionTextView and versionTextView are both bound to the same R.id.Version view, so a
        // change through either reference affects the same widget.
        VersionTextView =findViewById(R.id.Version);
        AddressTextValue =findViewById(R.id.Addresstext);
        AddressTextView=findViewById(R.id.Address);
        ContactTextView=findViewById(R.id.ContactLabel);
        EmailTextView=findViewById(R.id.EmailLabel);
        WebTextView=findViewById(R.id.WebLabel);
        versionTextView=findViewById(R.id.Version);
        CopyRightTextView=findViewById(R.id.CopyRight);

        LandlineteTextView=findViewById(R.id.LandlineNo);
        EmailteTextView=findViewById(R.id.Enquiry);
        WebsitetextTextView=findViewById(R.id.Website);

        // The underline is added on top of the existing paint flags, so the three values look like
        // links without losing other rendering flags.
        LandlineteTextView.setPaintFlags(LandlineteTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        EmailteTextView.setPaintFlags(EmailteTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        WebsitetextTextView.setPaintFlags(WebsitetextTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        LandlineteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent =new Intent(Intent.ACTION_DIAL);
                temp = "tel:"+LandlineteTextView.getText().toString();
                intent.setData(Uri.parse(temp));
                startActivity(intent);
            }
        });

        EmailteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // EXTRA_EMAIL must be a String array, so the single address shown on screen is
                // wrapped in a one-element array. The subject and body are sent empty for the user
                // to fill in.
                intent =new Intent(android.content.Intent.ACTION_SEND);
                String[] Email={EmailteTextView.getText().toString()};
                intent.putExtra(Intent.EXTRA_EMAIL,Email);
                intent.putExtra(Intent.EXTRA_SUBJECT,"");
                intent.putExtra(Intent.EXTRA_TEXT,"");
                intent.setType("text/email");
                startActivity(intent);

            }
        });

        WebsitetextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with a web URI lets the system choose a browser. The address is
                // fixed in code and is not read from the label's text.
                intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://vendor.example/"));
                startActivity(intent);
            }
        });

        }


}
