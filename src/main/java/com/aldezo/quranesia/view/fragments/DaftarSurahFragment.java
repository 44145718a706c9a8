/*
 * Shows the list of surahs with a search box that filters it, and opens the reading screen for the
 * tapped surah. `onCreateView` binds the views, attaches the text watcher and creates an empty
 * `SurahAdapter`. `onViewCreated` then asks the presenter to load the surahs, which arrive through
 * `setDaftarSurah` into the adapter. Each text change filters the adapter, and clicks index into
 * the filtered data, so the positions shown and the data read stay aligned.
 */
package com.aldezo.quranesia.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnItemClick;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.SurahAdapter;
import com.aldezo.quranesia.models.Surah;
import com.aldezo.quranesia.presenter.implement.DaftarSurahPresenterImplement;
import com.aldezo.quranesia.view.activities.BacaQuranActivity;
import com.aldezo.quranesia.view.view_interface.DaftarSurahView;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.fragment_utils.NavigtionDrawerUtils;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Class DaftarSurahFragment Daftar Surah hanya berupa fragment saja tidak berupa activity
 */
public class DaftarSurahFragment extends MvpFragment<DaftarSurahView, DaftarSurahPresenterImplement>
        implements DaftarSurahView, ConstantasQuran {

    @Bind(R.id.list_view_surah)
    ListView listViewSurah;
    @Bind(R.id.edit_text_search)
    EditText editTextSearch;

    /**
     * Created in `initialListView` during `onCreateView`, before any data or input arrives; the
     * text watcher, the click handler and `setDaftarSurah` all dereference it.
     */
    SurahAdapter surahAdapter;

    @OnClick(R.id.image_view_menu)
    public void onClickMenu(View v) {
        NavigtionDrawerUtils.openNavigationDrawer(getActivity());
    }

    @OnItemClick(R.id.list_view_surah)
    public void onItemClickSurah(int position) {
        // Reads from the filtered data, not the full list, because the list view shows filtered
        // rows; after typing a query, position 0 is the first matching surah rather than surah 1.
        Surah surah = surahAdapter.getFilterData().get(position);
        Intent intent = new Intent(getActivity(), BacaQuranActivity.class);

        /*Data Extra untuk ditampilkan dalam BacaQuranActivity*/
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_SURAH_NUMBER", surah.surahNumber);
        // The mode extra marks this as a per-surah reading, unlike the khataman mode and item id
        // the other fragment sends.
        bundle.putInt("EXTRA_TYPE_INT", BACA_QURAN_PERSURAH);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    @OnEditorAction(R.id.edit_text_search)
    public boolean onEdiTextSearch(KeyEvent key) {
        // Searching is done by the text watcher, so this handler only logs the current text.
        Log.d("Daftar Surah", "Data editText adalah "+editTextSearch.getText().toString());
        // Returning true marks the editor action as consumed.
        return true;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent, so nothing is attached here; the returned view is placed by the
        // framework.
        View rootView = inflater.inflate(R.layout.fragment_daftar_surah, null);
        ButterKnife.bind(this, rootView);

        // Both steps need the views bound just above, and the adapter must exist before a text
        // change can reach the filter.
        initialEditTextSearch();
        initialListView();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts only after `onCreateView` built the adapter, so `setDaftarSurah` has an
        // adapter to fill.
        getPresenter().loadSurah();
    }

    @Override
    public void onResume() {
        super.onResume();
        GoogleAnalyticTrackHelper.trackEvent("Fragment", "DaftarSurah Fragment on Resume");
    }

    @Override
    public DaftarSurahPresenterImplement createPresenter() {
        return new DaftarSurahPresenterImplement();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the view binder null the view fields once the view hierarchy is gone.
        ButterKnife.unbind(this);
    }

    private void initialEditTextSearch() {

        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every change, including a deletion down to an empty query; what an
                // empty query yields is up to the adapter's filter.
                surahAdapter.getFilter().filter(s.toString());
            }
        });
    }

    private void initialListView() {
        surahAdapter = new SurahAdapter(DaftarSurahFragment.this, new ArrayList<Surah>());
        listViewSurah.setAdapter(surahAdapter);
    }

    @Override
    public void setDaftarSurah(List<Surah> daftarSurah) {
        surahAdapter.setListData(daftarSurah);
        // Prints the filtered and full list sizes right after the new data is set.
        System.out.println("daftar surah : "+surahAdapter.getFilterData().size()+" daftar data : "+surahAdapter.getListData().size());
    }
}
