/*
 * Shows a screen of school contact details under a toolbar whose up arrow returns to the previous
 * screen. onCreate inflates the layout, looks up the address and the two phone-number labels,
 * underlines the phone labels so they read as links, and gives each a click handler that opens the
 * phone dialer with that label's text as the number. Both handlers share the intent and temp
 * fields, and each tap overwrites them.
 */
package renvalor.in.android_01.accurate.heraschool.About;

import renvalor.in.android_01.accurate.heraschool.R;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class AboutSchoolActivity extends AppCompatActivity {

    TextView AddressTextValue,ContactTextView,KalayanTextview,KalyanAddressTextValue,
            EmailTextView,EmailteTextView,LandlineteTextView,WebTextView,WebsitetextTextView;
    ImageView logoImageView;

    Typeface font;

    Toolbar toolbar;
    Intent intent;
    String temp;

    SpannableString spannableString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_school);

        // setSupportActionBar must run before getSupportActionBar, or the next line would get no
        // action bar and throw a NullPointerException.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The navigation click calls onBackPressed, so the up arrow acts like the system back
        // button instead of launching a parent activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        AddressTextValue=findViewById(R.id.MandaiAddress);
        ContactTextView=findViewById(R.id.MandaiNo);
        KalayanTextview=findViewById(R.id.KalaynaNo);

        // OR-ing in UNDERLINE_TEXT_FLAG keeps any paint flags already set, such as anti-aliasing,
        // and only adds the underline.
        KalayanTextview.setPaintFlags(KalayanTextview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ContactTextView.setPaintFlags(ContactTextView.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);

        ContactTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_DIAL only fills in the dialer and the user still presses call, so no call
                // permission is needed. The number is whatever the label shows: text 12345 becomes
                // the URI tel:12345.
                intent =new Intent(Intent.ACTION_DIAL);
                temp = "tel:"+ContactTextView.getText().toString();
                intent.setData(Uri.parse(temp));
                startActivity(intent);

            }
        });

        KalayanTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent =new Intent(Intent.ACTION_DIAL);
                temp = "tel:"+KalayanTextview.getText().toString();
                intent.setData(Uri.parse(temp));
                startActivity(intent);
            }
        });


    }
}
