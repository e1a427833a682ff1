/*
 * Fragment showing an info menu whose rows all go to one onClick, which switches on the clicked
 * view id. A row either shows a view in the host activity, calls helper methods for more apps,
 * sharing or rating, composes a support email, or opens the Disclaimer activity. The Disclaimer
 * activity opens in about or disclaimer mode according to its ISDISCLAIMER extra. The installed
 * version name is shown under the menu. A content string built in newInstance is saved and
 * restored across state changes.
 */
package com.pelmebex.disclaimer;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.homeremedies.R;
import com.pelmebex.util.MoreAppsUtil;

public final class InfoFragment extends Fragment implements View.OnClickListener{
    private static final String KEY_CONTENT = "TestFragment:Content";

    private String mContent = "???";

    /**
     * Appends content followed by the separator 20 times, then removes the very last character, so
     * only the final separator is one character short.
     */
    public static Fragment newInstance(String content, int _position) {
        InfoFragment fragment = new InfoFragment();

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            builder.append(content).append(" #$%");
        }
        builder.deleteCharAt(builder.length() - 1);
        fragment.mContent = builder.toString();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, restores the string written by onSaveInstanceState; a fresh instance
        // keeps the value set in newInstance.
        if ((savedInstanceState != null) && savedInstanceState.containsKey(KEY_CONTENT)) {
            mContent = savedInstanceState.getString(KEY_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.info, container, false);

        mView.findViewById(R.id.tipLayoutInfo).setOnClickListener(this);

        mView.findViewById(R.id.moreLayout).setOnClickListener(this);

        mView.findViewById(R.id.shareLayout).setOnClickListener(this);

        mView.findViewById(R.id.mailLayout).setOnClickListener(this);

        mView.findViewById(R.id.copyrightLayout).setOnClickListener(this);

        mView.findViewById(R.id.aboutLayout).setOnClickListener(this);

        mView.findViewById(R.id.discLayout).setOnClickListener(this);

        // Fallback shown if the package lookup fails.
        String m_AppVersion = "3.1";
        try {
            m_AppVersion = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView)mView.findViewById(R.id.appVersionValueText)).setText("Version: "+m_AppVersion+ "\nCopyright - Appmaker Software Ltd");

        return mView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CONTENT, mContent);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.tipLayoutInfo:
                // Needs the host activity's layout to contain a tipLayout view; this fragment only
                // makes it visible and never hides it.
                getActivity().findViewById(R.id.tipLayout).setVisibility(View.VISIBLE);
                break;
            case R.id.moreLayout:
                MoreAppsUtil.showMoreMangoApp(getActivity());
                break;
            case R.id.shareLayout:
                MoreAppsUtil.shareApp(getActivity());
                break;
            case R.id.mailLayout:
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                String aEmailList[] = { "support@appmaker.example"};
                // The version is looked up again on each click, and this fallback differs from the
                // one shown on screen. The subject becomes "[<app name> V <version>]".
                String version = "1.0";
                try {
                    version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                emailIntent.setType("plain/text");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);


                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"["+getActivity().getString(R.string.app_name)+" V "+version+"]");
                getActivity().startActivity(Intent.createChooser(emailIntent, "Write to us:"));
                break;
            case R.id.copyrightLayout:
                MoreAppsUtil.rateThisApp(getActivity());
                break;
            case R.id.aboutLayout:
                // Both rows open the same activity; the ISDISCLAIMER extra picks the about screen
                // (false) or the disclaimer text (true).
                Intent i = new Intent(getActivity(), Disclaimer.class);
                i.putExtra("ISDISCLAIMER", false);
                startActivity(i);
                break;
            case R.id.discLayout:
                Intent in = new Intent(getActivity(), Disclaimer.class);
                in.putExtra("ISDISCLAIMER", true);
                startActivity(in);
                break;

        }
    }
}
