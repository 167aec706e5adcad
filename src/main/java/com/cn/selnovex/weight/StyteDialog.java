/*
 * Shows a centered, wrap-content dialog with a title, a tip text and two buttons whose look and
 * behaviour depend on an int type from 1 to 4. Every button that has a listener dismisses first
 * and then calls into DiaClick, if it calls anything. sure is called by the confirm button in
 * types 1, 2 and 4, and vipSure by the left button in type 4. Type 3 shows one acknowledge button
 * with no callback, and any other type leaves both buttons without listeners.
 */
package com.cn.selnovex.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.cn.selnovex.R;
import com.cn.selnovex.databinding.DialogStyteItemBinding;

public class StyteDialog extends Dialog {
    private DiaClick surePwd;
    private DialogStyteItemBinding binding;//dialog绑定实例
    private String strTip, title;
    /**
     * Chooses the layout variant in onCreate: 1 and 2 give confirm and cancel, 3 gives acknowledge
     * only, and 4 gives a choice between two actions.
     */
    private int type;

    public StyteDialog(@NonNull Context context, DiaClick surePwd, String title, int type, String strTip) {
        super(context);
        this.surePwd = surePwd;
        this.title = title;
        this.type = type;
        this.strTip = strTip;
    }

    public StyteDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected StyteDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_styte_item, null, false);
        setContentView(binding.getRoot());
        binding.titleTip.setText(title);
        binding.titleInfo.setText(strTip);
        // Types 1 and 2 share the same listeners. Type 2 also forces titleInfo visible, while type
        // 1 keeps whatever visibility the layout gives it.
        if (type == 1) {
            binding.calePay.setOnClickListener(v -> dismiss());
            binding.surePay.setOnClickListener(v -> {
                dismiss();
                surePwd.sure();
            });
        } else if (type == 2) {
            binding.titleInfo.setVisibility(View.VISIBLE);
            binding.calePay.setOnClickListener(v -> dismiss());
            binding.surePay.setOnClickListener(v -> {
                dismiss();
                surePwd.sure();
            });
        } else if (type == 3) {
            binding.titleInfo.setVisibility(View.VISIBLE);
            // Type 3 hides the cancel button and never calls surePwd, so the dialog only closes.
            binding.calePay.setVisibility(View.GONE);
            binding.surePay.setBackground(getContext().getResources().getDrawable(R.drawable.vip_ok_shape));
            binding.surePay.setText("知道啦");
            binding.surePay.setOnClickListener(v -> {
                dismiss();
            });
        } else if (type == 4) {
            binding.titleInfo.setVisibility(View.VISIBLE);
            // Type 4 restyles the left button as 充值 with white text and relabels the right one
            // 赚积分, giving it two different actions.
            binding.calePay.setBackground(getContext().getResources().getDrawable(R.drawable.vip_left_shape));
            binding.calePay.setText("充值");
            binding.calePay.setTextColor(getContext().getResources().getColor(R.color.white));
            binding.surePay.setText("赚积分");
            binding.calePay.setOnClickListener(v -> {
                dismiss();
                // The left button in type 4 is the only path that reaches vipSure.
                surePwd.vipSure();
            });
            binding.surePay.setOnClickListener(v -> {
                dismiss();
                surePwd.sure();
            });
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;// 显示在中间
        Point outSize = new Point();
        getWindow().getWindowManager().getDefaultDisplay().getSize(outSize);
        // WRAP_CONTENT on both axes sizes the window to its content, and the gravity set above
        // keeps it centered.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * sure serves the confirm button in types 1, 2 and 4, and vipSure serves only the left button
     * in type 4.
     */
    public interface DiaClick {
        void sure();

        void vipSure();
    }
}
