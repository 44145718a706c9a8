/*
 * Drives the Quran reading screen as the view half of a Mosby MVP pair, with a presenter built
 * from the fragment arguments doing the paging, navigation, selection and sharing logic. Taps,
 * list pulls and Otto bus events are forwarded to the presenter, which pushes results back through
 * the BacaQuranView callbacks implemented here. The lifecycle order matters: onCreateView binds
 * the views, configures the list and spinner and registers on the bus; onViewCreated hands the
 * view to the presenter; onResume loads data. onDestroyView undoes the bus registration and the
 * view binding.
 */
package com.aldezo.quranesia.view.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.AyatAdapter;
import com.aldezo.quranesia.adapter.TypeBacaanAdapter;
import com.aldezo.quranesia.adapter.listeners.OnScrollListener;
import com.aldezo.quranesia.adapter.view_holder.TypeBacaanSpinnerViewHolder;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.bus_event.go_dialog_event.HalamanEvent;
import com.aldezo.quranesia.models.bus_event.go_dialog_event.JuzEvent;
import com.aldezo.quranesia.models.bus_event.go_dialog_event.SurahEvent;
import com.aldezo.quranesia.models.bus_event.permission_event.WriteExternalSdcardPermissionEvent;
import com.aldezo.quranesia.models.bus_event.quick_search_event.QuickSearchEvent;
import com.aldezo.quranesia.models.bus_event.quran_event.AyatEvent;
import com.aldezo.quranesia.models.bus_event.quran_event.MarkahAyatEvent;
import com.aldezo.quranesia.models.bus_event.quran_event.NoteAyatEvent;
import com.aldezo.quranesia.presenter.presenter_interface.BacaQuranPresenterBase;
import com.aldezo.quranesia.presenter.presenter_interface.factories.BacaQuranPresenterFactory;
import com.aldezo.quranesia.view.activities.CatatanActivity;
import com.aldezo.quranesia.view.activities.MainActivity;
import com.aldezo.quranesia.view.dialogs.go_dialog.GoDialogFragment;
import com.aldezo.quranesia.view.dialogs.quick_search_dialog.QuickSearchDialogFragment;
import com.aldezo.quranesia.view.view_interface.BacaQuranView;
import com.squareup.otto.Subscribe;
import com.utilities.common.IntentAndShareUtils;
import com.utilities.common.ViewUtils;
import com.utilities.common.quranesia_utils.view_to_image.QuranImage;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.fragment_utils.FragmentUtils;
import com.utilities.fragment_utils.NavigtionDrawerUtils;
import com.utilities.singleton.BusProvider;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

import java.util.Arrays;
import java.util.List;

public class BacaQuranFragment extends MvpFragment<BacaQuranView, BacaQuranPresenterBase> implements
        BacaQuranView, ConstantasQuran {

    public static final String SELECTED_MENU_SPINNER = "SELECTED_MENU_SPINNER";
    public static final String TAG = "BacaQuranFragment";

    TypeBacaanAdapter typeBacaanAdapter;
    AyatAdapter ayatAdapter;

    /**
     * Each hold the most recently shown dialog; a fresh instance replaces the old one on every
     * tap.
     */
    public GoDialogFragment goDialogFragment;
    public QuickSearchDialogFragment quickSearchDialogFragment;
    Fragment menuOptionAyatFragment;

    /**
     * Filled by ButterKnife.bind in onCreateView and nulled by ButterKnife.unbind in
     * onDestroyView, so they are only usable between those two calls.
     */
    @Bind(R.id.list_view_quran) PullToRefreshListView listViewQuran;
    @Bind(R.id.image_view_menu) ImageView imageViewMenu;
    @Bind(R.id.spinner_type) Spinner spinnerType;
    @Bind(R.id.button_go) TextView buttonGo;
    @Bind(R.id.image_view_quick_search) ImageView imageViewQuickSearch;
    @Bind(R.id.tool_bar) RelativeLayout toolBar;
    @Bind(R.id.text_view_quran_info) TextView textViewQuranInfo;
    @Bind(R.id.text_view_quran_page_info) TextView textViewQuranPageInfo;
    @Bind(R.id.relative_layout_below_quran_info) RelativeLayout relativeLayoutBelowQuranInfo;
    @Bind(R.id.image_view_share) ImageView imageViewShare;
    @Bind(R.id.image_view_cancel_share) ImageView imageViewCancelShare;
    @Bind(R.id.relative_layout_share_ayat) RelativeLayout relativeLayoutShareAyat;
    @Bind(R.id.button_tandai_dibaca) Button buttonTandaiDibaca;

    /** Static Method To Create Object **/
    public static BacaQuranFragment getBacaQuranPerHalaman() {
        // Stores the per-page reading type under "EXTRA_TYPE_INT"; the bundle reaches the
        // presenter factory unchanged through createPresenter.
        Bundle args = new Bundle();
        args.putInt("EXTRA_TYPE_INT", BACA_QURAN_PERHALAMAN);
        return getBacaQuranFragment(args);
    }

    public static BacaQuranFragment getBacaQuranFragment(Bundle args) {
        BacaQuranFragment bacaQuranFragment = new BacaQuranFragment();
        bacaQuranFragment.setArguments(args);
        return bacaQuranFragment;
    }

    /**
     * Android needs a public no-argument constructor to recreate the fragment; normal callers
     * should use the static factories, because only those set the arguments that createPresenter
     * passes on.
     */
    @Deprecated
    public BacaQuranFragment() {
    }

    @Override
    public BacaQuranPresenterBase createPresenter() {
        // getArguments returns null if the fragment was built with the bare constructor and never
        // given arguments.
        return BacaQuranPresenterFactory.createBacaQuranPresenter(this, getArguments());
    }

    @OnClick(R.id.button_tandai_dibaca)
    public void onClickTandaiDibaca(View view) {
        getPresenter().tandaiDibaca();
    }

    @OnClick(R.id.image_view_cancel_share)
    public void onClickCancelShare(View view) {
        getPresenter().cancelcShareAyat();
    }

    @OnClick(R.id.image_view_share)
    public void onClickShare(View view) {
        // When a runtime permission is needed, sharing is not started here. The host activity,
        // which must be a MainActivity for this cast to succeed, asks for it, and sharing resumes
        // in onWriteSdcardPermission once a granted event arrives on the bus.
        if(ViewUtils.isNeedPermision()) {
            ((MainActivity) getActivity()).askPermissionWriteSdcard();
        } else {
            getPresenter().shareSelectedAyat();
        }
    }

    @OnClick(R.id.image_view_menu)
    public void onClickMenu(View view) {
        NavigtionDrawerUtils.openNavigationDrawer(getActivity());
    }

    @OnClick(R.id.button_go)
    public void onClickGo(View view) {
        goDialogFragment = new GoDialogFragment();
        // STYLE_NO_TITLE removes the dialog's title bar, and a theme of 0 keeps the default theme
        // for that style.
        goDialogFragment.setStyle(goDialogFragment.STYLE_NO_TITLE, 0);
        goDialogFragment.show(getFragmentManager(), "dialog");
    }

    @OnClick(R.id.image_view_quick_search)
    public void onClickSearch(View view) {
        quickSearchDialogFragment = new QuickSearchDialogFragment();
        quickSearchDialogFragment.show(getFragmentManager(), "dialog_seach");
    }

    @OnClick(R.id.image_view_drop_down)
    public void onClickImageViewSpinner(View view) {
        // Lets the separate drop-down arrow open the spinner exactly as a direct tap on it would.
        spinnerType.performClick();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_baca_quran, null);
        // Binding must come before initialListView and initialSpinner, because both read the bound
        // views.
        ButterKnife.bind(this, rootView);
        initialListView();
        initialSpinner();
        // Paired with the unregister in onDestroyView, so bus events are delivered only while the
        // views are bound.
        BusProvider.getInstance().register(this);
        return rootView;
    }

    private void initialListView() {
        ayatAdapter = new AyatAdapter(this);
        ayatAdapter.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScroll() {
                getPresenter().onScrollListQuran();
            }
        });

        // The two-callback listener tells the pull directions apart: pulling down at the top loads
        // the previous page and pulling up at the bottom loads the next. The spinner keeps showing
        // until the presenter calls stopRefreshing.
        listViewQuran.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getPresenter().goToPreviousPage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getPresenter().goToNextPage();
            }
        });
        listViewQuran.setAdapter(ayatAdapter);
        listViewQuran.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are offset by one header row. For example, a tap at position 1
                // selects ayat index 0, the inverse of the +1 applied in scrolToItem.
                getPresenter().selectAyatAt(position-1);
            }
        });
    }

    private void initialSpinner() {
        // Spinner entries come from the type_bacaan string array; the chosen position is passed to
        // the ayat adapter as its display type.
        typeBacaanAdapter = new TypeBacaanAdapter(this, geTypeBacaan());
        spinnerType.setAdapter(typeBacaanAdapter);
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected view can be null, in which case the callback does nothing.
                // Otherwise its tag must be the holder that TypeBacaanAdapter attached, and the
                // selected label is turned white.
                if (view != null) {
                    TypeBacaanSpinnerViewHolder typeBacaanSpinnerViewHolder =
                            (TypeBacaanSpinnerViewHolder) view.getTag();
                    typeBacaanSpinnerViewHolder.textViewTipeBacaan.setTextColor(Color.WHITE);
                    ayatAdapter.setTypeTampilan(position);
                    ayatAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called only after onCreateView has bound the views, so presenter calls into this view
        // find them ready.
        getPresenter().setView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from CatatanActivity, so the list is reloaded
        // each time the screen comes back.
        getPresenter().loadData();
        GoogleAnalyticTrackHelper.trackEvent("Fragment", "BacaanQuran Fragment on Resume");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the rows after any activity result, whatever the request or result code, so
        // changes from the note screen opened with request code 123 are shown.
        ayatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showUpAnimation() {
        // Both animations run for 300 ms on the whole list, sliding it in from below or from
        // above.
        YoYo.with(Techniques.SlideInUp)
                .duration(300)
                .playOn(listViewQuran);
    }

    @Override
    public void showDownAnimation() {
        YoYo.with(Techniques.SlideInDown)
                .duration(300)
                .playOn(listViewQuran);
    }

    @Override
    public void showErrorMessage(String error) {
        ViewUtils.showToast(getActivity(), error);
    }

    @Override
    public void setAyatList(List<Ayat> ayatList) {
        ayatAdapter.setListData(ayatList);
        ayatAdapter.notifyDataSetChanged();
    }

    @Override
    public void setQuranPageInfo(String value) {
        textViewQuranInfo.setText(value);
    }

    @Override
    public void setQuranPageNumber(String value) {
        textViewQuranPageInfo.setText(value);
    }

    @Override
    public void setQuranTopRefreshInfo(String pullInfo, String releaseInfo, String refreshInfo) {
        // These labels apply only to the top indicator shown on a downward pull;
        // setQuranBelowRefreshInfo sets the bottom one.
        listViewQuran.setPullLabel(pullInfo, Mode.PULL_DOWN_TO_REFRESH);
        listViewQuran.setReleaseLabel(releaseInfo, Mode.PULL_DOWN_TO_REFRESH);
        listViewQuran.setRefreshingLabel(refreshInfo, Mode.PULL_DOWN_TO_REFRESH);
    }

    @Override
    public void setQuranBelowRefreshInfo(String pullInfo, String releaseInfo, String refreshInfo) {
        listViewQuran.setPullLabel(pullInfo, Mode.PULL_UP_TO_REFRESH);
        listViewQuran.setReleaseLabel(releaseInfo, Mode.PULL_UP_TO_REFRESH);
        listViewQuran.setRefreshingLabel(refreshInfo, Mode.PULL_UP_TO_REFRESH);
    }

    @Override
    public void scrolToItem(int position) {
        // Adds one for the header row at position 0, the inverse of the -1 in the item click
        // listener.
        listViewQuran.getRefreshableView().smoothScrollToPosition(position + 1);
    }

    @Override
    public void stopRefreshing() {
        listViewQuran.onRefreshComplete();
    }

    @Override
    public void setMainMenuVisibility(int visibility) {
        imageViewMenu.setVisibility(visibility);
    }

    @Override
    public void setGoMenuVisibility(int visibility) {
        buttonGo.setVisibility(visibility);
    }

    @Override
    public void setQuickSearchVisibility(int visibility) {
        imageViewQuickSearch.setVisibility(visibility);
    }

    @Override
    public void updateAdapter() {
        ayatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMenuOptionAyatDialog(int ayatId, int typeQuran) {
        // Adds the option menu into the activity's content_frame on the back stack, so pressing
        // back returns to this screen.
        menuOptionAyatFragment = MenuOptionAyatFragment.getMenuOptionFragment(ayatId, typeQuran);
        FragmentUtils.addToBackStack((AppCompatActivity) getActivity(), R.id.content_frame, menuOptionAyatFragment);
    }

    @Override
    public void showShareLayout() {
        relativeLayoutShareAyat.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideShareLayout() {
        relativeLayoutShareAyat.setVisibility(View.GONE);
    }

    @Override
    public void shareImageAyat(List<Ayat> listAyat, String path) {
        // The image is generated at path before shareAyat is called with the same path, so the
        // file being shared is the one just produced from listAyat.
        QuranImage.with(getActivity())
                .setPath(path)
                .setListAyat(listAyat).generateImageQuran();
        shareAyat(path);
    }

    @Override
    public void setBottomInfoVisibility(int visibility) {
        relativeLayoutBelowQuranInfo.setVisibility(visibility);
    }

    @Override
    public void setButtonTandaiDiBacaVisibility(int visibility) {
        buttonTandaiDibaca.setVisibility(visibility);
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    public void shareAyat(String path) {
        IntentAndShareUtils.shareFile(getActivity(), path);
    }

    public List<String> geTypeBacaan() {
        String[] stringMenu = getResources().getStringArray(R.array.type_bacaan);
        // Arrays.asList returns a fixed-size list backed by the array, so the adapter cannot add
        // or remove entries.
        return Arrays.asList(stringMenu);
    }

    @Subscribe
    public void updateAyat(AyatEvent ayatEvent) {
        // Redraws the rows first, then has the presenter recheck which ayat are selected.
        ayatAdapter.notifyDataSetChanged();
        getPresenter().checkListAyatChecked();
    }

    @Subscribe
    public void showNoteAyat(NoteAyatEvent ayatEvent) {
        Intent intent = new Intent(getActivity(), CatatanActivity.class);
        // Only the first ayat of the event is used, so the event's list must not be empty. Its id
        // is boxed as a Long extra, and the result comes back to onActivityResult with request
        // code 123.
        intent.putExtra("EXTRA_ID_AYAT", new Long(ayatEvent.ayats.get(0).ayatId.intValue()));
        this.startActivityForResult(intent, 123);
    }

    @Subscribe
    public void goToSurah(SurahEvent surahEvent) {
        getPresenter().goToSurah(surahEvent.surah.surahNumber);
    }

    @Subscribe
    public void goToHalaman(HalamanEvent halamanEvent) {
        getPresenter().goToPage(halamanEvent.halamanNumber);
    }

    @Subscribe
    public void goToJuz(JuzEvent juzEvent) {
        getPresenter().goToJuz(juzEvent.juzNumber);
    }

    @Subscribe
    public void goToQuickSearch(QuickSearchEvent quickSearchEvent) {
        getPresenter().quickSearch(quickSearchEvent.surahNumber, quickSearchEvent.ayatNumber);
    }

    @Subscribe
    public void refreshMarkah(MarkahAyatEvent markahAyatEvent) {
        ayatAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onWriteSdcardPermission(WriteExternalSdcardPermissionEvent
                                                     writeExternalSdcardPermissionEvent) {
        // A denied permission triggers nothing, so the share started in onClickShare is simply
        // dropped.
        if(writeExternalSdcardPermissionEvent.isGranted) {
            getPresenter().shareSelectedAyat();
        }
    }
}
