/*
 * Each starter builds an intent and launches it for a result with its own request code. The camera
 * and crop starters return the Uri the other app writes to, and the caller keeps that Uri because
 * the image goes to that file. newImageFile supplies the target files, and DeleteImage removes one
 * by path or file Uri.
 */
package com.cn.selnovex.tools;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Camera (request code 1011), album (1022) and crop (1033) intents. Files are shared as file://
 * Uris, which AppContext allows by relaxing the StrictMode VM policy.
 */
public class PhotoTools {
    public static final int CAMERA = 1011;
    public static final int ALBUM = 1022;
    public static final int CROP = 1033;

    public static Uri takePhoto(Activity activity) {
        Uri uri = Uri.fromFile(newImageFile(activity, "photo_"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Given ClipData, the platform keeps the file Uri as is instead of scanning it into MediaStore.
        intent.setClipData(ClipData.newRawUri("", uri));
        // Lets the camera app write to the output Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, CAMERA);
        return uri;
    }

    public static void getImageFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, ALBUM);
    }

    public static Uri startPhoneZoom(Uri uri, Activity activity) {
        Uri out = Uri.fromFile(newImageFile(activity, "crop_"));
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // aspectX and aspectY of 1:1, with outputX and outputY of 300, ask for a 300x300 square
        // crop.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // With return-data false, the crop is written to the out file instead of coming back as a
        // bitmap in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        intent.putExtra("outputFormat", "JPEG");
        activity.startActivityForResult(intent, CROP);
        return out;
    }

    public static void DeleteImage(String path, Context context) {
        String file = Uri.parse(path).getPath();
        if (file != null) {
            new File(file).delete();
        }
    }

    private static File newImageFile(Context context, String prefix) {
        // The app-specific pictures directory is null when external storage is unavailable;
        // internal files are used then.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        // The name is photo_ or crop_, then the time in milliseconds, then .jpg. mkdirs above does
        // nothing when the directory already exists.
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }
}
