/*
 * Maps one row of the AYAT table through ActiveAndroid, and the JSON fields Gson reads into it,
 * with column-name constants for building queries. Flags such as sajadah or first juz are stored
 * as Integer 0 or 1 and read back as booleans by the is methods. Linked rows are loaded on demand:
 * getSurah queries SURAH by surah number, and getListAyatMarkah loads AyatMarkah rows that point
 * at this ayat.
 */
package com.aldezo.quranesia.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Table(name = "AYAT")
public class Ayat extends Model 
{
	public static final String AYAT = "AYAT";
	public static final String AYAT_ID = "AYAT_ID";
	public static final String SURAH_NUMBER = "SURAH_NUMBER";
	public static final String AYAT_NUMBER = "AYAT_NUMBER";
	public static final String PAGE_NUMBER = "PAGE_NUMBER";
	public static final String JUZ_NUMBER = "JUZ_NUMBER";
	public static final String IS_JUZ = "IS_JUZ";
	public static final String IS_SAJADAH = "IS_SAJADAH";
	public static final String ARABIC_PLAIN = "ARABIC_PLAIN";
	public static final String TERJEMAH = "TERJEMAH";
	public static final String IS_SELECT = "IS_SELECT";
	public static final String IS_MANZIL = "IS_MANZIL";
	public static final String IS_HIZB = "IS_HIZB";
	public static final String IS_AIN = "IS_AIN";
	public static final String VERSE_CODE = "VERSE_CODE";
	public static final String ARABIC = "ARABIC";
	
	@Column(name = IS_SELECT) public Boolean isSelect = false;
	/**
	 * Not annotated with Column, so it is never persisted and is false again on every loaded
	 * instance.
	 */
	private boolean bismillah;
	
	@SerializedName(value = "ayat_id") @Column(name = AYAT_ID) public Integer ayatId;
	@SerializedName(value = "surah_id") @Column(name = SURAH_NUMBER) public Integer surahNumber;
	@SerializedName(value = "ayat_number") @Column(name = AYAT_NUMBER) public Integer ayatNumber;
	@SerializedName(value = "page_number") @Column(name = PAGE_NUMBER) public Integer pageNumber;
	@SerializedName(value = "juz_number") @Column(name = JUZ_NUMBER) public Integer juzNumber;
	@SerializedName(value = "is_firstjuz") @Column(name = IS_JUZ) public Integer isJuz;
	@SerializedName(value = "is_ain") @Column(name = IS_AIN) public Integer isAin;
	@SerializedName(value = "is_manzil") @Column(name = IS_MANZIL) public Integer isManzil;
	@SerializedName(value = "is_hizb") @Column(name = IS_HIZB) public Integer isHizb;
	@SerializedName(value = "is_sajadah") @Column(name = IS_SAJADAH) public Integer isSajadah;
	@SerializedName(value = "verse_code") @Column(name = VERSE_CODE) public String verseCode;
	@SerializedName(value = "verse_ar") @Column(name = ARABIC) public String arabic;
	@SerializedName(value = "arabic_plain") @Column(name = ARABIC_PLAIN) public String arabicPlain;
	/**
	 * Has no SerializedName, so Gson can match it only by the field name terjemah.
	 */
	@Column(name = TERJEMAH) public String terjemah;
	
	/**
	 * When the referenced ItemBacaKhatamanQuran row is deleted, this column is set to null instead
	 * of the ayat being deleted.
	 */
	@Column(name = "ITEM_BACA_KHATAMAN_QURAN", onDelete = Column.ForeignKeyAction.SET_NULL)
	public ItemBacaKhatamanQuran itemBacaKhatamanQuran;
	
	@Column(name = "CATATAN", onDelete = Column.ForeignKeyAction.SET_NULL)
	public Catatan catatan;

	public Ayat(){
		
	}
	
	/**
	 * Leaves verseCode, arabic and the ain, manzil and hizb flags null until they are set
	 * separately.
	 */
	public Ayat(Integer ayatId, Integer surahNumber, Integer ayatNumber,
			Integer pageNumber, Integer juzNumber, Integer isJuz,Integer isSajadah,
			String arabicPlain, String terjemah) 
	{
		super();
		this.ayatId = ayatId;
		this.surahNumber = surahNumber;
		this.ayatNumber = ayatNumber;
		this.pageNumber = pageNumber;
		this.juzNumber = juzNumber;
		this.isJuz = isJuz;
		this.isSajadah = isSajadah;
		this.arabicPlain = arabicPlain;
		this.terjemah = terjemah;
	}
	
	public boolean isBismillah() {
		return bismillah;
	}

	public void setBismillah(boolean bismillah) {
		this.bismillah = bismillah;
	}



	/**
	 * Runs a query on every call and returns the first SURAH row with the same surah number, or
	 * null when none matches.
	 */
	public Surah getSurah() 
	{
		return new Select().from(Surah.class).where((Surah.SURAH_NUMBER + " =  ? "), surahNumber).executeSingle();
	}
	
	
	/**
	 * Two ayat are equal only when Model.equals also holds and their ayatId values match, with two
	 * null ids counting as a match.
	 */
	@Override
	public boolean equals(Object obj) 
	{
		if(this == obj)
			return true;
		
		if(!(obj instanceof Ayat) )
			return false;
		
		
		if(!super.equals(obj))
		{	
			return false;
		}
		
		Ayat ayat = (Ayat) obj;
		
		
		if (ayatId != null ? !ayatId.equals(ayat.ayatId) : ayat.ayatId != null)
			return false;
		
		return true;
	}


	@Override
	public int hashCode() {
		// Combines the Model hash with ayatId so that equal objects share a hash; a null ayatId
		// adds 0.
		int result = super.hashCode();
        result = 31 * result + (ayatId != null ? ayatId.hashCode() : 0);
        return result;
	}
	
	/**
	 * Builds the image asset name from the surah and ayat numbers; for example, surah 2 and ayat
	 * 255 give 2_255.png.
	 */
	public String getAssetName(){
		return surahNumber+"_"+ayatNumber+".png";
	}
	
	public List<AyatMarkah> getListAyatMarkah()
	{
		// getMany finds the AyatMarkah rows whose AYAT column holds this ayat's id.
		return getMany(AyatMarkah.class, AYAT);
	}

	/**
	 * Unboxes the Integer flag; only the value 1 yields true, and 0 or any other number yields
	 * false.
	 */
	public boolean isSajadah() {
		return (isSajadah == 1 ? true : false);
	}

	public boolean isFirstJuz() {
		return (isJuz == 1 ? true : false);
	}

	public boolean isAin() {
		return (isAin == 1 ? true : false);
	}

	public boolean isManzil() {
		return (isManzil == 1 ? true : false);
	}

	public boolean isHizb() {
		return (isHizb == 1 ? true : false);
	}

	/**
	 * Stores true as 1 and false as 0, the encoding that isAin reads back.
	 */
	public void setIsAin(boolean isAin) {
		this.isAin = (isAin == true ? 1 : 0);
	}
}
