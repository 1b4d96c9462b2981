/*
 * Runs a sound board: a toolbar, a tab strip tied to a pager of sound pages, a banner ad, and an
 * interstitial ad that reloads after each close. Static helpers are called with a Context from the
 * pages. They play a raw sound through one shared player, copy raw sounds to external storage to
 * share them, save them to the download directory, set them as tones, and append favorites to two
 * preference files. When a needed permission is missing, a dialog explains why and then asks for
 * it. The sound id and name are kept in static fields, so onRequestPermissionsResult can repeat a
 * share or save once the user grants it.
 */
package de.teldabex.roehrichsoundboardwerner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends AppCompatActivity {

    Toolbar toolbar;
    ViewPager viewPager;
    TabLayout tabLayout;
    /**
     * One player shared by every instance and all static helpers. playsound replaces it and
     * onPause stops it, so onCreate must create it before either can run.
     */
    static MediaPlayer mp1;
    /**
     * Loaded in onCreate and again after every close, so the menu entry shows it only when a load
     * has finished.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Builds a plain request, without the request agent used for the banner. Each call starts a
     * new load into the same ad object.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        /* Tablayout + ViewPager */
        viewPager = findViewById(R.id.viewpager);
        // The adapter decides the page count, the page titles and which fragment fills each
        // position.
        ViewPagerAdapter1 viewpageradapter1 = new ViewPagerAdapter1(getSupportFragmentManager());
        viewPager.setAdapter(viewpageradapter1);

        tabLayout = findViewById(R.id.tablayout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Scrollable mode lets the many titles keep their width instead of being squeezed into the
        // screen.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);


        // The tabs take their titles from the adapter's getPageTitle and follow the pager's
        // swipes.
        tabLayout.setupWithViewPager(viewPager);

        // Tapping a tab moves the pager to that tab's position, in addition to the link set up
        // just above.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        /* Tablayout + Viewpager Ende */

        /* Werbung */
        AdView adView = findViewById(R.id.adView);
        // The banner request carries a request-agent tag; the interstitial requests are built
        // without one.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);
        /* Werbung Ende */

        // A recreated activity finds the player of the one before it, which is released first.
        if (mp1 != null) mp1.release();
        // The player starts with a fixed sound, so playsound and onPause find a player even before
        // the first tap on a sound.
        mp1 = MediaPlayer.create(this, R.raw.aberwiesou);

        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);
        // The unit id comes from a string resource and must be set before the first loadAd below.
        mInterstitialAd.setAdUnitId( getString(R.string.interstitial_id));


        // Reloading in onAdClosed keeps an ad ready for the next showad tap.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();
            }
        });

        // Load ads into Interstitial Ads
        requestNewInterstitial();
    }

    /**
     * Returns true only when the path names an existing directory. A regular file at that path
     * gives false.
     */
    private static boolean directoryexists(String directory){
        File f = new File(directory);
        if(f.isDirectory() && f.exists()) return true;
        return false;
    }

    /**
     * Returns true only for an existing regular file. A directory at that path gives false, so it
     * is not deleted.
     */
    private static boolean fileexists(String filepath){
        File f = new File(filepath);
        if( f.isFile() && f.exists() ) return true;
        return false;
    }

    /**
     * mkdirs also creates missing parent directories. A failure shows up when the output stream
     * can't be opened afterwards.
     */
    private static boolean makedirectory(String directory){
        File f = new File(directory);
        return f.mkdirs();
    }

    private static void deletefile(String path){
        File f = new File(path);
        f.delete();
    }

    /**
     * True only when the run-time grant for writing external storage is held right now.
     */
    public static boolean canwritestorage(Context context){
        return (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Before API 23 (M), no run-time grant is needed to write system settings, so true is
     * returned. From M on, Settings.System.canWrite decides.
     */
    public static boolean canwritesystem(Context context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return (android.provider.Settings.System.canWrite(context));
        }
        return true;
    }

    /**
     * The context is cast to Activity, so callers must pass one. The answer arrives in
     * onRequestPermissionsResult with the given code.
     */
    public static void askforwritestorage(Context context, int code){
        ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, code);
    }

    /**
     * Opens the system screen where the user allows this package to modify system settings. No
     * result comes back, so canwritesystem has to be checked again later.
     */
    public static void askforwritesystem(Context context){
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);

    }

    /**
     * Creates the directory if it is missing and deletes any old file, so the copy always replaces
     * it. The resource is then copied in 1 KB chunks until read() returns -1 at the end of the
     * data. Both streams are closed in finally. If the file can't be opened, a toast says so and
     * false is returned, so the caller goes no further.
     */
    private static boolean CopyRAWSOUNDtoSDCard(int id, String path,String filename, Context context){
        if(!MainActivity.directoryexists(path)) {
            MainActivity.makedirectory(path);
        }
        if(MainActivity.fileexists(path+"/"+filename)){
            MainActivity.deletefile(path + "/" + filename);
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path+"/"+filename);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "Leider konnte der Sound nicht gespeichert werden :(", Toast.LENGTH_LONG).show();
            return false;
        }
        // The raw resource is read as a stream. It is closed in the finally block together with
        // the output.
        InputStream in = context.getResources().openRawResource(id);
        byte[] buff = new byte[1024];
        int read = 0;
        try {
            // Each pass writes only the count actually read, so a short last chunk of e.g. 300
            // bytes writes 300, not 1024.
            while ((read = in.read(buff)) > 0) {
                out.write(buff, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu holds the items infos, showad and close, which onOptionsItemSelected
        // handles.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * The overload taking flags exists only from API 24. Its legacy mode matches the older
     * single-argument call.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case R.id.infos:
                String appnamepaypal = this.getResources().getString(R.string.app_name);
                // The version stays null if the package lookup fails, and then shows up as "null"
                // in the text.
                String appversion = null;
                try {
                    appversion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // The name is made fit for the link query strings: umlauts and ß become two-letter
                // spellings, and spaces become %20. For example "Äb cö" turns into "Aeb%20coe".
                appnamepaypal = appnamepaypal.replace("ö","oe").replace("ä","ae").replace("ü","ue").replace("ß","ss").replace("Ö","Oe").replace("Ä","Ae").replace("Ü","Ue").replace(" ","%20");
                // The HTML uses entities for most special characters. The encoded app name is put
                // into the query of both links.
                String impressum = "<strong>Über die App</strong><br />" + this.getResources().getString(R.string.app_name)+" "+appversion+"" +
                        "<br />Entwickler: Max Beispiel " +
                        "<br /> Kontakt: kontakt@beispiel.example " +
                        "<br /> <br /> " +
                        "<strong>Funktionen</strong> " +
                        "<br /> F&uuml;r die erweiterten Funktionen halte einen Sound lange gedr&uuml;ckt, dann &ouml;ffnet sich ein Dialog." +
                        "<br /> -Sounds teilen " +
                        "<br /> -Zu den Favoriten hinzuf&uuml;gen " +
                        "<br /> -Als Klingelton etc. setzen " +
                        "<br /> -Im Download-Ordner abspeichern</p> " +
                        "<p><strong>Dir gef&auml;llt diese App ?</strong> " +
                        "<br /> Wenn du mich unterstützen möchtest, klick doch mal auf die Werbeanzeigen, dadurch bekomme ich einen kleinen Betrag. " +
                        "Ich bin programmiere rein hobbymäßig, trotzdem freue ich mich nat&uuml;rlich &uuml;ber eine kleine Aufwandsentsch&auml;digung, kann ich als Student gut gebrauchen :) " +
                        "<br /> Positive Bewertungen im Playstore oder <a href='https://www.paypal.com/cgi-bin/webscr?cmd=_donations&amp;business=kontakt%40beispiel%2eexample&amp;lc=DE&amp;item_name="+appnamepaypal+"&amp;no_note=0&amp;currency_code=EUR&amp;bn=PP%2dDonationsBF%3abtn_donateCC_LG%2egif%3aNonHostedGuest'>Paypal-Spenden</a> sind nat&uuml;rlich auch gern gesehen. <br />"+
                        "<br /> <strong>Dir gef&auml;llt diese App nicht?</strong> " +
                        "<br /> Wenn dir diese App nicht gef&auml;llt oder etwas nicht funktioniert / abst&uuml;rzt, sei doch bitte so nett und <a href='mailto:kontakt@beispiel.example?subject="+appnamepaypal+"'>informiere mich per Mail</a> dar&uuml;ber. " +
                        "Bei einer schlechten Bewertung ohne Kommentar wei&szlig; ich leider nicht, was verbessert werden soll !</p>";

                // The message is rendered from HTML through fromHtml, which picks the call that
                // fits the API level.
                final AlertDialog d = new AlertDialog.Builder(this)
                        .setMessage(fromHtml(impressum))
                        .create();

                d.show();

                ((TextView)d.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case R.id.showad:
                // While a load is pending or has failed, isLoaded is false and the tap does
                // nothing.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.close:
                // Ends the process at once, without running the usual lifecycle callbacks.
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
        }
        // Returning false lets normal menu processing go on for the item.
        return false;
    }

    /**
     * The last requested share and save are kept, so onRequestPermissionsResult can run them again
     * after a grant.
     */
    static int lastsharedsound;
    static String lastsavesoundname;
    static int lastsavesound;
    /**
     * Built once, when the class loads, from the external storage root. The share copy and the
     * tone copies are written here.
     */
    static String homepath = Environment.getExternalStorageDirectory()+ "/Android/data/de.teldabex.roehrichsoundboardwerner";

    /**
     * Releasing the old player before creating the next one means only one sound plays at a time.
     * This needs mp1 to be non-null, which onCreate ensures.
     */
    public static void playsound(int soundid, Context context){
        mp1.release();
        mp1 = MediaPlayer.create(context, soundid);
        mp1.start();
    }

    /**
     * The copy always goes to sharesound.mp3, so each share overwrites the file from the previous
     * one.
     */
    public static void sharesound(int rawfile,final Context context){
        lastsharedsound = rawfile;

        if(ActivityCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // If the file can't be opened, the copy has already shown a toast, so nothing is
            // shared.
            if(!CopyRAWSOUNDtoSDCard(rawfile, homepath,"sharesound.mp3", context)) return;
            Intent teilintent = new Intent(Intent.ACTION_SEND);
            // The receiving app gets the copy as a file URI. The read-grant flag goes with the
            // intent.
            teilintent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+homepath+"/sharesound.mp3"));
            teilintent.setType("audio/*");
            teilintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(teilintent, "Sound teilen.."));
        }
        else{
            AlertDialog.Builder myAlert = new AlertDialog.Builder(context);
            myAlert.setTitle("Spruch teilen...");
            myAlert.setMessage("Um einen Spruch zu teilen, muss er zwischengespeichert werden. Klicke dazu im folgenden Dialog auf Zulassen. Du kannst dies jederzeit in den Einstellungen ändern. Diese App wird niemals auf deine persönlichen Dateien zugreifen.");
            myAlert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Code 5 routes the user's answer back to sharesound through
                    // onRequestPermissionsResult. The context must be an Activity for the cast.
                    ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
                }
            });
            myAlert.setCancelable(true);
            myAlert.create().show();
        }
    }

    /**
     * Saves to the public Download directory as soundname plus ".mp3". A file already there with
     * that name is replaced.
     */
    public static void savesound(String soundname, int soundid,final Context context){
        lastsavesound = soundid;
        lastsavesoundname = soundname;
        if(canwritestorage(context)) {
            // Returns early when the file can't be opened, so the success toast appears only after
            // a copy was made.
            if(!CopyRAWSOUNDtoSDCard(soundid,String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)),soundname + ".mp3", context)) return;
            Toast.makeText(context,"Sound abgespeichert im Download-Verzeichnis :"+String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))+"/"+soundname + ".mp3",Toast.LENGTH_LONG).show();
        }
        else{
            AlertDialog.Builder myAlert = new AlertDialog.Builder(context);
            myAlert.setTitle("Sound abspeichern..");
            myAlert.setMessage("Um diese Funktion zu nutzen, benötigt die App spezielle Berechtigungen. Bitte erlaube dazu im Folgenden die angefragte Berechtigung. Du kannst diese jederzeit unter Einstellungen > Apps > "+context.getResources().getString(R.string.app_name)+" > Berechtigungen ändern. Diese App wird niemals auf deine persönlichen Dateien zugreifen.");
            myAlert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Code 6 makes onRequestPermissionsResult repeat this save with the remembered
                    // name and id.
                    askforwritestorage(context, 6);
                }
            });
            myAlert.setCancelable(true);
            myAlert.create().show();
        }
    }

    /**
     * Static and reused by each addfavorite call; they point to whichever file was opened last.
     */
    static SharedPreferences prefs;
    static SharedPreferences.Editor editor;

    /**
     * Favorites are two parallel lists in two preference files. Each file holds a count under
     * array_size and entries array_1 to array_n. Both counts grow together, so entry k of the
     * names matches entry k of the ids. For example, with 2 favorites stored, adding one writes
     * array_size 3 and array_3 to both files. Adding the same sound again appends a second entry.
     */
    public static void addfavorite(String soundname, int soundid,Context context){

        /* Soundnamen zu Favoriten hinzufügen */
        prefs = context.getSharedPreferences("soundnamendatei", Context.MODE_PRIVATE);
        editor = prefs.edit();
        int size = prefs.getInt("array_size", 0);
        size++;
        editor.putInt("array_size", size);
        editor.putString("array_" + String.valueOf(size), soundname);
        // commit writes at once, before the Favorites reload below reads the file.
        editor.commit();
        /* Ende */

        /* Sound-ID zu Favoriten hinzufügen */
        prefs = context.getSharedPreferences("soundiddatei", Context.MODE_PRIVATE);
        editor = prefs.edit();
        size = prefs.getInt("array_size", 0);
        size++;
        editor.putInt("array_size", size);
        editor.putInt("array_" + String.valueOf(size), soundid);
        editor.commit();
        /* Ende */

        Favorites.loadlistfromsharedpreferences(context);
        Toast.makeText(context, "hinzugefügt", Toast.LENGTH_SHORT).show();
    }

    /**
     * Type 0 to 3 picks the file name, the RingtoneManager type and the label shown to the user.
     * Each type has its own file in homepath, so setting a ringtone does not overwrite the alarm
     * copy.
     */
    public static void settone(int type, final String soundname, final int soundid, final Context context){
        String filename = "";
        int TYPE = 0;
        String Bezeichnung = "";
        switch(type){
            case 0:
                filename = "ringtone.mp3";
                TYPE = RingtoneManager.TYPE_RINGTONE;
                Bezeichnung = "Klingelton";
                break;
            case 1:
                filename = "notification.mp3";
                TYPE = RingtoneManager.TYPE_NOTIFICATION;
                Bezeichnung = "Benachrichtigungston";
                break;
            case 2:
                filename = "alarm.mp3";
                TYPE = RingtoneManager.TYPE_ALARM;
                Bezeichnung = "Alarm-Ton";
                break;
            case 3:
                filename = "contact.mp3";
                // No RingtoneManager type stands for a contact, so with 0 no default is replaced:
                // the copy is only listed as a ringtone, for a contact to pick.
                TYPE = 0;
                Bezeichnung = "Kontakt-Ton";
                break;
        }

        // Both rights are needed: storage for the copy, and system settings for changing the
        // default tone.
        if(canwritestorage(context) && canwritesystem(context)) {
            // A failed open has already shown a toast, so no media entry is made.
            if(!CopyRAWSOUNDtoSDCard(soundid,homepath,filename, context)) return;
            File tonefile = new File(homepath+"/"+filename);

            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DATA, tonefile.getAbsolutePath());
            contentValues.put(MediaStore.MediaColumns.TITLE, soundname);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            contentValues.put(MediaStore.MediaColumns.SIZE, tonefile.length());
            contentValues.put(MediaStore.Audio.Media.ARTIST, "Röhrich");
            // Every copy is marked as both ringtone and notification, so it shows in both pickers.
            // Only type 2 is also marked as an alarm; for example, type 1 gives IS_ALARM false.
            contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            contentValues.put(MediaStore.Audio.Media.IS_ALARM, TYPE == RingtoneManager.TYPE_ALARM);
            contentValues.put(MediaStore.Audio.Media.IS_MUSIC, false);

            //Insert it into the database
            ContentResolver contentResolver = context.getContentResolver();
            Uri generalaudiouri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            //Delete the old media store entry
            contentResolver.delete(generalaudiouri, MediaStore.MediaColumns.DATA + "=?", new String[]{tonefile.getAbsolutePath()});
            Uri ringtoneuri = contentResolver.insert(generalaudiouri, contentValues);
            // The new row's content URI becomes the default for the chosen type.
            RingtoneManager.setActualDefaultRingtoneUri(context, TYPE, ringtoneuri);

            Toast.makeText(context, "'" + soundname + "' als " + Bezeichnung + " gesetzt", Toast.LENGTH_SHORT).show();
        }
        else{
            AlertDialog.Builder myAlert = new AlertDialog.Builder(context);
            myAlert.setTitle(Bezeichnung+" setzen");
            myAlert.setMessage("Um diese Funktion zu nutzen, benötigt die App spezielle Berechtigungen. Bitte erlaube dazu im Folgenden die angefragten Berechtigungen. Du kannst diese jederzeit unter Einstellungen > Apps > "+context.getResources().getString(R.string.app_name)+" > Berechtigungen ändern. Diese App wird niemals auf deine persönlichen Dateien zugreifen.");
            myAlert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Both requests can start from one tap: the run-time dialog with code 45, and
                    // the system settings screen.
                    if(!canwritestorage(context)){
                        askforwritestorage(context, 45);
                    }
                    if(!canwritesystem(context)){
                        askforwritesystem(context);
                    }
                }
            });
            myAlert.setCancelable(true);
            myAlert.create().show();
        }
    }

    // Request codes: 5 = share sound, 6 = save sound, 45 = set tone
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each branch checks that grantResults is not empty, because an interrupted request
        // delivers empty arrays.
        if(requestCode == 5 && grantResults.length > 0){
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED) sharesound(lastsharedsound,this);
            else Toast.makeText(this,"Berechtigungen nicht erhalten :(",Toast.LENGTH_LONG).show();
        }
        if(requestCode == 6 && grantResults.length > 0){
            // The repeated save runs with the application context, which is enough for the copy
            // and the toast, since storage is granted by now.
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED) savesound(lastsavesoundname, lastsavesound,getApplicationContext());
            else Toast.makeText(this,"Berechtigungen nicht erhalten :(",Toast.LENGTH_LONG).show();
        }
        // Only the storage answer arrives here. The system-settings state is read again with
        // canwritesystem, which gives one of four messages.
        if(requestCode == 45 && grantResults.length > 0){
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                if(canwritesystem(getApplicationContext())) Toast.makeText(this,"Berechtigungen erhalten, Töne können jetzt gesetzt werden !",Toast.LENGTH_LONG).show();
                else Toast.makeText(this,"Leider fehlt die Berechtigung zum Systemeinstellungen setzen :(",Toast.LENGTH_LONG).show();
            }
            else{
                if(canwritesystem(getApplicationContext())) Toast.makeText(this,"Leider fehlt die Berechtigung für den Speicher :(",Toast.LENGTH_LONG).show();
                else Toast.makeText(this,"Leider fehlt die Berechtigung für den Speicher und zum Systemeinstellungen setzen :(",Toast.LENGTH_LONG).show();
            }
        }
        // The super call passes the result on to fragments that made requests of their own.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onPause() {
        // Stops any sound when the activity leaves the foreground. The player is kept, and the
        // next playsound releases it.
        mp1.stop();
        super.onPause();
    }
}
