/*
 * Runs the toolbar's options menu items by id, as a user's pick would: info, ad and close. It
 * checks the about dialog's text and links, the interstitial's show-and-reload cycle, and the
 * process kill.
 */
package de.teldabex.roehrichsoundboardwerner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Process;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

public class OptionsMenuTest extends AppTest {

    private void pick(int id) {
        // performIdentifierAction runs the item's action directly, with no flags.
        activity.toolbar.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void infoShowsTheAboutDialogWithClickableLinks() {
        pick(R.id.infos);
        // This is the latest dialog Robolectric recorded, which is the one that the info item
        // opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("Über die App\nSoundboard 1.0\n"));
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
        // Spans are collected over the whole message in text order, so links[0] is the first link
        // and links[1] is the mail link.
        URLSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), URLSpan.class);
        assertEquals(2, links.length);
        assertTrue(links[0].getURL().contains("item_name=Soundboard&no_note=0"));
        assertEquals("mailto:kontakt@beispiel.example?subject=Soundboard", links[1].getURL());
    }

    @Test
    public void adShowsTheInterstitialAndRequestsTheNextWhenItCloses() {
        pick(R.id.showad);
        // The InterstitialAd shown here clears its loaded flag in show and only posts onAdClosed
        // to the main looper. Right after the pick, it is therefore not loaded.
        assertFalse(activity.mInterstitialAd.isLoaded());
        // Running the posted listener is what loads the next ad, so the flag turns true only after
        // this idle.
        idle();
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void closeKillsTheProcess() {
        pick(R.id.close);
        // Robolectric records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
