/*
 * A full-screen option menu for one ayat, built on a Mosby MVP fragment. Taps on its icons are
 * forwarded to MenuOptionAyatPresenterImplement, and the presenter calls back through the
 * MenuOptionAyatView methods to switch icons, set texts, share an image or open the markah dialog.
 * The ayat id and Quran type travel in the arguments set by getMenuOptionFragment: createPresenter
 * reads the id and shareImageAyat reads the type. The navigation drawer is turned off while the
 * view exists and back on in onDestroyView.
 */
package com.aldezo.quranesia.view.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.bus_event.quran_event.AyatEvent;
import com.aldezo.quranesia.models.bus_event.quran_event.MarkahAyatEvent;
import com.aldezo.quranesia.presenter.implement.MenuOptionAyatPresenterImplement;
import com.aldezo.quranesia.view.dialogs.markah_dialog.ListMarkahDialog;
import com.aldezo.quranesia.view.view_interface.MenuOptionAyatView;
import com.squareup.otto.Subscribe;
import com.utilities.common.IntentAndShareUtils;
import com.utilities.common.quranesia_utils.view_to_image.QuranImage;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.fragment_utils.NavigtionDrawerUtils;
import com.utilities.singleton.BusProvider;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

import java.util.List;

public class MenuOptionAyatFragment extends MvpFragment<MenuOptionAyatView,MenuOptionAyatPresenterImplement>implements MenuOptionAyatView,ConstantasQuran{

    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.image_view_close)
    ImageView imageViewClose;
    @Bind(R.id.image_view_bookmarked)
    ImageView imageViewBookmarked;
    @Bind(R.id.image_view_share)
    ImageView imageViewShare;
    @Bind(R.id.text_view_ayat)
    TextView textViewAyat;
    @Bind(R.id.text_view_type_surah)
    TextView textViewTypeSurah;
    @Bind(R.id.image_view_checked)
    ImageView imageViewChecked;
    @Bind(R.id.image_view_note)
    ImageView imageViewNote;
    @Bind(R.id.image_view_ain)
    ImageView imageViewAin;

    /**
     * The bundle keys written here must match the ones read in createPresenter and shareImageAyat.
     */
    public static MenuOptionAyatFragment getMenuOptionFragment(int idAyat,int typeQuran){
        Bundle args=new Bundle();
        args.putInt("EXTRA_ID_AYAT",idAyat);
        args.putInt("EXTRA_TYPE_INT",typeQuran);
        MenuOptionAyatFragment menuOptionFragment=new MenuOptionAyatFragment();
        menuOptionFragment.setArguments(args);
        return menuOptionFragment;
    }

    @OnClick(R.id.image_view_share)
    public void onClickShare(View v){
        getPresenter().shareAyat();
    }
    @OnClick(R.id.image_view_bookmarked)
    public void onClickBookMarked(View v){
        getPresenter().markahAyat();
    }
    @OnClick(R.id.image_view_note)
    public void onClickNote(View v){
        getPresenter().note();
    }
    @OnClick(R.id.image_view_ain)
    public void onClickAin(View v){
        getPresenter().markAin();
    }
    @OnClick(R.id.image_view_checked)
    public void onClickCheck(View v){
        getPresenter().check();
    }
    /**
     * Dismisses through the activity's back press without posting an AyatEvent, unlike
     * closeFragment.
     */
    @OnClick({R.id.image_view_close,R.id.view_background})
    public void onClickViewBackground(View v){
        getActivity().onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent passed, the root's layout parameters are not resolved against the
        // container.
        View v=inflater.inflate(R.layout.frament_menu_option_ayat,null);
        // Binding must happen before onViewCreated reads textViewAyat.
        ButterKnife.bind(this,v);
        // The drawer stays disabled while the menu is shown; onDestroyView turns it back on.
        NavigtionDrawerUtils.deactivedNavigationDrawer(getActivity());
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The Mosby super call creates and attaches the presenter, so it must run before
        // getPresenter is used on the next line.
        super.onViewCreated(view, savedInstanceState);
        textViewAyat.setText(getPresenter().getAyatInfo());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The drawer is re-enabled before unbind so the two steps stay paired with onCreateView.
        NavigtionDrawerUtils.activedNavigationDrawer(getActivity());
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the presenter to push its current state to the view on every resume.
        getPresenter().setView();
        GoogleAnalyticTrackHelper.trackEvent("Fragment","MenuOptionAyat Fragment on Resume");
    }

    @Override
    public void closeFragment() {
        // The AyatEvent is posted before leaving, so bus subscribers hear of the change while this
        // fragment is being closed.
        BusProvider.getInstance().post(new AyatEvent());
        getActivity().onBackPressed();
    }

    @Override
    public void setIsBookMarkButtonActive(boolean isActive) {
        // The choice between the active and passive drawable is made by
        // getSuitableResourceValueActive; the three setters below follow the same pattern.
        imageViewBookmarked.setImageResource(getSuitableResourceValueActive(isActive, R.drawable.ic_bookmarked_active, R.drawable.ic_bookmarked_passieve));
    }

    @Override
    public void setIsCheckButtonActive(boolean isActive) {
        imageViewChecked.setImageResource(getSuitableResourceValueActive(isActive, R.drawable.ic_checked_active, R.drawable.ic_checked_passieve));
    }

    @Override
    public void setIsNoteActive(boolean isActive) {
        imageViewNote.setImageResource(getSuitableResourceValueActive(isActive, R.drawable.ic_note_active, R.drawable.ic_note_passive));
    }

    @Override
    public void setIsAinActive(boolean isActive) {
        imageViewAin.setImageResource(getSuitableResourceValueActive(isActive, R.drawable.ic_ain_active, R.drawable.ic_ain_passive));
    }

    @Override
    public void setTextAyat(String text) {
        textViewAyat.setText(text);
    }

    @Override
    public void setTextSurah(String textSurah) {
        textViewTypeSurah.setText(textSurah);
    }

    @Override
    public void shareImageAyat(List<Ayat> listAyat, String imagePath) {
        // Writes the ayat image to imagePath, drawn for the Quran type from the arguments. The
        // same path is then shared as soon as generateImageQuran returns.
        QuranImage.with(getActivity())
                .setPath(imagePath)
                .setListAyat(listAyat)
                .setTypeQuran(getArguments().getInt("EXTRA_TYPE_INT"))
                .generateImageQuran();

        shareAyat(imagePath);
    }

    @Override
    public void showListMarkahDialog(Ayat ayat) {
        ListMarkahDialog listMarkahDialog=new ListMarkahDialog();
        Bundle bundle=new Bundle();
        // The dialog receives the id as a long, while this fragment's own argument under the same
        // key is an int.
        bundle.putLong("EXTRA_ID_AYAT",ayat.getId());
        listMarkahDialog.setArguments(bundle);
        listMarkahDialog.show(getFragmentManager(),"list_markah_dialog");
    }

    public void shareAyat(String pathImage){
        IntentAndShareUtils.shareFile(getActivity(),pathImage);
    }

    /**
     * For example, isActive true with ic_note_active and ic_note_passive returns ic_note_active,
     * and false returns ic_note_passive.
     */
    private int getSuitableResourceValueActive(boolean isActive, int valueActive,int valueNonActive){
        return !isActive?valueNonActive:valueActive;
    }

    @NonNull
    @Override
    public MenuOptionAyatPresenterImplement createPresenter() {
        // A fragment made without getMenuOptionFragment has no arguments, and this call fails on
        // them.
        return new MenuOptionAyatPresenterImplement(getArguments().getInt("EXTRA_ID_AYAT"));
    }

    /**
     * Otto calls this for each MarkahAyatEvent posted while this object is registered on the bus;
     * the event's markah is handed to the presenter.
     */
    @Subscribe
    public void subscribeAyatMarkah(MarkahAyatEvent ayatEvent){
        getPresenter().setMarkahAyat(ayatEvent.markah);
    }
}
