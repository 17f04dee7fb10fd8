/*
 * Confirms a two-option choice dialog and sends the matching query. Both options build a URL from
 * the same prefix, a value from the captured map and a suffix that differs per option, and each
 * uses its own callback class. A loading dialog is shown before either request, and nothing is
 * sent when no option is checked.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

public final class SgameQueryChoiceListener implements DialogInterface.OnClickListener {

    public final SgameQueryActivity$1 owner;
    public final HashMap params;

    public SgameQueryChoiceListener(SgameQueryActivity$1 sgameQueryActivity, HashMap hashMap) {
        this.owner = sgameQueryActivity;
        this.params = hashMap;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SgameQueryActivity$1 sgameQueryActivity = this.owner;
        // The clicked button index is ignored. The checked row comes from the list view and is -1
        // when none is selected.
        int checkedItemPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
        if (checkedItemPosition == -1) {
            return;
        }
        HashMap map = this.params;
        SgameQueryActivity activity = sgameQueryActivity.activity;
        // Position 0 pairs with SgameQueryCallback2 and position 1 with SgameQueryCallback. Any
        // position above 1 fails both checks and sends nothing.
        if (checkedItemPosition == 0) {
            UiUtils.showLoadingDialog(activity.context);
            http.RequestBuilder builder = new http.RequestBuilder();
            // If the map has no entry, map.get returns null and string concatenation writes it
            // into the URL as "null".
            builder.url = SgameQueryActivity$1.decodeHexXorString("097a6662652f73663e66663f3b74777f213a617d27216b717b263a706f6f60713c387e7e29316b717b34") + map.get(SgameQueryActivity$1.decodeHexXorString("026b696a6e")) + SgameQueryActivity$1.decodeHexXorString("47346b6f733e2a66");
            builder.build().enqueue(new SgameQueryCallback2(sgameQueryActivity));
        }
        if (checkedItemPosition == 1) {
            UiUtils.showLoadingDialog(activity.context);
            http.RequestBuilder builder = new http.RequestBuilder();
            builder.url = SgameQueryActivity$1.decodeHexXorString("097a6662652f73663e66663f3b74777f213a617d27216b717b263a706f6f60713c387e7e29316b717b34") + map.get(SgameQueryActivity$1.decodeHexXorString("026b696a6e")) + SgameQueryActivity$1.decodeHexXorString("47346b6f733e2c69");
            builder.build().enqueue(new SgameQueryCallback(sgameQueryActivity));
        }
    }
}
