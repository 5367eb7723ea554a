/*
 * Builds styled text by chaining calls. of() starts a Builder with a first piece of text, setter
 * calls or public fields mark styles for that piece, and append() or build() runs flush. flush
 * adds the pending text to one SpannableStringBuilder and attaches a span for each marked style
 * over exactly that piece. Most style markers are reset by flush, so a style applies to one piece
 * and must be set again for the next. flush does not clear the pending text, so each extra flush
 * or build appends the last piece again.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * <p>
 * 工具类：创建文字，图片等样式
 *
 */

public class SpanUtils {

    public static Builder of(@NonNull final CharSequence text) {
        return new Builder(text);
    }

    /**
     * Holds one pending piece of text plus its style state. The fields are public, so styles
     * without a setter (only setUrl and setBold exist) are set by assigning fields directly.
     */
    public static class Builder {
        public SpannableStringBuilder builder;
        public CharSequence text;
        @ColorInt
        public int foregroundColor;
        @ColorInt
        public int backgroundColor;
        /**
         * Sentinel meaning "no color chosen". Any color field equal to this exact ARGB value gets
         * no span, so that value cannot be used as a real color.
         */
        public int unsetColor = 0x12000000;
        @ColorInt
        public int quoteColor;
        /**
         * relativeSize and scaleX use -1 as "unset". flush skips their spans while the value is
         * still -1.
         */
        public float relativeSize;
        public float scaleX;
        /**
         * Flags used by most spans. flush restores SPAN_EXCLUSIVE_EXCLUSIVE after every piece, so
         * a changed value lasts for one piece only.
         */
        public int spanFlags;
        public boolean bulletEnabled;
        public int bulletGapWidth;
        public int bulletColor;
        public boolean leadingMarginEnabled;
        public int leadingFirst, leadingRest;
        public boolean strikethrough;
        public boolean underline;
        public boolean superscript;
        public boolean subscript;
        public boolean bold;
        public boolean italic;
        public boolean boldItalic;
        public String fontFamily;
        public Layout.Alignment alignment;
        public boolean bitmapEnabled;
        public boolean drawableEnabled;
        public boolean uriEnabled;
        public boolean resourceEnabled;
        public Bitmap bitmap;
        public Drawable drawable;
        public Uri uri;
        @DrawableRes
        public int resourceId;
        public ClickableSpan clickSpan;
        public String url;
        public boolean blurEnabled;
        public BlurMaskFilter.Blur blurStyle;
        public float blurRadius;

        public Builder(@NonNull final CharSequence text) {
            this.text = text;
            // The output builder starts empty; text reaches it only when flush runs.
            spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            foregroundColor = backgroundColor = quoteColor = unsetColor;
            relativeSize = scaleX = -1;
            builder = new SpannableStringBuilder();
        }

        /**
         * 设置在一个范围内的链接样式
         *
         * @param url
         * @return
         */
        public Builder setUrl(@NonNull final String url) {
            // Kept until the next flush, which wraps the current piece in a URLSpan and then
            // clears this field.
            this.url = url;
            return this;
        }

        /**
         * 设置在一个范围内的粗体样式
         *
         * @return
         */
        public Builder setBold() {
            this.bold = true;
            return this;
        }

        public final void flush() {
            // start is the builder length before the append, so every span covers only the new
            // piece. With "ab" already built and text "cde", the spans cover 2 to 5.
            int start = builder.length(), end;
            builder.append(text);
            end = builder.length();

            if (foregroundColor != unsetColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                foregroundColor = unsetColor;
            }
            if (backgroundColor != unsetColor) {
                builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = unsetColor;
            }
            if (leadingMarginEnabled) {
                builder.setSpan(new LeadingMarginSpan.Standard(leadingFirst, leadingRest), start, end, spanFlags);
                leadingMarginEnabled = false;
            }
            if (quoteColor != unsetColor) {
                // Quote and bullet spans are attached with flag 0, not spanFlags.
                builder.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = unsetColor;
            }
            if (bulletEnabled) {
                builder.setSpan(new BulletSpan(bulletGapWidth, bulletColor), start, end, 0);
                bulletEnabled = false;
            }
            if (relativeSize != -1) {
                builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
                relativeSize = -1;
            }
            if (scaleX != -1) {
                builder.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
                scaleX = -1;
            }
            if (strikethrough) {
                builder.setSpan(new StrikethroughSpan(), start, end, spanFlags);
                strikethrough = false;
            }
            if (underline) {
                builder.setSpan(new UnderlineSpan(), start, end, spanFlags);
                underline = false;
            }
            if (superscript) {
                builder.setSpan(new SuperscriptSpan(), start, end, spanFlags);
                superscript = false;
            }
            if (subscript) {
                builder.setSpan(new SubscriptSpan(), start, end, spanFlags);
                subscript = false;
            }
            if (this.bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
                this.bold = false;
            }
            if (this.italic) {
                builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
                this.italic = false;
            }
            if (this.boldItalic) {
                builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
                this.boldItalic = false;
            }
            if (this.fontFamily != null) {
                builder.setSpan(new TypefaceSpan(this.fontFamily), start, end, spanFlags);
                this.fontFamily = null;
            }
            if (this.alignment != null) {
                builder.setSpan(new AlignmentSpan.Standard(this.alignment), start, end, spanFlags);
                this.alignment = null;
            }
            // At most one image span is added per piece. A bitmap wins over a drawable, then a
            // URI, then a resource id. Only the chosen source's flag is reset; any other enabled
            // image flag stays set and is used at a later flush.
            if (this.bitmapEnabled || this.drawableEnabled || this.uriEnabled || this.resourceEnabled) {
                if (this.bitmapEnabled) {
                    // Image sources that need a Context get the application's Context from
                    // AppContextHolder.
                    builder.setSpan(new ImageSpan(AppContextHolder.getAppContext(), this.bitmap), start, end, spanFlags);
                    this.bitmap = null;
                    this.bitmapEnabled = false;
                } else if (this.drawableEnabled) {
                    builder.setSpan(new ImageSpan(this.drawable), start, end, spanFlags);
                    this.drawable = null;
                    this.drawableEnabled = false;
                } else if (this.uriEnabled) {
                    builder.setSpan(new ImageSpan(AppContextHolder.getAppContext(), this.uri), start, end, spanFlags);
                    this.uri = null;
                    this.uriEnabled = false;
                } else {
                    builder.setSpan(new ImageSpan(AppContextHolder.getAppContext(), this.resourceId), start, end, spanFlags);
                    this.resourceId = 0;
                    this.resourceEnabled = false;
                }
            }
            // The caller's ClickableSpan instance itself is attached, so it must not be shared
            // between pieces that need different click handling.
            if (this.clickSpan != null) {
                builder.setSpan(this.clickSpan, start, end, spanFlags);
                this.clickSpan = null;
            }
            if (this.url != null) {
                builder.setSpan(new URLSpan(this.url), start, end, spanFlags);
                this.url = null;
            }
            // Only blurEnabled is reset here; blurRadius and blurStyle keep their values for the
            // next blur. The same is true of the bullet and leading-margin sizes above.
            if (blurEnabled) {
                builder.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)), start, end, spanFlags);
                blurEnabled = false;
            }
            spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        }

        /**
         * 追加字符样式
         *
         * @param text
         * @return
         */
        public Builder append(@NonNull final CharSequence text) {
            // flush runs before the text is replaced, so styles set so far go to the previous
            // piece and the new text starts unstyled. For example, of("a").setBold().append("b")
            // gives a bold "a" followed by a plain "b".
            flush();
            this.text = text;
            return this;
        }

        public SpannableStringBuilder build() {
            // Returns the builder field itself, so later append or build calls keep changing the
            // object already returned.
            flush();
            return builder;
        }
    }

}
