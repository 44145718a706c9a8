/*
 * Hosts a tabbed "go to" dialog in which three buttons swap the child fragment shown in
 * layoutDialogContent: the surah list, a page grid or a juz grid. The surah tab is shown first.
 * Each tab click replaces the content and then repaints the three buttons so that only the chosen
 * one uses the active drawable. The fragment registers on the shared Otto bus while its view is
 * created and unregisters in onDestroy. Any GoDialogEvent posted in between closes the dialog.
 */
package com.aldezo.quranesia.view.dialogs.go_dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.models.bus_event.go_dialog_event.GoDialogEvent;
import com.aldezo.quranesia.view.dialogs.list_surah.ListSurahDialogFragment;
import com.squareup.otto.Subscribe;
import com.utilities.common.Constantas;
import com.utilities.singleton.BusProvider;

public class GoDialogFragment extends DialogFragment implements Constantas {

    /**
     * Inflated dialog layout; the three buttons below are looked up inside it.
     */
    View rootView;
    Button buttonHalaman, buttonSurah, buttonJuz;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.go_layout_dialog, null);

        buttonHalaman = (Button)rootView.findViewById(R.id.buttonHalaman);
        buttonSurah = (Button)rootView.findViewById(R.id.buttonSurah);
        buttonJuz = (Button)rootView.findViewById(R.id.buttonJuz);

        // Starts on the surah tab, and the next line marks its button active to match. The other
        // two buttons keep their layout background until a tab is clicked.
        changeFragment(new ListSurahDialogFragment());

        buttonSurah.setBackgroundResource(R.drawable.button_blue_tab_active);

        // setButtonBackground takes surah, halaman, juz in that order, so for this tab the active
        // drawable goes in the second argument.
        buttonHalaman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeFragment(new GridHalamanFragment());
                setButtonBackground(R.drawable.button_blue_tab_passive, R.drawable.button_blue_tab_active, R.drawable.button_blue_tab_passive);
            }
        });

        buttonSurah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeFragment(new ListSurahDialogFragment());
                setButtonBackground(R.drawable.button_blue_tab_active, R.drawable.button_blue_tab_passive, R.drawable.button_blue_tab_passive);
            }
        });

        buttonJuz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeFragment(new GridJuzFragment());
                setButtonBackground(R.drawable.button_blue_tab_passive, R.drawable.button_blue_tab_passive, R.drawable.button_blue_tab_active);
            }
        });

        // Registration lets onSelectMenu receive GoDialogEvent, and onDestroy removes it so the
        // bus stops delivering to a destroyed dialog.
        BusProvider.getInstance().register(this);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Uses the child fragment manager so the tab content lives inside this dialog. replace removes
     * whatever fragment currently fills layoutDialogContent.
     */
    public void changeFragment(Fragment contentFragment) {
        getChildFragmentManager().beginTransaction().replace(R.id.layoutDialogContent, contentFragment).commit();
    }

    public void setButtonBackground(int buttonSurahBackground,int buttonHalamanBackground,int buttonJuzBackground) {
        buttonSurah.setBackgroundResource(buttonSurahBackground);
        buttonHalaman.setBackgroundResource(buttonHalamanBackground);
        buttonJuz.setBackgroundResource(buttonJuzBackground);
    }

    /**
     * The event's content is ignored; any GoDialogEvent dismisses the dialog.
     */
    @Subscribe
    public void onSelectMenu(GoDialogEvent goDialogEvent) {
        dismiss();
    }
}
