/*
 * Hosts a DemonFragment and a header block driven by RxBus events. A type-9 event carries string
 * values in a Bundle. From them the activity fills two labels, shows or hides layDemon, and
 * enables agCopy once the_number reaches agent_invite_number. Tapping agCopy calls agActive with
 * the stored token and posts a type-10 event on success. The bus subscription is held in rx from
 * onCreate until onDestroy.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.databinding.ActivityDemonBinding;
import com.cn.selnovex.fragment.DemonFragment;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observer;
import rx.Subscription;

public class DemonActivity extends BaseActivity<ActivityDemonBinding> {

    private Context context;
    /**
     * Event-bus subscription created in onCreate and released in onDestroy.
     */
    private Subscription rx;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_demon);
        context=this;

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.demon_fra, DemonFragment.newInstance("","")).commit();
        }

        rx= RxBus.getDefault().toObservable(EventType.class)
                .subscribe(new Observer<EventType>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(EventType type) {
                        // Only type 9 is acted on; events of any other type are ignored here.
                        if(type!=null&&type.getType()==9){
                            Bundle bundle=type.getExtras();
                            binding.adAllCount.setText(bundle.getString("count"));
                            binding.adTip.setText(bundle.getString("tip"));

                            // The counts arrive as strings and are parsed with parseInt, which
                            // throws NumberFormatException on a null or non-numeric value. With
                            // num "0" the block is hidden. With num "2", the_number "5" and
                            // agent_invite_number "5" it is shown, and the button is enabled
                            // because 5 >= 5.
                            if(Integer.parseInt(bundle.getString("num"))>0){
                                binding.layDemon.setVisibility(View.VISIBLE);
                                if(Integer.parseInt(bundle.getString("the_number"))
                                        >= Integer.parseInt(bundle.getString("agent_invite_number") )){
                                    binding.agCopy.setBackground(getResources().getDrawable(R.drawable.pro_btn));
                                    binding.agCopy.setClickable(true);
                                }else{
                                    binding.agCopy.setBackground(getResources().getDrawable(R.drawable.pro_yell_no));
                                    binding.agCopy.setClickable(false);
                                }
                            }else{
                                binding.layDemon.setVisibility(View.GONE);
                            }
                        }
                    }
                });

        binding.agCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //激活
                ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().agActive(SharedPreferenceUtil.INSTANCE.read("token","")), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        TestBeanResponse response=(TestBeanResponse)baseResponse;
                        if(response.getCode()==1){
                            showTip(response.getMsg());
                            RxBus.getDefault().post(new EventType().setType(10));
                        }else{
                            showTip(response.getMsg());
                        }
                        return null;
                    }
                });

            }
        });

    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("相邻5G 竞你所能");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check skips unsubscribing a subscription that has already ended.
        if(!rx.isUnsubscribed()){
            rx.unsubscribe();
        }
    }
}
