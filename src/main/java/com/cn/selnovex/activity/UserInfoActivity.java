/*
 * Shows the signed-in user's avatar and nickname, reloaded from the server on every resume, and
 * lets the user replace the avatar. Tapping the avatar opens a bottom sheet offering the camera or
 * the album. Either result goes to a crop screen, and the cropped image is downsampled, saved as a
 * file and uploaded as a multipart request. The uriPath and uriPathCr fields carry the camera and
 * crop locations between separate onActivityResult calls, and onSaveInstanceState and onCreate
 * save and restore them across recreation.
 */
package com.cn.selnovex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.IconResponse;
import com.cn.selnovex.api.bean.response.UserInfoResponse;
import com.cn.selnovex.databinding.ActivityUserInfoBinding;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.GetPathVideo;
import com.cn.selnovex.tools.ImageUtils;
import com.cn.selnovex.tools.PhotoTools;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.MyBottomSheetDialog;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@EnableDragToClose

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {

    private Context context;
    /**
     * uriPath holds where the camera writes its photo, set before the camera opens; uriPathCr
     * holds the crop output location returned by startPhoneZoom and is read when the crop result
     * arrives.
     */
    private Uri uriPath, uriPathCr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hooks this activity into the drag-to-close behaviour that the class annotation asks for.
        Snake.host(this);
        // Must run before any use of binding below.
        initBinding(R.layout.activity_user_info);
        context = UserInfoActivity.this;
        if (savedInstanceState != null) {
            // The camera or crop screen may outlive this one; its result is then read from the restored paths.
            uriPath = savedInstanceState.getParcelable("uriPath");
            uriPathCr = savedInstanceState.getParcelable("uriPathCr");
        }

        binding.layNick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, NiceActivity.class));

            }
        });

        binding.advItemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImgDialog();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // A signed-out user is sent back at once, and the return stops the profile request from
        // going out without a real token.
        if (!isLogin()) {
            finish();
            return;
        }

        // The token is read on every call, defaulting to an empty string, and the callback casts
        // the generic response to UserInfoResponse.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().userInfo(SharedPreferenceUtil.INSTANCE.read("token", "")), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                UserInfoResponse response = (UserInfoResponse) baseResponse;

                // Code 1 is the success case; besides filling the views, the avatar and name are
                // cached in preferences, and the upload failure path reuses the cached avatar.
                if (response.getCode() == 1) {
                    binding.advItemImage.setImageURI(response.getData().getUser_img());
                    binding.nick.setText(response.getData().getUser_name());
                    SharedPreferenceUtil.INSTANCE.insert("avatar", response.getData().getUser_img());
                    SharedPreferenceUtil.INSTANCE.insert("username", response.getData().getUser_name());
                }else{
                    showTip(response.getMsg());
                }

                return null;
            }
        });

    }

    /**
     * Both options act only when Constants.isImg(context) returns true. Only the camera option
     * keeps a uri, because the album's choice comes back inside the result Intent.
     */
    private void ImgDialog() {
        new MyBottomSheetDialog(context).build()
                .setFirstItem("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Constants.isImg(context)) {
                            uriPath = PhotoTools.takePhoto(UserInfoActivity.this);
                        }
                    }
                }).setSecondItem("从手机相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.isImg(context)) {
                    PhotoTools.getImageFromAlbum(UserInfoActivity.this);
                }

            }
        }).show();

    }

    /**
     * Three request codes form a chain, and any result that is not RESULT_OK is ignored. An album
     * or camera result starts cropping, and a finished crop is shown, saved and uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1022: picked from album, 1011: taken with camera, 1033: crop finished
        if (requestCode == 1022 && resultCode == Activity.RESULT_OK) {
            // The picked image's uri comes from the returned Intent; startPhoneZoom returns where
            // the crop will be written.
            uriPathCr = PhotoTools.startPhoneZoom(data.getData(), this);
        }
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            uriPathCr = PhotoTools.startPhoneZoom(uriPath, this);
        }
        if (requestCode == 1033 && resultCode == Activity.RESULT_OK) {
            // The cropped file is previewed at once, before the upload answers; a later server
            // reply or the catch block replaces it.
            binding.advItemImage.setImageURI("file://" + GetPathVideo.getPath(this, uriPathCr));
            // The file is decoded with 800 and 800 as the requested size, so a large photo is not
            // loaded at full resolution before being saved as icon.jpg.
            Bitmap bitmap = ImageUtils.decodeSampledBitmapFromFile(GetPathVideo.getPath(this, uriPathCr), 800, 800);
            try {
                File file = ImageUtils.saveFile(bitmap, "icon.jpg");
                httpFile(file);
                // The crop output is deleted after the saved copy is passed to httpFile; the
                // upload sends icon.jpg, not the crop file.
                PhotoTools.DeleteImage("file://" + GetPathVideo.getPath(this, uriPathCr), this);
            } catch (Exception e) {
                e.printStackTrace();
                binding.advItemImage.setImageURI(SharedPreferenceUtil.INSTANCE.read("avatar", ""));
                showTip("上传失败");
            }

        }
    }

    /**
     * These keys are the ones onCreate reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("uriPath", uriPath);
        outState.putParcelable("uriPathCr", uriPathCr);
    }

    /**
     * 上传文件
     *
     * @param file
     */

    private void httpFile(File file) {
        // The token goes in as a plain text part and the image as a file part typed image/jpg.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", Constants.toreRequestBody(SharedPreferenceUtil.INSTANCE.read("token", "")));
        // The key closes the quoted part name and appends a filename. When it is written as
        // name="..." in the part header, a file named icon.jpg gives
        // name="file";filename="icon.jpg".
        map.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));


        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().file(map), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {

                // On success the server's avatar address replaces the local preview and the cached
                // value.
                IconResponse response = (IconResponse) baseResponse;
                if (response.getCode() == 1) {
                    showTip("上传成功");
                    SharedPreferenceUtil.INSTANCE.insert("avatar", response.getData().getUser_img());
                    binding.advItemImage.setImageURI(response.getData().getUser_img());
                }else {
                    showTip(response.getMsg());
                }

                return null;
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.title.setText("基本信息");
    }
}
