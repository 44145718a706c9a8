/*
 * Builds the fixed settings menu, routes taps on it, changes the stored text size, and fetches the
 * donor list from the server into the menu. loadData must run first: it fills the list that
 * selectMenu indexes, keeps the text-size row for setQuranTextSize to update, and then starts the
 * donor request. Donor items are held in their own list so a later request can remove them before
 * inserting new ones.
 */
package com.aldezo.quranesia.presenter.implement;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.pixplicity.easyprefs.library.Prefs;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.models.Donatur;
import com.aldezo.quranesia.models.ItemMenuLain;
import com.aldezo.quranesia.view.view_interface.ItemMenuLainView;
import com.utilities.common.CommonUtils;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.network.NetworkUtilities;

import java.util.ArrayList;
import java.util.List;

public class ItemMenuLainPresenter extends MvpBasePresenter<ItemMenuLainView> implements ConstantasQuran {

    private List<ItemMenuLain> itemMenuLains;
    private ItemMenuLain itemMenuLainUkuranText;
    private List<ItemMenuLain> daftarDonatur = new ArrayList<>();
    String versi = "1.5";

    public void loadData() {
        itemMenuLains = new ArrayList<>();
        // The stored value is a string resource id, defaulting to the medium label, and is turned
        // into its text through the view's context.
        int ukuranText = Prefs.getInt("SHP_TEXT_SIZE", R.string.sedang);
        itemMenuLains.add(new ItemMenuLain(true, "Quranesia"));
        itemMenuLains.add(new ItemMenuLain(false, "Versi", versi));
        itemMenuLainUkuranText = new ItemMenuLain(1, false, "Ukuran Teks", getView().getContextView().getResources().getString(ukuranText));
        itemMenuLains.add(itemMenuLainUkuranText);
        itemMenuLains.add(new ItemMenuLain(2, false, "Review di Play Store"));
        itemMenuLains.add(new ItemMenuLain(3, false, "Beri tahu teman anda"));
        itemMenuLains.add(new ItemMenuLain(4, false, "Pengembang", "studio.example"));
        itemMenuLains.add(new ItemMenuLain(5, false, "Tanya pengembang"));
        itemMenuLains.add(new ItemMenuLain(6, false, "Kirim masukan/ide"));
        itemMenuLains.add(new ItemMenuLain(7, false, "Punya ide aplikasi lain"));

        // This header sits at index 9, right before the credits header at index 10, which is where
        // donor rows are inserted.
        itemMenuLains.add(new ItemMenuLain(11, true, "Donatur Quranesia"));

        itemMenuLains.add(new ItemMenuLain(true, "Kredit"));
        itemMenuLains.add(new ItemMenuLain(8, false, "Sumber Audio: everyayah.com"));
        itemMenuLains.add(new ItemMenuLain(9, false, "Sumber Quran: quran.com Images"));
        itemMenuLains.add(new ItemMenuLain(10, false, "API : Global Quran"));

        getView().setListItemMenuLain(itemMenuLains);

        requestListDonaturQuranesia();
    }

    public void selectMenu(int position) {
        ItemMenuLain itemMenuLain = itemMenuLains.get(position);
        // Taps are routed by the item's id, not its position, so donor rows inserted later do not
        // shift the actions. Ids 1 to 7 open fixed actions, and every other item opens its url
        // when that url is non-empty.
        switch (itemMenuLain.id) {
            case 1:
                getView().showTextSizeSettingDialog();
                break;
            case 2:
                getView().goToReviewPlayStore();
                break;
            case 3:
                getView().shareToFriend();
                break;
            case 4:
                getView().goToAldezo();
                break;
            case 5:
                getView().goToTanyaPengembang();
                break;
            case 6:
                getView().goToMasukkanIde();
                break;
            case 7:
                getView().goToIdeAplikasiLain();
                break;
            default:
                if (itemMenuLain.url.length() > 0) {
                    getView().loadWebSite(itemMenuLain.url);
                }
                break;
        }
    }

    public void setQuranTextSize(int position) {
        // Positions 0 to 2 map to small, medium and large. Each stores a dimen id for the font and
        // a string id for the label, updates the kept row and refreshes the list. Any other
        // position changes nothing.
        switch (position) {
            case 0:
                Prefs.putInt("SHP_UKURAN_FONT", R.dimen.text_view_ayat_tejemahan_size);
                Prefs.putInt("SHP_TEXT_SIZE", R.string.kecil);
                itemMenuLainUkuranText.subMenu = getView().getContextView().getString(R.string.kecil);
                getView().refreshList();
                break;
            case 1:
                Prefs.putInt("SHP_UKURAN_FONT", R.dimen.text_view_ayat_tejemahan_size_medium);
                Prefs.putInt("SHP_TEXT_SIZE", R.string.sedang);
                itemMenuLainUkuranText.subMenu = getView().getContextView().getString(R.string.sedang);
                getView().refreshList();
                break;
            case 2:
                Prefs.putInt("SHP_UKURAN_FONT", R.dimen.text_view_ayat_tejemahan_size_large);
                Prefs.putInt("SHP_TEXT_SIZE", R.string.besar);
                itemMenuLainUkuranText.subMenu = getView().getContextView().getString(R.string.besar);
                getView().refreshList();
                break;
        }
    }

    public void requestListDonaturQuranesia() {
        // Donor rows from an earlier request are removed first, so calling this again does not
        // list them twice.
        itemMenuLains.removeAll(daftarDonatur);
        getView().refreshList();

        NetworkUtilities.simpleGetRequest(BASE_URL + API_DONATUR, null, new NetworkUtilities.ResponseListenner() {
            @Override
            public void onSuccess(String data) {
                List<Donatur> listDonatur = CommonUtils.getGson().fromJson(data, new TypeToken<List<Donatur>>() {
                }.getType());
                daftarDonatur.clear();
                for (Donatur donatur : listDonatur) {
                    daftarDonatur.add(donatur.toItemMenuLain());
                }
                // Index 10 is the credits header, so the donors appear between the donor header
                // and the credits.
                itemMenuLains.addAll(10, daftarDonatur);
                getView().refreshList();
            }
        });


    }

    public void setVersi(String versi) {
        // Only a later loadData shows the new value, since the version row is built from this
        // field there.
        this.versi = versi;
    }
}
