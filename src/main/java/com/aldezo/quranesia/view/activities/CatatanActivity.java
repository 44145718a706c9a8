/*
 * Edits the note attached to one ayat. The ayat id comes from the intent and goes to the
 * presenter, which fills the title and body fields through setCatatanToView and can hide the
 * delete button. Save passes both field texts to the presenter. When that finishes, the activity
 * returns the ayat id with RESULT_OK and closes.
 */
package com.aldezo.quranesia.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.Catatan;
import com.aldezo.quranesia.presenter.implement.CatatanPresenterImplement;
import com.aldezo.quranesia.view.view_interface.CatatanView;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CatatanActivity extends MvpActivity<CatatanView, CatatanPresenterImplement> implements CatatanView,
        ConstantasQuran {

    public final static int RC_CATATAN_ACTIVITY = 123;

    @Bind(R.id.text_view_simpan)
    TextView textViewSimpan;

    @Bind(R.id.text_view_hapus)
    TextView textViewHapus;

    @Bind(R.id.edit_text_title_catatan)
    EditText editTextTitleCatatan;

    @Bind(R.id.edit_text_catatan)
    EditText editTextCatatan;


    @OnClick(R.id.text_view_simpan)
    public void onClickSimpan(View view) {
        getPresenter().simpanCatatan(editTextTitleCatatan.getText().toString(), editTextCatatan.getText().toString());
    }

    @OnClick(R.id.text_view_hapus)
    public void onClickHapus(View view) {
        getPresenter().hapusCatatan();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simpan_catatan);
        // Binding has to follow setContentView, since the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
        getSupportActionBar().hide();
    }

    @NonNull
    @Override
    public CatatanPresenterImplement createPresenter() {
        Intent intent = getIntent();
        // Mosby calls this to build the presenter, and a missing extra gives ayat id 0.
        return new CatatanPresenterImplement(intent.getLongExtra("EXTRA_ID_AYAT", 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is prompted to update the view on every resume, not only the first.
        getPresenter().setView();

        GoogleAnalyticTrackHelper.trackEvent("Activity", "Catatan Activity on Resume");
    }

    @Override
    public void hideHapusButton() {
        // GONE also removes the button's space from the layout.
        textViewHapus.setVisibility(View.GONE);
    }

    @Override
    public void finishSubmitCatatan(Ayat ayat) {
        // The result carries the ayat id under the same key the intent used to open this screen.
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ID_AYAT", ayat.ayatId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setCatatanToView(Catatan catatan) {
        editTextCatatan.setText(catatan.isiCatatan);
        editTextTitleCatatan.setText(catatan.judulCatatan);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

}
