/*
 * Handles confirmation of a single-choice music dialog. It reads which row is checked, shows a
 * loading dialog, and sends an HTTP request whose URL is a fixed prefix plus an encrypted payload
 * built from the chosen item and a value from the captured map. MusicSearchCallback receives the
 * owner, the map, the names array and the checked position, so the response can be matched to the
 * choice. Nothing happens when no row is checked.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.utils.CryptoUtils;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicChoiceListener implements DialogInterface.OnClickListener {

    public final MusicSearchActivity$1 owner;
    public final ArrayList items;
    public final HashMap params;
    public final String[] names;

    public MusicChoiceListener(MusicSearchActivity$1 musicSearchActivity$1, ArrayList arrayList, HashMap hashMap, String[] strArr) {
        this.owner = musicSearchActivity$1;
        this.items = arrayList;
        this.params = hashMap;
        this.names = strArr;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MusicSearchActivity$1 musicSearchActivity$1 = this.owner;
        // The button index i is ignored. The selection is read from the dialog's list view, which
        // reports -1 when nothing is checked.
        int checkedItemPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
        if (checkedItemPosition == -1) {
            return;
        }
        // The loading dialog is shown before the request is queued, and this listener never
        // dismisses it.
        UiUtils.showLoadingDialog(musicSearchActivity$1.this$0.context);
        http.RequestBuilder builder = new http.RequestBuilder();
        String urlPrefix = MusicSearchActivity$1.decodeString("032a36327c233674343b3d717328342e777b3b7774343b3d716b7a6f6d6028342e7f617a");
        Object cipherKey = CryptoUtils.cipherKey;
        String payloadStart = MusicSearchActivity$1.decodeString("1e302021793b2071393c202b303b0d003b6f3b2060342b3d6f602a312a3b2e2a212c3a0d08251b5d2c2b2b28282028733a2b347b6028342e7f66292f302521793f2c2b2b28282028632a2c3127306e602a312a3b2e2a212c3a0d08251b5d2c2b2b282820511d2b3e393a3538063d534628182e2d312a7179272d7b6074747b3a217e372d302534306e3b20643b3f236e683a372e2521301d1c31286822722679");
        // The checked position indexes items directly, so items must line up with the rows shown
        // in the dialog.
        String item = (String) this.items.get(checkedItemPosition);
        String payloadMiddle = MusicSearchActivity$1.decodeString("4d763f2b293a237f6d3c3b3429272b75792b363473622d3b6f");
        String mapKey = MusicSearchActivity$1.decodeString("023b");
        HashMap hashMap = this.params;
        // Only the payload goes through CryptoUtils.encrypt, and the prefix is prepended
        // unchanged. The payload is built in this order: start string, chosen item, middle string,
        // map value, then a fixed tail.
        builder.url = urlPrefix + CryptoUtils.encrypt(payloadStart + item + payloadMiddle + hashMap.get(mapKey) + MusicSearchActivity$1.decodeString("4d60342d302b2d2b3b72693d2b30252327757c353e38310d0a3b6f3b207e3d27352e2b2f605c283939597c353e38310b0c3b6f3b207d343d376e6f3d2e2f"));
        builder.build().enqueue(new MusicSearchCallback(musicSearchActivity$1, hashMap, this.names, checkedItemPosition));
    }
}
