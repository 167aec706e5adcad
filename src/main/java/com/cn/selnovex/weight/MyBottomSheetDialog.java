/*
 * Shows a full-width sheet pinned to the bottom of the screen, with two text rows and a cancel
 * row. build() inflates the layout into the root field, and setFirstItem and setSecondItem look
 * their rows up in root, so calling them before build() finds root null. show() lets the window be
 * created by super.show() and only then adjusts its attributes.
 */
package com.cn.selnovex.weight;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cn.selnovex.R;

/**
 * Bottom sheet with two item rows and a cancel row. build() must run before the set calls; a
 * tap on an item closes the sheet and then runs that item's listener.
 */
public class MyBottomSheetDialog extends Dialog {
    private View root;

    public MyBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public MyBottomSheetDialog build() {
        // The window feature has to be requested before setContentView adds content, so this line
        // must stay ahead of the inflate step.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        root = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_dialog, null, false);
        setContentView(root);
        root.findViewById(R.id.sheet_cancel).setOnClickListener(v -> dismiss());
        return this;
    }

    public MyBottomSheetDialog setFirstItem(String text, View.OnClickListener listener) {
        return setItem(R.id.sheet_first, text, listener);
    }

    public MyBottomSheetDialog setSecondItem(String text, View.OnClickListener listener) {
        return setItem(R.id.sheet_second, text, listener);
    }

    /**
     * Each call sets the row's text and listener and makes the row visible. A null listener still
     * gives a row whose tap only closes the sheet.
     */
    private MyBottomSheetDialog setItem(int id, String text, View.OnClickListener listener) {
        TextView item = root.findViewById(id);
        item.setText(text);
        item.setVisibility(View.VISIBLE);
        item.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    @Override
    public void show() {
        super.show();
        // The attributes are read after super.show(), so the bottom gravity and full width apply
        // to the window that is now showing.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;// 显示在底部
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }
}
