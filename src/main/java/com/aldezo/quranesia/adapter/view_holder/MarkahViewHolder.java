/*
 * Holds the views of one Markah list row, which ButterKnife fills from the item view when the
 * holder is constructed.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aldezo.quranesia.R;
import com.utilities.adapter.CustomViewHolder;

public class MarkahViewHolder extends CustomViewHolder
{
	@Bind(R.id.text_view_kategori) public TextView textViewKategori;
	@Bind(R.id.text_view_nama_kategori) public TextView textViewNamKategori;
	@Bind(R.id.image_view_trash) public ImageView imageViewTrash;
	@Bind(R.id.text_view_percentage) public TextView textViewPercentage;
	
	public MarkahViewHolder(View itemView) {
		super(itemView);
		// Without this call the four fields stay null; ButterKnife locates the generated
		// ViewBinder and runs its bind.
		ButterKnife.bind(this, itemView);
	}
}
