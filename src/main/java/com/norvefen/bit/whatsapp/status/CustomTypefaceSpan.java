package com.norvefen.bit.whatsapp.status;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Measures and draws its text in the given typeface, which need not be a system font family.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface font;

    public CustomTypefaceSpan(String family, Typeface font) {
        super(family);
        this.font = font;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(font);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(font);
    }
}
