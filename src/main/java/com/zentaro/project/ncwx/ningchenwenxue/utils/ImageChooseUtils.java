package com.zentaro.project.ncwx.ningchenwenxue.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 拍照 / 相册 / 裁剪. Results come back to the activity's onActivityResult as 116 (photo taken),
 * 117 (picked from the gallery) and 118 (cropped); takePicture, openPic and cropImageUri use the
 * request code the caller gives.
 */
public class ImageChooseUtils {

    public static final int REQUEST_TAKE_PHOTO = 116;
    public static final int REQUEST_GALLERY_PHOTO = 117;
    public static final int REQUEST_CROP_PHOTO = 118;

    private static final String FILE_PROVIDER_AUTHORITY = "com.zentaro.project.ncwx.ningchenwenxue.meta.fileprovider";
    /** 拍照的临时文件 */
    private static final String TAKE_FILE_NAME = "take_photo.jpg";
    /** 封面裁剪的输出文件 */
    private static final String CROP_BOOK_FILE_NAME = "crop_book.jpg";

    /** The camera target of takePicture; set by the caller. */
    public static Uri imageUri;
    /** Output of doCropPhoto_editBook (a file uri). */
    public static Uri Create_imageUri;
    /** Where the last do* crop writes its output, or null when it only returns data. */
    private static Uri sCropOutputUri;

    public ImageChooseUtils() {
    }

    /**
     * 拍照 into the temp file of getTakeUri(); result 116.
     */
    public void doTakePhoto(Activity activity) {
        takePicture(activity, getTakeUri(), REQUEST_TAKE_PHOTO);
    }

    /**
     * 从相册选图; result 117 with the picked image in data.getData().
     */
    public static void doGalleryPhoto(Activity activity) {
        openPic(activity, REQUEST_GALLERY_PHOTO);
    }

    /**
     * Uri of doTakePhoto's temp file: a FileProvider uri from Android 7 on, a file uri before.
     */
    public static Uri getTakeUri() {
        File file = imageFile(TAKE_FILE_NAME);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(AppContext.getInstance().getContext(), FILE_PROVIDER_AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }

    public static Uri getGalleryUri(Activity activity, Intent data) {
        return data == null ? null : data.getData();
    }

    /**
     * 裁剪头像 1:1 (300x300); result 118 with the bitmap in the "data" extra.
     *
     * @param flag scale the image and return the data
     */
    public static void doCropPhoto(Activity activity, Uri src, boolean flag) {
        sCropOutputUri = null;
        Intent intent = cropIntent(src, 1, 1, 300, 300);
        intent.putExtra("scale", flag);
        intent.putExtra("return-data", flag);
        activity.startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * 裁剪封面 3:2 (750x500), written to Create_imageUri; result 118.
     */
    public static void doCropPhoto_editBook(Activity activity, Uri src, boolean flag) {
        Create_imageUri = Uri.fromFile(imageFile(CROP_BOOK_FILE_NAME));
        sCropOutputUri = Create_imageUri;
        Intent intent = cropIntent(src, 3, 2, 750, 500);
        intent.putExtra("scale", flag);
        intent.putExtra("return-data", flag);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Create_imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * The cropped bitmap: the "data" extra, else the result's uri, else the crop's output file.
     * Null when there is none.
     */
    public static Bitmap getCropBitmap(Intent data) {
        if (data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                Object bitmap = extras.get("data");
                if (bitmap instanceof Bitmap) {
                    return (Bitmap) bitmap;
                }
            }
            if (data.getData() != null) {
                Bitmap bitmap = getBitmapFromUri(data.getData(), AppContext.getInstance().getContext());
                if (bitmap != null) {
                    return bitmap;
                }
            }
        }
        if (sCropOutputUri != null) {
            return getBitmapFromUri(sCropOutputUri, AppContext.getInstance().getContext());
        }
        return null;
    }

    /**
     * Saves the bitmap as a JPEG at path (the folder is created).
     *
     * @return false when the bitmap is null or the file cannot be written
     */
    public static boolean saveJPGE_After(Bitmap bitmap, int quality, String path) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            return ok;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 裁剪 in into out (no data returned); the result comes back as requestCode.
     */
    public static void cropImageUri(Activity activity, Uri in, Uri out, int aspectX, int aspectY,
                                    int outputX, int outputY, int requestCode) {
        Intent intent = cropIntent(in, aspectX, aspectY, outputX, outputY);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, requestCode);
    }

    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The file path behind a gallery uri (documents, media and file uris), or null.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                Uri contentUri;
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?",
                        new String[]{split.length > 1 ? split[1] : split[0]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                    selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 拍照 into out; the result comes back as requestCode.
     */
    public static void takePicture(Activity activity, Uri out, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开相册; the result (the picked image in data.getData()) comes back as requestCode.
     */
    public static void openPic(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    private static Intent cropIntent(Uri src, int aspectX, int aspectY, int outputX, int outputY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(src, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("noFaceDetection", true);
        return intent;
    }

    /** A file in AppContant.IMAGESAVEPATH; the folder is created. */
    private static File imageFile(String name) {
        File dir = new File(AppContant.IMAGESAVEPATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }
}
