/*
 * Shows the result screen after a spend order, a points order or a withdrawal, chosen by the
 * string extra "type", and shows the "str" extra as the amount. initView sets the title and texts
 * for that type and wires lookOrder to open the matching follow-up screen. Each exit path, whether
 * lookOrder, payScore or the title back button, finishes this activity so it does not stay on the
 * back stack.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.databinding.ActivityPayResultBinding;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose
public class PayResultActivity extends BaseActivity<ActivityPayResultBinding> {
    private Context context;
    /**
     * Stays "1" when the starting Intent has no "type" extra, so a caller that omits it gets the
     * spend-order layout.
     */
    private String type = "1";//1消费订单 2积分订单 3提现

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
        initBinding(R.layout.activity_pay_result);
        context = this;
        initView();

    }

    /**
     * Must run after initBinding in onCreate, because every step writes to binding.
     */
    private void initView() {
        if (getIntent().hasExtra("type"))
            type = getIntent().getStringExtra("type");
        binding.payMoney.setText("实付：" + getIntent().getStringExtra("str"));
        binding.payScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any value other than "1", "2" or "3" keeps the layout defaults and leaves lookOrder with
        // no click listener.
        if (type.equals("1")) {
            binding.titleBar.title.setText("支付结果");
            binding.lookOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The int extras type=1 and tip=1 are what OrderActivity receives here; this
                    // screen finishes so Back from the order list skips it.
                    startActivity(new Intent(context, OrderActivity.class).putExtra("type", 1).putExtra("tip", 1));
                    finish();
                }
            });
        } else if (type.equals("2")) {
            binding.titleBar.title.setText("支付完成");
            binding.lookOrder.setText("查看积分明细");
            binding.lookOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // TurnOnActivity is chosen by the Intent action string, not by an extra.
                    startActivity(new Intent(context, TurnOnActivity.class).setAction("积分明细"));
                    finish();
                }
            });
        } else if (type.equals("3")) {
            binding.titleBar.title.setText("提现完成");
            binding.lookOrder.setText("查看积分明细");
            binding.resultTip.setText("提现申请已提交，客服人员会在1个工作日内审核您的申请，请留意申请状态通知！");
            binding.prTip.setText("提现成功");
            // Replaces the "实付：" label set at the top of initView, so the withdrawal screen shows
            // "提现：" followed by the same "str" value.
            binding.payMoney.setText("提现：" + getIntent().getStringExtra("str"));
            binding.lookOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    startActivity(new Intent(context, TurnOnActivity.class).setAction("积分明细"));
                    finish();
                }
            });
        }
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
