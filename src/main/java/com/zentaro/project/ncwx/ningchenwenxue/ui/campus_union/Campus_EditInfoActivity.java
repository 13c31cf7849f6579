/*
 * Lets a user view and edit a campus community's details. initView reads the community id from the
 * intent, and loadData requests api/community/data; the reply under action 1606 fills the image,
 * name, school, time and intro views and is kept in detail_info_data. That stored result gates
 * every edit action, because each one needs its id. Avatar changes run through permission results,
 * the camera or the gallery, a crop step and onActivityResult, and end in loadImg, which posts the
 * saved file to api/community/image as action 4131. Text edits go to Person_Change_ItemActivity
 * and come back through result codes 3000 and 4000.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_Detail_Info_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.ImageManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.Person_Change_ItemActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.CommUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ImageChooseUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.My_CirImg;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.Set_MyTX_Popup;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.Map;

public class Campus_EditInfoActivity extends BaseActivity {

    @Bind(R.id.campus_editinfo_main_layout)
    AutoLinearLayout campus_editinfo_main_layout;

    @Bind(R.id.campus_editinfo_img)
    My_CirImg campus_editinfo_img;

    @Bind(R.id.campus_editinfo_stmc)
    TextView campus_editinfo_stmc;

    @Bind(R.id.campus_editinfo_ssxx)
    TextView campus_editinfo_ssxx;

    @Bind(R.id.campus_editinfo_time)
    TextView campus_editinfo_time;

    @Bind(R.id.campus_editinfo_stjj)
    TextView campus_editinfo_stjj;

    /**
     * Community id taken from the launching intent, sent with the data request and forwarded to
     * the edit screen; stays null if the extra is missing.
     */
    private String id;

    /**
     * Destination of the crop step, set in cases 160 and 161 and read back in case 162, so one of
     * those must run before 162 is handled.
     */
    private Uri cropImageUri;
    /**
     * Latest avatar file saved from a crop result; loadImg uploads it.
     */
    private File TxFile;

    /**
     * Camera output file under AppContant.IMAGESAVEPATH; permission case 3 turns it into
     * ImageChooseUtils.imageUri.
     */
    public File fileUri = new File(AppContant.IMAGESAVEPATH + "image2.jpg");
    private File fileCropUri = new File(AppContant.IMAGESAVEPATH + "crop_image2.jpg");

    Set_MyTX_Popup set_tx_popup;

    /**
     * Parsed 1606 response; null until the first load returns, and checked by each click handler
     * before use.
     */
    Campus_Detail_Info_Data detail_info_data;

    @Override
    protected int initLayout() {
        return R.layout.activity_campus_editinfo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent() != null){
            id = getIntent().getStringExtra("id");
        }
        // id must be read first because loadData sends it.
        loadData();
        set_tx_popup = new Set_MyTX_Popup(this);
    }

    private void loadData() {
        super.initData();

        super.showProgressBar("", true, false);

        RequestParams request = new RequestParams();
        request.put("id", id);

        // The reply comes back through onSuccess with actionId 1606, which routes it to the
        // matching case.
        RequestManager.getInstance().getObject("api/community/data", request, this, 1606);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId)
        {
            case 1606: //获取我的社团信息
                // The progress bar is hidden before parsing, so it goes away whatever status the
                // reply carries.
                hideProgressBar();

                detail_info_data = new Gson().fromJson(response, Campus_Detail_Info_Data.class);
                // Any status other than 200 leaves the views as they were, while detail_info_data
                // still holds the parsed reply.
                if (detail_info_data.getStatusCode() == 200)
                {
                    if (detail_info_data.getResult() != null)
                    {
                        // An empty image string skips loading and keeps the current image.
                        if (detail_info_data.getResult().getCommunitImage().length() > 0)
                        {
                            ImageManager.loadImage(detail_info_data.getResult().getCommunitImage(), campus_editinfo_img);
                        }
                        // Concatenating with an empty string lets setText take whatever type each
                        // getter returns.
                        campus_editinfo_stmc.setText(""+detail_info_data.getResult().getCommunityName());
                        campus_editinfo_ssxx.setText(""+detail_info_data.getResult().getSchoolName());
                        campus_editinfo_time.setText(""+detail_info_data.getResult().getAddTime());
                        campus_editinfo_stjj.setText(""+detail_info_data.getResult().getCommunitIntro());
                    }
                }

                break;

            case 4131: //上传社团头像
                hideProgressBar();
                // Upload reply: a 200 status shows a success toast; any other status shows the
                // server message.
                Result_Data result_commit_userpost_data  = new Gson().fromJson(response, Result_Data.class);
                if (result_commit_userpost_data.getStatusCode() == 200)
                {
                    ViewUtils.showShortToast("修改成功！");
                }
                else
                {
                    ViewUtils.showShortToast(result_commit_userpost_data.getMessage() + " ");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker, camera and crop results are handled only when the child activity reports
        // RESULT_OK.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                case 116 : //拍照返回
                    // The crop of the camera capture is started 100 ms later through a Handler on
                    // this thread instead of directly inside this callback.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            ImageChooseUtils.doCropPhoto(Campus_EditInfoActivity.this, ImageChooseUtils.getTakeUri(), true);
                        }
                    }, 100);
                    break;

                case 117 :  //从相册获取
                    ImageChooseUtils.doCropPhoto(this, ImageChooseUtils.getGalleryUri(this, data), true);
                    break;

                case 118: //裁剪返回
                    final Bitmap headPhoto = ImageChooseUtils.getCropBitmap(data);

                    // Each crop is saved under a new name built from the current millisecond time,
                    // in the form <external storage>/<package>/cache/tamp/<millis>.jpg.
                    String filePath1 = android.os.Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/cache/tamp/" + System.currentTimeMillis() + ".jpg";

                    File dirFirstFile = new File(android.os.Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/cache/tamp/");

                    // The folder is created first because the JPEG save writes into it.
                    if(!dirFirstFile.exists()){// 判断文件夹是否存在
                        dirFirstFile.mkdirs();// 创建文件夹
                    }

                    boolean isFinished = ImageChooseUtils.saveJPGE_After(headPhoto, 100, filePath1);
                    // The saved file is decoded again so the preview shows what was written; a
                    // failed save only shows a toast and uploads nothing.
                    if (isFinished)
                    {
                        Bitmap bitmap1 = BitmapFactory.decodeFile(filePath1);
                        campus_editinfo_img.setImageBitmap(bitmap1);
                        TxFile = CommUtils.saveBitmapFile(bitmap1, "associationTx.jpg");
                        loadImg();
                    } else {
                        Toast.makeText(Campus_EditInfoActivity.this, getResources().getString(R.string.choose_pic_failed), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 161:
                    //启动裁剪界面
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // Crops the camera image at ImageChooseUtils.imageUri, set in permission case
                    // 3, into fileCropUri; the trailing 162 matches the case that reads the crop
                    // back.
                    ImageChooseUtils.cropImageUri(this, ImageChooseUtils.imageUri, cropImageUri, 1, 1, 300, 300, 162);
                    break;

                case 162:
                    // A null bitmap ends the flow with no preview change and no upload.
                    Bitmap bitmap = ImageChooseUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null)
                    {
                        campus_editinfo_img.setImageBitmap(bitmap);
                        TxFile = CommUtils.saveBitmapFile(bitmap, "associationTx.jpg");
                        loadImg();
                    }
                    break;

                case 160:
                    // Without an SD card no crop starts and only a toast is shown.
                    if (CommUtils.hasSdCard()) //判断是否有SD卡，若有，则可以进行裁剪
                    {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The picked item is turned into a string by getPath and parsed back into
                        // a Uri, whose path feeds the FileProvider wrap below.
                        Uri newUri = Uri.parse(ImageChooseUtils.getPath(Campus_EditInfoActivity.this, data.getData()));

                        // From API 24 on, the file path is wrapped in a content URI from this
                        // app's FileProvider authority before it is handed to the crop activity.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            newUri = FileProvider.getUriForFile(Campus_EditInfoActivity.this, "com.zentaro.project.ncwx.ningchenwenxue.meta.fileprovider", new File(newUri.getPath()));
                        }

                        ImageChooseUtils.cropImageUri(this, newUri, cropImageUri, 1,1, 300, 300, 162);
                    }
                    else //设备上没有SD卡
                    {
                        ViewUtils.showShortToast("设备没有SD卡！");
                    }
                    break;

            }
        }
        // These checks sit outside the RESULT_OK block and compare the result code, not the
        // request code: the edit screen started by EditStmc or EditStjj reports back with 3000 or
        // 4000 and puts the new text in the data extra.
        if (resultCode == 3000)
        {
            campus_editinfo_stmc.setText(""+data.getStringExtra("data"));
        }else if (resultCode == 4000){
            campus_editinfo_stjj.setText(""+data.getStringExtra("data"));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode)
        {
            case 3:
                // An empty grantResults array counts as a refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    if (CommUtils.hasSdCard()) { //判断是否有SD卡，若有，则在SD卡上直接创建文件存取照片
                        // The static ImageChooseUtils.imageUri holds the camera target across the
                        // round trip, because case 161 reads it after the camera returns.
                        ImageChooseUtils.imageUri = Uri.fromFile(fileUri);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            ImageChooseUtils.imageUri = FileProvider.getUriForFile(Campus_EditInfoActivity.this, "com.zentaro.project.ncwx.ningchenwenxue.meta.fileprovider", fileUri);
                        }
                        //打开系统相机
                        // 指定照相机输出路径
                        ImageChooseUtils.takePicture(this, ImageChooseUtils.imageUri, 161); // 启动系统相机
                    } else { //否则手机就没有SD卡
                        ViewUtils.showShortToast("设备没有SD卡！");
                    }
                } else {
                    ViewUtils.showShortToast("请允许打开相机！！");
                }
                break;

            case 4:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    // Opens the picker with request code 160, which leads into the case-160 crop
                    // path.
                    ImageChooseUtils.openPic(this, 160);
                }
                else
                {
                    ViewUtils.showShortToast("请允许打操作SDCard！！");
                }
                break;

        }
    }

    private void loadImg() {
        super.showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        // TxFile is sent as the url parameter. detail_info_data must already hold a result here,
        // and ChangeTX opens the avatar popup only once it does.
        request.put("url", TxFile);
        request.put("communityId", detail_info_data.getResult().getId());

        RequestManager.getInstance().postObject("api/community/image", request, this, 4131);
    }

    @OnClick(R.id.campus_editinfo_TX_layout)
    void ChangeTX(){
        // Returns early until the 1606 load has a result, because the upload that follows reads
        // its id.
        if (detail_info_data == null || detail_info_data.getResult() == null) {
            return;
        }
        set_tx_popup.showAtLocation(campus_editinfo_main_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick(R.id.campus_editinfo_stmc_layout_go)
    void EditStmc(){
        if (detail_info_data == null || detail_info_data.getResult() == null) {
            return;
        }

        Intent intent = new Intent(Campus_EditInfoActivity.this, Person_Change_ItemActivity.class);
        // sign carries the current name text and type 3 marks the stmc edit; 3000 is also the
        // result code onActivityResult expects back.
        intent.putExtra("sign", ""+campus_editinfo_stmc.getText().toString());
        intent.putExtra("type", "3");
        intent.putExtra("id", id);
        intent.putExtra("communityId", detail_info_data.getResult().getId());
        startActivityForResult(intent, 3000);
    }

    @OnClick(R.id.campus_editinfo_stjj_layout_go)
    void EditStjj(){
        if (detail_info_data == null || detail_info_data.getResult() == null) {
            return;
        }

        Intent intent = new Intent(Campus_EditInfoActivity.this, Person_Change_ItemActivity.class);
        intent.putExtra("sign", ""+campus_editinfo_stjj.getText().toString());
        // Mirrors EditStmc for the stjj text, with type 4 and code 4000.
        intent.putExtra("type", "4");
        intent.putExtra("id", id);
        intent.putExtra("communityId", detail_info_data.getResult().getId());
        startActivityForResult(intent, 4000);
    }

    @OnClick(R.id.campus_editinfo_back_tv)
    void Back(){
        Intent intent=new Intent();
        // Returns result code 1234 with an empty intent before finishing.
        setResult(1234,intent);
        finish();
    }
}
