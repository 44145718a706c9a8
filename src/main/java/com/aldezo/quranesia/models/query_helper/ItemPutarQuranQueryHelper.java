package com.aldezo.quranesia.models.query_helper;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.aldezo.quranesia.models.ItemPutar;

import java.util.List;

public class ItemPutarQuranQueryHelper {
	
	public  static List<ItemPutar> getAllList(){
		List<ItemPutar> listItemPutar =
		new Select()
		.from(ItemPutar.class)
		.orderBy("NO_URUT ASC")
		.execute();
		return listItemPutar;
	}
	
	public static void delete(long id){
		new Delete()
				.from(ItemPutar.class)
				.where("ID = ?",id)
				.execute();
	}

	/**
	 * Counts every ItemPutar row, not ayat rows.
	 */
	public static int getCountItemPutar(){
		return new Select().from(ItemPutar.class).count();
	}
	
	public static ItemPutar getItemPutar(String filePath){
		return new Select()
						.from(ItemPutar.class)
						.where("FILE_PATH = ?",filePath)
						.executeSingle();
	}
	
	public static ItemPutar getItemPutar(long id){
		return new Select()
				        .from(ItemPutar.class)
				        .where("ID = ?", id)
				        .executeSingle();
	}

	/**
	 * jika tidak ada item putar setelah  parameter currentId, 
	 * return item putar dari lembar awal
	 * 
	 * jika any item putar setelah parameter currentId,
	 * return item putar dari lembar yang dituju
	 * */
	public static ItemPutar getNextItemFromId(long currentId){
		// Filters on ID but orders by NO_URUT, so this is the next item only while ID and NO_URUT
		// rise together.
		ItemPutar itemPutar = new Select()
									.from(ItemPutar.class)
									.orderBy("NO_URUT ASC")
									.where("ID >"+currentId)
									.limit(1)
									.executeSingle();
		// Wraps to the first item by NO_URUT. With an empty table, get(0) throws
		// IndexOutOfBoundsException.
		if(itemPutar == null){
			itemPutar = getAllList().get(0);
		}
		return itemPutar;
	}

	/**
	 * jika tidak ada item putar sebelum  parameter currentId, 
	 * return item putar dari lembar akhir
	 * 
	 * jika any item putar sebelum parameter currentId,
	 * return item putar dari lembar yang dituju
	 * */
	public static ItemPutar getPreviousFormId(long currentId){
		ItemPutar itemPutar = new Select()
									.from(ItemPutar.class)
									.orderBy("NO_URUT DESC")
									.where("ID <"+currentId)
									.limit(1)
									.executeSingle();
		// Wraps to the last item. With an empty table, size()-1 is -1 and get throws.
		if(itemPutar == null){
			List<ItemPutar> listAll = getAllList(); 
			itemPutar = listAll.get(listAll.size()-1);
		}
		return itemPutar;
	}
	
	
}
