/*
 * Hosts the app's main screen: a left navigation drawer of ten menu rows beside a content frame
 * that shows one fragment at a time. On a fresh start an intent extra picks the first fragment and
 * the menu rows are built; after recreation the rows and highlighted row come from the saved
 * bundle, and the drawer click handler is replayed to rebuild the content. Each drawer click maps
 * a row position to a fragment, swaps it into the content frame and moves the highlight. Fragments
 * reach the drawer and the current fragment through the drawer and content interfaces. Storage
 * permission results are posted on the bus as an event.
 */
package com.aldezo.quranesia.view.activities;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.MainMenuAdapter;
import com.aldezo.quranesia.models.MainMenu;
import com.aldezo.quranesia.models.bus_event.permission_event.WriteExternalSdcardPermissionEvent;
import com.aldezo.quranesia.presenter.implement.MainPresenterImp;
import com.aldezo.quranesia.view.fragments.BacaQuranFragment;
import com.aldezo.quranesia.view.fragments.BacaanTiapHariFragment;
import com.aldezo.quranesia.view.fragments.CariQuranFragment;
import com.aldezo.quranesia.view.fragments.DaftarCatatanFragment;
import com.aldezo.quranesia.view.fragments.DaftarPutarFragment;
import com.aldezo.quranesia.view.fragments.DaftarSurahFragment;
import com.aldezo.quranesia.view.fragments.KhatamQuranFragment;
import com.aldezo.quranesia.view.fragments.MarkahBacaanFragment;
import com.aldezo.quranesia.view.fragments.MenuLainFragment;
import com.aldezo.quranesia.view.view_interface.MainView;
import com.utilities.common.IntentAndShareUtils;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.fragment_utils.ContentFragmentInterface;
import com.utilities.fragment_utils.FragmentUtils;
import com.utilities.fragment_utils.NavigationDrawerInterface;
import com.utilities.singleton.BusProvider;
import com.utilities.tracking.GoogleAnalyticTrackHelper;
import com.vistrav.ask.Ask;
import com.vistrav.ask.annotations.AskDenied;
import com.vistrav.ask.annotations.AskGranted;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivity extends MvpActivity<MainView, MainPresenterImp> implements
        MainView, ConstantasQuran, NavigationDrawerInterface, ContentFragmentInterface {

    /**
     * Drawer rows in display order; saved whole to the bundle so a restore does not rebuild them.
     */
    ArrayList<MainMenu> listMainMenu = new ArrayList<>();
    MainMenuAdapter mainMenuAdapeter;
    /**
     * Fragment now in the content frame, also read and replaced by fragments through the content
     * fragment interface.
     */
    Fragment currentFragment;

    @Bind(R.id.list_view_left_drawer_menu)
    ListView listViewLeftDrawerMenu;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.relative_layout_left_drawer)
    RelativeLayout relativeLayoutLeftDrawer;

    //Saved instance
    public static final String CURRENT_FRAGMENT = "CURRENT_FRAGMENT";
    public static final String LIST_MAIN_MENU = "LIST_MAIN_MENU";
    public static final String SELECTED_MENU = "SELECTED_MENU";
    /**
     * Intent extra holding one of the FRAGMENT_ constants to choose the first screen on a fresh
     * start.
     */
    public static final String EXTRA_SELECTED_MENU = "EXTRA_SELECTED_MENU";

    /**
     * These values double as intent extra values and drawer row positions for rows 0 to 8.
     */
    public static final int FRAGMENT_BACA_QURAN_PERHALAMAN = 0;
    public static final int FRAGMENT_BACA_DAFTAR_SURAH = 1;
    public static final int FRAGMENT_BACA_TIAP_HARI = 2;
    public static final int FRAGMENT_KHATAM_QURAN = 3;
    public static final int FRAGMENT_MARKAH_BACAAN = 4;
    public static final int FRAGMENT_CARI_QURAN = 5;
    public static final int FRAGMENT_DAFTAR_PUTAR = 6;
    public static final int FRAGMENT_CATATAN = 7;
    public static final int FRAGMENT_MENU_LAIN = 8;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();

        // Must run before initialListViewMenu, which sets the adapter on the bound list view.
        ButterKnife.bind(this);

        if(savedInstanceState!=null){
            // Restore value of members from saved state
            listMainMenu = (ArrayList<MainMenu>) savedInstanceState.getSerializable(LIST_MAIN_MENU);
            int selectedMenu = savedInstanceState.getInt(SELECTED_MENU,0);
            initialListViewMenu(selectedMenu);
            // The content fragment is rebuilt by replaying the click for the saved row, which also
            // closes the drawer, rather than read back through CURRENT_FRAGMENT.
            onItemClickLeftDrawerMenu(selectedMenu);
        }else{
            // The extra chooses the first screen and is also used as the highlighted row, except
            // that the play list is row 7 of the drawer. Values other than 0, 2 and 6 fall back to
            // the page-by-page reader.
            int selectedFragmentFromWidget = getIntent().getIntExtra(EXTRA_SELECTED_MENU, FRAGMENT_BACA_QURAN_PERHALAMAN);
            Fragment fragment;
            switch (selectedFragmentFromWidget){
                case FRAGMENT_BACA_QURAN_PERHALAMAN:
                    fragment = BacaQuranFragment.getBacaQuranPerHalaman();
                    break;
                case FRAGMENT_BACA_TIAP_HARI:
                    fragment = new BacaanTiapHariFragment();
                    break;
                case FRAGMENT_DAFTAR_PUTAR:
                    fragment = new DaftarPutarFragment();
                    // The play list is row 7 of the drawer, so the highlight is moved there while
                    // the fragment is the play list one.
                    selectedFragmentFromWidget = FRAGMENT_CATATAN;
                    break;
                default:
                    fragment = BacaQuranFragment.getBacaQuranPerHalaman();
                    break;
            }

            currentFragment = FragmentUtils.loadFragment(this, savedInstanceState,
                    CURRENT_FRAGMENT, fragment);
            FragmentUtils.replaceFragment(this, R.id.content_frame, currentFragment);
            // initialData appends rows and runs only on this path, so a restored list is never
            // doubled.
            initialData();
            initialListViewMenu(selectedFragmentFromWidget);


        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mainMenuAdapeter is always set by this point because both onCreate branches call
        // initialListViewMenu.
        FragmentUtils.saveFragment(this, CURRENT_FRAGMENT, outState, currentFragment);
        outState.putSerializable(LIST_MAIN_MENU, listMainMenu);
        outState.putInt(SELECTED_MENU, mainMenuAdapeter.getSelectedItem());
    }

    @NonNull
    @Override
    public MainPresenterImp createPresenter() {
        return new MainPresenterImp();
    }

    /**
     * Builds the ten rows; their order must match the positions handled in
     * onItemClickLeftDrawerMenu, and only the first row gets true as its third argument.
     */
    private void initialData(){
        listMainMenu.add(new MainMenu(R.drawable.ic_book_new, getResources().getString(R.string.baca_quran), true));
        listMainMenu.add(new MainMenu(R.drawable.ic_daftar_surah, getResources().getString(R.string.daftar_surah), false));
        listMainMenu.add(new MainMenu(R.drawable.ic_date_new, getResources().getString(R.string.baca_tiap_hari), false));
        listMainMenu.add(new MainMenu(R.drawable.ic_khataman, getResources().getString(R.string.khatam_quran), false));
        listMainMenu.add(new MainMenu(R.drawable.ic_book_mark_new, getResources().getString(R.string.markah_bacaan), false));
        listMainMenu.add(new MainMenu(R.drawable.ic_search_new, getResources().getString(R.string.cari_quran), false));
        listMainMenu.add(new MainMenu(R.drawable.ic_hafalan, getResources().getString(R.string.hafalan_quran), false));
        listMainMenu.add(new MainMenu(R.drawable.ic_play_list_new, getResources().getString(R.string.daftar_putar), false));
        listMainMenu.add(new MainMenu(R.drawable.ic_catatan_new, getResources().getString(R.string.catatan), false));
        listMainMenu.add(new MainMenu(R.drawable.ic_setting_new, getResources().getString(R.string.menu_lain), false));
    }

    /**
     * Creates a fresh adapter on every call and sets the highlighted row before attaching it, so
     * the list first draws with the right selection.
     */
    private void initialListViewMenu(int selectedFragment){
        mainMenuAdapeter = new MainMenuAdapter(this, listMainMenu);
        mainMenuAdapeter.setSelectedItem(selectedFragment);
        listViewLeftDrawerMenu.setAdapter(mainMenuAdapeter);
    }

    @OnItemClick(R.id.list_view_left_drawer_menu)
    public void onItemClickLeftDrawerMenu(int position){
        boolean dontChangePosition = false;
        // For example, position 7 matches FRAGMENT_CATATAN and builds a DaftarPutarFragment, the
        // play list row from initialData.
        switch (position){
            case FRAGMENT_BACA_QURAN_PERHALAMAN:
                currentFragment = BacaQuranFragment.getBacaQuranPerHalaman();
                break;
            case FRAGMENT_BACA_DAFTAR_SURAH:
                currentFragment = new DaftarSurahFragment();
                break;
            case FRAGMENT_BACA_TIAP_HARI:
                currentFragment = new BacaanTiapHariFragment();
                break;
            case FRAGMENT_KHATAM_QURAN:
                currentFragment = new KhatamQuranFragment();
                break;
            case FRAGMENT_MARKAH_BACAAN:
                currentFragment = new MarkahBacaanFragment();
                break;
            case FRAGMENT_CARI_QURAN:
                currentFragment = new CariQuranFragment();
                break;
            case FRAGMENT_DAFTAR_PUTAR:
                // Menu item 6 opens a separate app instead of a fragment
                dontChangePosition = true;
                IntentAndShareUtils.goToOtherApps(MainActivity.this, "com.aldezo.haveesquran");
                break;
            case FRAGMENT_CATATAN:
                currentFragment = new DaftarPutarFragment();
                break;
            case FRAGMENT_MENU_LAIN:
                currentFragment = new DaftarCatatanFragment();
                break;
            case 9:
                currentFragment = new MenuLainFragment();
                break;
        }
        // Runs for every position, including row 6, where no new fragment was made.
        FragmentUtils.replaceFragment(this, R.id.content_frame, currentFragment);
        // Row 6 only launches another app, so the highlight stays on the screen that is still
        // showing.
        if(!dontChangePosition){
            mainMenuAdapeter.setSelectedItem(position);
        }
        closeNavigationDrawer();
    }

    public void lockNavigationDrawer(){
        // LOCKED_CLOSED keeps the drawer shut and ignores swipe gestures until
        // unlockNavigationDrawer is called.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void unlockNavigationDrawer(){
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void openNavigationDrawer() {
        // Opens the drawer panel itself, not the list, since the panel is the drawer child of the
        // layout.
        drawerLayout.openDrawer(relativeLayoutLeftDrawer);
    }

    @Override
    public void closeNavigationDrawer() {
        drawerLayout.closeDrawer(relativeLayoutLeftDrawer);
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return this.drawerLayout;
    }

    @Override
    public void setContentFragment(Fragment fragment) {
        this.currentFragment = fragment;
    }

    @Override
    public Fragment getContentFragment() {
        return this.currentFragment;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its fonts to views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends an analytics event on every resume, including the first one after onCreate.
        GoogleAnalyticTrackHelper.trackEvent("Activity", "Main Activity on Resume");
    }

    /**
     * The Ask library asks for the permission and shows the rationale if needed, then calls the
     * annotated granted or denied method below.
     */
    public void askPermissionWriteSdcard(){
        Ask.on(this)
                .forPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withRationales("Need to write to sdcard")
                .go();
    }

    @AskGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onPermissionGranted() {
        // The result goes out on the shared bus so any subscriber waiting on storage access can
        // act, with true for granted.
        BusProvider.getInstance().post(new WriteExternalSdcardPermissionEvent(true));

    }

    @AskDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onPermissionDenied() {
        // Posts the same event type with false, so a subscriber handles both outcomes from one
        // event class.
        BusProvider.getInstance().post(new WriteExternalSdcardPermissionEvent(false));

    }
}
