/*
 * Drives the long-press popup actions for a sound: share at index 0, the tone submenu at index 2
 * (ringtone, notification, alarm and contact at 0 to 3), and save at index 3. Each action is tried
 * with and without the storage permission and the write-settings app-op. The helpers grant
 * permissions, set the app-op mode, read raw resources for byte comparison, confirm the explaining
 * dialog and feed permission results back to the activity. Request codes are 5 for share, 6 for
 * save and 45 for tones.
 */
package de.teldabex.roehrichsoundboardwerner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class ShareSaveToneTest extends AppTest {

    /**
     * The same one-element array is used for granting and for the permissions passed to
     * onRequestPermissionsResult, so each answer carries exactly one result.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void grantStorage() {
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
    }

    private void allowWriteSettings(boolean allowed) {
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        // Setting ERRORED or ALLOWED for this uid and package decides what the app's
        // write-settings check sees.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                activity.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private byte[] rawBytes(int id) throws IOException {
        try (InputStream in = activity.getResources().openRawResource(id)) {
            // readAllBytes (Java 9 and later) reads the whole raw resource, and try-with-resources
            // closes the stream.
            return in.readAllBytes();
        }
    }

    /** Clicks OK in the explaining dialog and returns the request code that it asked with. */
    private int confirmDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Clicking OK must come first: only then is the runtime permission requested, and its
        // request code recorded.
        return shadowOf(activity).getLastRequestedPermission().requestCode;
    }

    private void answer(int requestCode, int result) {
        activity.onRequestPermissionsResult(requestCode, STORAGE, new int[] {result});
        // Idling lets the toasts and the file work that the callback posts run before any
        // assertion.
        idle();
    }

    private void assertShared(int id) throws IOException {
        // Share always copies to this one fixed name in homepath, so each share overwrites the
        // last copy.
        File copy = new File(MainActivity.homepath, "sharesound.mp3");
        assertArrayEquals(rawBytes(id), Files.readAllBytes(copy.toPath()));
        // getNextStartedActivity removes the oldest unchecked intent, so each call to assertShared
        // consumes one chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/*", send.getType());
        assertEquals(Uri.fromFile(copy), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Checks that the sound stands in Downloads under its name and returns that file. */
    private File assertSaved(String name, int id) throws IOException {
        // The saved file is named after the sound's display name plus .mp3, e.g. Abfaaht.mp3.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name + ".mp3");
        assertArrayEquals(rawBytes(id), Files.readAllBytes(saved.toPath()));
        return saved;
    }

    @Test
    public void shareCopiesTheSoundAndOffersIt() throws IOException {
        assertTrue(MainActivity.homepath.endsWith("/Android/data/de.teldabex.roehrichsoundboardwerner"));
        grantStorage();
        // Tab 1, row 3 plays R.raw.aberwiesou. Popup index 0 is share.
        longPress(openTab(1), 3);
        pickFromPopup(0);
        assertShared(R.raw.aberwiesou);
    }

    @Test
    public void shareWithoutPermissionAsksWithCode5AndSharesOnceGranted() throws IOException {
        longPress(openTab(1), 3);
        pickFromPopup(0);
        // Without the permission, an explaining dialog comes first, and its OK asks for storage
        // with code 5.
        assertEquals(5, confirmDialog());
        answer(5, PackageManager.PERMISSION_DENIED);
        assertEquals("Berechtigungen nicht erhalten :(", ShadowToast.getTextOfLatestToast());
        grantStorage();
        // The share that was held back runs from this granted answer, with no second long press.
        answer(5, PackageManager.PERMISSION_GRANTED);
        assertShared(R.raw.aberwiesou);
    }

    @Test
    public void saveWritesTheSoundToDownloads() throws IOException {
        grantStorage();
        longPress(openTab(2), 0);
        // Index 3 of the popup is save.
        pickFromPopup(3);
        File saved = assertSaved("Abfaaht", R.raw.abfaaht);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(saved.getPath()));
    }

    @Test
    public void saveThatCannotOpenTheFileToastsTheFailure() {
        // A directory at the target path makes opening the file fail. mkdirs returns true only if
        // it created the directory, which ensures none was left over.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Abfaaht.mp3").mkdirs());
        grantStorage();
        longPress(openTab(2), 0);
        pickFromPopup(3);
        assertEquals("Leider konnte der Sound nicht gespeichert werden :(", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWithoutPermissionAsksWithCode6AndSavesOnceGranted() throws IOException {
        longPress(openTab(2), 0);
        pickFromPopup(3);
        assertEquals(6, confirmDialog());
        answer(6, PackageManager.PERMISSION_DENIED);
        assertEquals("Berechtigungen nicht erhalten :(", ShadowToast.getTextOfLatestToast());
        grantStorage();
        answer(6, PackageManager.PERMISSION_GRANTED);
        assertSaved("Abfaaht", R.raw.abfaaht);
    }

    @Test
    public void setToneInsertsTheCopyAndMakesItTheDefaultOfEachType() throws IOException {
        // The returned instance is the registered provider, so its rows can be read back.
        MediaStoreProvider mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        grantStorage();
        allowWriteSettings(true);
        // The three arrays are indexed by the submenu position: 0 is ringtone, 1 is notification
        // and 2 is alarm. Each gives the copy's file name, the RingtoneManager type and the label
        // in the toast.
        String[] files = {"ringtone.mp3", "notification.mp3", "alarm.mp3"};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        String[] labels = {"Klingelton", "Benachrichtigungston", "Alarm-Ton"};
        ListView roehrich = openTab(1);
        for (int type = 0; type < 3; type++) {
            // Tab 1, row 1 is the sound "Souu ?" (R.raw.souu). Index 2 opens the tone submenu,
            // where the type is picked.
            longPress(roehrich, 1);
            pickFromPopup(2);
            pickFromPopup(type);
            File copy = new File(MainActivity.homepath, files[type]);
            assertArrayEquals(rawBytes(R.raw.souu), Files.readAllBytes(copy.toPath()));
            Uri tone = RingtoneManager.getActualDefaultRingtoneUri(activity, types[type]);
            // The default URI is the external audio URI plus the id of the newly inserted row.
            assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + ContentUris.parseId(tone), tone.toString());
            ContentValues values = mediaStore.rows.get(ContentUris.parseId(tone));
            assertEquals(copy.getAbsolutePath(), values.getAsString(MediaStore.MediaColumns.DATA));
            assertEquals("Souu ?", values.getAsString(MediaStore.MediaColumns.TITLE));
            assertEquals(copy.length(), (long) values.getAsLong(MediaStore.MediaColumns.SIZE));
            assertEquals("Röhrich", values.getAsString(MediaStore.Audio.Media.ARTIST));
            // IS_RINGTONE and IS_NOTIFICATION are set for every type, but IS_ALARM only for
            // alarms.
            assertEquals(true, values.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
            assertEquals(true, values.getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
            assertEquals(types[type] == RingtoneManager.TYPE_ALARM, values.getAsBoolean(MediaStore.Audio.Media.IS_ALARM));
            assertEquals("'Souu ?' als " + labels[type] + " gesetzt", ShadowToast.getTextOfLatestToast());
        }
        // Setting a tone again replaces its old MediaStore row.
        longPress(roehrich, 1);
        // The ringtone copy has the same path as before, so its old row is deleted by DATA before
        // the new insert. That new row takes id 4, and the count stays at 3.
        pickFromPopup(2);
        pickFromPopup(0);
        assertEquals(3, mediaStore.rows.size());
    }

    @Test
    public void setToneWithoutPermissionsAsksOnlyForWhatIsMissing() {
        grantStorage();
        allowWriteSettings(false);
        longPress(openTab(1), 1);
        pickFromPopup(2);
        pickFromPopup(1);
        // Storage is granted but write settings are denied, so the dialog is titled with the
        // chosen type.
        assertEquals("Benachrichtigungston setzen", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // OK opens the write-settings screen for this package and requests no runtime permission,
        // since storage is already granted.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertNull(shadowOf(activity).getLastRequestedPermission());

        shadowOf(activity.getApplication()).denyPermissions(STORAGE);
        allowWriteSettings(true);
        longPress(openTab(1), 1);
        pickFromPopup(2);
        pickFromPopup(0);
        // Now only storage is missing, so the request uses code 45.
        assertEquals(45, confirmDialog());
        // The one activity started is not the settings screen, and none follows it, so only the
        // missing right is asked for.
        assertNotEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void code45AnswerTellsWhichPermissionIsStillMissing() {
        allowWriteSettings(true);
        // The toast depends both on the storage result and on the app-op at answer time. Allowed
        // with granted means success, allowed with denied means storage is missing, errored with
        // granted means settings are missing, and errored with denied means both are.
        answer(45, PackageManager.PERMISSION_GRANTED);
        assertEquals("Berechtigungen erhalten, Töne können jetzt gesetzt werden !", ShadowToast.getTextOfLatestToast());
        answer(45, PackageManager.PERMISSION_DENIED);
        assertEquals("Leider fehlt die Berechtigung für den Speicher :(", ShadowToast.getTextOfLatestToast());
        allowWriteSettings(false);
        answer(45, PackageManager.PERMISSION_GRANTED);
        assertEquals("Leider fehlt die Berechtigung zum Systemeinstellungen setzen :(", ShadowToast.getTextOfLatestToast());
        answer(45, PackageManager.PERMISSION_DENIED);
        assertEquals("Leider fehlt die Berechtigung für den Speicher und zum Systemeinstellungen setzen :(", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactToneShowsTheHint() {
        longPress(openTab(1), 0);
        pickFromPopup(2);
        // Contact at submenu index 3 sets nothing and only shows a hint dialog.
        pickFromPopup(3);
        assertEquals("Sound als Kontaktton..", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void favouritesMenuSharesSavesAndSetsTheFavourite() throws IOException {
        MediaStoreProvider mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        grantStorage();
        allowWriteSettings(true);
        // The favourite is seeded directly so that tab 0 has a row 0.
        MainActivity.addfavorite("Anblasen", R.raw.anblasen, activity);
        ListView favourites = openTab(0);
        longPress(favourites, 0);
        // The favourites popup uses the same indices: 0 to share, 3 to save, and 2 followed by 2
        // for alarm.
        pickFromPopup(0);
        assertShared(R.raw.anblasen);
        longPress(favourites, 0);
        pickFromPopup(3);
        assertSaved("Anblasen", R.raw.anblasen);
        longPress(favourites, 0);
        pickFromPopup(2);
        pickFromPopup(2);
        assertEquals("'Anblasen' als Alarm-Ton gesetzt", ShadowToast.getTextOfLatestToast());
        // The provider is fresh, so the first insert has id 1.
        assertEquals("Anblasen", mediaStore.rows.get(1L).getAsString(MediaStore.MediaColumns.TITLE));
        longPress(favourites, 0);
        pickFromPopup(2);
        pickFromPopup(3);
        assertEquals("Sound als Kontaktton..", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
