// Stand-in for com.devs.readmoreoption.ReadMoreOption (ReadMoreOption library, not served by any
// registry here). Trims a TextView's text to a number of characters or lines and appends a
// clickable "read more" label; the expanded text ends with a clickable "read less" label.
package com.devs.readmoreoption;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class ReadMoreOption {
    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;

    private final int textLength;
    private final int textLengthType;
    private final String moreLabel;
    private final String lessLabel;
    private final int moreLabelColor;
    private final int lessLabelColor;
    private final boolean labelUnderLine;

    private ReadMoreOption(Builder builder) {
        textLength = builder.textLength;
        textLengthType = builder.textLengthType;
        moreLabel = builder.moreLabel;
        lessLabel = builder.lessLabel;
        moreLabelColor = builder.moreLabelColor;
        lessLabelColor = builder.lessLabelColor;
        labelUnderLine = builder.labelUnderLine;
    }

    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        final CharSequence full = text == null ? "" : text;
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        if (textLengthType == TYPE_CHARACTER) {
            if (full.length() > textLength) {
                showLess(textView, full, textLength);
            } else {
                textView.setText(full);
            }
            return;
        }
        // Lines are known only once the view has laid the full text out.
        textView.setText(full);
        textView.post(() -> {
            Layout layout = textView.getLayout();
            if (layout != null && layout.getLineCount() > textLength) {
                int end = layout.getLineEnd(textLength - 1) - moreLabel.length() - 4;
                showLess(textView, full, Math.max(end, 0));
            }
        });
    }

    private void showLess(final TextView textView, final CharSequence full, int end) {
        SpannableStringBuilder shown = new SpannableStringBuilder(full.subSequence(0, end)).append("... ");
        appendLabel(shown, moreLabel, moreLabelColor, () -> showMore(textView, full, end));
        textView.setText(shown, TextView.BufferType.SPANNABLE);
    }

    private void showMore(final TextView textView, final CharSequence full, final int end) {
        SpannableStringBuilder shown = new SpannableStringBuilder(full).append(" ");
        appendLabel(shown, lessLabel, lessLabelColor, () -> showLess(textView, full, end));
        textView.setText(shown, TextView.BufferType.SPANNABLE);
    }

    private void appendLabel(SpannableStringBuilder text, String label, final int color, final Runnable onClick) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(labelUnderLine);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static class Builder {
        private int textLength = 100;
        private int textLengthType = TYPE_CHARACTER;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreLabelColor;
        private int lessLabelColor;
        private boolean labelUnderLine;
        private boolean expandAnimation;

        public Builder(Context context) {
        }

        public Builder textLength(int length, int textLengthType) {
            this.textLength = length;
            this.textLengthType = textLengthType;
            return this;
        }

        public Builder moreLabel(String moreLabel) {
            this.moreLabel = moreLabel;
            return this;
        }

        public Builder lessLabel(String lessLabel) {
            this.lessLabel = lessLabel;
            return this;
        }

        public Builder moreLabelColor(int moreLabelColor) {
            this.moreLabelColor = moreLabelColor;
            return this;
        }

        public Builder lessLabelColor(int lessLabelColor) {
            this.lessLabelColor = lessLabelColor;
            return this;
        }

        public Builder labelUnderLine(boolean labelUnderLine) {
            this.labelUnderLine = labelUnderLine;
            return this;
        }

        /** Kept for the callers; the stand-in switches text without animating. */
        public Builder expandAnimation(boolean expandAnimation) {
            this.expandAnimation = expandAnimation;
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
