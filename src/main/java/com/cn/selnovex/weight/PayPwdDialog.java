/*
 * Shows a centered dialog that asks for a transaction password. Confirming with a non-empty
 * trimmed entry passes that entry to the PaySureInter given to the constructor and then closes the
 * dialog. An empty entry only shows a toast and keeps the dialog open. Cancel, or a tap outside
 * the dialog, closes it without calling back.
 */
package com.cn.selnovex.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Toast;

import com.cn.selnovex.R;
import com.cn.selnovex.config.AppContext;
import com.cn.selnovex.databinding.PayPwdDialogBinding;

public class PayPwdDialog extends Dialog {
    /**
     * Set only by the constructor that takes a PaySureInter, and the other constructors leave it
     * unset.
     */
    private PaySureInter paySureInter;
    private PayPwdDialogBinding binding;//dialog绑定实例

    public PayPwdDialog(@NonNull Context context, PaySureInter paySureInter) {
        super(context);
        this.paySureInter = paySureInter;
    }

    public PayPwdDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PayPwdDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pay_pwd_dialog, null, false);
        setContentView(binding.getRoot());


        binding.calePay.setOnClickListener(v -> dismiss());
        binding.surePay.setOnClickListener(v -> {
            // The text is trimmed before the check, so an entry of only spaces counts as empty.
            if (TextUtils.isEmpty(binding.payPwd.getText().toString().trim())) {
                // The toast uses the application context from AppContext instead of the dialog's
                // context.
                Toast.makeText(AppContext.getInstance().mContext, "请输入交易密码", Toast.LENGTH_LONG).show();
                return;
            }
            // The callback runs before dismiss, with the same trimmed text that was checked above.
            paySureInter.surePwd(binding.payPwd.getText().toString().trim());
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;// 显示在中间
        getWindow().setAttributes(params);
    }

    /**
     * Receives the password as a trimmed, non-empty string.
     */
    public interface PaySureInter {
        void surePwd(String pwd);
    }
}
