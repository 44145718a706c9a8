package com.utilities.mvp.view.activities;

import android.support.v7.app.AppCompatActivity;

//Silahkan terapkan interface yang semestinya, jika halaman itu tak memakai interface tersebut
 public class BaseActivity extends AppCompatActivity  {
}
