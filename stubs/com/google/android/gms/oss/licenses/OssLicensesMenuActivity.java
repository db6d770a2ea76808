/*
 * Stand-in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity (play-services-oss-licenses, not
 * served by Maven Central). Its Gradle plug-in, which gathers the licences of the libraries at build time, has
 * no Maven counterpart here, so this screen lists no licences: it shows its title only, in its content (the app's
 * theme has no action bar to show a window title).
 */
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class OssLicensesMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        final TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}
