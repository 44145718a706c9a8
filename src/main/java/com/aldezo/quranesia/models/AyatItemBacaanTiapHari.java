/*
 * Links one Ayat to one ItemBacaanTiapHari as a join row; deleting either referenced row deletes
 * this link through the CASCADE foreign key action.
 */
package com.aldezo.quranesia.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "AYAT_ITEM_BACAAN_TIAP_HARI")
public class AyatItemBacaanTiapHari extends Model
{
	public static final String AYAT_ITEM_BACAAN_TIAP_HARI = "AYAT_ITEM_BACAAN_TIAP_HARI";
	
	@Column(name = "AYAT", onDelete = Column.ForeignKeyAction.CASCADE)
	public Ayat ayat;
	
	@Column(name = "ITEM_BACAAN_TIAP_HARI", onDelete = Column.ForeignKeyAction.CASCADE)
	public ItemBacaanTiapHari itemBacaanTiapHari;
	
}
