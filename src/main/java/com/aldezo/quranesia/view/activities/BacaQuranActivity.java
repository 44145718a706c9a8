/*
 * Hosts the reading screen as a single fragment. The intent extras go straight to
 * BacaQuranFragment, which is put into the content frame. The activity keeps the current fragment
 * through ContentFragmentInterface so it can be read or swapped from outside.
 */
package com.aldezo.quranesia.view.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.view.fragments.BacaQuranFragment;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.fragment_utils.ContentFragmentInterface;
import com.utilities.fragment_utils.FragmentUtils;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BacaQuranActivity extends AppCompatActivity implements ConstantasQuran, ContentFragmentInterface {

    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_baca_quran);
        getSupportActionBar().hide();

        Bundle bundle = getIntent().getExtras();
        // The fragment is rebuilt from the extras on every creation, including after recreation,
        // and then handed to FragmentUtils for the content frame.
        currentFragment = BacaQuranFragment.getBacaQuranFragment(bundle);

        FragmentUtils.replaceFragment(this, R.id.content_frame, currentFragment);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setContentFragment(Fragment fragment) {
        this.currentFragment = fragment;
    }

    @Override
    public Fragment getContentFragment() {
        return currentFragment;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with Calligraphy lets its custom fonts apply to this
        // activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();

        GoogleAnalyticTrackHelper.trackEvent("Activity", "BacaQuran Activity on Resume");
    }
}
