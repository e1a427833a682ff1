/*
 * Grid cell view that inflates griditemlayout into itself and, in the first constructor, shows the
 * given bitmap on a transparent background with a caption. Clicks on the whole cell are passed to
 * whatever listener setClickListener installed, and ignored while none is set. The two XML
 * constructors inflate the same layout but leave the image, the text and the click forwarding
 * unset.
 */
package com.pelmebex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.homeremedies.R;

public class GridItemLayout extends RelativeLayout {

	private OnClickListener clickListener = null;
	private boolean isAdvert = false;

	public GridItemLayout(Context context, Bitmap image, String name, boolean isAdvert) {
		super(context);
		LayoutInflater.from(context)
		.inflate(R.layout.griditemlayout, this);
		((ImageView)findViewById(R.id.gridItem)).setImageBitmap(image);
		findViewById(R.id.gridItem).setBackgroundColor(Color.TRANSPARENT);
		((TextView)findViewById(R.id.name)).setText(name);
		// The field is read when the click happens, so setClickListener can be called at any time
		// after construction; the view passed on is this cell.
		setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if(clickListener != null){
					clickListener.onClick(view);
					Log.e("Clicked Id", view.getId()+" ");
				}
			}
		});
	}
	public GridItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context)
		.inflate(R.layout.griditemlayout, this);
	}

	public GridItemLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater.from(context)
		.inflate(R.layout.griditemlayout, this);
	}

	public void setClickListener(View.OnClickListener clicklistener){
		this.clickListener = clicklistener;
	}
}
