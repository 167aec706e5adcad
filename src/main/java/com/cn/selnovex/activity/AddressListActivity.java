/*
 * Shows the user's shipping addresses in a list backed by moreList, in either choose or manage
 * mode. With a "type" extra the screen can hand the selected address back as its result; without
 * one, the bottom button always opens the new-address screen. onResume reloads the list from the
 * server through setData each time, so returning from the add screen refreshes it. The adapter
 * reports deletes, which a dialog confirms before initDelete, and selection, which is stored in
 * num. setOne and setTwo switch the adapter type and the button label, and the bottom button's
 * action depends on that label.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.adapter.AddressListAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.AddressAllResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.databinding.ActivityAddressListBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EnableDragToClose()
public class AddressListActivity extends BaseActivity<ActivityAddressListBinding> {

    private AddressListAdapter addressListAdapter;
    /**
     * The adapter is given this same list object, so it is cleared and refilled in place, each
     * time followed by notifyDataSetChanged.
     */
    private List<AddressAllResponse.DataBean> moreList=new ArrayList<>();
    private Context context;
    /**
     * Index into moreList; it stays 0 until the adapter reports a choice, so the first address is
     * returned if the user picks none.
     */
    private int num=0;//当前被选择的收货地址
    /**
     * Only the value "chose" puts the screen in choose mode after each load; any other value,
     * including the empty default, gives manage mode.
     */
    private String chose="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
        initBinding(R.layout.activity_address_list);
        context=this;
        initView();
    }

    private void initView(){
        if(getIntent().hasExtra("type")){
            chose=getIntent().getStringExtra("type");
            binding.addressUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Switches to manage mode, but the next successful reload in setData switches
                    // back to choose mode when chose is "chose".
                    setTwo();
                }
            });

            binding.addAres.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The label is the mode flag: setOne sets "选择地址" for choose mode, and any
                    // other label means create.
                    if(binding.addAres.getText().toString().equals("选择地址")){
                        // Guards an empty list, or a stale num after a reload shrank the list.
                        // Example: num 2 with two addresses left returns without closing.
                        if(num>=moreList.size()){
                            return;
                        }
                        Intent intent=new Intent(context, PayMoneyActivity.class);
                        intent.putExtra("bean",(Serializable) moreList.get(num));
                        // The intent only carries the chosen bean back as the result.
                        setResult(RESULT_OK,intent);
                        finish();
                    }else{
                        startActivity(new Intent(context,AddRessActivity.class).putExtra("type","add"));
                    }

                }
            });
        }else {
            // Without the extra there is no mode switch, and the button always opens the create
            // screen.
            binding.addressUpdate.setVisibility(View.GONE);

            binding.addAres.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(context,AddRessActivity.class).putExtra("type","add"));
                }
            });
        }

        // The adapter starts in type 1, the same type setOne applies. delete passes the address id
        // string, and chose passes a list position.
        addressListAdapter=new AddressListAdapter(context, moreList, 1, new AddressListAdapter.OnClick() {
            @Override
            public void delete(String content) {
                // Deletion runs only from the dialog's positive button; the negative button only
                // dismisses.
                showMessageDialog("是否删除收货地址？", "", "删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        initDelete(content);
                    }
                });

            }

            @Override
            public void chose(int position) {
                num=position;
            }
        });
        binding.addressRecyler.setLayoutManager(new LinearLayoutManager(context));
        binding.addressRecyler.setAdapter(addressListAdapter);
    }

    private void showMessageDialog(String title, String message, String positiveBtnText, DialogInterface.OnClickListener
            listener) {
        // An empty positive label falls back to "知道了".
        if(TextUtils.isEmpty(positiveBtnText)){
            positiveBtnText="知道了";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveBtnText, listener);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void setOne(){
        addressListAdapter.setType(1);
        binding.addressUpdate.setVisibility(View.VISIBLE);
        binding.titleBar.title.setText("选择收货地址");
        binding.addAres.setText("选择地址");
    }

    private void setTwo(){
        addressListAdapter.setType(2);
        binding.addressUpdate.setVisibility(View.GONE);
        binding.titleBar.title.setText("管理收货地址");
        binding.addAres.setText("新建收货地址");
    }

    @Override
    protected void onResume() {
        super.onResume();
        setData();
    }

    private void initDelete(String addressId){
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().deleteAddress(SharedPreferenceUtil.INSTANCE.read("token",""),addressId), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestBeanResponse response= (TestBeanResponse) baseResponse;
                // On success the whole list is fetched again instead of removing the row locally.
                if(response.getCode()==1){
                    showTip("已删除");
                    setData();
                }else {
                    showTip(response.getMsg());
                }
                return null;
            }
        });
    }

    private void setData(){
        // Emptying the shared list first stops addAll below from appending duplicates, and the
        // notify keeps the adapter in step with the emptied list.
        if(moreList!=null&&moreList.size()>0){
            moreList.clear();
            addressListAdapter.notifyDataSetChanged();
        }

        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().addressList(SharedPreferenceUtil.INSTANCE.read("token","")), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                AddressAllResponse response= (AddressAllResponse) baseResponse;
                if(response.getCode()==1){
                    moreList.addAll(response.getData());
                    // An empty result shows the placeholder view with its own create button
                    // instead of the list.
                    if(moreList.size()==0){
                        binding.addressNull.setVisibility(View.VISIBLE);
                        binding.addressData.setVisibility(View.GONE);
                        binding.addAddress.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(context,AddRessActivity.class).putExtra("type","add"));
                            }
                        });
                    }else{
                        binding.addressNull.setVisibility(View.GONE);
                        binding.addressData.setVisibility(View.VISIBLE);
                        addressListAdapter.notifyDataSetChanged();
                        // The mode is applied again after every non-empty load, undoing any switch
                        // made with addressUpdate.
                        if(chose.equals("chose")){
                            setOne();
                        }else {
                            setTwo();
                        }
                    }
                } else {
                    showTip(response.getMsg());
                }
                return null;
            }
        });
    }

    @Override
    void initTile() {
        // A generic title; setOne or setTwo replaces it once a non-empty list loads.
        binding.titleBar.title.setText("收货地址");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
