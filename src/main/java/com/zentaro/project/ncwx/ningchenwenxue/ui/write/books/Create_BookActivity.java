/*
 * Collects a new book's name, cover image, category with extra tags, and introduction, then posts
 * them to api/writing/fiction/new. Tag and introduction editing run in child activities started
 * for result. Cover images come through camera or gallery flows in ImageChooseUtils that end in a
 * crop. onActivityResult stores the outcomes in itemBean, list4, Info and TxFile. SubmitBook
 * validates the input before sending, and onSuccess, keyed by action id 3101, opens
 * Edit_BookActivity for the returned fiction id and closes this screen.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Create_Book_Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Edit_CreateBookTag_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_ClassFication_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.CommUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ImageChooseUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.StringUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.EditBook_Set_Title_Popup;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Create_BookActivity extends BaseActivity {
    /**
     * Serves as the request code for the tag screen and also as the result code onActivityResult
     * checks to recognise that screen's reply; BOOK_INFO_CODE plays the same double role for the
     * introduction screen.
     */
    private static final int BOOK_TAG_CODE = 3120;
    private static final int BOOK_INFO_CODE = 3130;
    @Bind(R.id.create_book_main_layout)
    AutoLinearLayout create_book_main_layout;
    @Bind(R.id.create_book_title_img)
    ImageView create_book_title_img;
    @Bind(R.id.create_book_name_ed)
    EditText create_book_name_ed;
    @Bind(R.id.create_book_tag_text)
    TextView create_book_tag_text;
    @Bind(R.id.create_book_info_text)
    TextView create_book_info_text;
    EditBook_Set_Title_Popup editBook_set_title_popup;
    /**
     * Target of the crop step: set before a crop is started with reply code 162, and read back as
     * a bitmap when 162 returns.
     */
    private Uri cropImageUri;
    /**
     * Cover file to upload; it stays null until a crop result arrives, and if it is still null,
     * SubmitBook substitutes a bundled placeholder.
     */
    private File TxFile;
    /**
     * Fixed file under AppContant.IMAGESAVEPATH, so each camera shot overwrites the previous one;
     * fileCropUri does the same for crops.
     */
    public File fileUri = new File(AppContant.IMAGESAVEPATH + "image2.jpg");
    private File fileCropUri = new File(AppContant.IMAGESAVEPATH + "crop_image2.jpg");
    /**
     * Selected main category; SubmitBook refuses to send while it is null and sends its id as
     * fictionClass.
     */
    private Home_ClassFication_Data.ResultBean.ItemBean itemBean;
    /**
     * Extra tags as last returned by the tag screen; only entries with isFlag true count as
     * chosen, both in the label and in the submitted key.
     */
    List<Edit_CreateBookTag_Data> list4 = new ArrayList<>();
    private String Info;

    @Override
    protected int initLayout() {
        return R.layout.activity_create__book;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        editBook_set_title_popup = new EditBook_Set_Title_Popup(this);
    }

    @OnClick(R.id.create_book_tag_layout)
    void GoTag() {
        Intent intent = new Intent(this, Edit_CreateBookTagActivity.class);
        // The current category is sent only when one is chosen and has a non-empty class name.
        if (itemBean != null && itemBean.getClassName().length() > 0) {
            intent.putExtra("tag", itemBean);
        }
        if (list4.size() > 0) {
            intent.putExtra("other", (Serializable) list4);
        }
        intent.putExtra("type", "1");
        startActivityForResult(intent, BOOK_TAG_CODE);
    }

    @OnClick(R.id.create_book_introduction_layout)
    void GoIntroduction() {
        Intent intent = new Intent(Create_BookActivity.this, Edit_BookInfoActivity.class);
        intent.putExtra("info", Info);
        intent.putExtra("type", "1");
        intent.putExtra("id", "");
        startActivityForResult(intent, BOOK_INFO_CODE);
    }

    @OnClick(R.id.create_Book_add_Layout)
    void AddPhoto() {
        editBook_set_title_popup.showAtLocation(create_book_main_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image replies arrive with RESULT_OK and are told apart by request code, whereas the tag
        // and introduction replies are recognised by the result code their screens return.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 116:// 拍照
                    Handler walletHandler = new Handler();
                    // Waits 100 ms on the main thread before cropping the URI returned by
                    // ImageChooseUtils.getTakeUri.
                    walletHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Uri takeUri = ImageChooseUtils.getTakeUri();
                            ImageChooseUtils.doCropPhoto_editBook(Create_BookActivity.this, takeUri, true);
                        }
                    }, 100);
                    break;
                case 117:
                    Uri galleryUri = ImageChooseUtils.getGalleryUri(this, data);
                    ImageChooseUtils.doCropPhoto_editBook(this, galleryUri, true);
                    break;
                case 118:
                    // The crop bitmap from the reply is saved as a quality-100 JPEG at a
                    // timestamped path under cache/tamp. The image shown and kept in TxFile is
                    // decoded separately from ImageChooseUtils.Create_imageUri.
                    Bitmap crop_fileBitmapAfter = ImageChooseUtils.getCropBitmap(data);
                    String path = Environment.getExternalStorageDirectory() + "/" +
                            getPackageName() + "/cache/tamp/" + System.currentTimeMillis() + ".jpg";
                    File filePath = new File(Environment.getExternalStorageDirectory() + "/" +
                            getPackageName() + "/cache/tamp/");
                    if (!filePath.exists()) {
                        filePath.mkdirs();
                    }
                    try {
                        // If nothing is found at that URI, FileNotFoundException is caught below,
                        // so no preview is set and TxFile keeps its old value.
                        InputStream in = getContentResolver().openInputStream(ImageChooseUtils.Create_imageUri);
                        Bitmap bmap = BitmapFactory.decodeStream(in);
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException ignored) {
                            }
                        }
                        boolean prepareSuccess = ImageChooseUtils.saveJPGE_After(crop_fileBitmapAfter, 100,
                                path);
                        // Only a successful save updates the preview and TxFile; otherwise a
                        // failure toast appears and the earlier cover stays.
                        if (prepareSuccess) {
                            create_book_title_img.setImageBitmap(bmap);
                            TxFile = CommUtils.saveBitmapFile(bmap, "associationTx.jpg");
                        } else {
                            Toast.makeText(this, getResources().getString(R.string.choose_pic_failed), Toast.LENGTH_SHORT).show();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                // Gallery flow: permission request 4 opens the picker with code 160, and this
                // branch crops the picked image into fileCropUri, replying with 162.
                case 160:// 相册选图之后
                    if (CommUtils.hasSdCard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        Uri imgUri = Uri.parse(ImageChooseUtils.getPath(this, data.getData()));
                        // On API 24 and above the path is wrapped by the FileProvider. The
                        // authority string must match the provider entry in the manifest.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            imgUri = FileProvider.getUriForFile(this, "com.zentaro.project.ncwx.ningchenwenxue.meta.fileprovider", new File(imgUri.getPath()));
                        }
                        // 750 by 500 has the same 3:2 ratio as the 3 and 2 passed before it.
                        ImageChooseUtils.cropImageUri(this, imgUri, cropImageUri, 3, 2, 750, 500,
                                162);
                    } else {
                        ViewUtils.showShortToast("设备没有SD卡！");
                    }
                    break;
                // Camera flow: permission request 3 shoots into ImageChooseUtils.imageUri with
                // code 161, and this branch crops that same URI, again replying with 162.
                case 161:// 拍照之后裁剪
                    cropImageUri = Uri.fromFile(fileCropUri);
                    ImageChooseUtils.cropImageUri(this, ImageChooseUtils.imageUri, cropImageUri, 3, 2,
                            750, 500, 162);
                    break;
                case 162:
                    // Both flows end here; a null bitmap leaves the preview and TxFile unchanged.
                    Bitmap bitmap = ImageChooseUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        create_book_title_img.setImageBitmap(bitmap);
                        TxFile = CommUtils.saveBitmapFile(bitmap, "associationTx.jpg");
                    }
                    break;
            }
        } else if (resultCode == BOOK_TAG_CODE) {
            // The label becomes the category's class name followed by a comma and each flagged tag
            // name, so category X with flagged A and C reads X,A,C.
            itemBean = (Home_ClassFication_Data.ResultBean.ItemBean) data.getSerializableExtra("tag");
            if (data.getSerializableExtra("other") != null) {
                // The returned list replaces list4 entirely; when none comes back, list4 keeps its
                // earlier contents while the label shows only the category.
                list4 = (List<Edit_CreateBookTag_Data>) data.getSerializableExtra("other");
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < list4.size(); i++) {
                    if (list4.get(i).isFlag()) {
                        sb.append("," + list4.get(i).getName());
                    }
                }
                create_book_tag_text.setText(itemBean.getClassName() + sb.toString());
            } else {
                create_book_tag_text.setText(itemBean.getClassName());
            }
        } else if (resultCode == BOOK_INFO_CODE) {
            // SubmitBook later reads this label rather than Info.
            Info = data.getStringExtra("info");
            create_book_info_text.setText(Info);
        }
    }

    /**
     * 拍照相册
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (CommUtils.hasSdCard()) {
                        // Below API 24 a file URI is used; from API 24 on, a FileProvider content
                        // URI replaces it. The URI is stored in ImageChooseUtils so the 161 branch
                        // crops the same image.
                        ImageChooseUtils.imageUri = Uri.fromFile(fileUri);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            ImageChooseUtils.imageUri = FileProvider.getUriForFile(this, "com.zentaro.project.ncwx.ningchenwenxue.meta.fileprovider", fileUri);
                        }
                        ImageChooseUtils.takePicture(this, ImageChooseUtils.imageUri, 161);
                    } else {
                        ViewUtils.showShortToast("设备没有SD卡！");
                    }
                } else {
                    ViewUtils.showShortToast("请允许打开相机！！");
                }
                break;
            case 4:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImageChooseUtils.openPic(this, 160);
                } else {
                    ViewUtils.showShortToast("请允许打操作SDCard！！");
                }
                break;
        }
    }

    @OnClick(R.id.create_book__btn)
    void SubmitBook(){
        // Checks stop at the first failure, each with its own toast: a blank name, then no
        // category, then an empty introduction label.
        if (StringUtils.isBlank(create_book_name_ed.getText().toString())) {
            ViewUtils.showShortToast(R.string.bookName_null);
            return;
        }
        if (itemBean == null) {
            ViewUtils.showShortToast(R.string.bookTag_null);
            return;
        }
        if (create_book_info_text.getText().toString().length() == 0) {
            ViewUtils.showShortToast(R.string.bookInfo_null);
            return;
        }
        showProgressBar("", true, false);
        RequestParams requestParams = new RequestParams();
        String userid = PersistentUtil.loadAccount(mContext).getUserid();
        requestParams.put("authorId", userid);
        requestParams.put("fictionName", create_book_name_ed.getText().toString());
        requestParams.put("fictionClass", "" + itemBean.getId());
        requestParams.put("intor", create_book_info_text.getText().toString());
        // Tags are joined only when list4 has two or more entries: flagged A and C give "A,C," and
        // the trailing comma is cut, leaving A,C. No flagged names, or a list of one or none,
        // sends an empty key.
        if (list4.size() > 1) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < list4.size(); i++) {
                if (list4.get(i).isFlag()) {
                    sb.append(list4.get(i).getName() + ",");
                }
            }
            if (sb.length() > 0) {
                requestParams.put("key", sb.toString().substring(0, sb.toString().length() - 1));
            } else {
                requestParams.put("key", "");
            }
        } else {
            requestParams.put("key", "");
        }
        // With no chosen cover, a bundled drawable is saved to a file and uploaded instead; TxFile
        // keeps that file for any later submission.
        if (TxFile == null) {
            TxFile = CommUtils.saveBitmapFile(BitmapFactory.decodeResource(getResources(), R.mipmap.home_kong_240x152), "kong_img");
            requestParams.put("FileImage", TxFile);
        } else {
            requestParams.put("FileImage", TxFile);
        }
        RequestManager.getInstance().postObject("api/writing/fiction/new", requestParams, Create_BookActivity.this, 3101);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 3101:
                hideProgressBar();
                // Status code 200 counts as created: the new fiction id, as a string, opens
                // Edit_BookActivity and this screen finishes. Any other code shows the server
                // message.
                Create_Book_Result_Data create_book_result_data = new Gson().fromJson(response, Create_Book_Result_Data.class);
                if (create_book_result_data.getStatusCode() == 200) {
                    ViewUtils.showShortToast("创建成功！");
                    Intent intent = new Intent(Create_BookActivity.this, Edit_BookActivity.class);
                    intent.putExtra("id", "" + create_book_result_data.getResult().getFictionId());
                    startActivity(intent);
                    finish();
                } else {
                    ViewUtils.showShortToast(create_book_result_data.getMessage() + " ");
                }
                break;
        }
    }

    @OnClick(R.id.create_book_back_tv)
    void Back() {
        finish();
    }
}
