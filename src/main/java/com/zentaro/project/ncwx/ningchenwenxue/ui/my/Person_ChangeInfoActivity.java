/*
 * Shows and edits a user profile: avatar, signature, name, sex and birthday. initView picks a mode
 * from the "type" extra. In mode "2" it fetches the profile and fills the labels in onSuccess. In
 * mode "1" it takes the user id from the intent instead. Signature, name and sex are edited in
 * other activities started for a result, and onActivityResult copies what they return into the
 * labels. Birthday and avatar changes are posted from here, and their replies come back through
 * onSuccess keyed by the actionId given with each request. Shared state such as id, type, TxFile,
 * date and cropImageUri carries values between these callbacks, so they must run in that order.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Main_InfoData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.ImageManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.CommUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ImageChooseUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.My_CirImg;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.Set_MyTX_Popup;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.Calendar;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class Person_ChangeInfoActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    @Bind(R.id.my_personInfo_change_img)
    My_CirImg my_personInfo_change_img;
    @Bind(R.id.my_personInfo_change_sign)
    TextView my_personInfo_change_sign;
    @Bind(R.id.my_personInfo_change_name)
    TextView my_personInfo_change_name;
    @Bind(R.id.my_personInfo_change_sex)
    TextView my_personInfo_change_sex;
    @Bind(R.id.my_personInfo_change_time)
    TextView my_personInfo_change_time;

    @Bind(R.id.my_personInfo_change_main_layout)
    AutoLinearLayout my_personInfo_change_main_layout;
    Set_MyTX_Popup set_tx_popup;

    /**
     * Set only by the 4001 reply, so it stays null in mode "1" and until that reply arrives. The
     * 3000 result branch checks for this.
     */
    My_Main_InfoData my_main_infoData;

    /**
     * Holds "1" or "2" from the intent. Any other value or a missing extra leaves it null, and the
     * click handlers and loadImg read it without a check.
     */
    private String type;
    /**
     * Starts as the saved account's user id. Mode "1" replaces it with the intent's "id" extra,
     * and the birthday request sends whichever value is here.
     */
    private String id;//用户id

    /**
     * Avatar file to upload, assigned just before each loadImg call.
     */
    private File TxFile;
    /**
     * Birthday text built in onDateSet and kept until the 4113 reply, so the label changes only
     * after the server accepts the new date.
     */
    private String date;

    @Override
    protected int initLayout() {
        return R.layout.activity_person__change_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (PersistentUtil.loadAccount(mContext) != null) {
            id = PersistentUtil.loadAccount(mContext).getUserid();
        }
        // An unrecognised type loads nothing and leaves type null.
        if (getIntent().getStringExtra("type") != null) {
            if (getIntent().getStringExtra("type").equals("1")) {
                type = getIntent().getStringExtra("type");
                id = getIntent().getStringExtra("id");
            } else if (getIntent().getStringExtra("type").equals("2")) {
                type = getIntent().getStringExtra("type");
                // Mode "2" uses the id taken from the saved account above.
                loadData();
            }
        }
        set_tx_popup = new Set_MyTX_Popup(this);
    }

    private void loadData() {
        super.initData();
        showProgressBar(
                "",
                true,
                false);
        RequestParams request = new RequestParams();
        request.put("userId", id);
        // The reply is handled in onSuccess under actionId 4001.
        RequestManager.getInstance().getObject("api/mine/home/info", request, this, 4001);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 4001:
                //返回首页用户信息
                hideProgressBar();
                my_main_infoData = new Gson().fromJson(response, My_Main_InfoData.class);
                // The labels are filled only when statusCode is 200 and a result exists; any other
                // reply just hides the progress bar.
                if (my_main_infoData.getStatusCode() == 200 && my_main_infoData.getResult() != null) {
                    if (my_main_infoData.getResult().getUserImage().length() > 0) {
                        ImageManager.loadImage(my_main_infoData.getResult().getUserImage(), my_personInfo_change_img);
                    }
                    my_personInfo_change_name.setText(""+my_main_infoData.getResult().getUserName());
                    my_personInfo_change_sign.setText(""+my_main_infoData.getResult().getUserSign());
                    // Sex code "1" shows 男 and "3" shows 女. Any other code leaves the label as it
                    // was, and ChangeSex later treats that as "3".
                    if (my_main_infoData.getResult().getUserSex().equals("1")) {
                        my_personInfo_change_sex.setText("男");
                    } else if (my_main_infoData.getResult().getUserSex().equals("3")) {
                        my_personInfo_change_sex.setText("女");
                    }
                    // Keeps only the date part, e.g. "1990-01-05T00:00:00" becomes "1990-01-05".
                    // Values of ten characters or fewer are shown whole.
                    if(my_main_infoData.getResult().getUserBirthday().length()>10){
                        my_personInfo_change_time.setText(""+my_main_infoData.getResult().getUserBirthday().substring(0, 10));
                    }
                    else {
                        my_personInfo_change_time.setText(""+my_main_infoData.getResult().getUserBirthday());
                    }
                }
                break;
            case 4110:
                //返回修改头像
                hideProgressBar();
                Result_Data result_data4110 = new Gson().fromJson(response, Result_Data.class);
                if (result_data4110.getStatusCode() == 200) {
                    ViewUtils.showShortToast("修改成功！");
                    // Posts "ok" under the "login" tag so EventBus subscribers to that tag can
                    // refresh.
                    EventBus.getDefault().post("ok", "login");
                } else {
                    ViewUtils.showShortToast(result_data4110.getMessage() + " ");
                }
                break;
            case 4113:
                hideProgressBar();
                Result_Data result_data4113 = new Gson().fromJson(response, Result_Data.class);
                if (result_data4113.getStatusCode() == 200) {
                    my_personInfo_change_time.setText(date);
                    ViewUtils.showShortToast("修改成功！");
                    EventBus.getDefault().post("ok", "login");
                } else {
                    ViewUtils.showShortToast(result_data4113.getMessage() + " ");
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Camera result 116 starts the crop after 100 ms on this thread's Handler, while
                // gallery result 117 crops at once. Both crops return as 118.
                case 116:
                    // 获取相机返回的数据
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ImageChooseUtils.doCropPhoto(Person_ChangeInfoActivity.this, ImageChooseUtils.getTakeUri(), true);
                        }
                    }, 100);
                    break;
                case 117:
                    // 从相册返回的数据
                    ImageChooseUtils.doCropPhoto(Person_ChangeInfoActivity.this, ImageChooseUtils.getGalleryUri(Person_ChangeInfoActivity.this, data), true);
                    break;
                // Writes the cropped bitmap as a JPEG at quality 100 to a path named by the
                // current time, e.g. ".../cache/tamp/1700000000000.jpg". It then decodes that file
                // for display, copies it into TxFile and uploads it.
                case 118:
                    Bitmap photo = ImageChooseUtils.getCropBitmap(data);

                    String path = Environment.getExternalStorageDirectory()
                            + "/" + this.getPackageName()
                            + "/cache/tamp/"
                            + System.currentTimeMillis()
                            + ".jpg";
                    // The directory must exist before saveJPGE_After writes into it.
                    File file = new File(Environment.getExternalStorageDirectory()
                            + "/" + this.getPackageName() + "/cache/tamp/");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    boolean istrue = ImageChooseUtils.saveJPGE_After(photo, 100, path);
                    if (istrue) {
                        Bitmap map = BitmapFactory.decodeFile(path);
                        my_personInfo_change_img.setImageBitmap(map);
                        TxFile = CommUtils.saveBitmapFile(map, "associationTx" + ".jpg");
                        loadImg();
                    } else {
                        Toast.makeText(Person_ChangeInfoActivity.this, getResources().getString(R.string.choose_pic_failed), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 160://图片从相册返回
                    if (CommUtils.hasSdCard()) {
                        // Sets the crop output to fileCropUri, which the 162 branch later reads
                        // back.
                        cropImageUri = Uri.fromFile(fileCropUri);
                        Uri newUri = Uri.parse(ImageChooseUtils.getPath(Person_ChangeInfoActivity.this,
                                data.getData()));
                        // From Android 7.0 on, the source is passed as a FileProvider content URI.
                        // The authority string must match the provider declared in the manifest.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,使用FileProvider获取Uri
                            newUri = FileProvider.getUriForFile(Person_ChangeInfoActivity.this, "com.zentaro.project.ncwx.ningchenwenxue.meta.fileprovider", new File(newUri.getPath()));
                        }
                        // Asks for a 1:1 crop scaled to 300 by 300 pixels, returned under request
                        // code 162.
                        ImageChooseUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, 300, 300, 162);
                    } else {
                        ViewUtils.showShortToast("设备没有SD卡！");
                    }
                    break;
                case 161://图片来自相机
                    // 获取相机返回的数据
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // ImageChooseUtils.imageUri is the capture target set in
                    // onRequestPermissionsResult before the camera was launched.
                    ImageChooseUtils.cropImageUri(this, ImageChooseUtils.imageUri, cropImageUri, 1, 1, 300, 300, 162);
                    break;
                case 162://裁剪后的图片
                    // cropImageUri is set only by the 160 or 161 branch, so this result relies on
                    // one of them having run earlier in this instance. A null bitmap is ignored
                    // and nothing is uploaded.
                    Bitmap bitmap = ImageChooseUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        my_personInfo_change_img.setImageBitmap(bitmap);
                        TxFile = CommUtils.saveBitmapFile(bitmap, "associationTx" + ".jpg");
                        loadImg();
                    }
                    break;
            }
        }

        // These result codes are checked even when resultCode is not RESULT_OK. ChangeSign and
        // ChangeName both use request code 1000, so the result code returned by the edit screen
        // alone decides which label changes.
        if (resultCode == 1000) {
            my_personInfo_change_sign.setText("" + data.getStringExtra("data"));
        } else if (resultCode == 2000) {
            my_personInfo_change_name.setText("" + data.getStringExtra("data"));
        } else if (resultCode == 3000) {
            if (PersistentUtil.loadAccount(mContext) != null && my_main_infoData != null && my_main_infoData.getResult() != null) {
                // With an account and a loaded profile present, the sex code is also written into
                // my_main_infoData so the label and the model agree.
                my_main_infoData.getResult().setUserSex("" + data.getStringExtra("data"));
                if (my_main_infoData.getResult().getUserSex().equals("1")) {
                    my_personInfo_change_sex.setText("男");
                } else if (my_main_infoData.getResult().getUserSex().equals("3")) {
                    my_personInfo_change_sex.setText("女");
                }
            } else {
                // Without a loaded profile the returned code is mapped straight to the label with
                // the same "1"/"3" rule.
                if (data.getStringExtra("data").equals("1")) {
                    my_personInfo_change_sex.setText("男");
                } else if (data.getStringExtra("data").equals("3")) {
                    my_personInfo_change_sex.setText("女");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // When the camera permission is granted, the capture target is set to fileUri (a
            // content URI from Android 7.0 on) and the photo comes back as result 161. Denial or
            // no SD card only shows a toast.
            case 3://拍照
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (CommUtils.hasSdCard()) {
                        ImageChooseUtils.imageUri = Uri.fromFile(fileUri);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,使用FileProvider获取Uri
                            ImageChooseUtils.imageUri = FileProvider.getUriForFile(Person_ChangeInfoActivity.this, "com.zentaro.project.ncwx.ningchenwenxue.meta.fileprovider", fileUri);
                        }
                        ImageChooseUtils.takePicture(this, ImageChooseUtils.imageUri, 161);
                    } else {
                        ViewUtils.showShortToast("设备没有SD卡！");
                    }
                } else {
                    ViewUtils.showShortToast("请允许打开相机！！");
                }
                break;
            case 4://相册
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The chosen picture comes back as result 160.
                    ImageChooseUtils.openPic(this, 160);
                } else {
                    ViewUtils.showShortToast("请允许打操作SDCard！！");
                }
                break;
        }
    }

    /**
     * Uploads TxFile as "FileImage". The user id comes from the intent in mode "1" and otherwise
     * from the saved account, and is omitted if neither applies. The reply comes back as actionId
     * 4110.
     */
    private void loadImg() {
        // 上传用户头像
        showProgressBar(
                "",
                true,
                false);
        RequestParams request = new RequestParams();
        request.put("FileImage", TxFile);
        if (type.equals("1")) {
            request.put("userId", id);
        } else if (PersistentUtil.loadAccount(mContext) != null) {
            request.put("userId", PersistentUtil.loadAccount(mContext).getUserid());
        }
        RequestManager.getInstance().postObject("api/mine/home/image", request, this, 4110);
    }

    @OnClick(R.id.my_personInfo_change_TX_layout)
    void ChangeTX() {
        // Shows the avatar source popup anchored at the bottom centre of the main layout.
        set_tx_popup.showAtLocation(my_personInfo_change_main_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick(R.id.my_personInfo_change_sign_layout)
    void ChangeSign() {
        // Sends the current text as "sign", and the edit screen's "type" is always "1" here.
        // Outside mode "2" it also passes id so the edit applies to that user.
        Intent intent = new Intent(this, Person_Change_ItemActivity.class);
        if (type.equals("2")) {
            intent.putExtra("sign", "" + my_personInfo_change_sign.getText().toString());
            intent.putExtra("type", "1");
        } else {
            intent.putExtra("sign", "" + my_personInfo_change_sign.getText().toString());
            intent.putExtra("type", "1");
            intent.putExtra("id", id);
        }
        startActivityForResult(intent, 1000);
    }

    @OnClick(R.id.my_personInfo_change_name_layout)
    void ChangeName() {
        // Same as ChangeSign, but with the edit screen's "type" set to "2" and the name text
        // passed as "sign".
        Intent intent = new Intent(this, Person_Change_ItemActivity.class);
        if (type.equals("2")) {
            intent.putExtra("sign", "" + my_personInfo_change_name.getText().toString());
            intent.putExtra("type", "2");
        } else {
            intent.putExtra("sign", "" + my_personInfo_change_name.getText().toString());
            intent.putExtra("type", "2");
            intent.putExtra("id", id);
        }
        startActivityForResult(intent, 1000);
    }

    @OnClick(R.id.my_personInfo_change_sex_layout)
    void ChangeSex() {
        // Turns the label back into a code, with 男 giving "1" and any other text giving "3".
        // Unlike the other editors, the passed "type" follows the mode: "2" in mode "2" and "1"
        // otherwise.
        Intent intent = new Intent(this, Person_Change_SexActivity.class);
        if (type.equals("2")) {
            if (my_personInfo_change_sex.getText().equals("男")) {
                intent.putExtra("sign", "1");
            } else {
                intent.putExtra("sign", "3");
            }
            intent.putExtra("type", "2");
        } else {
            if (my_personInfo_change_sex.getText().equals("男")) {
                intent.putExtra("sign", "1");
            } else {
                intent.putExtra("sign", "3");
            }
            intent.putExtra("type", "1");
            intent.putExtra("id", id);
        }
        startActivityForResult(intent, 3000);
    }

    @OnClick(R.id.my_personInfo_change_time_layout)
    void ChangeTime() {
        GoTime();
    }

    /**
     * Opens the picker on today's date. The chosen date arrives in onDateSet.
     */
    void GoTime() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd =
                DatePickerDialog.newInstance(
                        Person_ChangeInfoActivity.this,
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH));
        dpd.setAccentColor(Color.parseColor("#ec6941"));
        dpd.setTitle("设置出生日期");
        dpd.show(getFragmentManager(), "设置出生日期");
    }

    @OnClick(R.id.my_personInfo_change_back_tv)
    void Back() {
        // Only mode "2" sets result code 1234, with an empty intent, before finishing. Other modes
        // finish without setting a result.
        if (type.equals("2")) {
            Intent intent = new Intent();
            setResult(1234, intent);
        }
        finish();
    }

    /**
     * Fixed file names under AppContant.IMAGESAVEPATH, so each capture or crop overwrites the
     * previous one.
     */
    public File fileUri = new File(AppContant.IMAGESAVEPATH + "image2.jpg");
    private Uri cropImageUri;
    private File fileCropUri = new File(AppContant.IMAGESAVEPATH + "crop_image2.jpg");

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The month is zero-based and no zero padding is added, e.g. year 1990, monthOfYear 0,
        // dayOfMonth 5 gives "1990-1-5".
        date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        showProgressBar(
                "",
                true,
                false);
        RequestParams request = new RequestParams();
        request.put("userBirthday", date);
        request.put("userId", id);
        // The reply comes back as actionId 4113, which is where date is shown.
        RequestManager.getInstance().postObject("api/mine/home/birthday", request, this, 4113);
    }
}
