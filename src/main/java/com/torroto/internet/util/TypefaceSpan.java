/*
 * Loads the typeface once in the constructor and applies it both when text is measured and when it
 * is drawn, so layout widths match the drawn glyphs.
 */
package com.torroto.internet.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Sets the font fonts/&lt;fontFileName&gt; from the assets on the text it spans. */
public class TypefaceSpan extends MetricAffectingSpan {

	private final Typeface typeface;

	public TypefaceSpan(Context context, String fontFileName) {
		typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		paint.setTypeface(typeface);
		// ORs in subpixel positioning, keeping every flag already set.
		paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
	}

	@Override
	public void updateDrawState(TextPaint paint) {
		updateMeasureState(paint);
	}
}
