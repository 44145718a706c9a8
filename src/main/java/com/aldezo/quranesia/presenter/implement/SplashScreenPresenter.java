/*
 * Prepares the app at start-up. On the first run it imports the ayats with their Indonesian
 * translation from bundled JSON assets, builds one Surah row per entry in surahNames, creates the
 * default UMUM Markah and one directory per qori. It then clears a first-run preference and sends
 * the view to the main screen. setSurahArray must be called before checkData on a first run,
 * because the surah rows are built from that array during the import. requestUpdateAyat separately
 * fetches translation corrections over the network and writes them into the stored ayats.
 */
package com.aldezo.quranesia.presenter.implement;

import android.os.AsyncTask;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;
import com.pixplicity.easyprefs.library.Prefs;
import com.aldezo.quranesia.QuranesiaApplication;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.AyatUpdate;
import com.aldezo.quranesia.models.Markah;
import com.aldezo.quranesia.models.Surah;
import com.aldezo.quranesia.models.Terjemah;
import com.aldezo.quranesia.models.query_helper.AyatQueryHelper;
import com.aldezo.quranesia.view.view_interface.SplashScreenView;
import com.utilities.common.CommonUtils;
import com.utilities.common.Constantas;
import com.utilities.common.FileUtils;
import com.utilities.common.ViewUtils;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.constantas.ConstatntasQori;
import com.utilities.network.NetworkUtilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class SplashScreenPresenter extends MvpNullObjectBasePresenter<SplashScreenView>
  implements Constantas,ConstantasQuran{

  /**
   * Surah names in surah order, where index i names surah i + 1; the field stays null until
   * setSurahArray is called.
   */
  private String[] surahNames;

  public void checkData() {

    // The flag defaults to true, so a fresh install takes the import branch; it is set to false
    // only after the import work in doInBackground has run.
    boolean isFirstTime = Prefs.getBoolean("SHP_IS_FIRST_TIME", true);
    if (isFirstTime) {

      // The import runs off the main thread, and navigation waits for it in onPostExecute.
      new AsyncTask<Void,Void,Void>(){
        @Override
        protected Void doInBackground(Void... params) {
          readAyatFromJson();
          createMarkahUmum();
          createQoriDirectory();

          int countAyat = new Select()
            .from(Ayat.class)
            .count();


          System.out.println("jumlah ayat ada " + countAyat);
          Prefs.putBoolean("SHP_IS_FIRST_TIME", false);
          return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
          getView().goToMainActivity();
        }
      }.execute();

    } else {

      // Later runs do no import and pass the navigation to ViewUtils as a runnable.
      ViewUtils
        .startSplashScreenThread(new Runnable() {
          @Override
          public void run() {
            getView().goToMainActivity();
          }
        });

    }
  }

  public void setSurahArray(String[] surahArray) {
    this.surahNames = surahArray;
  }

  @Override
  public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
  }

  /**
   * All ayat saves and the surah rows share one transaction. On an IOException,
   * setTransactionSuccessful is skipped, so endTransaction in finally rolls the transaction back.
   */
  public void readAyatFromJson(){
    ActiveAndroid.beginTransaction();
    try{
      ArrayList<Ayat> listAyat = getListAyatFromFile();
      ArrayList<Terjemah> listTerjemahanIndonesia = getListTerjemahFromFile();

      // Ayats and translations are paired by index, so both assets must hold the same number of
      // entries in the same order.
      for (int i = 0; i < listAyat.size(); i++) {

        Ayat ayat = listAyat.get(i);
        Terjemah terjemah = listTerjemahanIndonesia.get(i);
        ayat.terjemah = terjemah.text;

        System.out.println("juz number is " + ayat.juzNumber);

        ayat.save();
      }

      ActiveAndroid.setTransactionSuccessful();
      // Runs inside the still-open transaction, so its queries see the ayats saved just above.
      createSurahData();

    }catch (IOException e){
      e.printStackTrace();
    }
    finally {
      ActiveAndroid.endTransaction();
    }

  }
  private ArrayList<Ayat> getListAyatFromFile() throws IOException {

    InputStream ayatInputStream = QuranesiaApplication.getInstance().getAssets().open("ayats.json");
    String jsonData = IOUtils.toString(ayatInputStream);
    ayatInputStream.close();
    // The TypeToken keeps the generic element type that Gson needs to build Ayat objects rather
    // than untyped maps.
    ArrayList<Ayat> listAyat = CommonUtils.getGson().fromJson(jsonData, new TypeToken<ArrayList<Ayat>>() {}.getType());
    return listAyat;
  }

  private ArrayList<Terjemah> getListTerjemahFromFile() throws IOException {

    InputStream inputStreamTerjemah = QuranesiaApplication.getInstance().getAssets().open("id.indonesian.json");
    String jsonData = IOUtils.toString(inputStreamTerjemah);
    inputStreamTerjemah.close();
    ArrayList<Terjemah> listTerjemah = CommonUtils.getGson().fromJson(jsonData, new TypeToken<ArrayList<Terjemah>>() {}.getType());
    return listTerjemah;
  }

  /**
   * Builds one Ayat per line of a CSV asset, paired with the translation at the same index, after
   * reading the translation JSON line by line into one string.
   */
  public void readAyatFromCsv() {

    try {
      InputStream isTerjemah = QuranesiaApplication
        .getInstance()
        .getAssets()
        .open("id.indonesian.json");
      BufferedReader bufferedReaderTerjemah
        = new BufferedReader(new InputStreamReader(isTerjemah));

      String lineTerjemahan = "";

      String line1 ="";

      while ((line1 = bufferedReaderTerjemah.readLine()) != null) {
        lineTerjemahan += line1;
      }
      bufferedReaderTerjemah.close();

        List<Terjemah> terjemahanList = CommonUtils
          .getGson()
          .fromJson(lineTerjemahan, new TypeToken<ArrayList<Terjemah>>() {
           }.getType());


      InputStream is = QuranesiaApplication
        .getInstance()
        .getAssets()
        .open("ayat.csv");

      BufferedReader bufferedReader
        = new BufferedReader(new InputStreamReader(is));

      ActiveAndroid.beginTransaction();

      int counter = 0;
      String line = "";
      while ((line = bufferedReader.readLine()) != null) {

        // All double quotes are stripped before splitting on commas, so column 7 holds the text
        // only up to its first comma.
        String lineWithoutQuote = line.replace("\"","");

        String[] col = lineWithoutQuote.split(",");

        System.out.println(
          "counter is "
            + counter + "data quran is "
            + col[0]
            + " data terjemahan is  "
            + terjemahanList.get(counter).text
        );

        Ayat ayat = new Ayat(
          Integer.parseInt(col[0]),
          Integer.parseInt(col[1]),
          Integer.parseInt(col[2]),
          Integer.parseInt(col[3]),
          Integer.parseInt(col[4]),
          Integer.parseInt(col[5]),
          Integer.parseInt(col[6]),
          col[7],
          terjemahanList.get(counter).text
        );

        counter++;
        ayat.save();
      }

      // Creates the same UMUM group as createMarkahUmum, inside this transaction.
      Markah markahBacaan = new Markah();
      markahBacaan.namaMarkah = "UMUM";
      markahBacaan.persentasi = 0.00;
      markahBacaan.deleteVisibility = 0;
      markahBacaan.save();


      ActiveAndroid.setTransactionSuccessful();

      createSurahData();

      bufferedReader.close();

    } catch (IOException e) {
      e.printStackTrace();
    }
    finally {
      ActiveAndroid.endTransaction();
    }
  }

  /**
   * Requires surahNames to be set and at least one stored ayat for each surah number, because that
   * ayat supplies the juz and the start page. For example, i = 0 gives surah 1, with countAyat set
   * to its number of ayat rows.
   */
  private void createSurahData() {

    for (int i = 0; i < surahNames.length; i++) {
      Surah surah = new Surah();

      String surahName = surahNames[i];

      System.out.println("surah name " + surahName);

      int surahNumber = i + 1;

      int countAyat =  new Select()
        .from(Ayat.class)
        .where("SURAH_NUMBER = ? ",surahNumber)
        .count();

      Ayat ayat = new Select()
        .from(Ayat.class)
        .where("SURAH_NUMBER = ? ",surahNumber)
        .executeSingle();

      surah.juzNumber = ayat.juzNumber;
      surah.countAyat = countAyat;
      surah.namaSurah = surahName;
      surah.surahNumber = surahNumber;
      surah.startAyatPage = ayat.pageNumber;

      surah.save();
    }

  }

  private void createMarkahUmum()
  {
    Markah markahBacaan = new Markah();
    markahBacaan.namaMarkah = "UMUM";
    markahBacaan.persentasi = 0.00;
    markahBacaan.deleteVisibility = 0;
    markahBacaan.save();
  }

  /**
   * mkdirs also creates missing parent directories; its result is ignored, so an existing
   * directory is left as it is.
   */
  private void createQoriDirectory() {

    for (String qoriName : ConstatntasQori.LIST_QORI)
    {
      String fullPath = FileUtils.getRealQoriFilePath(qoriName);
      File file = new File(fullPath);
      file.mkdirs();
    }
  }

  /**
   * The ":key" placeholder in the update endpoint is replaced with the translation key before the
   * request is sent.
   */
  public void requestUpdateAyat() {
    String url = BASE_URL + API_UPDATE;
    url = url.replace(":key","id.indonesia");

    NetworkUtilities.simpleGetRequest(url, null, new NetworkUtilities.ResponseListenner() {
      @Override
      public void onSuccess(String data) {
        List<AyatUpdate> listAyatUpdate = CommonUtils
          .getGson()
          .fromJson(data,new TypeToken<List<AyatUpdate>>(){}.getType());

        for (AyatUpdate ayatUpdate:listAyatUpdate
             ) {
          // Each entry's text is written to the ayat matching its surah and ayat numbers, with
          // fixed "notuse" values for the other two arguments.
          AyatQueryHelper.update(ayatUpdate.update_text,"notuse","notuse",ayatUpdate.update_surah,ayatUpdate.update_ayat);
        }
      }
    });
  }
}
