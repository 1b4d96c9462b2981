/*
 * Checks the activity's state at start and the sound lists of the category tabs.
 */
package de.teldabex.roehrichsoundboardwerner;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void startShowsToolbarTabsFavouritesAndAds() {
        assertEquals(activity.findViewById(R.id.toolbar), activity.toolbar);
        assertEquals("Soundboard", activity.getSupportActionBar().getTitle());
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        // Titles come from a new ViewPagerAdapter1, and each is compared with the tab at the same
        // index.
        String[] titles = new ViewPagerAdapter1(activity.getSupportFragmentManager()).tabtitlearray;
        assertEquals(17, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        }
        assertEquals(0, activity.viewPager.getCurrentItem());
        // The shown AdView sets this text only in loadAd, which proves the banner was asked to
        // load.
        assertEquals("Anzeige", ((TextView) activity.findViewById(R.id.adView)).getText());
        assertEquals(true, activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void categoryTabsListTheirNamesInOrder() {
        ListView roehrich = openTab(1);
        // Tab 1 holds 219 names, indexed 0 to 218.
        assertEquals(219, roehrich.getCount());
        assertEquals("Hüöeh", roehrich.getItemAtPosition(0));
        assertEquals("Zuhause amüsieren", roehrich.getItemAtPosition(218));
        // Tab 16 is the last of the 17 tabs.
        ListView sonstige = openTab(16);
        assertEquals(16, activity.viewPager.getCurrentItem());
        assertEquals(24, sonstige.getCount());
        assertEquals("Wieso", sonstige.getItemAtPosition(23));
    }
}
