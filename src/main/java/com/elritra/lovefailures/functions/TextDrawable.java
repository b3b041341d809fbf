/*
 * An oval ShapeDrawable filled with one colour, with a text drawn at its centre. Builder collects
 * the text colour, font, size, bold and upper-case settings, and buildRound passes them with the
 * text to the private constructor, which copies them into textPaint once. beginConfig and
 * endConfig return the same builder, so they only frame a chain of calls.
 */
package com.elritra.lovefailures.functions;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A round drawable of one colour with a short text (a sender's initials) centred in it.
 */
public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    private TextDrawable(Builder builder, String text, int color) {
        super(new OvalShape());
        getPaint().setColor(color);
        // No intrinsic size, so that an ImageView draws it over the view's own bounds.
        setIntrinsicWidth(-1);
        setIntrinsicHeight(-1);
        // Upper-casing happens once here, so draw always writes the stored text exactly as kept.
        this.text = builder.toUpperCase ? text.toUpperCase() : text;
        textPaint.setColor(builder.textColor);
        textPaint.setTypeface(builder.font);
        textPaint.setFakeBoldText(builder.bold);
        textPaint.setTextSize(builder.fontSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        float x = getBounds().exactCenterX();
        // Moving the baseline down by half of ascent plus descent centres the glyphs vertically.
        // With ascent -30 and descent 8, for example, the baseline sits 11 below the centre.
        float y = getBounds().exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, x, y, textPaint);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private int textColor;
        /**
         * Defaults to Typeface.DEFAULT, so a builder that never calls useFont still has a
         * typeface.
         */
        private Typeface font = Typeface.DEFAULT;
        private int fontSize;
        private boolean bold;
        private boolean toUpperCase;

        public Builder beginConfig() {
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder useFont(Typeface font) {
            this.font = font;
            return this;
        }

        public Builder fontSize(int size) {
            fontSize = size;
            return this;
        }

        public Builder bold() {
            bold = true;
            return this;
        }

        public Builder toUpperCase() {
            toUpperCase = true;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }
}
