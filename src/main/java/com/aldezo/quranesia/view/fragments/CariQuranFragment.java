/*
 * Search screen for Quran verses, built on a Mosby MvpFragment with a CariQuranPresenter. Pressing
 * the keyboard's search key sends the typed text to the presenter, which can push results back
 * through setListAyatResult and the info and visibility setters. Views are bound in onCreateView
 * and the result adapter is attached in onViewCreated, so these setters need the view to exist.
 * Tapping a result opens the reading activity at that verse in page-direction mode, and the close
 * icon clears the search box.
 */
package com.aldezo.quranesia.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnItemClick;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.SearchAyatAdapter;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.presenter.implement.CariQuranPresenter;
import com.aldezo.quranesia.view.activities.BacaQuranActivity;
import com.aldezo.quranesia.view.view_interface.CariQuranView;
import com.utilities.common.ViewUtils;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.fragment_utils.NavigtionDrawerUtils;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

import java.util.List;

public class CariQuranFragment extends MvpFragment<CariQuranView, CariQuranPresenter> implements CariQuranView, ConstantasQuran {
    @Bind(R.id.image_view_menu) ImageView imageViewMenu;
    @Bind(R.id.text_view_title) TextView textViewTitle;
    @Bind(R.id.tool_bar) RelativeLayout toolBar;
    @Bind(R.id.edit_text_cari) EditText editTextCari;
    @Bind(R.id.relative_layout_cari) RelativeLayout relativeLayoutCari;
    @Bind(R.id.text_view_info_keyword) TextView textViewInfoKeyword;
    @Bind(R.id.list_view_hasil_cari) ListView listViewHasilCari;

    SearchAyatAdapter searchAyatAdapter;

    @OnClick(R.id.image_view_close)
    public void onClickImageViewClose(View view)
    {
        // Only the input text is cleared; the results and the info line stay as they are until the
        // next search.
        editTextCari.setText("");
    }


    @OnClick(R.id.image_view_menu)
    public void onClickMenu(View view)
    {
        NavigtionDrawerUtils.openNavigationDrawer(getActivity());
    }

    @OnItemClick(R.id.list_view_hasil_cari)
    public void onItemClickHasilCari(int position)
    {
        Intent intent = new Intent(getActivity(),BacaQuranActivity.class);
        // The ayat comes from the adapter's filtered data at the tapped position, and its id
        // becomes the extra the reading activity opens at.
        intent.putExtra("EXTRA_ID_AYAT",searchAyatAdapter.getFilterData().get(position).getId());
        intent.putExtra("EXTRA_TYPE_INT",BACA_QURAN_PERHALAMAN_DIRECTION);
        startActivity(intent);
    }

    @OnEditorAction(R.id.edit_text_cari)
    public boolean onEditorAction(KeyEvent keyEvent, int actionId)
    {
        // Only the search action starts a query, and the raw text is passed on untrimmed, so empty
        // or whitespace input still reaches the presenter.
        if( actionId == EditorInfo.IME_ACTION_SEARCH) // search action from the keyboard
        {
            getPresenter().searchAyat(editTextCari.getText().toString());
        }

        // Returning true consumes every editor action, including non-search ones, so the
        // keyboard's default handling never runs for this field.
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cari_quran,null);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts without data and is filled by setListAyatResult.
        searchAyatAdapter = new SearchAyatAdapter(this);
        listViewHasilCari.setAdapter(searchAyatAdapter);
    }

    @Override
    public CariQuranPresenter createPresenter() {
        return new CariQuranPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void setListAyatResult(List<Ayat> listAyatResult,String keyword) {
        searchAyatAdapter.setListData(listAyatResult);
        // The keyword is stored alongside the list so the adapter can refer to it when drawing
        // rows; notifyDataSetChanged then redraws the list with both.
        searchAyatAdapter.setKeyword(keyword);
        searchAyatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String text) {
        ViewUtils.showToast(getActivity(),text);
    }

    @Override
    public void setInfoSearchResultText(String searchInfoResultText, int countAyat) {
        // Fills the hasil_cari_info format string with the keyword text and the verse count, in
        // that order.
        textViewInfoKeyword.setText(getString(R.string.hasil_cari_info,searchInfoResultText,countAyat ));
    }

    @Override
    public void setInfoSearchResultTextVisibility(int visibility) {
        textViewInfoKeyword.setVisibility(visibility);
    }

    @Override
    public void setListViewAyatResultVisibility(int visibility) {
        listViewHasilCari.setVisibility(visibility);
    }

    @Override
    public void onResume() {
        super.onResume();
        GoogleAnalyticTrackHelper.trackEvent("Fragment","CariQuran Fragment on Resume");
    }
}
