/*
 * Takes a search key from a MaterialEditText and passes it to QuickSearchPresenter when the search
 * button is pressed. showErrorMessage, a QuickSearchView callback, shows its text as a toast.
 * Views are bound in onCreateView and unbound in onDestroyView, and onResume logs an analytics
 * event each time the fragment resumes.
 */
package com.aldezo.quranesia.view.dialogs.quick_search_dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.presenter.implement.QuickSearchPresenter;
import com.aldezo.quranesia.view.view_interface.QuickSearchView;
import com.utilities.common.ViewUtils;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

public class QuickSearchFragment extends MvpFragment<QuickSearchView, QuickSearchPresenter> implements QuickSearchView {

    @Bind(R.id.text_view_title)
    TextView textViewTitle;
    @Bind(R.id.text_view_cari_ayat)
    TextView textViewCariAyat;
    @Bind(R.id.edit_text_key)
    MaterialEditText editTextKey;
    @Bind(R.id.button_search)
    Button buttonSearch;

    @OnClick(R.id.button_search)
    public void onClickSearch(View view) {
        // The key is sent as typed, with no trim or empty check; it reads the bound field, so it
        // relies on the view still being bound.
        getPresenter().search(editTextKey.getText().toString());
    }

    @Override
    public QuickSearchPresenter createPresenter() {
        return new QuickSearchPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent means the root's layout_* attributes are not applied; the fragment manager
        // places the returned view.
        View rootView = inflater.inflate(R.layout.dialog_edit_text_search_layout, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four bound fields after the view is destroyed so they no longer reference it.
        ButterKnife.unbind(this);
    }

    @Override
    public void finish() {
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        ViewUtils.showToast(getActivity(), errorMessage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the dialog logs another event each time.
        GoogleAnalyticTrackHelper.trackEvent("Fragment", "QuickSearch Fragment on Resume");
    }

}
