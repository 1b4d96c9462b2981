/*
 * Shows a list of favorite sounds kept as two parallel lists, names and raw resource ids, each
 * saved in its own SharedPreferences file as array_size plus keys array_1 to array_N. onCreateView
 * inflates the layout into the static contentView1, then loads both lists and binds the names to
 * lv0. onViewCreated needs that lv0 to attach the tap and long-press handlers. A tap plays the id
 * at the row's index. A long press opens a menu to share, remove, set as a tone or save the sound,
 * each reading both lists at the same index.
 */
package de.teldabex.roehrichsoundboardwerner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class Favorites extends Fragment {

    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    /**
     * Index i of soundnamenlist and soundidlist describes the same favorite, so both lists must
     * keep equal length and order.
     */
    static ArrayList<String> soundnamenlist = new ArrayList<String>();
    static ArrayList<Integer> soundidlist = new ArrayList<Integer>();
    public static ListView lv0;
    public static ArrayAdapter<String> adapter;
    static View contentView1;


    /**
     * Needs contentView1 to be inflated already, since it looks up lv0 inside it. Each file's
     * array_size bounds its loop, and with no saved size the list ends up empty.
     */
    public static void loadlistfromsharedpreferences(Context context) {
        prefs = context.getSharedPreferences("soundnamendatei", Context.MODE_PRIVATE);
        editor = prefs.edit();
        int size = prefs.getInt("array_size", 0);
        // Cleared first so that a second load does not append duplicates to entries already
        // loaded.
        soundnamenlist.clear();
        // Keys are 1-based, so list index i reads key array_(i+1). A missing key yields a fixed
        // placeholder name.
        for(int i=0;i<size;i++)
            soundnamenlist.add(prefs.getString("array_" + String.valueOf(i + 1), "Kein Wert"));

        prefs = context.getSharedPreferences("soundiddatei", Context.MODE_PRIVATE);
        editor = prefs.edit();
        size = prefs.getInt("array_size", 0);
        soundidlist.clear();
        // A missing id key falls back to R.raw.aberwiesou, so the lists still stay the same
        // length.
        for(int i=0;i<size;i++)
            soundidlist.add(prefs.getInt("array_" + String.valueOf(i + 1), R.raw.aberwiesou));

        lv0 = contentView1.findViewById(R.id.listview0);
        // The adapter wraps soundnamenlist itself, so a removal from that list shows once notified.
        adapter = new ArrayAdapter<String>(context,android.R.layout.simple_list_item_1, soundnamenlist);
        lv0.setAdapter(adapter);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored before the load below, which finds lv0 inside this view.
        contentView1 = inflater.inflate(R.layout.favoritefragment_layout, null);

        loadlistfromsharedpreferences(getActivity());
        return contentView1;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // lv0 was set by the load in onCreateView, which runs before this method.
        lv0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped row's position picks the id that pairs with the name shown in that
                // row.
                MainActivity.playsound(soundidlist.get(lv0.getPositionForView(view)), getActivity());
            }
        });

        lv0.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, final View view, final int position, long l) {
                PopupMenu popupmenu = new PopupMenu(Favorites.this.getActivity(), view);
                popupmenu.inflate(R.menu.menu_favorites);
                popupmenu.show();
                popupmenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch(menuItem.getItemId()) {
                            // Shares the id at the row's current position.
                            case R.id.item1: MainActivity.sharesound(soundidlist.get(lv0.getPositionForView(view)), getActivity());
                                break;
                            case R.id.item2:
                                // Removed by index, as the id below, since two rows can share a
                                // name. The adapter wraps soundnamenlist, so it shows the change.
                                soundnamenlist.remove(position);
                                adapter.notifyDataSetChanged();
                                // The same index is removed from the ids so the two lists stay
                                // paired.
                                soundidlist.remove(position);

                                // persist the remaining favorites under keys array_1..array_size
                                int size = soundnamenlist.size();
                                prefs = getActivity().getSharedPreferences("soundnamendatei", Context.MODE_PRIVATE);
                                editor = prefs.edit();
                                // Only array_size limits what is read back. After removing one of
                                // three favorites, array_1 and array_2 are rewritten with size 2,
                                // and the old array_3 stays in the file but is never read.
                                editor.putInt("array_size", size);
                                for(int i=1;i<=size;i++)
                                    editor.putString("array_" + String.valueOf(i), soundnamenlist.get(i-1));
                                editor.commit();

                                // The ids are written with the same size so a later load rebuilds
                                // lists of equal length.
                                prefs = getActivity().getSharedPreferences("soundiddatei", Context.MODE_PRIVATE);
                                editor = prefs.edit();
                                editor.putInt("array_size", size);
                                for(int i=1;i<=size;i++)
                                    editor.putInt("array_" + String.valueOf(i), soundidlist.get(i-1));
                                editor.commit();
                                break;
                            // The second menu is anchored to the same row view, so its handlers
                            // still resolve that row's position.
                            case R.id.item3: PopupMenu popupmenu2 = new PopupMenu(Favorites.this.getActivity(), view);
                                popupmenu2.inflate(R.menu.menu_settone);
                                popupmenu2.show();
                                popupmenu2.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem menuItem) {
                                        switch(menuItem.getItemId()) {
                                            // The codes 0, 1 and 2 correspond to the ringtone,
                                            // notification and alarm items. Each is passed to
                                            // MainActivity.settone with the row's name and id.
                                            case R.id.item_ringtone: MainActivity.settone(0,soundnamenlist.get(lv0.getPositionForView(view)),soundidlist.get(lv0.getPositionForView(view)), getActivity());
                                                break;
                                            case R.id.item_notificationtone: MainActivity.settone(1,soundnamenlist.get(lv0.getPositionForView(view)),soundidlist.get(lv0.getPositionForView(view)), getActivity());
                                                break;
                                            case R.id.item_alarmtone: MainActivity.settone(2,soundnamenlist.get(lv0.getPositionForView(view)),soundidlist.get(lv0.getPositionForView(view)), getActivity());
                                                break;
                                            // No tone is set for this choice. It only shows a
                                            // cancelable dialog with instructions.
                                            case R.id.item_contacttone: AlertDialog.Builder myAlert = new AlertDialog.Builder(Favorites.this.getContext());
                                                myAlert.setTitle("Sound als Kontaktton..");
                                                myAlert.setMessage("Um einen Sound als Kontaktton zu nutzen, speichere ihn am besten über die Funktion 'im Download-Ordner speichern' ab. Dann gehst du z.B. bei Whatsapp auf einen Kontakt (Kontakt anzeigen) und wählst dort unter 'Eigene Benachrichtigungen' den zuvor abgespeicherten Ton aus.");
                                                myAlert.setCancelable(true);
                                                myAlert.create().show();
                                                break;
                                        }
                                        return false;
                                    }
                                });
                                break;
                            // Saves using the name and id found at the row's position.
                            case R.id.item4: MainActivity.savesound(soundnamenlist.get(lv0.getPositionForView(view)), soundidlist.get(lv0.getPositionForView(view)), getActivity());
                                break;
                        }
                        return false;
                    }
                });
                // Returning true marks the long press as handled.
                return true;
            }

        });
        super.onViewCreated(view, savedInstanceState);
    }
}
