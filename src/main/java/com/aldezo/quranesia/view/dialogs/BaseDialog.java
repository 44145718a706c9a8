package com.aldezo.quranesia.view.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.models.bus_event.quick_search_event.QuickSearchEvent;
import com.utilities.singleton.BusProvider;

/**
 * Dialog with one frame that a subclass fills from onSetContent through changeFragment. The dialog
 * is on the bus from onCreate to onDestroy, so a subclass's @Subscribe method can dismiss it.
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * Called once the dialog's view exists; puts the content fragment into the frame.
     */
    public abstract void onSetContent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_base_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onSetContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    public void changeFragment(Fragment contentFragment) {
        // Child fragment manager, so the content belongs to this dialog; replace drops the previous one.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_layout_dialog, contentFragment).commit();
    }

    /**
     * Does nothing here; QuickSearchDialogFragment overrides it to close on a quick search.
     */
    public void dissmissDialog(QuickSearchEvent quickSearchEvent) {
    }
}
