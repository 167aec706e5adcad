/*
 * Shows the user's monthly sign-in calendar and lets them sign in for today or make up a missed
 * day. initData fetches the summary with the stored token and fills the header views. It keeps the
 * day string, make-up card count and card flag in fields, and rebuilds a seven-column grid from
 * the day list. Both the sign button and the grid's click callback go through initSig, which posts
 * the chosen day. On success initSig calls initData again, so the calendar and button state
 * reflect the new sign-in.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.adapter.SinScoreTypeAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.SigScoreResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.databinding.ActivitySignScoreBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.StyteDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SignScoreActivity extends BaseActivity<ActivitySignScoreBinding>{

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_sign_score);
        context = this;
        // dataTime stays null until the first successful initData response sets it, so the sign
        // button only has a day to send after that load.
        initData();
        initView();
    }

    private void initView(){
        binding.signBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signs for dataTime, the day string from the last summary response, not a value
                // read from the grid.
                initSig(dataTime);
            }
        });
    }

    /**
     * Backing list for the grid adapter. It is cleared and refilled on each successful load, so
     * repeated initData calls after signing do not stack duplicate days.
     */
    private List<SigScoreResponse.DataBean.ListBean> moreList = new ArrayList<>();
    private void initData(){
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sigScores(SharedPreferenceUtil.INSTANCE.read("token","")), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                SigScoreResponse response  = (SigScoreResponse) baseResponse;
                if(response.getCode() == 1){
                    if(moreList.size()>0){
                        moreList.clear();
                    }
                    // Parsed from a trimmed string, so "3" gives 3. Any value above zero switches
                    // the make-up dialog to the card wording.
                    allCount = Integer.parseInt(response.getData().getMy_retro_card_count().trim());
                    binding.myCard.setText("我的补签卡：" + response.getData().getMy_retro_card_count()+"张");
                    binding.monthSignCount.setText(response.getData().getCumu_sign()+"天");
                    dataTime = response.getData().getYmd();
                    // An is_today_sign of "1" means today is done, so the button is disabled with
                    // the muted background. Any other value offers the daily sign-in and shows
                    // today's points in the label.
                    if(response.getData().getIs_today_sign().equals("1")){  //已经签到
                        binding.signBtn.setText("已签到");
                        binding.signBtn.setClickable(false);
                        binding.signBtn.setBackground(getResources().getDrawable(R.drawable.shape_yell_no));
                    }else {
                        binding.signBtn.setText("每日签到(+"+response.getData().getToday_integral()+")");
                        binding.signBtn.setClickable(true);
                        binding.signBtn.setBackground(getResources().getDrawable(R.drawable.shape_yell));
                    }
                    isCard = response.getData().getIs_card();
                    // Only an is_card of 1 shows the tips layout; every other value hides it.
                    if(isCard == 1){
                        binding.laySigTips.setVisibility(View.VISIBLE);
                    }else {
                        binding.laySigTips.setVisibility(View.GONE);
                    }
                    binding.sigMonth.setText(response.getData().getMonth()+"月");
                    moreList.addAll(response.getData().getList());
                    //设置日签到
                    SinScoreTypeAdapter adapter = new SinScoreTypeAdapter(context, moreList, new SinScoreTypeAdapter.SigClick() {
                        @Override
                        public void sigDay(String sigDay,int type) {
                            if(type == 2) {
                                initSig(sigDay);
                            }else if(type == 3){    //补签卡
                                String msg;
                                if(allCount>0){
                                    msg = "您要使用补签卡补签吗？";
                                }else {
                                    msg = "您要使用20积分补签吗？";
                                }
                                // Only the sure button goes on to initSig with the tapped day.
                                new StyteDialog(context, new StyteDialog.DiaClick() {
                                    @Override
                                    public void sure() {
                                        initSig(sigDay);
                                    }

                                    @Override
                                    public void vipSure() {

                                    }
                                }, msg,1,"").show();
                            }
                        }
                    });
                    // Seven columns, so the day list fills the grid row by row in groups of seven.
                    binding.allSinScore.setLayoutManager(new GridLayoutManager(context,7));
                    binding.allSinScore.setAdapter(adapter);

                    // The server content is HTML and is rendered into styled text for the tip
                    // view.
                    binding.htmlSigTip.setText(Html.fromHtml(response.getData().getContent()));
                }else {
                    showTip(response.getMsg());
                }
                return null;
            }
        });
    }

    /**
     * dataTime, isCard and allCount are written by initData and read by the click handlers. They
     * keep the values from the latest successful load.
     */
    private String dataTime;
    private int isCard;
    private int allCount = 0;


    /**
     * Posts a sign-in for the given day string with the stored token. On code 1 it reloads the
     * summary through initData; otherwise it only shows the server message.
     */
    private void initSig(String sigDay){
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sigScore(SharedPreferenceUtil.INSTANCE.read("token",""),sigDay), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestBeanResponse response = (TestBeanResponse) baseResponse;
                if(response.getCode() == 1){
                    showTip(response.getMsg());
                    initData();
                }else {
                    showTip(response.getMsg());
                }
                return null;
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("每日签到");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
