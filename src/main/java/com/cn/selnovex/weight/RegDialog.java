/*
 * Shows a centered dialog that cannot be closed by a tap outside it. regCal just closes it. regGo
 * closes it and opens LoginActivity when type is "1", or otherwise opens TurnOnActivity with a
 * fixed action string.
 */
package com.cn.selnovex.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.cn.selnovex.R;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.activity.TurnOnActivity;
import com.cn.selnovex.databinding.GoRegDialogBinding;

public class RegDialog extends Dialog {
    private GoRegDialogBinding goRegDialogBinding;
    /**
     * "1" is the default and is also what the theme constructor leaves, and any other value routes
     * regGo to TurnOnActivity.
     */
    private String type = "1";

    public RegDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public RegDialog(@NonNull Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        goRegDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.go_reg_dialog, null, false);
        setContentView(goRegDialogBinding.getRoot());


        goRegDialogBinding.regCal.setOnClickListener(v -> dismiss());
        goRegDialogBinding.regGo.setOnClickListener(v -> {
            // The dialog is dismissed first, and getContext() is still usable afterwards to launch
            // the next activity.
            dismiss();
            if (type.equals("1")) {
                getContext().startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                // Only TurnOnActivity gets an action set on its Intent, while LoginActivity is
                // opened with a plain Intent.
                getContext().startActivity(new Intent(getContext(), TurnOnActivity.class).setAction("做任务领积分"));
            }
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;// 显示在中间
        getWindow().setAttributes(params);
    }
}
