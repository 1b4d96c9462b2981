/*
 * Supplies the pager with one page per title in the array. Position 0 is the favorites page, and
 * every other position gets an iFragment that receives its position as an argument.
 */
package de.teldabex.roehrichsoundboardwerner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ViewPagerAdapter1 extends FragmentPagerAdapter{

    /**
     * The order of the titles fixes the positions. There are 17 of them, and getCount returns that
     * number.
     */
    String[] tabtitlearray = {"Favoriten","Röhrich","Werner","Eckat","MC Klappstuhl","Andi","Hüpenbecker","Günzelsen","Polizei","Tüv","Fr.Hansen","Fr.Glör","Hafenviertel","Nobelschröder",  "Baustelle","Bauer Horst","Sonstige"};

    public ViewPagerAdapter1(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment myfrag;
        if(position == 0) myfrag = new Favorites();
        else{
            myfrag = new iFragment();
            Bundle args = new Bundle();
            // The position is passed under the key someint; for example, the third title, at
            // position 2, gets 2.
            args.putInt("someint", position);
            myfrag.setArguments(args);
        }
        return myfrag;
    }

    @Override
    public int getCount() { return tabtitlearray.length; }

    @Override
    public CharSequence getPageTitle(int position) { return tabtitlearray[position]; }

}
