/*
 * Shows a full-screen, transparent, title-less dialog that walks the user through a chain of guide
 * layouts. Tapping guide1 through guide6 hides the current layout and shows the next one. The step
 * to layGuide7 also hides layGuideGoto and starts a 10-second CountDownTimer that dismisses the
 * dialog on its own. The dialog can be closed early through guideGoto, or through guide7 on the
 * last step, which cancels the timer first.
 */
package com.cn.selnovex.weight;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cn.selnovex.R;
import com.cn.selnovex.databinding.GuideViewDialogBinding;

public class GuideViewDialog extends Dialog {

    private GuideViewDialogBinding binding;
    /**
     * Counts 10 000 ms in 1 000 ms ticks, so it finishes after 10 ticks. onTick does nothing and
     * only onFinish acts. The timer is built with the dialog but is started only by the guide6
     * click.
     */
    private CountDownTimer timer = new CountDownTimer(10 * 1000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            dismiss();
        }
    };

    public GuideViewDialog(@NonNull Context context) {
        super(context);
    }

    public GuideViewDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView below, because Android throws once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示程序的标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A touch outside the window does not close the guide, so only the buttons can end it.
        setCanceledOnTouchOutside(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.guide_view_dialog, null, false);
        setContentView(binding.getRoot());

        binding.guideGoto.setOnClickListener(view -> {
            // guideGoto dismisses without touching the timer.
            dismiss();
        });

        binding.guide7.setOnClickListener(view -> {
            if (timer != null) {
                // Cancelling stops the pending onFinish, so the timer does not call dismiss again
                // after the user has already closed the dialog.
                timer.cancel();
            }
            dismiss();
        });
        binding.guide1.setOnClickListener(v -> {
            binding.layGuide1.setVisibility(View.GONE);
            binding.layGuide2.setVisibility(View.VISIBLE);
        });
        binding.guide2.setOnClickListener(v -> {
            binding.layGuide2.setVisibility(View.GONE);
            binding.layGuide3.setVisibility(View.VISIBLE);
        });
        binding.guide3.setOnClickListener(v -> {
            binding.layGuide3.setVisibility(View.GONE);
            binding.layGuide4.setVisibility(View.VISIBLE);
        });
        binding.guide4.setOnClickListener(v -> {
            binding.layGuide4.setVisibility(View.GONE);
            binding.layGuide5.setVisibility(View.VISIBLE);
        });
        binding.guide5.setOnClickListener(v -> {
            binding.layGuide5.setVisibility(View.GONE);
            binding.layGuide6.setVisibility(View.VISIBLE);
        });
        binding.guide6.setOnClickListener(v -> {
            binding.layGuide6.setVisibility(View.GONE);
            // Hiding layGuideGoto here removes the skip layout on the last step, where guide7 and
            // the timer are the only ways out.
            binding.layGuideGoto.setVisibility(View.GONE);
            binding.layGuide7.setVisibility(View.VISIBLE);
            // The 10 s countdown begins only when the last step is shown, not when the dialog
            // opens.
            timer.start();
        });
    }

    @Override
    public void show() {
        super.show();
        // The attributes are read and reapplied after super.show(), once the window exists, so
        // that MATCH_PARENT on both axes makes the dialog fill the screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        Point outSize = new Point();
        getWindow().getWindowManager().getDefaultDisplay().getSize(outSize);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;// 设置屏幕宽度
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;// 设置屏幕高度
        getWindow().setAttributes(params);
    }
}
