/*
 * Passes both button taps to the WebOnclick given at construction, and the dialog never dismisses
 * itself on them. The layout is built in onCreate, which Dialog runs when the dialog is first
 * shown, and show() then centres the window.
 */
package com.cn.selnovex.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.cn.selnovex.R;

/**
 * First-run privacy prompt. The link opens the agreement page and keeps the dialog open; the
 * agree button leaves closing to the caller's ok().
 */
public class WebDialog extends Dialog {
    private WebOnclick webOnclick;

    /**
     * webOnclick is called without a null check, so a null callback throws as soon as either
     * button is tapped.
     */
    public WebDialog(@NonNull Context context, WebOnclick webOnclick) {
        super(context);
        this.webOnclick = webOnclick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A tap outside the window does nothing, so the prompt stays until a handler closes it or
        // the back key cancels it.
        setCanceledOnTouchOutside(false);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.web_dialog, null, false);
        setContentView(root);

        root.findViewById(R.id.web_link).setOnClickListener(v -> webOnclick.goWeb());
        root.findViewById(R.id.web_ok).setOnClickListener(v -> webOnclick.ok());
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;// 显示在中间
        getWindow().setAttributes(params);
    }

    public interface WebOnclick {
        void goWeb();

        void ok();
    }
}
