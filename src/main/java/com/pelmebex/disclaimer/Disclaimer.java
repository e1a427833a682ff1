/*
 * Shows one of two screens, chosen by the boolean extra ISDISCLAIMER, which defaults to true when
 * absent. The disclaimer screen joins two string resources with a blank line between them. The
 * about screen shows the installed version name and wires two links. One opens a web page in a
 * browser. The other offers a chooser for sending an email whose subject carries the app name and
 * version.
 */
package com.pelmebex.disclaimer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.homeremedies.R;

public class Disclaimer extends Activity{
    /**
     * Read once in onCreate; false selects the about screen.
     */
    boolean isDisc;

    /**
     * Fallback kept if the package lookup fails. The support click handler reads this field when
     * clicked, so the subject carries whatever the lookup stored, for example "[<app name> V 1.0]"
     * after a failed lookup.
     */
    String m_AppVersion = "1.0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView discText = null;

        isDisc= getIntent().getBooleanExtra("ISDISCLAIMER", true);

        if(isDisc){
            setContentView(R.layout.discalimer);
            discText = (TextView) findViewById(R.id.discText);

            discText.setText(getString(R.string.HomeRemediesDisclaimer) + "\n\n" + getString(R.string.genraldisclaimer));
        }else {
            setContentView(R.layout.about);

            try {
                m_AppVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            ((TextView) findViewById(R.id.appversionText)).setText(m_AppVersion);

            findViewById(R.id.aboutLink).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("http://www.appmaker.example"));
                    startActivity(i);
                }
            });
            findViewById(R.id.supportLink).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    String aEmailList[] = {"support@appmaker.example"};

                    emailIntent.setType("plain/text");
                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                            "[" + getString(R.string.app_name) + " V " + m_AppVersion + "]");
                    startActivity(Intent.createChooser(emailIntent, "Write to us:"));

                }
            });
        }
    }
}
