/*
 * Feeds a fixed array of keypad codes to an adapter view, one cell per code in array order, with
 * the position also used as the item id. getView inflates a key cell only when no recycled view is
 * offered. It then attaches the shared touch and click listeners and a NumberItemHolder tag. A
 * reused view only gets its code and visibility reset. Listeners can read the holder from the tag
 * to learn which code a touched or clicked cell stands for.
 */
package com.branerix.android.commonui.pin.screen;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.branerix.android.commonui.pin.R;

/**
 * Adapter of the PIN keypad grid. Each key view carries a {@link NumberItemHolder} as its tag.
 */
public class CUIPINScreenNumbersGridAdapter extends BaseAdapter {

    private final Activity mActivity;
    private final CUIPINScreenCodes[] mCodes;
    private final View.OnTouchListener mOnTouchListener;
    private final View.OnClickListener mOnClickListener;

    public CUIPINScreenNumbersGridAdapter(@NonNull final Activity activity, @NonNull final CUIPINScreenCodes[] codes,
                                          @NonNull final View.OnTouchListener onTouchListener, @NonNull final View.OnClickListener onClickListener) {
        mActivity = activity;
        mCodes = codes;
        mOnTouchListener = onTouchListener;
        mOnClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return mCodes.length;
    }

    @Override
    public Object getItem(final int position) {
        return mCodes[position];
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View view;
        final NumberItemHolder holder;
        if (convertView == null) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.cui_pin_number_item, parent, false);
            // getDimension returns pixels as a float; rounding gives the nearest whole pixel, so
            // 47.6 becomes 48.
            view.setMinimumHeight(Math.round(mActivity.getResources().getDimension(R.dimen.cui_pin_button_min_height)));
            view.setOnTouchListener(mOnTouchListener);
            view.setOnClickListener(mOnClickListener);
            holder = new NumberItemHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            // Views inflated in the branch above carry a NumberItemHolder as their tag, and this
            // cast relies on that.
            holder = (NumberItemHolder) view.getTag();
        }
        holder.setCode(mActivity, mCodes[position]);
        // Empty cells only keep the grid shape.
        view.setVisibility(mCodes[position] == CUIPINScreenCodes.Empty ? View.INVISIBLE : View.VISIBLE);
        return view;
    }

    public static class NumberItemHolder {
        private final View mView;
        private CUIPINScreenCodes mCode;

        public NumberItemHolder(@NonNull final View view) {
            mView = view;
        }

        public CUIPINScreenCodes getCode() {
            return mCode;
        }

        public void setCode(@NonNull final Context context, @NonNull final CUIPINScreenCodes code) {
            mCode = code;
            // Digits show their own character, Back shows the delete string, and Empty shows an
            // empty string.
            final String text = (code.mLabel != null) ? String.valueOf(code.mLabel)
                    : ((code == CUIPINScreenCodes.Back) ? context.getString(R.string.cui_x_pin_delete) : "");
            // A view with its own content, such as the layout's back button, keeps it.
            if (mView instanceof TextView) {
                ((TextView) mView).setText(text);
            }
            // The content description is set on every view, so accessibility services can announce
            // the key even when the view is not a TextView.
            mView.setContentDescription(text);
        }
    }
}
