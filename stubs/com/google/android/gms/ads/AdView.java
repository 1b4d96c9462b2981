// Stand-in for the ad service's banner view, which no registry here serves. It loads no ads and
// reaches no network: a loaded banner shows a plain placeholder label.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        setText("Anzeige");
    }
}
