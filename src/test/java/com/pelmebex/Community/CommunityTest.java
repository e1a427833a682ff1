/*
 * Checks the community tab end to end under Robolectric, after loading the bundled data. The home
 * screen's second tab lists four communities, the third row shows its name and icon, and tapping
 * that row starts the forum screen with its link. The forum screen is then built from that intent
 * to check three things: the page it loads, that a followed link stays in the web view, and that a
 * finished page hides the progress bar.
 */
package com.pelmebex.Community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.AppState;
import com.pelmebex.forum.HomeRemediesForum;
import com.pelmebex.homeremedies.R;
import com.pelmebex.homescreenpanaroma.PanaromaLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @Test
    public void communityTabListsCommunitiesAndOpensTheTappedForum() throws Exception {
        // The data is loaded first because the list reads the shared data when its view is made.
        AppState.loadData();
        PanaromaLauncher home = Robolectric.buildActivity(PanaromaLauncher.class).setup().get();
        ListView list = (ListView) AppState.tab(home, 1).findViewById(R.id.community_listview);
        assertEquals(4, list.getAdapter().getCount());
        // The row is built straight from the adapter to read its text and icon. The click then
        // gets position 2 and id 2, and the position is what picks the link.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("yoga and fitness", ((TextView) row.findViewById(R.id.listitem_community_name)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.listitem_community_icon)).getDrawable());

        list.performItemClick(row, 2, 2);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeRemediesForum.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://community.forum.example/yoga", intent.getStringExtra("FORUMLINK"));

        // The intent caught from the tab is used to build the forum screen, so the web view loads
        // the FORUMLINK extra that the click set.
        HomeRemediesForum forum = Robolectric.buildActivity(HomeRemediesForum.class, intent).setup().get();
        WebView web = (WebView) forum.findViewById(R.id.forum_WebView);
        ShadowWebView shadowWeb = shadowOf(web);
        assertEquals("http://community.forum.example/yoga", shadowWeb.getLastLoadedUrl());
        assertEquals(View.VISIBLE, forum.findViewById(R.id.progressBar).getVisibility());

        // a followed link stays in the web view; the progress bar goes once a page has loaded
        assertTrue(shadowWeb.getWebViewClient().shouldOverrideUrlLoading(web, "http://community.forum.example/yoga/1"));
        assertEquals("http://community.forum.example/yoga/1", shadowWeb.getLastLoadedUrl());
        shadowWeb.getWebViewClient().onPageFinished(web, "http://community.forum.example/yoga/1");
        assertEquals(View.GONE, forum.findViewById(R.id.progressBar).getVisibility());
    }
}
