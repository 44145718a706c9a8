/*
 * Collects a name for a markah and hands it to EditMarkahPresenter when save is pressed.
 * finishView and showErrorMessage are the EditMarkahView callbacks: the second shows its text as a
 * toast, the first posts a MarkahAyatEvent on the bus from BusProvider, which EditMarkahDialog and
 * ListMarkahDialog answer by dismissing. The bound views exist only between the bind in
 * onCreateView and the unbind in onDestroyView, and the click handler reads them in that window.
 */
package com.aldezo.quranesia.view.dialogs.markah_dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.models.bus_event.quran_event.MarkahAyatEvent;
import com.aldezo.quranesia.presenter.implement.EditMarkahPresenter;
import com.aldezo.quranesia.view.view_interface.EditMarkahView;
import com.utilities.common.ViewUtils;
import com.utilities.singleton.BusProvider;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

public class EditMarkahFragment extends MvpFragment<EditMarkahView, EditMarkahPresenter> implements EditMarkahView {

    @Bind(R.id.edit_text_markah_name)
    EditText editTextMarkahName;
    @Bind(R.id.button_save)
    Button buttonSave;

    @OnClick(R.id.button_save)
    public void onClickSave(View view) {
        // The raw text goes to the presenter without trimming or an empty check, so an empty field
        // sends an empty string.
        getPresenter().saveMarkah(editTextMarkahName.getText().toString());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent leaves the layout root's layout_* attributes unapplied; the
        // fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_edit_text_markah, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public EditMarkahPresenter createPresenter() {
        return new EditMarkahPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so the fragment no longer holds the destroyed views.
        ButterKnife.unbind(this);
    }

    @Override
    public void finishView() {
        BusProvider.getInstance().post(new MarkahAyatEvent());
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        ViewUtils.showToast(getActivity(), errorMessage);
    }

    @Override
    public void onResume() {
        super.onResume();
        GoogleAnalyticTrackHelper.trackEvent("Fragment", "EditMarkah Fragment on Resume");
    }

}
