/*
 * Screen for creating or editing one shipping address, chosen by the "type" intent extra. "add"
 * starts with blank fields. "update" fills them from the serialized bean via initEdit and sets the
 * isClick flag at once. The name, phone and detail fields, plus the picker result held in address,
 * feed one check that keeps the bound isClick flag current. The save tap runs initHttp, which
 * re-validates, posts every value as a multipart map to the address call and closes the screen on
 * code 1.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.AddressAllResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.databinding.ActivityAddRessBinding;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.RequestBody;

@EnableDragToClose()
public class AddRessActivity extends BaseActivity<ActivityAddRessBinding> {

    private Context context;
    /**
     * The caller must put a "type" extra; initView replaces this default with it before any equals
     * call on it.
     */
    private String type="add";
    /**
     * The picker sets this to the trimmed province, city and district joined by hyphens; in edit
     * mode it starts as the bean's province value. It is sent as pca.
     */
    private String address="";//省-市-区
    /**
     * Sent as is_default; the checkbox listener sets it to "1" when checked and "0" otherwise.
     */
    private String isDefale="0";//0不首选 1设置首选
    /**
     * Only sent when type is "update".
     */
    private String addId="";
    /**
     * Bound to the layout as isClick, so each set call below updates the view; it is true only
     * when all four inputs are non-empty, or on entering edit mode.
     */
    private ObservableBoolean observableBoolean=new ObservableBoolean(false);
    private AddressAllResponse.DataBean addressAllResponse=new AddressAllResponse.DataBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
        // initBinding must come before any use of binding. setIsClick hands the layout this same
        // ObservableBoolean object, so later set calls reach the view.
        initBinding(R.layout.activity_add_ress);
        context=this;
        binding.setIsClick(observableBoolean);
        initView();
    }

    /**
     * Checks name, phone, picked city and detail address in that order, shows a tip for the first
     * empty one and sends nothing. The city check reads the address field, not the text shown in
     * aresAddress.
     */
    private void initHttp(){
        if(TextUtils.isEmpty(binding.aresName.getText().toString().trim())){
            showTip("请填写姓名！");
            return;
        }
        if(TextUtils.isEmpty(binding.aresPhone.getText().toString().trim())){
            showTip("请填写手机号！");
            return;
        }
        if(TextUtils.isEmpty(address.trim())){
            showTip("请选择城市！");
            return;
        }
        if(TextUtils.isEmpty(binding.aresAddressDetails.getText().toString().trim())){
            showTip("请填写详细地址！");
            return;
        }

        // Save stays unclickable until the response callback re-enables it, so a second tap cannot
        // send the same address twice while waiting.
        binding.saveAddress.setClickable(false);
        Map<String, RequestBody> request=new HashMap<>();
        // Each value is wrapped as a RequestBody part; the token is read from preferences, giving
        // an empty string if none is stored.
        request.put("token", Constants.toreRequestBody(SharedPreferenceUtil.INSTANCE.read("token","")));
        request.put("consignee",Constants.toreRequestBody(binding.aresName.getText().toString().trim()));
        request.put("pca",Constants.toreRequestBody(address));
        request.put("address",Constants.toreRequestBody(binding.aresAddressDetails.getText().toString().trim()));
        request.put("mobile",Constants.toreRequestBody(binding.aresPhone.getText().toString().trim()));
        request.put("is_default",Constants.toreRequestBody(isDefale));
        // Create and edit share the one address call; only an update adds address_id to tell the
        // server which record to change.
        if(type.equals("update")){
            request.put("address_id",Constants.toreRequestBody(addId));
        }
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().address(request), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                // The response is cast to TestBeanResponse; code 1 means saved. The list screen
                // that opens this one reloads in its onResume after finish.
                TestBeanResponse response= (TestBeanResponse) baseResponse;
                binding.saveAddress.setClickable(true);
                if(response.getCode()==1){
                    showTip(response.getMsg());
                    finish();

                }else{
                    showTip(response.getMsg());
                }
                // A Java implementation of a Kotlin Function1 returning Unit returns null here.
                return null;
            }
        });
    }

    private void initView(){
        // The extra decides the title and whether fields are pre-filled; any value other than
        // "add" or "update" leaves the form blank with no title set.
        type=getIntent().getStringExtra("type");
        if(type.equals("add")){
            binding.titleBar.title.setText("新建收货地址");

        }else if(type.equals("update")){
            binding.titleBar.title.setText("编辑收货地址");
            // initEdit runs before the text watcher is attached, so its setText calls do not
            // recompute the flag. The flag is therefore set to true directly on the next line.
            initEdit();
            observableBoolean.set(true);
        }

        // Attached after initEdit, so the setChecked call there does not fire this listener;
        // isDefale already holds the bean's value.
        binding.butChose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    isDefale="1";
                }else{
                    isDefale="0";
                }
            }
        });

        binding.aresChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is put away first if it is up. The picker opens either way: from
                // Android 9 no field has focus until tapped, and the input method is not active.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                selectAddress();
            }
        });

        binding.saveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initHttp();
            }
        });

        // All three fields share one watcher, so typing in any of them re-runs the full four-input
        // check.
        binding.aresName.addTextChangedListener(textWatcher);
        binding.aresPhone.addTextChangedListener(textWatcher);
        binding.aresAddressDetails.addTextChangedListener(textWatcher);
    }

    /**
     * Builds a three-level province, city and district picker that opens on the given defaults,
     * with only the province wheel wrapping around. The result arrives in the listener.
     */
    private void selectAddress(){
        CityPicker cityPicker = new CityPicker.Builder(context)
                .textSize(14)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province("广东省")
                .city("深圳市")
                .district("南山区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                String pr=citySelected[0];
                //城市
                String ci=citySelected[1];
                //区县
                String di=citySelected[2];
                //邮编
                String code=citySelected[3];

                // Example: picking 广东省, 深圳市, 南山区 gives "广东省-深圳市-南山区".
                address=pr.trim()+"-"+ci.trim()+"-"+di.trim();
                binding.aresAddress.setText(address);
                // aresAddress has no watcher, so a picker choice would not update the flag on its
                // own; the same four-input check is repeated here.
                if(!TextUtils.isEmpty(binding.aresName.getText().toString().trim())&&
                        !TextUtils.isEmpty(binding.aresAddressDetails.getText().toString().trim())&&
                        !TextUtils.isEmpty(binding.aresPhone.getText().toString().trim())&&
                        !TextUtils.isEmpty(address.trim())){
                    observableBoolean.set(true);
                }else{
                    observableBoolean.set(false);
                }
            }
        });
    }

    /**
     * Requires a "bean" serializable extra holding the address to edit. Copying its province into
     * address lets the city check in initHttp pass without reopening the picker.
     */
    private void initEdit(){
        addressAllResponse= (AddressAllResponse.DataBean) getIntent().getSerializableExtra("bean");

        addId=addressAllResponse.getAddress_id();
        address=addressAllResponse.getProvince();
        binding.aresAddress.setText(addressAllResponse.getProvince());
        binding.aresName.setText(addressAllResponse.getConsignee());
        binding.aresPhone.setText(addressAllResponse.getMobile());
        binding.aresAddressDetails.setText(addressAllResponse.getAddress());
        binding.aresChose.setText("");
        isDefale=addressAllResponse.getIs_default();
        // Only "1" checks the box; any other value leaves it unchecked.
        if(isDefale.equals("1")){
            binding.butChose.setChecked(true);
        }else{
            binding.butChose.setChecked(false);
        }
        binding.aresAddress.setTextColor(getResources().getColor(R.color.color_home_chose));
        binding.coAd.setTextColor(getResources().getColor(R.color.color_home_chose));
    }

    /**
     * Only onTextChanged acts. Example: with name and phone filled but details empty, the flag
     * goes false; filling details while address is set turns it true.
     */
    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if(!TextUtils.isEmpty(binding.aresName.getText().toString().trim())&&
                    !TextUtils.isEmpty(binding.aresAddressDetails.getText().toString().trim())&&
                    !TextUtils.isEmpty(binding.aresPhone.getText().toString().trim())&&
                    !TextUtils.isEmpty(address.trim())){
                observableBoolean.set(true);
            }else{
                observableBoolean.set(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * The back arrow closes the screen without saving anything.
     */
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
