package com.aldezo.quranesia.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.presenter.implement.SplashScreenPresenter;
import com.aldezo.quranesia.view.view_interface.SplashScreenView;

/**
 * Launcher activity. Seeds the data on first launch through the presenter, then opens MainActivity.
 */
public class SplashScreenActivity extends MvpActivity<SplashScreenView, SplashScreenPresenter> implements SplashScreenView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Name i belongs to surah i + 1; the presenter needs them before seeding starts.
        getPresenter().setSurahArray(getResources().getStringArray(R.array.surah_names));
        getPresenter().checkData();
    }

    @NonNull
    @Override
    public SplashScreenPresenter createPresenter() {
        return new SplashScreenPresenter();
    }

    @Override
    public void goToMainActivity() {
        // Asked for only now, so that on first launch the update finds the seeded ayats.
        getPresenter().requestUpdateAyat();

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
