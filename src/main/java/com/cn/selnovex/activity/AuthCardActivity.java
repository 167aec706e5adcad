/*
 * Collects a real-name verification: name, ID number, and photos of both sides of the ID card.
 * initData fills the form from the server and sets the tip, spacer and submit button from the
 * audit status. Tapping a side sets pType and starts the camera, keeping the photo Uri in uriPath.
 * onActivityResult shrinks and saves the photo, and uplodeImg uploads it, storing the returned
 * path in zurl or furl. isNull submits only when all four values are present.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.AuthDetailsReponse;
import com.cn.selnovex.api.bean.response.IconResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.databinding.ActivityAuthCardBinding;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.GetPathVideo;
import com.cn.selnovex.tools.ImageUtils;
import com.cn.selnovex.tools.PhotoTools;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 实名认证
 */
public class AuthCardActivity extends BaseActivity<ActivityAuthCardBinding> {
    private Context context;
    private Uri uriPath;
    /**
     * Read when an upload starts. A tap on the other side before the reply doesn't change where
     * the result lands.
     */
    private int pType = 0;// 0 正面照片，1 反面照片
    /**
     * Starts as an empty bean so fields exist before the details reply; a reply with code 1
     * replaces it.
     */
    private AuthDetailsReponse.DataBean authReponse = new AuthDetailsReponse.DataBean();
    /**
     * Server-side paths of the front and back photos, sent on submit. The image views show the
     * separate full URLs instead. An empty value means that side has not been uploaded.
     */
    private String zurl = "", furl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_auth_card);
        context = this;
        if (savedInstanceState != null) {
            // The camera may outlive this screen; its photo then goes to the restored path and side.
            uriPath = savedInstanceState.getParcelable("uriPath");
            pType = savedInstanceState.getInt("pType");
        }
        initView();
        initData();
    }

    /**
     * Checks the fields in order: name, ID number, front photo, back photo. The first gap shows
     * its own tip and stops. Only when all four pass does it call auth with the trimmed text.
     */
    private void isNull() {
        if (TextUtils.isEmpty(binding.authName.getText().toString().trim())) {
            showTip("请输入姓名");
        } else if (TextUtils.isEmpty(binding.authCard.getText().toString().trim())) {
            showTip("请输入身份证号");
        } else if (TextUtils.isEmpty(zurl)) {
            showTip("请上传身份证正面照");
        } else if (TextUtils.isEmpty(furl)) {
            showTip("请上传身份证反面照");
        } else {
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().auth(
                    SharedPreferenceUtil.INSTANCE.read("token", ""),
                    binding.authName.getText().toString().trim(),
                    binding.authCard.getText().toString().trim(),
                    zurl,
                    furl
            ), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    TestBeanResponse response = (TestBeanResponse) baseResponse;
                    if (response.getCode() == 1) {
                        showTip(response.getMsg());
                        finish();
                    } else {
                        showTip(response.getMsg());
                    }
                    return null;
                }
            });
        }
    }

    private void initData() {
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().authDetails(
                SharedPreferenceUtil.INSTANCE.read("token", "")), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                AuthDetailsReponse response = (AuthDetailsReponse) baseResponse;
                // On a non-1 code nothing is filled in and no tip is shown, so the form stays
                // blank and editable.
                if (response.getCode() == 1) {
                    authReponse = response.getData();
                    binding.authName.setText(authReponse.getTrue_name());
                    binding.authCard.setText(authReponse.getIdcard());
                    // Prefilling the stored paths lets a user resubmit without taking new photos.
                    zurl = authReponse.getZphone();
                    furl = authReponse.getBphone();
                    binding.authZSim.setImageURI(authReponse.getZphone_url());
                    binding.authFSim.setImageURI(authReponse.getBphone_url());

                    // Status "0" hides the tip. "1" shows approved and hides the spacer. "2" also
                    // hides submit, so nothing can be resubmitted during review. "3" relabels
                    // submit as "再次提交" so the user can retry.
                    if (authReponse.getAudit_status().equals("0")) {
                        binding.authTip.setVisibility(View.GONE);
                    } else if (authReponse.getAudit_status().equals("1")) {// 审核通过
                        binding.authTip.setText("审核通过");
                        binding.authSpace.setVisibility(View.GONE);
                    } else if (authReponse.getAudit_status().equals("2")) {
                        binding.authTip.setText("审核中");
                        binding.authSpace.setVisibility(View.GONE);
                        binding.authSubmit.setVisibility(View.GONE);
                    } else if (authReponse.getAudit_status().equals("3")) {
                        binding.authSubmit.setText("再次提交");
                        binding.authTip.setText("审核失败");
                        binding.authSpace.setVisibility(View.GONE);
                    }
                }
                return null;
            }
        });
    }

    private void initView() {
        binding.authZSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pType = 0;
                imgDialog();
            }
        });

        binding.authFSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pType = 1;
                imgDialog();
            }
        });

        binding.authSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNull();
            }
        });
    }

    private void imgDialog() {
        // The camera starts only when Constants.isImg returns true for this context. Otherwise
        // uriPath keeps its previous value.
        if (Constants.isImg(context)) {
            uriPath = PhotoTools.takePhoto(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1011 with RESULT_OK is handled. A cancelled capture or any other code
        // leaves the stored paths untouched.
        if (requestCode == 1011) {
            if (resultCode == RESULT_OK) {
                // Reads the file behind uriPath as a bitmap sampled toward 800 by 480, then saves
                // it as icon.jpg for upload.
                Bitmap bitmap = ImageUtils.decodeSampledBitmapFromFile(GetPathVideo.getPath(this, uriPath), 800, 480);
                try {
                    uplodeImg(ImageUtils.saveFile(bitmap, "icon.jpg"));
                } catch (Exception e) {
                    // A save failure skips the upload and shows a tip.
                    e.printStackTrace();
                    showTip("上传失败");
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same keys that onCreate reads back. Renaming a key in only one place
        // loses the pending capture's path and side.
        outState.putParcelable("uriPath", uriPath);
        outState.putInt("pType", pType);
    }

    /**
     * 上传文件
     *
     * @param file
     */
    private void uplodeImg(File file) {
        // Multipart parts for fileCard: the token and the target directory "user_idcard" as text
        // parts, plus the image.
        Map<String, RequestBody> hashMap = new HashMap<>();
        hashMap.put("token", Constants.toreRequestBody(SharedPreferenceUtil.INSTANCE.read("token", "")));
        hashMap.put("directory", Constants.toreRequestBody("user_idcard"));

        // The key carries the file name into the part header. For icon.jpg the key is
        // file";filename="icon.jpg, which yields a part named "file" with filename "icon.jpg",
        // sent as image/jpg.
        hashMap.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
        final int type = pType;
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().fileCard(hashMap), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                IconResponse response = (IconResponse) baseResponse;
                if (response.getCode() == 1) {
                    // The relative url goes into zurl or furl for submission, and the full url is
                    // shown in the matching image view. Any type other than 0 or 1 only shows the
                    // success tip.
                    if (type == 0) {
                        zurl = response.getData().getUrl();
                        binding.authZSim.setImageURI(response.getData().getAll_url());
                    } else if (type == 1) {
                        furl = response.getData().getUrl();
                        binding.authFSim.setImageURI(response.getData().getAll_url());
                    }
                    showTip("上传成功");
                } else {
                    showTip(response.getMsg());
                }
                return null;
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("实名认证");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
